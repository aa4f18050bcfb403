/*
 * Drives the job release screen by asking AppDataManager for option lists, default selections, job
 * details, deletions and jobfair checks, then handing each outcome to the view. Every subscription
 * is passed to the presenter's add in its start callback and to remove when it finishes. Network
 * calls use BaseObserver, whose start and disposable callbacks show and hide the view's loading
 * state. Local lookups use SimpleObserver and show no loading. Observables built here read on
 * Schedulers.io() and deliver on the Android main thread, so view methods are called from the UI
 * thread.
 */
package com.dranelin.hshq.ui.ent.my.release;

import com.dranelin.base.retrofit.BaseResponse;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.JobDetail;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.db.AgeRegion;
import com.dranelin.hshq.data.bean.db.ArrivalTime;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.data.bean.db.JobMarriage;
import com.dranelin.hshq.data.bean.db.RecruitsCount;
import com.dranelin.hshq.data.bean.db.Welfare;
import com.dranelin.hshq.data.local.SimpleObserver;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ReleaseJobPresenter extends BasePresenter<ReleaseJobContract.View> implements ReleaseJobContract.Presenter {
    /**
     * Singleton taken in the constructor; every method reaches login state, remote requests,
     * lookup tables or string resources through it.
     */
    private AppDataManager mDataManager;

    public ReleaseJobPresenter(ReleaseJobContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestRelease(ReleaseJob job) {
        if(mDataManager.isLogin()) {
            Observable<BaseResponse<ReleaseJob>> observable;
            // A job with a null id has never been saved and is created; a job that already carries
            // an id is sent as an update instead.
            if(job.getId() == null) {
                observable = mDataManager.requestReleaseJob(job);
            }else {
                observable = mDataManager.requestUpdateJob(job);
            }
            observable.subscribe(new BaseObserver<ReleaseJob>() {
                @Override
                public void start(Disposable disposable) {
                    // Paired with remove in disposable below; between the two calls the view shows
                    // its loading state.
                    ReleaseJobPresenter.this.add(disposable);
                    if(getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(ReleaseJob result) {
                    // getView() can be null once the view has detached, so the result is only
                    // delivered while a view is attached.
                    if(getView() != null){
                        getView().onReleaseResult(result);
                    }
                }

                @Override
                public void error(NetException.ResponseException e) {
                    // Shows the message carried by the network response exception.
                    if(getView() != null){
                        getView().error(e.msg);
                    }
                }
                @Override
                public void disposable(Disposable d) {
                    // Ends the request: drops the subscription from the presenter and clears the
                    // loading state started in start.
                    ReleaseJobPresenter.this.remove(d);
                    if(getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        }
    }

    @Override
    public void getWelfare() {
        mDataManager.getWelfare().subscribe(new SimpleObserver<List<Welfare>>() {

            @Override
            public void start(Disposable disposable) {
                add(disposable);
            }

            @Override
            public void success(List<Welfare> data) {
                if(getView() != null) {
                    getView().onWelfareResult(data);
                }
            }

            @Override
            public void error(Throwable e) {

            }

            @Override
            public void complete(Disposable disposable) {
                // Balances the add done in start once the stream has finished.
                remove(disposable);
            }
        });
    }

    @Override
    public void getRecruit() {
        mDataManager.getRecruitsCount().subscribe(new SimpleObserver<List<RecruitsCount>>() {

            @Override
            public void start(Disposable disposable) {
                add(disposable);
            }

            @Override
            public void success(List<RecruitsCount> data) {
                if(getView() != null) {
                    getView().onRecruitResult(data);
                }
            }

            @Override
            public void error(Throwable e) {
                if(getView() != null) {
                    getView().error(e.getMessage());
                }
            }

            @Override
            public void complete(Disposable disposable) {
                remove(disposable);
            }
        });
    }

    @Override
    public void getArrivalTime() {
        mDataManager.getArrivalTime().subscribe(new SimpleObserver<List<ArrivalTime>>() {

            @Override
            public void start(Disposable disposable) {
                add(disposable);
            }

            @Override
            public void success(List<ArrivalTime> data) {
                if(getView() != null) {
                    getView().onArrivalTimeResult(data);
                }
            }

            @Override
            public void error(Throwable e) {
                if(getView() != null) {
                    getView().error(e.getMessage());
                }
            }

            @Override
            public void complete(Disposable disposable) {
                remove(disposable);
            }
        });
    }

    @Override
    public void getAgeRegion() {
        mDataManager.getAgeRegion().subscribe(new SimpleObserver<List<AgeRegion>>() {

            @Override
            public void start(Disposable disposable) {
                add(disposable);
            }

            @Override
            public void success(List<AgeRegion> data) {
                if(getView() != null) {
                    getView().onAgeRegionResult(data);
                }
            }

            @Override
            public void error(Throwable e) {
                if(getView() != null) {
                    getView().error(e.getMessage());
                }
            }

            @Override
            public void complete(Disposable disposable) {
                remove(disposable);
            }
        });
    }

    @Override
    public void getEducation() {
        Observable.create(new ObservableOnSubscribe<List<JobEducation>>() {
            @Override
            public void subscribe(ObservableEmitter<List<JobEducation>> emitter) throws Throwable {
                List<JobEducation> jobEducations = mDataManager.getJobEducations();
                // Emits exactly one list and then completes. A null list would reach error as a
                // NullPointerException, because RxJava rejects null values.
                emitter.onNext(jobEducations);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<JobEducation>>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    public void success(List<JobEducation> data) {
                        if(getView() != null) {
                            getView().onEduResult(data);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        if(getView() != null) {
                            getView().error(e.getMessage());
                        }
                    }

                    @Override
                    public void complete(Disposable disposable) {
                        remove(disposable);
                    }
                });
    }

    @Override
    public void getMarriage() {
        Observable.create(new ObservableOnSubscribe<List<JobMarriage>>() {
            @Override
            public void subscribe(ObservableEmitter<List<JobMarriage>> emitter) throws Throwable {
                List<JobMarriage> jobMarriage = mDataManager.getJobMarriage();
                emitter.onNext(jobMarriage);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<JobMarriage>>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    public void success(List<JobMarriage> data) {
                        if(getView() != null) {
                            getView().onMarriageResult(data);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        if(getView() != null) {
                            getView().error(e.getMessage());
                        }
                    }

                    @Override
                    public void complete(Disposable disposable) {
                        remove(disposable);
                    }
                });
    }

    @Override
    public void getExperience() {
        Observable.create(new ObservableOnSubscribe<List<JobExperience>>() {
            @Override
            public void subscribe(ObservableEmitter<List<JobExperience>> emitter) throws Throwable {
                List<JobExperience> jobExperience = mDataManager.getJobExperience();
                emitter.onNext(jobExperience);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<JobExperience>>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    public void success(List<JobExperience> data) {
                        if(getView() != null) {
                            getView().onExperienceResult(data);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        if(getView() != null) {
                            getView().error(e.getMessage());
                        }
                    }

                    @Override
                    public void complete(Disposable disposable) {
                        remove(disposable);
                    }
                });
    }

    @Override
    public boolean isCertified() {
        return mDataManager.isLogin() && mDataManager.getEntCenterInfo().isAuth();
    }

    @Override
    public void getDefaultValue() {
        getDefaultRecruitsCount();
        getDefaultArrivalTime();
        getDefaultSex();
        getDefaultAge();
    }

    @Override
    public void requestJobDetail(Integer jobid) {
        mDataManager.requestJobDetail(jobid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JobDetail>() {
                    @Override
                    public void start(Disposable disposable) {
                        ReleaseJobPresenter.this.add(disposable);
                        if(getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(JobDetail jobDetail) {
                        if (getView() != null) {
                            getView().onDetailResult(jobDetail);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if(getView() != null) {
                            getView().error(e.msg);
                        }
                    }

                    @Override
                    public void disposable(Disposable d) {
                        ReleaseJobPresenter.this.remove(d);
                        if(getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void requestDelJob(Integer jobid) {
        mDataManager.requestDelJob(jobid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JobDetail>() {
                    @Override
                    public void start(Disposable disposable) {
                        ReleaseJobPresenter.this.add(disposable);
                        if(getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(JobDetail jobDetail) {
                        if (getView() != null) {
                            getView().onDelJobResult(jobDetail);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if(getView() != null) {
                            getView().error(e.msg);
                        }
                    }

                    @Override
                    public void disposable(Disposable d) {
                        ReleaseJobPresenter.this.remove(d);
                        if(getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void requestJobfairCom(int jobfairId) {
        mDataManager.requestJobfairCom(jobfairId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckResumeSuclResponse>() {
                    @Override
                    public void start(Disposable disposable) {
                        // Here add and remove are called directly on the presenter instead of
                        // through ReleaseJobPresenter.this; both forms reach the same outer
                        // methods, because BaseObserver does not shadow them.
                        add(disposable);
                        getView().showLoading();
                    }

                    @Override
                    public void success(CheckResumeSuclResponse result) {
                        if (getView() != null) {
                            getView().onRequestRequestJobfairComResult(result);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().onRequestRequestJobfairComHaveResult(e.msg,e.code);
                        }
                        if(getView() != null) {
                            getView().error(e.msg);
                        }
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        if(getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }


    /**
     * Looks up the recruit-count entry matching the fixed label on an io thread. A null result
     * becomes onError instead of an emission; since error is empty, handleRecruitsCount is then
     * never called and the view keeps its current selection.
     */
    private void getDefaultRecruitsCount() {
        Observable.create(new ObservableOnSubscribe<RecruitsCount>() {

            @Override
            public void subscribe(ObservableEmitter<RecruitsCount> emitter) throws Throwable {
                // The data manager is queried by label here, whereas the arrival-time and age
                // defaults come from dedicated getDefault* methods.
                RecruitsCount defaultCount = mDataManager.getRecruitsCount("不限");
                if (defaultCount != null) {
                    emitter.onNext(defaultCount);
                    emitter.onComplete();
                } else {
                    // Needed because onNext cannot carry null; signalling an error ends the stream
                    // without calling success.
                    emitter.onError(new Exception());
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RecruitsCount>() {

            @Override
            public void start(Disposable disposable) {
                add(disposable);
            }

            @Override
            public void success(RecruitsCount data) {
                if(getView() != null) {
                    getView().handleRecruitsCount(data);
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
     * Same null-to-error pattern as getDefaultRecruitsCount, using the data manager's default
     * arrival time and delivering to handleArrivalTime.
     */
    private void getDefaultArrivalTime() {
        Observable.create(new ObservableOnSubscribe<ArrivalTime>() {

            @Override
            public void subscribe(ObservableEmitter<ArrivalTime> emitter) throws Throwable {
                ArrivalTime defaultTime = mDataManager.getDefaultArrivalTime();
                if(defaultTime != null) {
                    emitter.onNext(defaultTime);
                    emitter.onComplete();
                }else {
                    emitter.onError(new Exception());
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<ArrivalTime>() {

            @Override
            public void start(Disposable disposable) {
                add(disposable);
            }

            @Override
            public void success(ArrivalTime data) {
                if(getView() != null) {
                    getView().handleArrivalTime(data);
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

    private void getDefaultSex() {
        // No lookup is needed: the default is fixed at index 3 with the R.string.nature_unlimited
        // text. BackgroundTasks runs it on the UI thread, like the observable-based defaults.
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            if (getView() != null) {
                getView().handleSex(3, mDataManager.getString(R.string.nature_unlimited));
            }
        });
    }

    private void getDefaultAge() {
        // Same null-to-error pattern as the other defaults, written with a lambda instead of an
        // anonymous ObservableOnSubscribe, and delivering to handleAge.
        Observable.create((ObservableOnSubscribe<AgeRegion>) emitter -> {
            AgeRegion defaultAgeRegion = mDataManager.getDefaultAgeRegion();
            if(defaultAgeRegion != null) {
                emitter.onNext(defaultAgeRegion);
                emitter.onComplete();
            }else {
                emitter.onError(new Exception());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<AgeRegion>() {

            @Override
            public void start(Disposable disposable) {
                add(disposable);
            }

            @Override
            public void success(AgeRegion data) {
                if(getView() != null) {
                    getView().handleAge(data);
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
}
