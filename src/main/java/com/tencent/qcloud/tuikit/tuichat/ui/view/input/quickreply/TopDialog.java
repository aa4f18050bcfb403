/*
 * Centered dialog with an editable text field that reports either a confirm carrying the entered
 * text or a cancel to the listener given at construction. The text field is found only when
 * onCreate runs during the first show, so show(word) is the way to open it with prefilled text.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.quickreply;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dranelin.base.util.SizeUtils;
import com.tencent.qcloud.tuikit.tuichat.R;

public class TopDialog extends Dialog {

    private TextView mEditText;

    private OnViewClickListener mListener;
    public TopDialog(@NonNull Context context,OnViewClickListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉dialog的标题，需要在setContentView()之前
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        View view = window.getDecorView();
        view.setPadding(0, 0, 0, 0);
        // On a screen 1080 pixels wide this gives 864 pixels.
        params.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // A transparent decor with zero padding means only the layout's own background is visible.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        setContentView(R.layout.top_dialog);

        initViews();
    }

    private void initViews() {
        mEditText = findViewById(R.id.edit_view);
        findViewById(R.id.cancel_view).setOnClickListener(v -> {
            dismiss();
            // Dismisses before notifying, so the listener runs with the dialog already closed.
            mListener.onCancelClick();
        });
        findViewById(R.id.sure_view).setOnClickListener(v -> {
            String text = mEditText.getText().toString();
            // Empty input keeps the dialog open and does not call the listener.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            dismiss();
            mListener.onSureClick(text);
        });
    }

    public void show(String word) {
        // super.show() runs onCreate on the first show, which finds mEditText; setting text before
        // it would reach a null field.
        super.show();
        // A null or empty word leaves whatever text the field already holds, including text from
        // an earlier show.
        if (!TextUtils.isEmpty(word)) {
            mEditText.setText(word);
        }
    }

    interface OnViewClickListener {
        void onCancelClick();
        void onSureClick(String text);
    }
}
