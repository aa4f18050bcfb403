/*
 * Drives a resume job-expectation screen: it uploads expectation data and then refreshes the
 * cached account info, loads option lists and their defaults, deletes an expectation entry,
 * matches comma-separated area ids against the area tree, and fetches a salary reference keyed by
 * the cached education. Each request uses an observer whose start hook passes its Disposable to
 * add() and whose end hook passes it to remove(), so the base presenter tracks in-flight work.
 * Most callbacks check getView() for null before touching the view. The selected-city list and the
 * salary response are the only state kept between calls, and both are read back through the
 * getters at the end.
 */
package com.dranelin.hshq.ui.my.resume.expect;

import android.text.TextUtils;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.BaseResponse;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.base.retrofit.NetException.ResponseException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.EduSalaryResp;
import com.dranelin.hshq.data.bean.PerCenterInfo;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.SelectedCity;
import com.dranelin.hshq.data.bean.address.City;
import com.dranelin.hshq.data.bean.address.District;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.ArrivalTime;
import com.dranelin.hshq.data.bean.db.JobNature;
import com.dranelin.hshq.data.bean.db.JobState;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExpectPresenter extends BasePresenter<ExpectContract.View> implements ExpectContract.Presenter{

    /**
     * getAddress appends one entry per matched id, and getSelectedCities returns this same list
     * instance rather than a copy.
     */
    private List<SelectedCity> mSelectedCities = new ArrayList<>();

    /**
     * Null until requestEduSalary succeeds; a failed or skipped request keeps whatever value was
     * stored before.
     */
    private EduSalaryResp mSalaryResp;
    /**
     * Shared data source for login state, the cached account info and every request made here.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    public ExpectPresenter(ExpectContract.View view) {
        super(view);
    }

    /**
     * Runs super.onResume() first so the base lifecycle logic happens, then re-requests the
     * salary, so each resume picks up the education in the current cached account info.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestEduSalary();
    }

    /**
     * Returns silently when logged out, so the view gets no callback at all; otherwise it uploads,
     * then fetches account info in the same chain so the view sees the refreshed profile.
     */
    @Override
    public void uploadResumeExpect(ResumeInfo.ExpectInfo expectInfo) {
        if(!mDataManager.isLogin()){
            return;
        }

        // Writes the uid into the caller's object in place; getLoginInfo() is read only after
        // isLogin() has passed.
        expectInfo.setUid(mDataManager.getLoginInfo().getUid());

        mDataManager.requestUploadExpectInfo(expectInfo).flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<PerCenterInfo>>>() {
            @Override
            public ObservableSource<BaseResponse<PerCenterInfo>> apply(BaseResponse<Object> response) throws Throwable {
                // Code 0 counts as success and continues to the account request; any other code,
                // e.g. 1, is thrown here, which ends the stream and sends the converted exception
                // to error() without requesting account info.
                if(response.getCode() != 0){
                    throw NetException.handleException(response.getMsg(), response.getCode());
                }else {
                    return mDataManager.requestAccountInfo();
                }
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseObserver<PerCenterInfo>() {
              // Loading shown here is hidden in disposable(), the hook paired with start in
              // BaseObserver.
              @Override
              public void start(Disposable disposable) {
                    add(disposable);
                    if(getView() != null){
                        getView().showLoading();
                    }
              }

              @Override
              public void success(PerCenterInfo perCenterInfo) {
                    if(getView() != null){
                        // The cache is updated only while a view is attached, because
                        // setPerCenterInfo sits inside the null check.
                        mDataManager.setPerCenterInfo(perCenterInfo);
                        getView().onUploadResumeExpectResult(perCenterInfo);
                    }
              }

              @Override
              public void error(ResponseException e) {
                    if(getView() != null){
                        getView().error(e.msg);
                    }
              }

              @Override
              public void disposable(Disposable disposable) {
                    remove(disposable);
                    if(getView() != null){
                        getView().hideLoading();
                    }
              }
          });
    }

    /**
     * No schedulers are applied in this chain, so threading follows whatever getJaoNature()
     * returns; errors reach the view as e.toString(), which includes the exception class name.
     */
    @Override
    public void getJobNature() {
        mDataManager.getJaoNature().subscribe(new SimpleObserver<List<JobNature>>() {
            @Override
            public void start(Disposable disposable) {
                add(disposable);
            }

            @Override
            public void success(List<JobNature> jobNatures) {
                if(getView() != null){
                    getView().onJobNatureResult(jobNatures);
                }
            }

            @Override
            public void error(Throwable e) {
                if(getView() != null){
                    getView().error(e.toString());
                }
            }

            @Override
            public void complete(Disposable disposable) {
                remove(disposable);
            }
        });
    }

    /**
     * Same pattern as getJobNature: subscribes directly without schedulers and forwards the loaded
     * list or the error text to the view.
     */
    @Override
    public void getArrivalTime() {
        mDataManager.getArrivalTime().subscribe(new SimpleObserver<List<ArrivalTime>>() {

            @Override
            public void start(Disposable disposable) {
                add(disposable);
            }

            @Override
            public void success(List<ArrivalTime> arrivalTimeList) {
                if(getView() != null){
                    getView().onArrivalTimeResult(arrivalTimeList);
                }
            }

            @Override
            public void error(Throwable e) {
                if(getView() != null){
                    getView().error(e.toString());
                }
            }

            @Override
            public void complete(Disposable disposable) {
                remove(disposable);
            }
        });
    }

    /**
     * Same pattern as getJobNature, for the job-state option list.
     */
    @Override
    public void getJobState() {
        mDataManager.getJobState().subscribe(new SimpleObserver<List<JobState>>() {
            @Override
            public void start(Disposable disposable) {
                add(disposable);
            }

            @Override
            public void success(List<JobState> jobStates) {
                if(getView() != null){
                    getView().onJobStateResult(jobStates);
                }
            }

            @Override
            public void error(Throwable e) {
                if(getView() != null){
                    getView().error(e.toString());
                }
            }

            @Override
            public void complete(Disposable disposable) {
                remove(disposable);
            }
        });
    }

    /**
     * A null id or a logged-out user returns with no callback. The delete uses type "expect" and
     * hands the raw result straight to the view without refreshing account info, unlike
     * deleteInfo.
     */
    @Override
    public void delete(Integer id) {
        if(id == null || !mDataManager.isLogin()){
            return;
        }

        mDataManager.requestDeleteInfo(id,
                mDataManager.getLoginInfo().getUid(), "expect").subscribe(new BaseObserver<Object>() {
            @Override
            public void start(Disposable disposable) {
                add(disposable);
                if(getView() != null){
                    getView().showLoading();
                }
            }

            @Override
            public void success(Object result) {
                if(getView() != null){
                    getView().onDeleteResult(result);
                }
            }

            @Override
            public void error(ResponseException e) {
                if(getView() != null){
                    getView().error(e.toString());
                }
            }

            @Override
            public void disposable(Disposable disposable) {
                remove(disposable);
                if(getView() != null){
                    getView().hideLoading();
                }
            }
        });
    }

    @Override
    public void getAddress(String addressId) {
        // Marks the cities/districts matching the comma-separated ids as selected
        mDataManager.getArea().map(new Function<List<Province>, List<Province>>() {
            @Override
            public List<Province> apply(List<Province> provinces) throws Throwable {
                // A null or empty id string skips matching, so the tree is emitted unchanged. Each
                // id is compared, in string form, first against a city's own id and then against
                // that city's district ids.
                if(!TextUtils.isEmpty(addressId)){
                    for (String id : addressId.split(",")){
                        ProvinceFor:for (Province province : provinces){
                            CityFor:for (City city : province.getCities()){
                                // A city with no districts is skipped entirely, even if its own id
                                // matches, because a city match needs a first district to mark.
                                if(city.getDistricts() == null || city.getDistricts().isEmpty()){
                                    continue CityFor;
                                }
                                // Example: for "12,305", if city 12 has districts, its first
                                // district is marked and SelectedCity(provinceId, 12, 0, cityName)
                                // is recorded; district 305 is then recorded with its own id and
                                // name.
                                if(String.valueOf(city.getId()).equals(id)){
                                    city.getDistricts().get(0).setSelected(true);
                                    mSelectedCities.add(new SelectedCity(province.getId(), city.getId(), 0, city.getName()));
                                    // Leaving the province loop ends the search for this id at its
                                    // first match and moves on to the next id; an id repeated in
                                    // the string is matched and recorded again.
                                    break ProvinceFor;
                                }

                                for (District district : city.getDistricts()){
                                    if(String.valueOf(district.getId()).equals(id)){
                                        district.setSelected(true);
                                        mSelectedCities.add(new SelectedCity(province.getId(), city.getId(), district.getId(), district.getName()));
                                        break ProvinceFor;
                                    }
                                }
                            }
                        }
                    }
                }

                // The same list, mutated in place, is emitted. Because subscribeOn sits after map,
                // this matching runs on the io scheduler.
                return provinces;
            }
        })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SimpleObserver<List<Province>>() {
              @Override
              public void start(Disposable disposable) {
                    add(disposable);
                    if(getView() != null){
                        getView().showLoading();
                    }
              }

              @Override
              public void success(List<Province> provinces) {
                    if(getView() != null){
                        getView().onAddressResult(provinces);
                    }
              }

              @Override
              public void error(Throwable e) {
                    if(getView() != null){
                        getView().error(e.toString());
                    }
              }

              @Override
              public void complete(Disposable disposable) {
                    remove(disposable);
                    if(getView() != null){
                        getView().hideLoading();
                    }
              }
          });
    }

    /**
     * Starts three independent lookups; each result arrives through its own view callback, in no
     * fixed order.
     */
    @Override
    public void getDefaultValue() {
        getDefaultJobNature();
        getDefaultArrivalTime();
        getDefaultJobState();
    }

    /**
     * Needs login, cached account info, a resume and its education; if any is missing the view
     * gets a fixed error message and no request is sent.
     */
    @Override
    public void requestEduSalary() {
        if(mDataManager.isLogin() && mDataManager.getPerCenterInfo() != null
                && mDataManager.getPerCenterInfo().getResume() != null
                && mDataManager.getPerCenterInfo().getResume().getEdu() != null){

            // The disposable is passed to add(), errors are ignored, and no schedulers are
            // applied. Only a successful response changes mSalaryResp.
            mDataManager.requestEduSalary(mDataManager.getPerCenterInfo().getResume().getEdu()).subscribe(new BaseObserver<EduSalaryResp>() {
                @Override
                public void start(Disposable d) {
                    add(d);
                }

                @Override
                public void success(EduSalaryResp eduSalaryResp) {
                    mSalaryResp = eduSalaryResp;
                }

                @Override
                public void error(ResponseException e) {

                }

                @Override
                public void disposable(Disposable disposable) {
                    remove(disposable);
                }
            });
        }else{
            if(getView() != null){
                getView().error("未填写学历信息");
            }
        }
    }

    /**
     * Sends the same delete request as delete(), but on success refreshes account info first and
     * reports the result only after the new info is cached.
     */
    @Override
    public void deleteInfo(Integer id) {

        if(id == null || !mDataManager.isLogin()){
            return;
        }

        mDataManager.requestDeleteInfo(id,
                mDataManager.getLoginInfo().getUid(), "expect").subscribe(new BaseObserver<Object>() {
            @Override
            public void start(Disposable disposable) {
                add(disposable);
                if(getView() != null){
                    getView().showLoading();
                }
            }

            @Override
            public void success(Object result) {

                // The refresh observer never shows loading itself, so hideLoading is called right
                // after the refresh starts; disposable() may call it again when the delete stream
                // ends.
                if(getView() != null){
                    requestPersonalInfo(result);
                }
                if(getView() != null){
                    getView().hideLoading();
                }
            }

            @Override
            public void error(ResponseException e) {
                if(getView() != null){
                    getView().error(e.toString());
                }
            }

            @Override
            public void disposable(Disposable disposable) {
                remove(disposable);
                if(getView() != null){
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * Carries the delete result through to onDeleteResult, reported only after the refreshed
     * account info is stored; on failure the view gets e.getMessage() and no delete result.
     */
    private void requestPersonalInfo(Object result) {

        mDataManager.requestAccountInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PerCenterInfo>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    public void success(PerCenterInfo perCenterInfo) {
                        if(getView() != null){
                            mDataManager.setPerCenterInfo(perCenterInfo);
                            getView().onDeleteResult(result);
                        }
                    }

                    @Override
                    public void error(ResponseException e) {
                        if (getView() != null) {
                            getView().error(e.getMessage());
                        }
                    }


                    @Override
                    public void disposable(Disposable disposable) {
                        remove(disposable);
                    }
                });
    }

    /**
     * Queries job-fair membership for the given id, showing loading until the stream ends.
     */
    @Override
    public void requestJobfairUser(int jobfairId) {
        mDataManager.requestJobfairUser(jobfairId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckResumeSuclResponse>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                        getView().showLoading();
                    }

                    @Override
                    public void success(CheckResumeSuclResponse result) {
                        if(getView() != null){
                            getView().onRequestRequestJobfairUserResult(result);
                        }
                    }

                    // On failure the view gets both the code-carrying callback, so it can act on
                    // the specific code, and the plain error message.
                    @Override
                    public void error(ResponseException e) {
                        if(getView() != null){
                            getView().onRequestRequestJobfairUserResultHaveResult(e.msg,e.code);
                        }
                        if(getView() != null){
                            getView().error(e.msg);
                        }
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        remove(disposable);
                        if(getView() != null){
                            getView().hideLoading();
                        }
                    }
                });
    }

    /**
     * Wraps the synchronous default lookup in Observable.create so it runs on the io scheduler,
     * and the result is delivered on the main thread.
     */
    private void getDefaultJobNature() {

        Observable.create(new ObservableOnSubscribe<JobNature>() {
            @Override
            public void subscribe(ObservableEmitter<JobNature> e) throws Throwable {
                JobNature jobNature = mDataManager.getDefaultJobNature();

                // A missing default becomes a NullPointerException, which the empty error()
                // swallows, so the view receives no default; otherwise exactly one item is emitted
                // before completion.
                if (jobNature == null){
                    e.onError(new NullPointerException());
                }else{
                    e.onNext(jobNature);
                    e.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SimpleObserver<JobNature>() {
              @Override
              public void start(Disposable disposable) {
                add(disposable);
              }

              @Override
              public void success(JobNature jobNature) {
                    if(getView() != null){
                        getView().onDefaultJobNature(jobNature);
                    }
              }

              @Override
              public void error(Throwable e) {

              }

              @Override
              public void complete(Disposable disposable) {
                    remove(disposable);
              }
          });
    }

    /**
     * Same wrapping as getDefaultJobNature: a null default ends in a swallowed error, and a found
     * value is passed to onDefaultArrivalTime on the main thread.
     */
    private void getDefaultArrivalTime() {
        Observable.create(new ObservableOnSubscribe<ArrivalTime>() {
            @Override
            public void subscribe(ObservableEmitter<ArrivalTime> e) throws Throwable {
                ArrivalTime arrivalTime = mDataManager.getDefaultArrivalTime();
                if(arrivalTime == null){
                    e.onError(new NullPointerException());
                }else{
                    e.onNext(arrivalTime);
                    e.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SimpleObserver<ArrivalTime>() {
              @Override
              public void start(Disposable disposable) {
                    add(disposable);
              }

              @Override
              public void success(ArrivalTime arrivalTime) {
                    if(getView() != null){
                        getView().onDefaultArrivalTime(arrivalTime);
                    }
              }

              @Override
              public void error(Throwable e) {

              }

              @Override
              public void complete(Disposable disposable) {
                    remove(disposable);
              }
          });
    }

    /**
     * Same wrapping as getDefaultJobNature; a null default ends silently, and a found value goes
     * to onDefaultJobState.
     */
    private void getDefaultJobState() {

        Observable.create(new ObservableOnSubscribe<JobState>() {
            @Override
            public void subscribe(ObservableEmitter<JobState> e) throws Throwable {
                JobState jobState = mDataManager.getDefaultJobState();
                if(jobState == null){
                    e.onError(new NullPointerException());
                }else{
                    e.onNext(jobState);
                    e.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SimpleObserver<JobState>() {
              @Override
              public void start(Disposable disposable) {
                    add(disposable);
              }

              @Override
              public void success(JobState jobState) {
                    if(getView() != null){
                        getView().onDefaultJobState(jobState);
                    }
              }

              @Override
              public void error(Throwable e) {

              }

              @Override
              public void complete(Disposable disposable) {
                    remove(disposable);
              }
          });
    }

    /**
     * Returns the live list that getAddress fills, so later getAddress calls change what a caller
     * already holds.
     */
    public List<SelectedCity> getSelectedCities() {
        return mSelectedCities;
    }

    /**
     * Returns the last successful salary response, or null if none has arrived yet;
     * requestEduSalary updates it without notifying the view.
     */
    public EduSalaryResp getEduSalary() {
        return mSalaryResp;
    }
}
