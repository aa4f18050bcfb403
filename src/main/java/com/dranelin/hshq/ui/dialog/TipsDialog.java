/*
 * Confirmation dialog with one text, a cancel button and a sure button, centered at 80% of the
 * screen width on a transparent window. The text comes from the three-argument constructor, or
 * from show(String) or show(int). Button taps and the back key report to the OnClickListener if
 * one is set, and touches outside never close the dialog. Cancel reports before dismissing, while
 * sure dismisses before reporting.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dranelin.base.util.SizeUtils;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.databinding.DialogTipsBinding;

public class TipsDialog extends BaseDialog<DialogTipsBinding> {

    private OnClickListener mListener;

    private String mContent;

    public TipsDialog(@NonNull Context context) {
        super(context);
    }

    public TipsDialog(@NonNull Context context, OnClickListener listener) {
        super(context);
        this.mListener = listener;
    }

    public TipsDialog(@NonNull Context context, String content, OnClickListener listener) {
        super(context);
        this.mContent = content;
        this.mListener = listener;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a 720 px wide screen gives 576, and fractions are dropped by the cast.
        params.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.80);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected DialogTipsBinding getViewBinding() {
        return DialogTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Touches outside are disabled here, not in configDialog; the back key can still close the
        // dialog.
        setCanceledOnTouchOutside(false);
        mBinding.cancelView.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onCancelClick(this);
            }
            dismiss();
        });
        mBinding.sureView.setOnClickListener(v -> {
            // dismiss() runs first, so onSureClick is called after the dialog has started closing;
            // the cancel button uses the opposite order.
            dismiss();
            if (null != mListener) {
                mListener.onSureClick(this);
            }
        });
        // mContent stays null unless the three-argument constructor was used.
        mBinding.tipsView.setText(mContent);
    }

    /**
     * The text is written after super.show() returns, so it replaces what tipsView held, including
     * mContent if initViews has already set it.
     */
    public void show(String tips) {
        super.show();
        mBinding.tipsView.setText(tips);
    }

    /**
     * This passes through to TextView.setText(int), so tips must be a string resource id, not a
     * number to display.
     */
    public void show(int tips) {
        super.show();
        mBinding.tipsView.setText(tips);
    }

    @Override
    public void onBackPressed() {
        // Base handling runs first and onCancelClick follows, so the back key and the cancel
        // button reach the same callback.
        super.onBackPressed();
        if (null != mListener) {
            mListener.onCancelClick(this);
        }
    }

    /**
     * Replaces any listener that was given to a constructor.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {

        void onCancelClick(DialogInterface dialog);

        void onSureClick(DialogInterface dialog);
    }

}
