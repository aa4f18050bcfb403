/*
 * Loads recommended resumes and filter options for the view, and forwards results only while
 * getView() is non-null. Each subscription registers its Disposable with the base presenter on
 * start and removes it when the stream ends, so the presenter tracks live requests. Filter data
 * arrives as several lists in one stream. Each list is classified by the runtime class of its
 * first element and wrapped in a titled parent group, and the groups are collected into one local
 * list that reaches the view once the stream completes.
 */
package com.dranelin.hshq.ui.ent.home.recommend;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ResumeEntity;
import com.dranelin.hshq.data.bean.SearchResumeParam;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.data.bean.level.LevelParent;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RecPresenter extends BasePresenter<RecContract.View> implements RecContract.Presenter {

    private AppDataManager mDataManager;

    public RecPresenter(RecContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestResume(SearchResumeParam param) {
        // Results and errors reach the view only if getView() is non-null, so a reply that arrives
        // after the view detached is dropped.
        mDataManager.requestSearchResumes(param).subscribe(new BaseObserver<ResumeEntity>() {

            @Override
            public void start(Disposable d) {
                RecPresenter.this.add(d);
            }

            @Override
            public void success(ResumeEntity result) {
                if (getView() != null) {
                    getView().onResumeResult(result);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().error(e.getMessage());
                }
            }

            @Override
            public void disposable(Disposable d) {
                RecPresenter.this.remove(d);
            }
        });
    }


    @Override
    public void requestFilter() {
        // Shared by every emission of the stream below: groups are appended in the order their
        // lists arrive, and the whole list reaches the view only in complete.
        List<MultiItemEntity> dataList = new ArrayList<>();
        mDataManager.getTalentsFilter().subscribe(new SimpleObserver<List<?>>() {

                    @Override
                    public void start(Disposable d) {
                        RecPresenter.this.add(d);
                    }

                    @Override
                    public void success(List<?> data) {
                        // A null or empty list adds no group; letting it through would also break
                        // instanceOf, which reads element 0.
                        if (data == null || data.isEmpty()) return;
                        if (instanceOf(data, SalaryRegion.class)) {
                            LevelParent<LevelChild<SalaryRegion>> parent =
                                    new LevelParent<>(mDataManager.getString(R.string.month_salary_region));
                            for (int i = 0; i < data.size(); i++) {
                                Object t = data.get(i);
                                // Every salary child is built with true as its second argument,
                                // whereas the education and experience branches pass true only for
                                // index 0.
                                parent.addSubItem(new LevelChild(t, true));
                            }
                            dataList.add(parent);
                        } else if (instanceOf(data, Education.class)) {
                            LevelParent<LevelChild<Education>> parent = new LevelParent<>(mDataManager.getString(R.string.education_require));
                            for (int i = 0; i < data.size(); i++) {
                                Object t = data.get(i);
                                parent.addSubItem(new LevelChild(t, i == 0));
                            }
                            dataList.add(parent);

                        } else if (instanceOf(data, Experience.class)) {
                            LevelParent<LevelChild<Experience>> parent = new LevelParent<>(mDataManager.getString(R.string.work_experience));
                            for (int i = 0; i < data.size(); i++) {
                                Object t = data.get(i);
                                parent.addSubItem(new LevelChild(t, i == 0));
                            }
                            dataList.add(parent);
                        }
                    }

                    @Override
                    public void complete(Disposable d) {
                        // Tracking ends before the view is notified, and the view gets the list
                        // even when no emission produced a group.
                        RecPresenter.this.remove(d);
                        if (getView() != null) {
                            getView().onFilterResult(dataList);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                    }
                });
    }


    private boolean instanceOf(List<?> list, Class<?> clazz) {
        // This is an exact class comparison, so a subclass of clazz does not match; the list must
        // be non-empty because element 0 is read.
        return list.get(0).getClass() == clazz;
    }

}
