/*
 * Salary range picker built from an EduSalary: the min picker lists getMinValues, and each change
 * to it reloads the max picker with getMaxValues for the parsed minimum. The max choices therefore
 * always follow the current minimum. Sure passes the discussion checkbox state and both picked
 * strings to OnSelectedListener. Cancel and sure both dismiss. Parse and lookup failures are
 * caught and ignored, leaving the pickers unchanged.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.EduSalary;
import com.dranelin.hshq.databinding.DialogSalaryBinding;

public class EduSalaryDialog extends BaseDialog<DialogSalaryBinding> {

    /**
     * May be null; initData then returns early and both pickers keep their layout contents.
     */
    private EduSalary mSalary;
    private OnSelectedListener mListener;

    public EduSalaryDialog(@NonNull Context context, EduSalary salary) {
        super(context);
        mSalary = salary;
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

        // Refresh the available maximum values whenever the minimum changes
        mBinding.salaryMinView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            try {
                // Picker text is parsed as an int, so min values must be numeric; for example
                // "5000" becomes 5000 and getMaxValues(5000) supplies the max list.
                int minSalary = Integer.parseInt(mBinding.salaryMinView.getContentByCurrValue());
                String[] maxValues = mSalary.getMaxValues(minSalary);
                // A null result keeps the current max list instead of clearing it.
                if (maxValues == null) {
                    return;
                }
                mBinding.salaryMaxView.refreshByNewDisplayedValues(maxValues);
            } catch (Exception e) {

            }
        });

        initData();
    }

    private void onCancel(View v) {
        dismiss();
    }

    private void onSure(View v) {
        if (mListener != null) {
            try {
                // The values are sent as displayed strings; converting them to numbers is left to
                // the listener.
                boolean discussion = mBinding.discussionView.isChecked();
                String minSalary = mBinding.salaryMinView.getContentByCurrValue();
                String maxSalary = mBinding.salaryMaxView.getContentByCurrValue();
                mListener.onSelect(discussion, minSalary, maxSalary);
            } catch (Exception e) {
                // If reading the pickers throws, the listener is not called, but the dialog still
                // closes below.
                e.printStackTrace();
            }
        }
        dismiss();
    }

    private void initData() {
        // The early return for missing or empty data keeps minValues[0] below in bounds.
        if (mSalary == null || mSalary.getMinValues().length == 0) {
            return;
        }
        try {
            String[] minValues = mSalary.getMinValues();
            mBinding.salaryMinView.refreshByNewDisplayedValues(minValues);
            // The max list is first built for the first minimum value, so the pickers start
            // consistent before any change event fires.
            int minSalary = Integer.parseInt(minValues[0]);
            String[] maxValues = mSalary.getMaxValues(minSalary);
            mBinding.salaryMaxView.refreshByNewDisplayedValues(maxValues);
        } catch (Exception e) {

        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelect(boolean discussion, String min, String max);
    }
}
