/*
 * Connects the social talents screen to AppDataManager. Each request subscribes to a data source,
 * registers its Disposable with add on start and calls remove when it finishes. Results and errors
 * go to the view only while getView() is non-null. The job request also shows and hides loading
 * around the call. Filter data arrives as lists whose element class decides which titled group
 * (salary, education or experience) they become, and the collected groups reach the view once, on
 * completion.
 */
package com.dranelin.hshq.ui.ent.home.social;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.JobsResponse;
import com.dranelin.hshq.data.bean.PageConfig;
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

public class SocialTalentsPresenter extends BasePresenter<SocialTalentsContract.View> implements SocialTalentsContract.Presenter {
    private AppDataManager mDataManager;

    public SocialTalentsPresenter(SocialTalentsContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestResume(SearchResumeParam param) {
        // The result goes to onResumeResult; errors are shown through the view's error message.
        mDataManager.requestSearchResumes(param).subscribe(new BaseObserver<ResumeEntity>() {
            @Override
            public void start(Disposable d) {
                add(d);
            }

            @Override
            public void success(ResumeEntity result) {
                if (getView() != null) {
                    getView().onResumeResult(result);
                }
            }

            @Override
            public void error(NetException.ResponseException result) {
                if (getView() != null) {
                    getView().error(result.getMessage());
                }
            }

            @Override
            public void disposable(Disposable d) {
                remove(d);
            }
        });
    }

    @Override
    public void requestFilter() {
        // Shared by every success call of this subscription; it gathers one group per recognised
        // list and is handed over whole in complete.
        List<MultiItemEntity> list = new ArrayList<>();
        mDataManager.getTalentsFilter().subscribe(new SimpleObserver<List<?>>() {

            @Override
            public void start(Disposable d) {
                add(d);
            }

            @Override
            public void success(List<?> result) {
                if (result != null && !result.isEmpty()) {
                    // Only the class of the first element is checked; a list whose first element
                    // matches none of the three classes adds no group.
                    if (instanceOf(result, SalaryRegion.class)) {
                        LevelParent<LevelChild> salary = new LevelParent<>(mDataManager.getString(R.string.month_salary_region));
                        for (int i = 0; i < result.size(); i++) {
                            // Every salary child is built with true as the second argument.
                            LevelChild<?> child = new LevelChild<>(result.get(i), true);
                            salary.addSubItem(child);
                        }
                        list.add(salary);
                    } else if (instanceOf(result, Education.class)) {
                        LevelParent<LevelChild> education = new LevelParent<>(mDataManager.getString(R.string.education_require));
                        for (int i = 0; i < result.size(); i++) {
                            // Education and experience children get true only at index 0.
                            LevelChild<?> child = new LevelChild<>(result.get(i), i == 0);
                            education.addSubItem(child);
                        }
                        list.add(education);
                    } else if (instanceOf(result, Experience.class)) {
                        LevelParent<LevelChild> experience = new LevelParent<>(mDataManager.getString(R.string.work_experience));
                        for (int i = 0; i < result.size(); i++) {
                            LevelChild<?> child = new LevelChild<>(result.get(i), i == 0);
                            experience.addSubItem(child);
                        }
                        list.add(experience);
                    }
                }
            }

            // Delivering here rather than in success means the view receives all groups together,
            // even when several lists arrive.
            @Override
            public void complete(Disposable d) {
                remove(d);
                if (getView() != null) {
                    getView().onFilterResult(list);
                }
            }

            // Errors are dropped, so onFilterResult is not called from here; the activity's dialog
            // then stays null and the next filter click requests again.
            @Override
            public void error(Throwable e) {
            }
        });
    }

    @Override
    public void requestReleaseJobs(PageConfig config) {
        // Loading is shown in start and hidden in disposable, so the indicator lasts as long as
        // the subscription.
        mDataManager.requestReleaseJobs(config, 0).subscribe(new BaseObserver<JobsResponse>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(JobsResponse result) {
                if (getView() != null) {
                    getView().onJobsResult(result);
                }
            }

            @Override
            public void error(NetException.ResponseException result) {
                if (getView() != null) {
                    getView().error(result.getMessage());
                }
            }

            @Override
            public void disposable(Disposable d) {
                remove(d);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    // 按第一个元素的确切类型判断列表类型
    private boolean instanceOf(List<?> result, Class<?> klass) {
        if (result.get(0).getClass() == klass) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }
}
