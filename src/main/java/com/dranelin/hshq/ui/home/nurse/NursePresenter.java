/*
 * Loads nurse search results and filter groups from AppDataManager for the nurse view.
 * requestNurse subscribes to the search call, tracks its Disposable with add and remove, and wraps
 * it in showLoading and hideLoading before it delivers the list or an error text. requestFilter
 * subscribes to getJobFilter, and each success call can add one titled group to a list owned by
 * that call. The group type is chosen from the class of the list's first element. The list goes to
 * the view only in complete.
 */
package com.dranelin.hshq.ui.home.nurse;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.Nurseinfo;
import com.dranelin.hshq.data.bean.SearchNurseParams;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.data.bean.level.LevelParent;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NursePresenter extends BasePresenter<NurseContract.View> implements NurseContract.Presenter {

    private final AppDataManager mDataManager;

    public NursePresenter(NurseContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    /**
     * The view gets either onSearchResult or error, between the showLoading in start and the
     * hideLoading in disposable.
     */
    @Override
    public void requestNurse(SearchNurseParams params) {
        mDataManager.requestNurse(params)
                .subscribe(new BaseObserver<List<Nurseinfo>>() {
                    @Override
                    public void start(Disposable disposable) {
                        // Pairs with remove in disposable, so the presenter's add/remove tracking
                        // holds this subscription while the request is in flight.
                        add(disposable);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(List<Nurseinfo> searchNurseinfo) {
                        if (getView() != null) {
                            getView().onSearchResult(searchNurseinfo, "");
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException exception) {
                        if (getView() != null) {
                            // The view receives the exception's toString() text, not a resource
                            // string.
                            getView().error(exception.toString());
                        }
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        // This is the counterpart of start: it drops the tracked subscription and
                        // hides the loading that start showed.
                        remove(disposable);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void requestFilter() {
        // Each call builds a fresh list that the observer captures, so groups from two
        // requestFilter calls never mix.
        List<MultiItemEntity> datum = new ArrayList<>();
        mDataManager.getJobFilter()
                .subscribe(new SimpleObserver<List<?>>() {

                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    public void success(List<?> data) {
                        // This guard also protects instanceOf, which reads element 0 and would
                        // fail on an empty list.
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        // The chain matches exact classes and ignores a list of any other type.
                        // Groups are added in the order the lists arrive, not the order of these
                        // branches.
                        if (instanceOf(data, SalaryRegion.class)) {
                            LevelParent<LevelChild> parent = new LevelParent<>(mDataManager.getString(R.string.month_salary_region));
                            for (int i = 0; i < data.size(); i++) {
                                Object obj = data.get(i);
                                // Every salary child gets true as its second argument. In the
                                // other branches only index 0 does, so a three-item JobEducation
                                // list gives true, false, false.
                                parent.addSubItem(new LevelChild(obj, true));
                            }
                            datum.add(parent);
                        } else if (instanceOf(data, JobEducation.class)) {
                            LevelParent<LevelChild> parent = new LevelParent<>(mDataManager.getString(R.string.education_require));
                            for (int i = 0; i < data.size(); i++) {
                                Object obj = data.get(i);
                                parent.addSubItem(new LevelChild(obj, i == 0));
                            }
                            datum.add(parent);
                        } else if (instanceOf(data, JobExperience.class)) {
                            LevelParent<LevelChild> parent = new LevelParent<>(mDataManager.getString(R.string.work_experience));
                            for (int i = 0; i < data.size(); i++) {
                                Object obj = data.get(i);
                                parent.addSubItem(new LevelChild(obj, i == 0));
                            }
                            datum.add(parent);
                        } else if (instanceOf(data, EnterpriseNature.class)) {
                            LevelParent<LevelChild> parent = new LevelParent<>(mDataManager.getString(R.string.enterprise_nature));
                            for (int i = 0; i < data.size(); i++) {
                                Object obj = data.get(i);
                                parent.addSubItem(new LevelChild(obj, i == 0));
                            }
                            datum.add(parent);
                        } else if (instanceOf(data, EnterpriseScale.class)) {
                            LevelParent<LevelChild> parent = new LevelParent<>(mDataManager.getString(R.string.enterprise_scale));
                            for (int i = 0; i < data.size(); i++) {
                                Object obj = data.get(i);
                                parent.addSubItem(new LevelChild(obj, i == 0));
                            }
                            datum.add(parent);
                        }
                    }

                    @Override
                    public void error(Throwable e) {

                    }

                    // Delivers whatever has been gathered so far, which is an empty list if no
                    // emitted list matched a branch.
                    @Override
                    public void complete(Disposable disposable) {
                        remove(disposable);
                        if (getView() != null) {
                            getView().onFilterResult(datum);
                        }
                    }
                });
    }

    /**
     * Compares the exact runtime class of the first element with ==, so subclasses do not match
     * and the remaining elements are not checked. A JobExperience list tested with
     * JobExperience.class gives true. The list must be non-empty with a non-null first element.
     */
    private boolean instanceOf(List<?> list, Class<?> clz) {
        return list.get(0).getClass() == clz;
    }
}
