/*
 * Input dialog that takes text in an EditText, centered at 80 percent of the screen width,
 * optionally prefilled by show(String). Sure with non-empty text clears the field, dismisses and
 * hands the text to the listener; with empty text the dialog stays open. Cancel dismisses and then
 * notifies the listener, which must be non-null.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dranelin.base.util.SizeUtils;
import com.tencent.qcloud.tuikit.tuichat.R;

public class EditDialog extends Dialog {
    private EditText mEditText;

    private OnViewClickListener mListener;

    public EditDialog(Context context, OnViewClickListener listener) {
        super(context);
        this.mListener = listener;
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
        // Width is 80 percent of the screen; for example, 720 px gives 576 px.
        lp.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.8);
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        decorView.setBackgroundColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        setContentView(R.layout.edit_dialog);

        initViews();
    }

    private void initViews() {
        mEditText = findViewById(R.id.edit_view);

        findViewById(R.id.cancel_view).setOnClickListener(v -> {
            dismiss();

            // Cancel keeps the typed text, so the next show with an empty argument shows it again.
            mListener.onCancelClick();
        });

        findViewById(R.id.sure_view).setOnClickListener(v -> {
            String content = mEditText.getText().toString();
            if (TextUtils.isEmpty(content)) {
                return;
            }

            // Clearing after confirm means the next show starts blank unless show is given text;
            // the string to deliver is already held in content.
            mEditText.setText("");

            dismiss();

            mListener.onSureClick(content);
        });
    }

    public void show(String text) {
        // super.show must come first so onCreate has created mEditText before it is filled.
        super.show();

        // Only a non-empty argument replaces the field; null or empty leaves the earlier text.
        if (!TextUtils.isEmpty(text)) {
            mEditText.setText(text);
        }
    }

    interface OnViewClickListener {
        void onCancelClick();

        void onSureClick(String content);
    }
}
