/*
 * Shows a centered, wrap-height dialog that reports the result of an auth check. show(state,
 * isHand, remarks) picks an icon and a status text and fills in the remarks. The close and confirm
 * buttons each tell an optional listener and then dismiss the dialog.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.AuthResultDialogBinding;

public class AuthResultDialog extends BaseDialog<AuthResultDialogBinding> {

    private OnViewClickListener mListener;

    public AuthResultDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // With a transparent decor view, only the inflated layout is visible.
        // setCanceledOnTouchOutside(false) stops a tap outside the dialog from closing it.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected AuthResultDialogBinding getViewBinding() {
        return AuthResultDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Both buttons call the listener first and then dismiss, so the listener runs while the
        // dialog is still showing.
        mBinding.closeView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCloseClick();
            }
            dismiss();
        });
        mBinding.sureView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSureClick();
            }
            dismiss();
        });
    }

    /**
     * super.show() runs before any binding view is filled; keep that order when changing this
     * method.
     */
    public void show(int state, int isHand, String remarks) {
        super.show();
        // state takes priority over isHand. For example, state 1 shows success whatever isHand is.
        // state 0 with isHand 1 shows verifying, and state 0 with isHand 0 shows failure.
        if (state == 1) {
            mBinding.stateView.setImageResource(R.drawable.ic_auth_success);
            mBinding.stateText.setText(R.string.auth_succress);
        } else if (isHand == 1) {
            mBinding.stateView.setImageResource(R.drawable.ic_auth_verifying);
            mBinding.stateText.setText(R.string.auth_verifying);
        } else {
            mBinding.stateView.setImageResource(R.drawable.ic_auth_fail);
            mBinding.stateText.setText(R.string.auth_fail);
        }
        mBinding.remarksText.setText(remarks);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        mListener = listener;
    }

    public interface OnViewClickListener {
        void onCloseClick();

        void onSureClick();
    }
}
