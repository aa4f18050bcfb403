package com.dranelin.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dranelin.common.R;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.common.databinding.DialogProgressBinding;

/**
 * The loading indicator of BaseMvpActivity and BaseMvpFragment: a spinner with a short text in the
 * middle of the screen, closed only by the screen, not by taps or back.
 */
public class ProgressDialog extends BaseDialog<DialogProgressBinding> {

    public ProgressDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected DialogProgressBinding getViewBinding() {
        return DialogProgressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void initViews() {
        mBinding.commonTv.setText(R.string.common_loading);
    }
}
