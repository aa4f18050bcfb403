/*
 * Salary range picker with a min wheel, a max wheel, a discussion checkbox, and cancel and confirm
 * buttons. initData fills the min wheel from Constants.getSalary and derives the max options from
 * the current min. A value-change listener rebuilds the max options whenever min moves. Confirm
 * reads the checkbox and both wheels, passes them to the optional listener, and dismisses.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.Constants;
import com.dranelin.hshq.databinding.DialogSalaryBinding;

import java.util.Arrays;

public class SalaryDialog extends BaseDialog<DialogSalaryBinding> {

    private OnSelectedListener mListener;

    /**
     * The full salary list, set in initData. The min-change listener uses its length as an upper
     * bound.
     */
    private String[] mValues;

    public SalaryDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void configDialog(Window window) {
        super.configDialog(window);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogSalaryBinding getViewBinding() {
        return DialogSalaryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.cancelView.setOnClickListener(this::onCancel);
        mBinding.sureView.setOnClickListener(this::onSure);
        mBinding.titleView.setText(R.string.select_salary);

        // Refresh the max salary options whenever the min salary changes
        mBinding.salaryMinView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Only values below the list length trigger a rebuild. The max options are computed
            // from the min wheel's displayed text, not from the index.
            if (newVal < mValues.length) {
                String[] maxValues = Constants.getMaxSalary(mBinding.salaryMinView.getContentByCurrValue());
                mBinding.salaryMaxView.refreshByNewDisplayedValues(maxValues);
            }
        });

        // Called last, after the listeners are attached. mValues, which the change listener reads,
        // is assigned here.
        initData();
    }

    private void onCancel(View view) {
        dismiss();
    }

    private void onSure(View view) {
        if (null != mListener) {
            // Any exception from reading the pickers or from the listener is printed and
            // swallowed, and the dialog still dismisses.
            try {
                boolean discussion = mBinding.discussionView.isChecked();
                String min = mBinding.salaryMinView.getContentByCurrValue();
                String max = mBinding.salaryMaxView.getContentByCurrValue();
                mListener.onSelect(discussion, min, max);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dismiss();
    }

    private void initData() {
        mValues = Constants.getSalary();
        // Copies the full range, so the min wheel gets its own array, separate from mValues.
        String[] minValues = Arrays.copyOfRange(mValues, 0, mValues.length);
        mBinding.salaryMinView.refreshByNewDisplayedValues(minValues);
        // The initial max options are derived from whatever the min wheel shows right after its
        // values are set.
        String[] maxValues = Constants.getMaxSalary(mBinding.salaryMinView.getContentByCurrValue());
        mBinding.salaryMaxView.refreshByNewDisplayedValues(maxValues);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelect(boolean discussion, String min, String max);
    }
}
