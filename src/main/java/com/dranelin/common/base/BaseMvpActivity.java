/*
 * Base MVP activity whose onCreate inflates the binding, sets it as content, creates a progress
 * dialog and the presenter, registers the presenter on the activity lifecycle, and then calls
 * initView. initData runs on each onStart. The view callbacks show or dismiss the shared dialog
 * and toast errors.
 */
package com.dranelin.common.base;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dranelin.base.util.ToastUtils;
import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.common.widget.ProgressDialog;

public abstract class BaseMvpActivity<B extends ViewBinding, P extends IBasePresenter> extends AppCompatActivity implements IBaseView {
    protected B mBinding;
    protected P mPresenter;
    protected AppCompatImageView mBackBtn;
    protected AppCompatTextView mHeaderTitleTv;
    private ProgressDialog mProgressDialog;

    protected abstract P createPresenter();
    protected abstract B getViewBinding();
    protected abstract void initData();
    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
        mProgressDialog = new ProgressDialog(this);
        mPresenter = createPresenter();
        // addObserver requires the presenter to be a lifecycle observer, and it then receives the
        // activity's lifecycle events. Because initView runs after this, subclasses may already
        // use mPresenter there.
        getLifecycle().addObserver(mPresenter);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    protected void initHeader(@IdRes int backId, @IdRes int titleId) {
        mBackBtn = findViewById(backId);
        mHeaderTitleTv = findViewById(titleId);
        // Unlike BaseActivity, the back view goes through onBackPressed, so the activity's back
        // handling applies.
        mBackBtn.setOnClickListener(view -> onBackPressed());
    }

    protected void initHeader(@IdRes int titleId) {
        // Only the title is looked up here, so mBackBtn stays null with this overload.
        mHeaderTitleTv = findViewById(titleId);
    }

    @Override
    public void showLoading() {
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        mProgressDialog.dismiss();
    }

    @Override
    public void error(String message) {
        ToastUtils.show(this, message);
    }

}
