/*
 * Shows a confirm dialog with a title and an optional editable text field, configured through its
 * Builder. The constructor copies the builder values into fields, and onCreate applies them to the
 * views once. Both buttons call the listener first and then dismiss, and every dismiss also closes
 * the soft keyboard for the text field.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dranelin.base.util.SoftKeyboardUtils;
import com.tencent.qcloud.tuikit.tuichat.R;

public class TipsDialog extends Dialog {

    private String title;
    private String content;
    private String hintContent;
    private boolean isContentVisible;
    private OnClickListener listener;

    private TextView titleTv;
    private EditText contentEt;

    /**
     * Copies the builder values, so later changes to the builder do not reach this dialog.
     */
    public TipsDialog(Context context, Builder builder) {
        super(context);
        title = builder.title;
        content = builder.content;
        hintContent = builder.hintContent;
        isContentVisible = builder.isContentVisible;
        listener = builder.listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since Android rejects window feature requests made after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View decorView = getWindow().getDecorView();
        decorView.setBackgroundColor(Color.TRANSPARENT);
        // Full-width, content-height window on a transparent background, so the layout draws its
        // own card.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        setContentView(R.layout.tuichat_dialog_tips);

        titleTv = findViewById(R.id.title_tv);
        contentEt = findViewById(R.id.content_et);

        findViewById(R.id.cancel_btn).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
        // Passes the field text even when the field is hidden, in which case it is whatever
        // setContent supplied, or empty.
        findViewById(R.id.sure_btn).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSure(contentEt.getText().toString());
            }
            dismiss();
        });

        titleTv.setText(title);
        contentEt.setText(content);
        contentEt.setHint(hintContent);
        contentEt.setVisibility(isContentVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismiss() {
        // Closes the keyboard on every dismiss path, including both buttons, which call dismiss
        // themselves.
        SoftKeyboardUtils.closeKeyboard(contentEt);
        super.dismiss();
    }

    /**
     * Only updates the field, so it has effect only before the first show triggers onCreate. A
     * String argument picks this overload over Dialog's setTitle(CharSequence).
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHintContent(String hintContent) {
        this.hintContent = hintContent;
    }

    public void setContentVisible(boolean contentVisible) {
        isContentVisible = contentVisible;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Unset values stay null or false, so the text field is hidden unless setContentVisible(true)
     * is called.
     */
    public static class Builder {
        String title;
        String content;
        String hintContent;
        boolean isContentVisible;
        OnClickListener listener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setHintContent(String content) {
            this.hintContent = content;
            return this;
        }

        public Builder setContentVisible(boolean visible) {
            this.isContentVisible = visible;
            return this;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public TipsDialog create(Context context) {
            return new TipsDialog(context, this);
        }
    }

    /**
     * Cancel gets no text; sure gets the field's current text.
     */
    public interface OnClickListener {
        void onCancel();

        void onSure(String content);
    }
}
