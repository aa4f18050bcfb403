// Stand-in for TUICalling's call screen (not served; the video call is a device and renderer): it
// joins the room PrepareActivity hands over, shows the two parties and the time left (usable_time,
// in seconds; without it the time talked), renders no video, and on hang-up reports the room's end
// through TRTCProvider.dismissRoom. The time running out hangs up.
package com.tencent.liteav.trtccalling.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.model.TRTCProvider;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads room_id, usable_time, userIDs and sponsorID from the launch extras and builds its views in
 * code. It then ticks once a second on the main looper: each tick adds one to talked, takes one
 * from remaining and redraws the clock, so 90 seconds shows "01:30". usable_time counts only when
 * stored as an Integer; any other type counts the time talked upward instead. hangUp runs once,
 * because of ended: it stops the tick, sends dismissRoom without looking at the outcome, and
 * finishes. Back goes through hangUp, while onDestroy only cancels the tick.
 */
public class BaseCallActivity extends BaseLightActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private TextView timeView;
    private int roomId;
    private Integer remaining;
    private int talked;
    private boolean ended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle param = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        roomId = param.getInt("room_id");
        Object usable = param.get("usable_time");
        remaining = usable instanceof Integer ? (Integer) usable : null;
        String[] userIDs = param.getStringArray("userIDs");
        String callee = userIDs != null && userIDs.length > 0 ? userIDs[0] : "";

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.parseColor("#1E1E1E"));
        addText(root, getString(R.string.stub_tuikit_call_title), 20);
        addText(root, getString(R.string.stub_tuikit_call_parties, param.getString("sponsorID", ""), callee), 16);
        addText(root, getString(R.string.stub_tuikit_call_room, roomId), 14);
        timeView = addText(root, "", 16);
        Button hangUp = new Button(this);
        hangUp.setText(R.string.stub_tuikit_call_hang_up);
        hangUp.setTextColor(Color.WHITE);
        hangUp.setBackgroundColor(Color.parseColor("#F5453A"));
        hangUp.setOnClickListener(v -> hangUp());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtil.dip2px(160), ScreenUtil.dip2px(48));
        lp.topMargin = ScreenUtil.dip2px(48);
        root.addView(hangUp, lp);
        setContentView(root);
        showTime();
        handler.postDelayed(tick, 1000);
    }

    private TextView addText(LinearLayout root, String text, int size) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, ScreenUtil.dip2px(8), 0, ScreenUtil.dip2px(8));
        root.addView(view);
        return view;
    }

    private void tick() {
        talked++;
        if (remaining != null) {
            remaining--;
        }
        showTime();
        if (remaining != null && remaining <= 0) {
            hangUp();
        } else {
            handler.postDelayed(tick, 1000);
        }
    }

    private void showTime() {
        int seconds = remaining != null ? Math.max(remaining, 0) : talked;
        String clock = String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
        timeView.setText(getString(remaining != null ? R.string.stub_tuikit_call_time_left : R.string.stub_tuikit_call_time_talked, clock));
    }

    private void hangUp() {
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacks(tick);
        TRTCProvider.getInstance().dismissRoom(roomId, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
        finish();
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
