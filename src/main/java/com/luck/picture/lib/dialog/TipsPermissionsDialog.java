/*
 * Shows a permission-tips dialog fixed to the top of the screen with a title, a content text and
 * cancel and confirm buttons. The constructors only store the texts and listener; initViews wires
 * the buttons and copies those texts into the bound layout. The cancel button, the confirm button
 * and the back key all report to one OnClickListener.
 */
package com.luck.picture.lib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.luck.picture.lib.databinding.DialogPermissionsTipsBinding;
import com.dranelin.base.util.SizeUtils;

public class TipsPermissionsDialog extends BaseDialog<DialogPermissionsTipsBinding> {
    private OnClickListener mListener;
    private String title;

    private String mContent;


    public TipsPermissionsDialog(Context context) {
        super(context);
    }

    public TipsPermissionsDialog(Context context, OnClickListener listener) {
        super(context);
        this.mListener = listener;
    }

    public TipsPermissionsDialog(Context context, String content, OnClickListener listener) {
        super(context);
        this.mContent = content;
        this.mListener = listener;
    }

    public TipsPermissionsDialog(Context context, String title, String content, OnClickListener listener) {
        super(context);
        this.mContent = content;
        this.title = title;
        this.mListener = listener;
    }


    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Ninety-five percent of the screen width, truncated by the cast: a 1080-pixel screen
        // gives 1026 pixels.
        params.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.95);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(Color.WHITE);
    }

    @Override
    protected DialogPermissionsTipsBinding getViewBinding() {
        return DialogPermissionsTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Outside taps do not close the dialog, so only the buttons and the back key end it, and
        // each of them notifies the listener.
        setCanceledOnTouchOutside(false);
        // The listener runs before dismiss(); with no listener set, the button still closes the
        // dialog.
        mBinding.cancelView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onCancelClick(TipsPermissionsDialog.this);
            }
            dismiss();
        });
        mBinding.sureView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSureClick(TipsPermissionsDialog.this);
            }
            dismiss();
        });
        // Fields that the shorter constructors leave unset are null, which a TextView shows as
        // empty text.
        mBinding.tipsView.setText(title);
        mBinding.tipsContentView.setText(mContent);
    }

    public void show(String content) {
        super.show();
        // This is set after super.show(), so the text passed here replaces the content stored at
        // construction.
        mBinding.tipsContentView.setText(content);
    }


    public void show(int resId) {
        super.show();
        // Unlike show(String), this sets the title label, from a string resource id.
        mBinding.tipsView.setText(resId);
    }

    @Override
    public void onBackPressed() {
        // The base class handles the back key first; the listener then gets the same cancel
        // callback as the cancel button.
        super.onBackPressed();
        if (mListener != null) {
            mListener.onCancelClick(this);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        void onCancelClick(DialogInterface dialog);

        void onSureClick(DialogInterface dialog);
    }
}
