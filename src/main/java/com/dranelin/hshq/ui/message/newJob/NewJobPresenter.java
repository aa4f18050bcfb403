/*
 * Loads job search results and job filter groups from AppDataManager and hands them to the view.
 * requestSearch runs the request on an IO thread, delivers on the main thread, and shows the
 * loading indicator only for the first page. requestFilter turns each list emitted by getJobFilter
 * into a LevelParent group, chosen by the runtime class of the list's first element, and passes
 * all collected groups to the view in complete. Each subscription's Disposable is added in start
 * and removed when the subscription ends.
 */
package com.dranelin.hshq.ui.message.newJob;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.data.bean.SearchResult;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.data.bean.level.LevelParent;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewJobPresenter extends BasePresenter<NewJobContract.View> implements NewJobContract.Presenter {
    /**
     * Singleton taken once in the constructor and used by both requests.
     */
    private AppDataManager mDataManager;

    public NewJobPresenter(NewJobContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestSearch(SearchJobParams params) {
        // The schedulers make the callbacks below touch the view on the main thread. requestFilter
        // applies none, so its callbacks run on whatever thread getJobFilter emits on.
        mDataManager.requestSearchJob(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchResult>() {
                    @Override
                    public void success(SearchResult searchResult) {
                        // Each callback checks getView() first, so a response arriving after the
                        // view has detached is dropped.
                        if (getView() != null) {
                            getView().onSearchResult(searchResult.getData(), null);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            // On failure the list is null, so the view must accept a null list
                            // together with the message.
                            getView().onSearchResult(null, e.msg);
                        }
                    }

                    @Override
                    public void start(Disposable d) {
                        add(d);
                        // Only a first-page request shows the loading indicator; later pages load
                        // without it.
                        if (getView() != null && params.isFirstPage()) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void disposable(Disposable d) {
                        // Repeats the first-page check from start, so the indicator is hidden only
                        // when start showed it.
                        remove(d);
                        if (getView() != null && params.isFirstPage()) {
                            getView().hideLoading();
                        }
                    }
                });

    }

    @Override
    public void requestFilter() {
        // Captured by the observer. It collects groups across several success calls and is handed
        // over only in complete, so the groups keep their emission order.
        List<MultiItemEntity> data = new ArrayList<>();
        mDataManager.getJobFilter()
                .subscribe(new SimpleObserver<List<?>>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(List<?> list) {
                        LevelParent group;
                        // A null or empty list adds no group. This check also has to come before
                        // instanceOf, which reads element 0.
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        // Salary range is the only group whose children all start selected. The
                        // other four groups select only the first child; for example a three-item
                        // education list gets the flags true, false, false. A list whose first
                        // element matches none of the five classes adds nothing.
                        if (instanceOf(list,SalaryRegion.class)) {
                            group = new LevelParent(mDataManager.getString(R.string.month_salary_region));
                            for (int i = 0; i < list.size(); i++) {
                                group.addSubItem(new LevelChild(list.get(i),true));
                            }
                            data.add(group);
                        } else if (instanceOf(list,JobEducation.class)) {
                            group = new LevelParent(mDataManager.getString(R.string.education_require));
                            for (int i = 0; i < list.size(); i++) {
                                group.addSubItem(new LevelChild(list.get(i),i == 0));
                            }
                            data.add(group);
                        }else if (instanceOf(list,JobExperience.class)) {
                            group = new LevelParent(mDataManager.getString(R.string.work_experience));
                            for (int i = 0; i < list.size(); i++) {
                                group.addSubItem(new LevelChild(list.get(i),i == 0));
                            }
                            data.add(group);
                        }else if (instanceOf(list,EnterpriseNature.class)) {
                            group = new LevelParent(mDataManager.getString(R.string.enterprise_nature));
                            for (int i = 0; i < list.size(); i++) {
                                group.addSubItem(new LevelChild(list.get(i),i == 0));
                            }
                            data.add(group);
                        }else if (instanceOf(list,EnterpriseScale.class)) {
                            group = new LevelParent(mDataManager.getString(R.string.enterprise_scale));
                            for (int i = 0; i < list.size(); i++) {
                                group.addSubItem(new LevelChild(list.get(i),i == 0));
                            }
                            data.add(group);
                        }
                    }

                    @Override
                    public void error(Throwable e) {

                    }

                    @Override
                    public void complete(Disposable d) {
                        // Passes whatever groups arrived before completion, which can be none.
                        remove(d);
                        if (getView() != null) {
                            getView().onFilterResult(data);
                        }
                    }
                });
    }

    /**
     * Compares the exact class of the first element, so an instance of a subclass does not match.
     * The list must be non-empty.
     */
    private boolean instanceOf(List<?> list,Class<?> clz) {
        return list.get(0).getClass() == clz;
    }
}
