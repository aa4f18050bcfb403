/*
 * Drives the resume basic-info screen: it submits the basic and expectation sections, uploads a
 * new photo first when one is picked, and loads the lookup lists the form's pickers need.
 * Submissions chain a refresh of the account info after a success code and store the result in the
 * shared AppDataManager before handing it to the view. Education, experience, marriage, politic
 * and user-type lists are cached in fields after the first load, while the grade and area lists
 * are fetched again on each call. Every subscription is registered with add on start and removed
 * with remove when it ends, and every callback checks getView for null before touching the view.
 */
package com.dranelin.hshq.ui.my.resume.basicinfo;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dranelin.base.log.LogUtils;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.App;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CheckResume;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.EduSalaryResp;
import com.dranelin.hshq.data.bean.PerCenterInfo;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.SelectedCity;
import com.dranelin.hshq.data.bean.address.City;
import com.dranelin.hshq.data.bean.address.District;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.Marriage;
import com.dranelin.hshq.data.bean.db.Politic;
import com.dranelin.hshq.data.bean.db.RegUsertype;
import com.dranelin.hshq.data.bean.db.StudentGrade;
import com.dranelin.hshq.data.local.SimpleObserver;
import com.dranelin.hshq.ui.login.LoginContract;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.ThreadHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance per view; all lookup caches start null and live only as long as this presenter.
 */
public class BasicInfoPresenter extends BasePresenter<BasicInfoContract.View> implements BasicInfoContract.Presenter {
    /**
     * Filled by getAddress with one entry per matched area id, in the order the ids were given;
     * getSelectedCities returns this same list.
     */
    private List<SelectedCity> mSelectedCities = new ArrayList<>();
    /**
     * Shared singleton, so login state, PerCenterInfo and the education value read here are the
     * ones other screens see.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    /**
     * Holds the task of the latest photo upload; a later upload replaces the reference.
     */
    private OSSAsyncTask mTask;

    /**
     * Null means not yet loaded; a non-null list, even an empty one, is served from memory by its
     * getter.
     */
    private List<Education> mEducations;
    /**
     * Only written, with the grades for the last education id asked for; getEducationGrade never
     * reads it back as a cache.
     */
    private List<StudentGrade> mStudentGrades;
    private List<Experience> mExperiences;
    private List<Marriage> mMarriages;
    private List<Politic> mPolitics;
    private List<RegUsertype> mRegUsertypes;
    /**
     * Last salary response, also readable through getEduSalary; stays null until requestEduSalary
     * succeeds.
     */
    private EduSalaryResp mSalaryResp;

    public BasicInfoPresenter(BasicInfoContract.View view) {
        super(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getLastAccount(LoginContract.OnCallBackListener listener) {

    }

    @Override
    public String getPhone() {
        // Returns null when no one is logged in, so callers must handle a missing phone number.
        if (mDataManager.isLogin()) {
            return mDataManager.getLoginInfo().getMobile();
        }
        return null;
    }

    /**
     * With an empty or null path the info is sent directly; otherwise the photo at path is
     * uploaded first and this method re-enters itself with a null path.
     */
    @Override
    public void requestUploadBasicInfo(ResumeInfo.BasicInfo info, String path) {
        // Without a login nothing happens at all: no loading indicator and no error reach the
        // view.
        if (!mDataManager.isLogin()) {
            return;
        }

        // Loading is shown before the branch, so in the photo case it stays up through the upload
        // and is shown again on re-entry; it is hidden by the disposable callback or by the upload
        // failure handler.
        if (getView() != null)
            getView().showLoading();

        if (TextUtils.isEmpty(path)) {
            // Code 0 switches to the account-info request, so the subscriber receives a
            // PerCenterInfo rather than the upload response; for example code 0 ends in
            // onUploadResult with the refreshed info, code 3 becomes a NetException and code -1 a
            // plain Exception.
            mDataManager.requestUploadBasicInfo(info).flatMap(response -> {
                if (response.getCode() == 0) {
                    return mDataManager.requestAccountInfo();
                } else if (response.getCode() > 0) {
                    throw NetException.handleException(response.getMsg(), response.getCode());
                }
                // Reached only for a negative code; the raw message is wrapped in a generic
                // Exception instead of going through handleException.
                throw new Exception(response.getMsg());
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PerCenterInfo>() {
                // Registered so the base presenter can dispose the chain when it tears down.
                @Override
                public void start(Disposable d) {
                    add(d);
                }

                @Override
                public void success(PerCenterInfo o) {
                    // The refreshed info is saved to the data manager only while a view is
                    // attached; if the view is gone the response is dropped without updating the
                    // shared copy.
                    if (getView() != null) {
                        mDataManager.setPerCenterInfo(o);
                        getView().onUploadResult(o);
                    }
                }

                @Override
                public void error(NetException.ResponseException exception) {
                    if (getView() != null)
                        getView().error(exception.msg);
                }

                // Runs when the chain ends, on success or error, so the loading indicator shown
                // above is always hidden on this path.
                @Override
                public void disposable(Disposable d) {
                    remove(d);
                    if (getView() != null)
                        getView().hideLoading();
                }
            });
        } else {
            // A new photo is first uploaded to OSS. Only on success is the basic info submitted,
            // by calling this method again with a null path so the plain upload branch runs. The
            // photo field then carries the remote key instead of the old value. The upload is made
            // under the current login's uid, as the expectation upload is.
            info.setUid(mDataManager.getLoginInfo().getUid());
            // The returned task is kept so it can be cancelled; the callback runs off the main
            // thread, hence the explicit hops to the UI thread below.
            mTask = mDataManager.asyncUpload(info.getUid(), 1, info.getPhoto(), path, false, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    //  主线程运行
                    BackgroundTasks.getInstance().runOnUiThread(() -> GlideUtils.clearMemoryCache(App.getInstance()));
                    // 子线程运行
                    ThreadHelper.INST.execute(() -> GlideUtils.clearDiskCache(App.getInstance()));
                    // Image caches are cleared before resubmitting, the memory cache on the UI
                    // thread and the disk cache on a worker thread.
                    LogUtils.i("object key is " + request.getObjectKey());
                    // The object key from the finished request is turned into the value stored in
                    // the photo field.
                    String key = mDataManager.createRemoteFilePath(request.getObjectKey());
                    info.setPhoto(key);
                    // Re-entry is posted to the UI thread so the second pass shows loading and
                    // subscribes from there; the null path sends it into the plain upload branch.
                    BackgroundTasks.getInstance().runOnUiThread(() -> requestUploadBasicInfo(info, null));
                }


                // No resubmission happens on failure, so the basic info is not saved when the
                // photo upload fails.
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常。
                    if (clientException != null) {
                        // 本地异常，如网络异常等。
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常。
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    // The loading shown before the upload has no chain to hide it, so it is hidden
                    // here explicitly.
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().hideLoading();
                            // A service exception with an empty message yields its raw message;
                            // otherwise a client exception's message wins, then the service
                            // message, else null; for example only a service exception with
                            // message "" and raw text "denied" shows "denied".
                            getView().error(serviceException != null && TextUtils.isEmpty(serviceException.getMessage()) ?
                                    serviceException.getRawMessage() : clientException != null ? clientException.getMessage()
                                    : serviceException != null ? serviceException.getMessage() : null);
                        }
                    });
                }
            });

            // mTask is stored so onDestroy can cancel the upload.
        }
    }

    /**
     * Loads the education list once and caches it; the view gets onEducationResult either way.
     */
    @Override
    public void getEducation() {
        // Two calls made before the first load finishes both start a load, and the later result
        // overwrites the cache.
        if (mEducations == null) {
            mDataManager.getEducation().subscribe(new SimpleObserver<List<Education>>() {
                @Override
                public void start(Disposable d) {
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(List<Education> educations) {
                    mEducations = educations;
                    if (getView() != null) {
                        getView().onEducationResult(educations);
                    }
                }

                // The cache stays null on failure, so the next call retries the load; the view
                // sees the throwable's toString text.
                @Override
                public void error(Throwable e) {
                    if (getView() != null)
                        getView().error(e.toString());
                }

                @Override
                public void complete(Disposable d) {
                    remove(d);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }

            });
        } else {
            // Cached data is delivered synchronously with no loading indicator.
            if (getView() != null) {
                getView().onEducationResult(mEducations);
            }
        }
    }

    /**
     * Same load-once pattern as getEducation, caching the experience list.
     */
    @Override
    public void getExperience() {
        if (mExperiences == null) {
            mDataManager.getExperiences().subscribe(new SimpleObserver<List<Experience>>() {
                @Override
                public void start(Disposable d) {
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(List<Experience> experiences) {
                    mExperiences = experiences;
                    if (getView() != null) {
                        getView().onExperienceResult(experiences);
                    }
                }

                @Override
                public void error(Throwable e) {
                    if (getView() != null)
                        getView().error(e.toString());
                }

                @Override
                public void complete(Disposable d) {
                    remove(d);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }

            });
        } else {
            if (getView() != null) {
                getView().onExperienceResult(mExperiences);
            }
        }
    }

    /**
     * Same load-once pattern, caching the marriage options.
     */
    @Override
    public void getMarriage() {
        if (mMarriages == null) {
            mDataManager.getMarriage().subscribe(new SimpleObserver<List<Marriage>>() {
                @Override
                public void start(Disposable d) {
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(List<Marriage> marriages) {
                    mMarriages = marriages;
                    if (getView() != null) {
                        getView().onMarriageResult(marriages);
                    }
                }

                @Override
                public void error(Throwable e) {
                    if (getView() != null)
                        getView().error(e.toString());
                }

                @Override
                public void complete(Disposable d) {
                    remove(d);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }

            });
        } else {
            if (getView() != null) {
                getView().onMarriageResult(mMarriages);
            }
        }
    }

    /**
     * Same load-once pattern, caching the politic options.
     */
    @Override
    public void getPolitic() {
        if (mPolitics == null) {
            mDataManager.getPolitic().subscribe(new SimpleObserver<List<Politic>>() {
                @Override
                public void start(Disposable d) {
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(List<Politic> politics) {
                    mPolitics = politics;
                    if (getView() != null) {
                        getView().onPoliticResult(politics);
                    }
                }

                @Override
                public void error(Throwable e) {
                    if (getView() != null)
                        getView().error(e.toString());
                }

                @Override
                public void complete(Disposable d) {
                    remove(d);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }

            });
        } else {
            if (getView() != null) {
                getView().onPoliticResult(mPolitics);
            }
        }
    }

    /**
     * Same load-once pattern, caching the user-type options.
     */
    @Override
    public void getRegUsertype() {
        if (mRegUsertypes == null) {
            mDataManager.getRegUsertype().subscribe(new SimpleObserver<List<RegUsertype>>() {
                @Override
                public void start(Disposable d) {
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(List<RegUsertype> regUsertyps) {
                    mRegUsertypes = regUsertyps;
                    if (getView() != null) {
                        getView().onRegUsertypeResult(regUsertyps);
                    }
                }

                @Override
                public void error(Throwable e) {
                    if (getView() != null)
                        getView().error(e.toString());
                }

                @Override
                public void complete(Disposable d) {
                    remove(d);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }

            });
        } else {
            if (getView() != null) {
                getView().onRegUsertypeResult(mRegUsertypes);
            }
        }
    }

    /**
     * Grades depend on the chosen education id, so they are loaded on every call with no cache
     * check.
     */
    @Override
    public void getEducationGrade(int eduId) {
        mDataManager.getStudentGrade(eduId).subscribe(new SimpleObserver<List<StudentGrade>>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(List<StudentGrade> studentGrades) {
                mStudentGrades = studentGrades;
                if (getView() != null) {
                    getView().onEducationGradeResult(studentGrades);
                }
            }

            @Override
            public void error(Throwable e) {
                if (getView() != null)
                    getView().error(e.toString());
            }

            @Override
            public void complete(Disposable d) {
                remove(d);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

        });
    }

    /**
     * ids is a comma-separated list of city or district ids to pre-select in the loaded area tree.
     */
    @Override
    public void getAddress(String ids) {
        // The marking runs inside map, on the io scheduler set below, before the tree reaches the
        // view on the main thread.
        mDataManager.getArea().map(provinces -> {
            // Null or empty ids leave the tree unmarked and add nothing to mSelectedCities.
            if (!TextUtils.isEmpty(ids)) {
                String[] list = ids.split(",");
                // mark the first city or district matching each selected id
                for (String id : list) {
                    provinceLoop:
                    for (Province province : provinces) {
                        for (City city : province.getCities()) {
                            // A city without districts is skipped entirely, so its own id can
                            // never be matched.
                            if (city.getDistricts() == null || city.getDistricts().isEmpty())
                                continue;

                            // A city match selects that city's first district and records district
                            // id 0; for id "12" on a city with id 12 this adds
                            // SelectedCity(provinceId, 12, 0, cityName).
                            if (String.valueOf(city.getId()).equals(id)) {
                                city.getDistricts().get(0).setSelected(true);
                                mSelectedCities.add(new SelectedCity(province.getId()
                                        , city.getId(), 0, city.getName()));
                                // Each id stops at its first match across all provinces; an id
                                // matching nothing adds nothing, and a repeated id adds another
                                // entry.
                                break provinceLoop;
                            }

                            // The city id is checked before its districts, so a value equal to
                            // both a city id and one of its district ids is taken as the city.
                            for (District district : city.getDistricts()) {
                                if (String.valueOf(district.getId()).equals(id)) {
                                    district.setSelected(true);
                                    mSelectedCities.add(new SelectedCity(province.getId()
                                            , city.getId(), district.getId(), district.getName()));
                                    break provinceLoop;
                                }
                            }
                        }
                    }
                }
            }

            // The same province list is returned, now carrying the selected flags set above.
            return provinces;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<Province>>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(List<Province> provinces) {
                        if (getView() != null) {
                            getView().onAddressResult(provinces);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        if (getView() != null)
                            getView().error(e.toString());
                    }

                    @Override
                    public void complete(Disposable d) {
                        remove(d);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }

                });
    }

    /**
     * Needs a login, a PerCenterInfo with a resume and a non-null education value; if any is
     * missing the view gets a fixed error text instead.
     */
    @Override
    public void requestEduSalary() {
        if (mDataManager.isLogin() && mDataManager.getPerCenterInfo() != null && mDataManager.getPerCenterInfo().getResume() != null && mDataManager.getEdu() != null) {
            mDataManager.requestEduSalary(mDataManager.getEdu())
                    .subscribe(new BaseObserver<EduSalaryResp>() {
                        // The disposable is not passed to add, and start shows no loading.
                        @Override
                        public void start(Disposable d) {

                        }

                        @Override
                        public void success(EduSalaryResp o) {
                            mSalaryResp = o;
                            if (getView() != null) {
                                getView().onEduSalaryResult(mSalaryResp);
                            }
                        }

                        // Errors produce no view callback, so the view hears back only on success.
                        @Override
                        public void error(NetException.ResponseException exception) {

                        }

                        @Override
                        public void disposable(Disposable d) {
                        }
                    });
        } else {
            if (getView() != null) {
                getView().error("未填写学历信息");
            }
        }
    }

    @Override
    public void uploadResumeExpect(ResumeInfo.ExpectInfo info) {
        if (!mDataManager.isLogin()) {
            return;
        }

        // The expectation info is always sent under the current login's uid, overwriting any uid
        // the caller set.
        info.setUid(mDataManager.getLoginInfo().getUid());

        // Unlike the basic-info upload, every non-zero code, negative ones included, goes through
        // handleException.
        mDataManager.requestUploadExpectInfo(info).flatMap(response -> {
            if (response.getCode() == 0) {
                return mDataManager.requestAccountInfo();
            }
            throw NetException.handleException(response.getMsg(), response.getCode());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PerCenterInfo>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null)
                    getView().showLoading();
            }

            @Override
            public void success(PerCenterInfo o) {
                if (getView() != null) {
                    mDataManager.setPerCenterInfo(o);
                    getView().onUploadResumeExpectResult(o);
                }
            }

            @Override
            public void error(NetException.ResponseException exception) {
                if (getView() != null)
                    getView().error(exception.msg);
            }

            @Override
            public void disposable(Disposable d) {
                remove(d);
                if (getView() != null)
                    getView().hideLoading();
            }
        });
    }

    /**
     * No schedulers are set here, so threading depends on what checkResume returns.
     */
    @Override
    public void checkResume(CheckResume param) {
        mDataManager.checkResume(param).subscribe(new BaseObserver<CheckResumeSuclResponse>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(CheckResumeSuclResponse o) {
                if (getView() != null) {
                    getView().onCheckResumeResult(o);
                }
            }

            @Override
            public void error(NetException.ResponseException exception) {
                if (getView() != null) {
                    // The whole exception's toString text is shown, not only its msg field as in
                    // the other handlers.
                    getView().error(exception.toString());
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

    /**
     * Fetches the job-fair user result for jobfairId and shows loading while it runs.
     */
    @Override
    public void requestJobfairUser(int jobfairId) {

        mDataManager.requestJobfairUser(jobfairId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CheckResumeSuclResponse>() {
            @Override
            public void start(Disposable d) {
                add(d);
                getView().showLoading();
            }

            @Override
            public void success(CheckResumeSuclResponse o) {
                if (getView() != null) {
                    getView().onRequestRequestJobfairUserResult(o);
                }
            }

            // On error the view first gets the message together with the code, then the same
            // message again as a generic error.
            @Override
            public void error(NetException.ResponseException exception) {
                if (getView() != null) {
                    getView().onRequestRequestJobfairUserResultHaveResult(exception.msg, exception.code);
                }
                if (getView() != null) {
                    getView().error(exception.msg);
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

    /**
     * Returns the live list, so changes by the caller are seen by later getAddress calls.
     */
    public List<SelectedCity> getSelectedCities() {
        return mSelectedCities;
    }

    public EduSalaryResp getEduSalary() {
        return mSalaryResp;
    }

    /**
     * True only when logged in and the login's isNew flag equals 1.
     */
    public boolean isNewAccount() {
        return mDataManager.isLogin() && mDataManager.getLoginInfo().getIsNew() == 1;
    }

    /**
     * The base teardown runs first, then any pending photo upload is dealt with.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The task is dropped after the check so a second onDestroy does nothing.
        if (mTask != null) {
            if (!mTask.isCanceled() || !mTask.isCompleted())
                mTask.cancel();
            mTask = null;
        }
    }
}
