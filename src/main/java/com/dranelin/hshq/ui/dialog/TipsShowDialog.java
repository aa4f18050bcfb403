/*
 * Shows a centred, two-button prompt and relays the user's choice through an optional
 * OnClickListener. Text comes from the constructor in initViews, or from the show overloads, which
 * set it after super.show() and so replace it. Each button notifies the listener and then
 * dismisses. The back key reports a cancel too. Outside touches do not close it.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dranelin.base.util.SizeUtils;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.databinding.DialogTipsShowBinding;

public class TipsShowDialog extends BaseDialog<DialogTipsShowBinding> {

    private OnClickListener mListener;
    private String mContent;

    public TipsShowDialog(Context context) {
        super(context);
    }

    public TipsShowDialog(Context context, OnClickListener listener) {
        super(context);
        mListener = listener;
    }

    public TipsShowDialog(Context context, String content, OnClickListener listener) {
        super(context);
        mContent = content;
        mListener = listener;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected DialogTipsShowBinding getViewBinding() {
        return DialogTipsShowBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Outside taps do not cancel; a button or the back key is the only way out.
        setCanceledOnTouchOutside(false);

        mBinding.cancelView.setOnClickListener(view -> {
            // The listener runs before dismiss(), so the dialog it gets is still open while the
            // callback runs.
            if (mListener != null) {
                mListener.onCancelClick(TipsShowDialog.this);
            }
            dismiss();
        });

        mBinding.sureView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSureClick(TipsShowDialog.this);
            }
            dismiss();
        });

        // Unlike the agreement dialog, this is set without a null check, so a dialog built without
        // content shows empty text here.
        mBinding.tipsView.setText(mContent);
    }

    public void show(String tips) {
        super.show();
        mBinding.tipsView.setText(tips);
    }

    public void show(int tipsId) {
        // tipsId is treated as a string resource id, so it has to be a valid one.
        super.show();
        mBinding.tipsView.setText(tipsId);
    }

    @Override
    public void onBackPressed() {
        // Back is reported as onCancelClick, after the default back handling has started closing
        // the dialog.
        super.onBackPressed();
        if (mListener != null) {
            mListener.onCancelClick(TipsShowDialog.this);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        void onSureClick(DialogInterface dialog);

        void onCancelClick(DialogInterface dialog);
    }
}
