/*
 * Base activity that inflates a view binding in onCreate, sets it as the content view and then
 * calls initView once. initData runs on every onStart, so it repeats each time the activity
 * becomes visible again.
 */
package com.dranelin.common.base;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    protected B mBinding;
    protected AppCompatImageView mBackBtn;
    protected AppCompatTextView mHeaderTitleTv;

    protected void initHeader(@IdRes int backId, @IdRes int titleId) {
        mBackBtn = findViewById(backId);
        mHeaderTitleTv = findViewById(titleId);
        // The back view finishes the activity directly. Both ids must exist in the content layout,
        // because a missing view makes findViewById return null.
        mBackBtn.setOnClickListener(view -> finish());
    }

    /**
     * 获取ViewBinding对象
     */
    protected abstract B getViewBinding();
    /**
     * 初始化view
     */
    protected abstract void initView();
    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }
}
