/*
 * Message dialog that shows the constructor's text in a TextView, centered at 80 percent of the
 * screen width; show(String) can replace that text. Sure with non-empty text dismisses and passes
 * the shown text to the listener, and cancel dismisses and then notifies it. The listener must be
 * non-null.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.quickreply;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranelin.base.util.SizeUtils;
import com.tencent.qcloud.tuikit.tuichat.R;

public class HaveTheSameDialog extends Dialog {
    private TextView mEditText;

    private OnViewClickListener mListener;
    /**
     * Applied in initViews during the first show, so it is the text shown unless show receives a
     * non-empty string.
     */
    private String msg;

    public HaveTheSameDialog(Context context, String msg, OnViewClickListener listener) {
        super(context);
        this.mListener = listener;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80 percent of the screen; for example, 1080 px gives 864 px.
        lp.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.8);
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        decorView.setBackgroundColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        setContentView(R.layout.have_the_same_dialog);

        initViews();
    }

    private void initViews() {
        mEditText = findViewById(R.id.edit_view);
        mEditText.setText(msg);

        findViewById(R.id.cancel_view).setOnClickListener(v -> {
            dismiss();

            mListener.onCancelClick();
        });

        findViewById(R.id.sure_view).setOnClickListener(v -> {
            // Reads back the displayed text, which is msg or the string given to show.
            String content = mEditText.getText().toString();
            // With a null or empty msg and no show text, sure does nothing and the dialog stays
            // open.
            if (TextUtils.isEmpty(content)) {
                return;
            }

            dismiss();

            mListener.onSureClick(content);
        });
    }

    public void show(String text) {
        // super.show runs onCreate on the first call, which sets msg; a non-empty argument then
        // overwrites it.
        super.show();

        if (!TextUtils.isEmpty(text)) {
            mEditText.setText(text);
        }
    }

    interface OnViewClickListener {
        void onCancelClick();

        void onSureClick(String content);
    }
}
