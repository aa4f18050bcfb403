/*
 * Dialog for a rejected permission, built on BaseDialog with a view binding. It shows a title and
 * content with confirm and cancel buttons. It works like the permission tips dialog except for its
 * window: 80% of screen width, centred, with a transparent decor background. Button clicks call
 * the listener, if set, then dismiss. A back press reports cancel as well.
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
import com.dranelin.common.databinding.DialogPermissionsRejectTipsBinding;

public class TipsPermissionsRejectDialog
        extends BaseDialog<DialogPermissionsRejectTipsBinding>
{
    /**
     * Null unless a constructor or setOnClickListener supplied it; every use checks for null.
     */
    private OnClickListener mListener;

    private String mContent;

    private String title;

    public TipsPermissionsRejectDialog(@NonNull Context context) {
        super(context);
    }

    public TipsPermissionsRejectDialog(@NonNull Context context, OnClickListener listener)
    {
        super(context);
        this.mListener = listener;
    }

    public TipsPermissionsRejectDialog(@NonNull Context context, String content, OnClickListener listener)
    {
        super(context);
        this.mContent = content;
        this.mListener = listener;
    }

    public TipsPermissionsRejectDialog(@NonNull Context context,String title, String content, OnClickListener listener)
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
        // Example: a screen width of 1000 gives (int)(1000 * 0.8) = 800.
        layoutParams.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.8);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // Transparent rather than white, so only the inflated layout draws a background.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected DialogPermissionsRejectTipsBinding getViewBinding() {
        return DialogPermissionsRejectTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews()
    {
        // Outside taps do nothing; only the buttons and back close the dialog, and each of them
        // notifies the listener.
        setCanceledOnTouchOutside(false);

        mBinding.cancelView.setOnClickListener(v ->
                {
                    if (mListener != null)
                    {
                        mListener.onCancelClick(this);
                    }
                    // Dismisses after the callback whether or not a listener exists.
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

        // Null fields leave the text views empty.
        mBinding.tipsView.setText(title);
        mBinding.tipsContentView.setText(mContent);
    }

    public void show(String titleText)
    {
        super.show();
        // Set after super.show(), so this text replaces the title the view held.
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
        // The dialog is cancelled before the listener hears cancel, the same outcome as tapping
        // cancel.
        super.onBackPressed();
        if (mListener != null)
        {
            mListener.onCancelClick(this);
        }
    }

    /**
     * Takes effect on the next click, since handlers read the field at click time.
     */
    public void setOnClickListener(OnClickListener listener)
    {
        this.mListener = listener;
    }

    /**
     * Callbacks receive this dialog; dismissal follows automatically after a button callback.
     */
    public interface OnClickListener
    {
        void onSureClick(DialogInterface dialog);

        void onCancelClick(DialogInterface dialog);
    }
}
