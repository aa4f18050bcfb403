/*
 * Privacy-consent dialog that can only be built through its Builder, which passes the listener
 * into the private constructor. The window is 85% of the screen width, centered, with a
 * transparent decor background. Back-press and outside-touch cancellation are both turned off, so
 * a user can leave only through the refuse or agree buttons. Each button notifies the listener, if
 * one is set, and then dismisses.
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
import com.dranelin.hshq.databinding.DialogPrivacyBinding;
import com.dranelin.hshq.widget.WebLinkMethod;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

public class PrivacyDialog extends BaseDialog<DialogPrivacyBinding> {

    private OnViewClickListener mListener;

    private PrivacyDialog(@NonNull Context context, OnViewClickListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is a fraction of the screen width truncated to int, e.g. 1080 px gives 918 px.
        // The height follows the content.
        params.width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.85);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // With both cancel paths off, a user cannot close the dialog without picking one of the
        // two callbacks.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected DialogPrivacyBinding getViewBinding() {
        return DialogPrivacyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.textView.setMovementMethod(WebLinkMethod.getInstance());
        // Each button calls the listener before dismiss, so the callback runs while the dialog is
        // still showing.
        mBinding.refuseView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onRefuseClick();
            }
            dismiss();
        });
        mBinding.agreeView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onAgreeClick();
            }
            dismiss();
        });
    }

    public static class Builder {

        private final Context mContext;

        private OnViewClickListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Optional. A null listener gives a dialog whose buttons only dismiss.
         */
        public Builder setOnClickListener(OnViewClickListener listener) {
            mListener = listener;
            return this;
        }

        public PrivacyDialog create() {
            return new PrivacyDialog(mContext, mListener);
        }
    }

    public interface OnViewClickListener {
        void onRefuseClick();

        void onAgreeClick();
    }
}
