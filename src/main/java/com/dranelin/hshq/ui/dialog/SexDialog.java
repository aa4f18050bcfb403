/*
 * Sex picker built on a radio group. Checking any button reports a numeric code and that button's
 * label to the optional listener, then dismisses. The unlimited option is hidden by default. Its
 * visibility comes from setUnlimitedVisibility and is applied each time show() runs.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.DialogSexBinding;

public class SexDialog extends BaseDialog<DialogSexBinding> {

    private OnSexChangedListener mListener;

    private RadioGroup mSexGroup;

    //0 显示 8不显示
    private int mUnlimitedVisibility = View.GONE;

    public SexDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void configDialog(Window window) {
        super.configDialog(window);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogSexBinding getViewBinding() {
        return DialogSexBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mSexGroup = findViewById(R.id.sex_group);

        // Fires on every check change, so one tap both reports and closes the dialog.
        mSexGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (null != mListener) {
                int sex;
                String name;
                // Male maps to 1 and female to 2. Any other checked id, including the unlimited
                // button, maps to 3 with the unlimited label.
                switch (checkedId) {
                    case R.id.rb_male:
                        name = mBinding.rbMale.getText().toString();
                        sex = 1;
                        break;

                    case R.id.rb_female:
                        name = mBinding.rbFemale.getText().toString();
                        sex = 2;
                        break;

                    default:
                        name = mBinding.rbUnlimited.getText().toString();
                        sex = 3;
                        break;
                }
                mListener.onChanged(sex, name);
            }
            // Dismisses even when no listener is set.
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show(), so the setter can be called at any time before showing and
        // takes effect on the next show.
        mBinding.rbUnlimited.setVisibility(mUnlimitedVisibility);
    }

    /**
     * Expects a View visibility constant, such as View.VISIBLE or View.GONE.
     */
    public void setUnlimitedVisibility(int visibility) {
        mUnlimitedVisibility = visibility;
    }

    public void setOnSexChangedListener(OnSexChangedListener listener) {
        mListener = listener;
    }

    public interface OnSexChangedListener {
        void onChanged(int sex, String name);
    }
}
