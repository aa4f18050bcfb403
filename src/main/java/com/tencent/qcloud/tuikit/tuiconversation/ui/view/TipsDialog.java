/*
 * Shows a centered confirmation dialog with a text message and cancel and confirm buttons, and
 * reports the user's choice to an optional OnClickListener. configDialog sizes the window,
 * getViewBinding supplies the layout, and initViews wires the buttons and shows the constructor
 * text. The show overloads replace that text after calling super.show(). Cancel and the back key
 * both end in onCancelClick.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dranelin.base.util.SizeUtils;
import com.dranelin.common.base.BaseDialog;
import com.tencent.qcloud.tuikit.tuiconversation.databinding.DialogTipsBinding;

public class TipsDialog extends BaseDialog<DialogTipsBinding> {

    private String mContent;
    private OnClickListener mListener;

    public TipsDialog(Context context) {
        super(context);
    }

    public TipsDialog(Context context, OnClickListener listener) {
        super(context);
        mListener = listener;
    }

    public TipsDialog(Context context, String content, OnClickListener listener) {
        super(context);
        mContent = content;
        mListener = listener;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the screen width, truncated to an int; for example, a 1080 px screen
        // gives 864 px, while the height follows the content.
        lp.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // Clears the window's own background so that only the inflated layout is drawn.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected DialogTipsBinding getViewBinding() {
        return DialogTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Outside touches are ignored, so the dialog closes only through a button or the back key.
        setCanceledOnTouchOutside(false);

        // Cancel notifies the listener before dismissing, while confirm below dismisses first;
        // with no listener, both buttons only dismiss.
        mBinding.cancelView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancelClick(this);
            }
            this.dismiss();
        });

        mBinding.sureView.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onSureClick(this);
            }
        });

        // mContent stays null unless the three-argument constructor set it, which leaves the text
        // empty until a show overload supplies some.
        mBinding.tipsView.setText(mContent);
    }

    public void show(String content) {
        super.show();
        mBinding.tipsView.setText(content);
    }

    public void show(int resId){
        super.show();
        mBinding.tipsView.setText(resId);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reports the back key as a cancel, after the superclass handling has run.
        if (mListener != null) {
            mListener.onCancelClick(this);
        }
    }

    /**
     * Replaces any listener given to a constructor; passing null turns both callbacks off.
     */
    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        void onCancelClick(DialogInterface dialog);

        void onSureClick(DialogInterface dialog);
    }
}
