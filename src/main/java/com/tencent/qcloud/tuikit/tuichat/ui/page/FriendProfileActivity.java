/*
 * Shows the chat settings screen for one chat, whose id arrives as the "chatId" intent extra. The
 * report row forwards that id to a report activity through an implicit intent.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public class FriendProfileActivity extends BaseLightActivity {
    private String mChatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_friend_profile);

        // May be null when the caller sets no extra; the report click checks for this.
        mChatId = getIntent().getStringExtra("chatId");

        TitleBarLayout titleBarLayout = findViewById(R.id.chat_title_bar);
        titleBarLayout.setTitle(getString(R.string.chat_setting), ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.setOnLeftClickListener(v -> {
            onBackPressed();
        });

        findViewById(R.id.report_view).setOnClickListener(v -> {
            // Without a chat id the click does nothing, so no report screen opens without a
            // target.
            if (TextUtils.isEmpty(mChatId)) {
                return;
            }

            // Implicit action string, so the handling activity is resolved by intent filter;
            // startActivity throws ActivityNotFoundException when nothing matches.
            Intent intent = new Intent("android.intent.action.jubao");
            intent.putExtra("chat_id", mChatId);
            startActivity(intent);
        });
    }
}
