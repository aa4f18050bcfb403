package com.dranelin.common.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog whose content is a view binding. The binding is made on the first show(), so mBinding and
 * the views found in initViews are null until then.
 */
public abstract class BaseDialog<B extends ViewBinding> extends Dialog {
    protected B mBinding;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    protected abstract B getViewBinding();

    protected abstract void initViews();

    /**
     * By default the dialog spans the screen width at the bottom, with the height of its content.
     */
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        // The layout draws its own background; the theme's inset frame is dropped.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        configDialog(window);
        initViews();
    }
}
