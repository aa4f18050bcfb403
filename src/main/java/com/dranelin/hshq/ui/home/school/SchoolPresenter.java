/*
 * Fetches the school enterprise search and the school job search in one chain, and hands each list
 * to the view according to its response type. The two requests are concatenated, run on the io
 * scheduler and delivered on the main thread. The subscription's Disposable is registered with the
 * base presenter through add.
 */
package com.dranelin.hshq.ui.home.school;

import com.dranelin.base.retrofit.BaseResponse;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.Enterprise;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.RecruitMultiItem;
import com.dranelin.hshq.data.bean.SearchEntParams;
import com.dranelin.hshq.data.bean.SearchEntResult;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.data.bean.SearchResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SchoolPresenter extends BasePresenter<SchoolContract.View> implements SchoolContract.Presenter {

    private AppDataManager mDataManager;

    public SchoolPresenter(SchoolContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestInfo() {
        // This is the same action string that SchoolRecruitActivity passes on when a job header is
        // tapped.
        SearchJobParams params = new SearchJobParams();
        params.setAction("is_xiaozhao=1");
        SearchEntParams searchEntParams = new SearchEntParams();
        searchEntParams.setIsSchool();
        List<RecruitMultiItem> items = new ArrayList<>();
        // concat subscribes to the job search only after the enterprise search completes, so
        // enterprises arrive first. An error in the first request ends the chain before the job
        // request is made.
        Observable.concat(mDataManager.requestSearchEnt(searchEntParams),
                mDataManager.requestSearchJob(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<?> r) {
                        // Responses with a non-zero code are skipped without telling the view.
                        if (r.getCode() == 0) {
                            Object data = r.getData();
                            // The payload type picks the callback: SearchResult carries jobs and
                            // SearchEntResult carries enterprises, and any other payload is
                            // dropped.
                            if (data instanceof SearchResult) {
                                List<Job> job = ((SearchResult) data).getData();
                                if (getView() != null) {
                                    getView().onJobResult(job);

                                }
                            } else if (data instanceof SearchEntResult) {
                                List<Enterprise> enterprise = ((SearchEntResult) data).getList();
                               if (getView() != null) {
                                   getView().onEnterpriseResult(enterprise);
                               }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This single error callback covers a failure in either request.
                        if (getView() != null) {
                            getView().error();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
