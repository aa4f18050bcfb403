/*
 * Base MVP fragment whose onCreateView inflates the binding through the subclass and returns its
 * root. onViewCreated creates the progress dialog and the presenter before calling initView with
 * the view. Loading requests go to the host activity's dialog when the host is a BaseMvpActivity,
 * and otherwise to the fragment's own dialog. The binding is cleared when the view is destroyed.
 */
package com.dranelin.common.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dranelin.base.util.ToastUtils;
import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.common.widget.ProgressDialog;

public abstract class BaseMvpFragment<B extends ViewBinding, P extends IBasePresenter> extends Fragment implements IBaseView {
    protected B mBinding;
    protected P mPresenter;
    private ProgressDialog mProgressDialog;

    protected abstract P createPresenter();

    protected abstract B getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView(@NonNull View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = getViewBinding(inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each onViewCreated creates a new presenter and adds it as an observer of the view
        // lifecycle, so it ends with the view it was created for.
        mProgressDialog = new ProgressDialog(getContext());
        mPresenter = createPresenter();
        getViewLifecycleOwner().getLifecycle().addObserver(mPresenter);
        initView(view);
    }

    @Override
    public void showLoading() {
        // Delegating keeps one dialog for the activity and its fragments. The local dialog is only
        // created in onViewCreated, so the fallback needs the view to exist.
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).showLoading();
        } else {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).hideLoading();
        } else {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void error(String message) {
        // Null or empty messages are dropped instead of showing an empty toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(requireContext(), message);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, mBinding is null, so code that outlives the view
        // must not read it.
        mBinding = null;
    }
}
