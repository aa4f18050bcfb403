/*
 * Dialog that shows the user's phone number, asks the presenter to send a verification code,
 * displays the resend countdown and hands the typed code to its listener. When shown, it reads the
 * presenter's canSend flag and phone text. The activity pushes countdown text and the retry state
 * into it through setTime and onRetry. setPresenter must be called before show, because show and
 * the send label both use the presenter.
 */
package com.dranelin.hshq.ui.my.settings.logoutaccount;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.DialogCodeBinding;

public class CodeDialog extends BaseDialog<DialogCodeBinding> {

    private OnClickListener mListener;
    private LogoutAccountPresenter mPresenter;

    public CodeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected DialogCodeBinding getViewBinding() {
        return DialogCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        // The send label is disabled at once so repeated taps cannot request several codes. It is
        // enabled again by onRetry, or by show when canSend is true.
        mBinding.timeText.setOnClickListener(view -> {
            mBinding.timeText.setEnabled(false);
            mPresenter.requestPhoneCode();
        });
        mBinding.cancelBtn.setOnClickListener(view -> {
            if(mListener != null) mListener.onCancel();
            dismiss();
        });
        mBinding.sureBtn.setOnClickListener(view -> {
            final Editable edit = mBinding.codeText.getText();
            // An empty code leaves the dialog open and does not notify the listener.
            if(TextUtils.isEmpty(edit)) {
                return;
            }
            if(mListener != null) mListener.onSure(edit.toString());
            dismiss();
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public void setPresenter(LogoutAccountPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void show() {
        super.show();
        // While a countdown is running canSend is false, so the label keeps its countdown text and
        // stays disabled instead of offering a new send.
        if(mPresenter.canSend) {
            mBinding.timeText.setEnabled(true);
            mBinding.timeText.setText(R.string.get_verify_code);
        }
        mBinding.phoneText.setText(mPresenter.getEncryptPhone());
    }

    public void onRetry() {
        mBinding.timeText.setEnabled(true);
        mBinding.timeText.setText(R.string.resend_code);
    }

    public void setTime(String time) {
        mBinding.timeText.setText(time);
    }

    public interface OnClickListener {

        void onSure(String code);

        void onCancel();
    }
}
