/*
 * Shows a two-button confirmation dialog with a title and message. onCreate inflates the layout,
 * sizes the window and wires the cancel and sure buttons. Either button first notifies the
 * optional listener and then dismisses the dialog.
 */
package com.tencent.liteav.trtccalling.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.liteav.trtccalling.R;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

public class TipsDialog extends Dialog {
    private String title;
    private String message;
    private TextView mMessageTv;
    private OnClickListener mListener;
    /**
     * Defaults to true; only touch-outside dismissal reads it, and back-key cancelling is left
     * unchanged.
     */
    private boolean mCancelable = true;

    public TipsDialog(Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    public TipsDialog(Context context, String title, String message, boolean cancelable) {
        super(context);
        this.title = title;
        this.message = message;
        this.mCancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trtccalling_dialog_tips);
        setCanceledOnTouchOutside(mCancelable);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 80% of the screen, truncated by the cast: a 1080 px screen gives 864 px.
        params.width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Clears the default window background so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView titleTv = (TextView) findViewById(R.id.title_tv);
        mMessageTv = (TextView) findViewById(R.id.message_tv);

        titleTv.setText(title);
        mMessageTv.setText(message);
        findViewById(R.id.cancel_view).setOnClickListener(v -> {
            // The listener is optional; without one, both buttons just close the dialog.
            if (mListener != null) {
                mListener.onCancelClick(TipsDialog.this);
            }
            // Dismissal comes after the callback, so the listener runs while the dialog is still
            // showing.
            dismiss();
        });
        findViewById(R.id.sure_view).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSureClick(TipsDialog.this);
            }
            dismiss();
        });
    }

    /**
     * The listener is read at click time, so it may be set before or after show().
     */
    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * Both methods receive this dialog, letting one listener serve several dialogs.
     */
    public interface OnClickListener {
        void onCancelClick(DialogInterface dialog);

        void onSureClick(DialogInterface dialog);
    }
}
