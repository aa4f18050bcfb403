/*
 * Offers three share actions in a dialog that uses BaseDialog's window setup with the background
 * colour resource applied. Tapping wechatView, momentsView or clipdataView reports 0, 1 or 2 to
 * the OnWaySelectedListener, if one is set, and then dismisses the dialog. cancelView is handled
 * through onBackPressed. Only the second constructor stores a listener, so with the first one the
 * taps just close the dialog.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.DialogShareJobfairBinding;

public class ShareJobfairDialog extends BaseDialog<DialogShareJobfairBinding> {

    private OnWaySelectedListener mListener;

    public ShareJobfairDialog(@NonNull Context context) {
        super(context);
    }

    public ShareJobfairDialog(@NonNull Context context, OnWaySelectedListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    protected void configDialog(Window window) {
        // Base window setup is kept, and only the decor background colour is replaced.
        super.configDialog(window);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogShareJobfairBinding getViewBinding() {
        return DialogShareJobfairBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.wechatView.setOnClickListener(v -> {
            if (null != mListener) {
                // The listener runs before dismiss(), while the dialog is still showing; the same
                // order holds for the other two share actions.
                mListener.onSelect(this, 0);
            }
            dismiss();
        });
        mBinding.momentsView.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onSelect(this, 1);
            }
            dismiss();
        });
        mBinding.clipdataView.setOnClickListener(v -> {
            if (null != mListener) {
                // clipdataView reports type 2, the only value this dialog adds beyond 0 and 1.
                mListener.onSelect(this, 2);
            }
            dismiss();
        });
        mBinding.cancelView.setOnClickListener(v -> {
            // Cancel behaves like the back key and reports no type to the listener.
            onBackPressed();
        });
    }

    /**
     * The type is 0 for wechatView, 1 for momentsView and 2 for clipdataView.
     */
    public interface OnWaySelectedListener {

        void onSelect(DialogInterface dialog, int type);
    }

}
