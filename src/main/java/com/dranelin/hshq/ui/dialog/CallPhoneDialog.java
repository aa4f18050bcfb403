/*
 * Shows a phone number with close, save and call actions, where save and call report to the
 * OnCallListener and then dismiss. show(String) displays the dialog and writes the number into it.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.databinding.CallPhoneDialogBinding;

public class CallPhoneDialog extends BaseDialog<CallPhoneDialogBinding> {
    private OnCallListener mListener;

    public CallPhoneDialog(Context context) {
        super(context);
    }

    @Override
    protected void configDialog(Window window) {
        super.configDialog(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
    }

    @Override
    protected CallPhoneDialogBinding getViewBinding() {
        return CallPhoneDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.closeView.setOnClickListener(v -> dismiss());
        mBinding.saveView.setOnClickListener(v -> {
            // The listener is called without a null check, so setOnCallListener must run before
            // the save or call view can be tapped.
            mListener.onSaveClick();
            dismiss();
        });
        mBinding.callView.setOnClickListener(v -> {
            mListener.onCallClick();
            dismiss();
        });
    }

    public interface OnCallListener {
        void onSaveClick();

        void onCallClick();
    }

    public void setOnCallListener(OnCallListener listener) {
        this.mListener = listener;
    }

    /**
     * The number is written after super.show(), and each call replaces the text from the previous
     * one.
     */
    public void show(String phone) {
        super.show();
        mBinding.phoneView.setText(phone);
    }
}
