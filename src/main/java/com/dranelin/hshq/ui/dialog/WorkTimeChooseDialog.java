/*
 * A dialog for choosing a salary range with two linked pickers and a "discussion" checkbox. The
 * maximum picker's values are rebuilt from EduSalary whenever the minimum changes. Confirm reports
 * the checkbox state and both displayed strings, and then closes.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.EduSalary;
import com.dranelin.hshq.databinding.DialogWorkTimeBinding;

public class WorkTimeChooseDialog extends BaseDialog<DialogWorkTimeBinding> {

    private OnSelectedListener mListener;
    private EduSalary mSalary;

    public WorkTimeChooseDialog(Context context, EduSalary salary) {
        super(context);
        this.mSalary = salary;
    }

    @Override
    protected void configDialog(Window window) {
        super.configDialog(window);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogWorkTimeBinding getViewBinding() {
        return DialogWorkTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.cancelView.setOnClickListener(this::onCancel);
        mBinding.sureView.setOnClickListener(this::onSure);
        mBinding.titleView.setText(R.string.select_salary);
        // The minimum's displayed text is parsed as an int to fetch matching maximum values. A
        // null list or any exception leaves the maximum picker as it was.
        mBinding.salaryMinView.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            try {
                int min = Integer.parseInt(mBinding.salaryMinView.getContentByCurrValue());
                String[] maxValues = mSalary.getMaxValues(min);
                if (maxValues == null) return;
                mBinding.salaryMaxView.refreshByNewDisplayedValues(maxValues);
            } catch (Exception e) {
            }
        });
        initData();
    }

    private void onCancel(View view) {
        dismiss();
    }

    /**
     * Min and max are passed as the displayed strings. If reading them throws, the listener is
     * skipped, but the dialog still dismisses.
     */
    private void onSure(View view) {
        if (mListener != null) {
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
        // Without salary data, or with no minimum values, both pickers keep their layout defaults.
        if (mSalary == null || mSalary.getMinValues().length == 0) return;
        try {
            String[] minValues = mSalary.getMinValues();
            mBinding.salaryMinView.refreshByNewDisplayedValues(minValues);
            // The maximum picker starts with the values that belong to the first minimum value.
            String[] maxValues = mSalary.getMaxValues(Integer.parseInt(minValues[0]));
            mBinding.salaryMaxView.refreshByNewDisplayedValues(maxValues);
        } catch (Exception e) {
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelect(boolean discussion, String min, String max);
    }
}
