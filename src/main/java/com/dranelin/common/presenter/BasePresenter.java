/*
 * Base presenter that holds its view through a weak reference and collects RxJava subscriptions in
 * one CompositeDisposable, which onDestroy disposes. Subclasses register subscriptions with add
 * and read the view with getView. The other lifecycle hooks are empty, so subclasses override only
 * the ones they need.
 */
package com.dranelin.common.presenter;

import com.dranelin.common.view.IBaseView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract
class BasePresenter<V extends IBaseView>
        implements IBasePresenter
{
    /**
     * Weak so the presenter does not keep the view alive; getView can therefore return null and
     * callers must check it.
     */
    private WeakReference<V> weakReference;
    // rxjava disposable集合。
    private CompositeDisposable mDisposables ;

    public BasePresenter(V view)
    {
        weakReference = new WeakReference<>(view);
        mDisposables = new CompositeDisposable();
    }

    @Override
    public void onStart()
    {

    }

    @Override
    public void onResume()
    {

    }

    @Override
    public void onPause()
    {

    }

    @Override
    public void onStop()
    {

    }

    /*
     * 信号释放
     * */
    @Override
    public void onDestroy()
    {
        clear();
    }

    protected V getView()
    {
        return weakReference.get();
    }

    /*
     * 向RX容器中加入disposable
     * */
    protected void add(Disposable disposable)
    {
        if (mDisposables != null)
        {
            mDisposables.add(disposable);
        }
    }

    /*
     * 移除disposable
     * */
    protected void remove(Disposable disposable)
    {
        if (mDisposables != null)
        {
            mDisposables.remove(disposable);
        }
    }

    /*
     * 释放RX订阅
     * */
    private void clear()
    {
        if (mDisposables != null)
        {
            // A disposed CompositeDisposable stays disposed, so anything passed to add afterwards
            // is disposed at once instead of kept.
            mDisposables.dispose();
        }
    }
}
