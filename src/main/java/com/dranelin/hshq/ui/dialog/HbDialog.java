/*
 * Centered, full-width popup on a transparent window with a close view and an open view. Close
 * goes through back handling. Open calls the registered listener's onOpen and then dismisses.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.databinding.DialogHbBinding;

/**
 * 红包弹出
 */
public class HbDialog extends BaseDialog<DialogHbBinding> {
    /**
     * Has to be set before the open view is tapped, since the open handler calls it with no null
     * check.
     */
    private OnViewClickListener mListener;

    public HbDialog(Context context) {
        super(context);
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams attr =  window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height wraps the content, so the popup is only as tall as its layout.
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
        // The transparent decor background leaves only the layout's own drawing visible.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected DialogHbBinding getViewBinding() {
        return DialogHbBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.closeView.setOnClickListener(v -> onBackPressed());
        mBinding.openView.setOnClickListener( v -> {
            // The listener runs before dismiss, while the dialog is still showing.
            mListener.onOpen();
            dismiss();
        });
    }

    public void setOnViewClickListener(OnViewClickListener l){
        mListener = l;
    }

    public interface OnViewClickListener{
        void onOpen();
    }
}
