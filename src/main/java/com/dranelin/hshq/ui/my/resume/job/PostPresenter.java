/*
 * Fetches the post catalogue and search results from the shared AppDataManager and forwards them
 * to the view. Both requests follow one pattern: the Disposable goes to the base presenter's add
 * on start and to remove on completion, and success or error reaches the view only while getView()
 * is non-null. The catalogue load begins in the constructor, so the activity makes no separate
 * call for it.
 */
package com.dranelin.hshq.ui.my.resume.job;

import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.InnerPosition;
import com.dranelin.hshq.data.bean.position.ExpePost;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class PostPresenter extends BasePresenter<PostContract.View> implements PostContract.Presenter {

    private AppDataManager mDataManager = AppDataManager.getInstance();

    public PostPresenter(PostContract.View view) {
        super(view);
        // Because it is called here, the catalogue request starts as soon as the presenter is
        // constructed rather than on onStart.
        getPosition();
    }

    @Override
    public void getPosition() {
        mDataManager.getPosition().subscribe(new SimpleObserver<List<ExpePost>>() {
            @Override
            public void start(Disposable d) {
                add(d);
            }

            @Override
            public void success(List<ExpePost> positions) {
                if (getView() != null) {
                    getView().onPositionResult(positions);
                }
            }

            @Override
            public void error(Throwable e) {
                if (getView() != null) {
                    getView().error(e.toString());
                }
            }

            @Override
            public void complete(Disposable d) {
                remove(d);
            }
        });
    }

    @Override
    public void queryPosition(String content) {
        // Each search opens a new subscription, and its matches replace the result panel's list
        // through onQueryResult.
        mDataManager.queryPosition(content)
                .subscribe(new SimpleObserver<List<InnerPosition>>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(List<InnerPosition> innerPositions) {
                        if (getView() != null) {
                            getView().onQueryResult(innerPositions);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        if (getView() != null) {
                            // Errors from either request reach the view's error method as
                            // Throwable.toString().
                            getView().error(e.toString());
                        }
                    }

                    @Override
                    public void complete(Disposable d) {
                        remove(d);
                    }
                });
    }
}
