/*
 * Shows a centred success dialog with a title line and a body line, and relays the button choice
 * through an optional OnClickListener. The four-argument constructor fills both lines in
 * initViews. The shorter constructors leave the title null and so show empty text there. The show
 * overloads write only to the title view, tipsView, and leave the body as set. Both buttons notify
 * the listener and then dismiss. Back also sends a cancel.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dranelin.base.util.SizeUtils;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.databinding.DialogSuccesTipsBinding;

public class TipsSuccessDialog extends BaseDialog<DialogSuccesTipsBinding> {

    private OnClickListener mListener;
    private String mContent;
    /**
     * Set only by the four-argument constructor; with the other constructors it stays null.
     */
    private String title;

    public TipsSuccessDialog(Context context) {
        super(context);
    }

    public TipsSuccessDialog(Context context, OnClickListener listener) {
        super(context);
        mListener = listener;
    }

    public TipsSuccessDialog(Context context, String content, OnClickListener listener) {
        super(context);
        mContent = content;
        mListener = listener;
    }

    public TipsSuccessDialog(Context context, String Title, String content, OnClickListener listener) {
        super(context);
        mContent = content;
        title=Title;
        mListener = listener;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the screen, 864 px on a 1080 px screen. The height wraps its
        // content, the window is centred and its decor is transparent.
        lp.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected DialogSuccesTipsBinding getViewBinding() {
        return DialogSuccesTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Outside taps do not close the dialog.
        setCanceledOnTouchOutside(false);

        mBinding.cancelView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onCancelClick(TipsSuccessDialog.this);
            }
            dismiss();
        });

        mBinding.sureView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSureClick(TipsSuccessDialog.this);
            }
            dismiss();
        });

        // tipsView holds the title and tipsContentView the body; a null value leaves that view
        // empty.
        mBinding.tipsView.setText(title);
        mBinding.tipsContentView.setText(mContent);
    }

    public void show(String tips) {
        super.show();
        // This overwrites the title slot, not the body in tipsContentView.
        mBinding.tipsView.setText(tips);
    }

    public void show(int tipsId) {
        super.show();
        mBinding.tipsView.setText(tipsId);
    }

    @Override
    public void onBackPressed() {
        // The back key ends in the same onCancelClick as the cancel button.
        super.onBackPressed();
        if (mListener != null) {
            mListener.onCancelClick(TipsSuccessDialog.this);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        void onSureClick(DialogInterface dialog);

        void onCancelClick(DialogInterface dialog);
    }
}
