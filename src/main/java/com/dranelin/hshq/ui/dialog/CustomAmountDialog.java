/*
 * Lets the user type an amount and shows a live bean count equal to the amount times the exchange
 * ratio. On confirm it reports the whole-number amount and its bean count. show(int) sets the
 * ratio and, 300 ms later, focuses the input and opens the soft keyboard. The confirm button
 * always dismisses the dialog.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dranelin.base.util.SoftKeyboardUtils;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.databinding.DialogCustomAmountBinding;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;

public class CustomAmountDialog extends BaseDialog<DialogCustomAmountBinding> {
    private OnClickListener mListener;
    /**
     * Stays 0 until show(int) sets it, so any conversion before then yields 0 beans.
     */
    private int mExchangeRatio;

    public CustomAmountDialog(Context context) {
        super(context);
    }

    @Override
    protected DialogCustomAmountBinding getViewBinding() {
        return DialogCustomAmountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit, so the bean preview follows each keystroke.
                convert2Bean(s.toString());
            }
        });
        mBinding.sureBtn.setOnClickListener(this::onSureClick);
    }

    private void onSureClick(View v) {
        if (null != mListener) {
            String amountStr = mBinding.amountEt.getText().toString();
            try {
                // parseInt accepts only whole numbers: "10" with ratio 100 gives onClick(10,
                // 1000). Input like "12.5" or empty text throws, the listener is skipped and the
                // keyboard is not closed.
                Integer amount = Integer.parseInt(amountStr);
                mListener.onClick(amount, amount * mExchangeRatio);
                SoftKeyboardUtils.closeKeyboard(mBinding.amountEt);
            } catch (Exception e) {

            }
        }
        // Runs whether or not the listener was called or parsing succeeded.
        dismiss();
    }

    private void convert2Bean(String amountStr) {
        // Empty input shows "0" rather than leaving the last count on screen.
        if(TextUtils.isEmpty(amountStr)) {
            mBinding.beanAmountTv.setText("0");
        }else {
            try {
                // Float parsing lets the preview handle decimals: "1.5" with ratio 10 gives 15,
                // and the int cast drops any fraction. Text that is not a number leaves the
                // previous count unchanged.
                float v = Float.parseFloat(amountStr);
                int beanAmount = (int) (v * mExchangeRatio);
                mBinding.beanAmountTv.setText("" + beanAmount);
            } catch (Exception e) {

            }
        }

    }

    public void show(int exchangeRatio) {
        super.show();
        this.mExchangeRatio = exchangeRatio;
        // Focus and keyboard are deferred by 300 ms through BackgroundTasks, so they happen after
        // show has returned.
        BackgroundTasks.getInstance().postDelayed(this::showKeyboard, 300);
    }

    private void showKeyboard() {
        // The field is made focusable in both modes before requestFocus so that the focus request
        // can take effect.
        mBinding.amountEt.setFocusable(true);
        mBinding.amountEt.setFocusableInTouchMode(true);
        mBinding.amountEt.requestFocus();
        SoftKeyboardUtils.showKeyboard(mBinding.amountEt);
    }

    public interface OnClickListener {
        void onClick(int amount, int bean);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }
}
