/*
 * Shows a centred confirmation dialog whose message area hands touches to WebLinkMethod, and
 * reports the user's choice through OnClickListener. The message comes either from the constructor
 * (applied in initViews) or from one of the show overloads, which write it after super.show(). The
 * sure and cancel buttons each notify the optional listener first and then dismiss. The back key
 * also counts as a cancel. A touch outside the dialog does nothing.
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
import com.dranelin.hshq.databinding.DialogTipsShowAgreementBinding;
import com.dranelin.hshq.widget.WebLinkMethod;

/**
 * The listener may be null; every callback site checks it, so the dialog still works as a plain
 * dismissible prompt without one.
 */
public class TipsShowAgreementDialog extends BaseDialog<DialogTipsShowAgreementBinding> {

    private OnClickListener mListener;
    private String mContent;

    public TipsShowAgreementDialog(Context context) {
        super(context);
    }

    public TipsShowAgreementDialog(Context context, OnClickListener listener) {
        super(context);
        mListener = listener;
    }

    public TipsShowAgreementDialog(Context context, String content, OnClickListener listener) {
        super(context);
        mContent = content;
        mListener = listener;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the screen width, truncated to whole pixels; on a 1080 px wide
        // screen that is 864 px. The height wraps its content.
        lp.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // The decor view is made transparent, so only the layout's own background is drawn, not
        // the default window frame.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected DialogTipsShowAgreementBinding getViewBinding() {
        return DialogTipsShowAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // A tap outside is ignored, so the user has to choose a button or press back.
        setCanceledOnTouchOutside(false);

        mBinding.cancelView.setOnClickListener(view -> {
            if (mListener != null) {
                // The listener is called before dismiss(), so it still receives a dialog that has
                // not been dismissed yet.
                mListener.onCancelClick(TipsShowAgreementDialog.this);
            }
            dismiss();
        });

        mBinding.sureView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSureClick(TipsShowAgreementDialog.this);
            }
            dismiss();
        });

        // The movement method is set on every initViews, so both constructor content and later
        // show texts go through WebLinkMethod.
        mBinding.tipsView.setMovementMethod(WebLinkMethod.getInstance());
        // A null constructor content leaves whatever text the layout defines.
        if (mContent != null) {
            mBinding.tipsView.setText(mContent);
        }
    }

    public void show(String tips) {
        super.show();
        // The given text replaces any content passed to the constructor.
        mBinding.tipsView.setText(tips);
    }

    public void show(int tipsId) {
        super.show();
        mBinding.tipsView.setText(tipsId);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first, so the listener hears onCancelClick after the dialog
        // has begun closing, the same callback as the cancel button.
        super.onBackPressed();
        if (mListener != null) {
            mListener.onCancelClick(TipsShowAgreementDialog.this);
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
