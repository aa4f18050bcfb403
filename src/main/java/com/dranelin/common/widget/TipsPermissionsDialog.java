/*
 * Dialog with a title, content text and confirm and cancel buttons, built on BaseDialog with a
 * view binding. configDialog sizes the window to 95% of screen width at the top with a white
 * background. initViews wires both buttons to report to the listener, if one is set, and then
 * dismiss. A back press also reports cancel.
 */
package com.dranelin.common.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.dranelin.base.util.SizeUtils;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.common.databinding.DialogPermissionsTipsBinding;

public class TipsPermissionsDialog
        extends BaseDialog<DialogPermissionsTipsBinding>
{
    /**
     * Null when built with the context-only constructor until setOnClickListener is called; every
     * use checks for null first.
     */
    private TipsPermissionsDialog.OnClickListener mListener;

    private String mContent;

    private String title;

    public TipsPermissionsDialog(@NonNull Context context) {
        super(context);
    }

    public TipsPermissionsDialog(@NonNull Context context, OnClickListener listener)
    {
        super(context);
        this.mListener = listener;
    }

    public TipsPermissionsDialog(@NonNull Context context, String content, OnClickListener listener)
    {
        super(context);
        this.mContent = content;
        this.mListener = listener;
    }

    public TipsPermissionsDialog(@NonNull Context context,String title, String content, OnClickListener listener)
    {
        super(context);
        this.mContent = content;
        this.title = title;
        this.mListener = listener;
    }

    @Override
    protected void configDialog(Window window)
    {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Example: a screen width of 1080 gives (int)(1080 * 0.95) = 1026, with the fraction cut
        // off.
        layoutParams.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.95);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP;
        window.setAttributes(layoutParams);
        window.getDecorView().setBackgroundColor(Color.WHITE);
    }

    @Override
    protected DialogPermissionsTipsBinding getViewBinding() {
        return DialogPermissionsTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews()
    {
        // Outside taps cannot close it, so it ends only through the two buttons or back, and all
        // three reach the listener.
        setCanceledOnTouchOutside(false);

        mBinding.cancelView.setOnClickListener(v ->
                {
                    if (mListener != null)
                    {
                        // The callback runs before dismiss, so it sees the dialog still showing.
                        mListener.onCancelClick(this);
                    }
                    dismiss();
                }
        );

        mBinding.sureView.setOnClickListener(v ->
                {
                    if (mListener != null)
                    {
                        mListener.onSureClick(this);
                    }
                    dismiss();
                }
        );

        // title and mContent stay null unless a constructor set them, and setting null text leaves
        // the view empty.
        mBinding.tipsView.setText(title);
        mBinding.tipsContentView.setText(mContent);
    }

    /**
     * titleText replaces the title text, not the content text.
     */
    public void show(String titleText)
    {
        super.show();
        // The text is set after super.show(), so it replaces whatever title the view holds at that
        // point.
        mBinding.tipsView.setText(titleText);
    }

    public void show(@StringRes int res)
    {
        super.show();
        mBinding.tipsView.setText(res);
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed cancels the dialog first, then the listener hears cancel, just as it
        // does for the cancel button.
        super.onBackPressed();
        if (mListener != null)
        {
            mListener.onCancelClick(this);
        }
    }

    /**
     * Clicks read the field when they happen, so a listener set after construction still takes
     * effect for later clicks.
     */
    public void setOnClickListener(TipsPermissionsDialog.OnClickListener listener)
    {
        this.mListener = listener;
    }

    /**
     * Both callbacks receive this dialog; the button handlers dismiss it right after, so callers
     * need not.
     */
    public interface OnClickListener
    {
        void onSureClick(DialogInterface dialog);

        void onCancelClick(DialogInterface dialog);
    }
}
