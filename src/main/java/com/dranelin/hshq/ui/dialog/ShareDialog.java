/*
 * Offers two share targets in a dialog that uses BaseDialog's window setup with the background
 * colour resource applied. Tapping wechatView or momentsView reports 0 or 1 to the
 * OnWaySelectedListener, if one is set, and then dismisses the dialog. cancelView goes through
 * onBackPressed instead. A listener can only be supplied through the second constructor; with the
 * first constructor, the taps only dismiss.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.DialogShareBinding;

public class ShareDialog extends BaseDialog<DialogShareBinding> {

    private OnWaySelectedListener mListener;

    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    public ShareDialog(@NonNull Context context, OnWaySelectedListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    protected void configDialog(Window window) {
        // Keeps the base window configuration and only replaces the decor background.
        super.configDialog(window);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogShareBinding getViewBinding() {
        return DialogShareBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.wechatView.setOnClickListener(v -> {
            if (null != mListener) {
                // The listener is called before dismiss(), so it gets the dialog while it is still
                // showing.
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
        mBinding.cancelView.setOnClickListener(v -> {
            // Cancel is routed through onBackPressed so it acts like the back key, and no type
            // reaches the listener.
            onBackPressed();
        });
    }

    /**
     * The type is 0 from wechatView and 1 from momentsView; no other value is sent.
     */
    public interface OnWaySelectedListener {

        void onSelect(DialogInterface dialog, int type);
    }

}
