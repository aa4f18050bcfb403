/*
 * Does the network work for the agreement screen with RxJava. It streams the agreement document
 * into a file at a given path, uploads a picked picture and then updates the agreement info with
 * the returned file id, and fetches the current info for the logged-in user. Every subscription is
 * registered with add and later dropped with remove, both inherited from BasePresenter, and every
 * view callback first checks getView for null. Upload and info fetch do nothing unless the user is
 * logged in.
 */
package com.dranelin.hshq.ui.ent.my.agree;

import com.dranelin.base.retrofit.BaseResponse;
import com.dranelin.base.log.LogUtils;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.AgreementInfo;
import com.dranelin.hshq.utils.FileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class EntAgreePresenter extends BasePresenter<EntAgreeContract.View> implements EntAgreeContract.Presenter {
    private AppDataManager mDataManager=AppDataManager.getInstance();

    public EntAgreePresenter(EntAgreeContract.View view) {
        super(view);
    }

    @Override
    public void requestDownloadAgreement(String filePath) {
        // Only subscribeOn is set, so onNext runs on an io thread; that is why the error is posted
        // to the main thread and the activity posts its label change itself.
        mDataManager.downloadAgreement().subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    // Kept so onError and onComplete can remove this subscription from the
                    // presenter.
                    Disposable d;
                    // Percentage of the body written, 0 to 100; onDownComplete is only called when
                    // it reaches 100.
                    int progress;
                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d=d;
                        add(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        LogUtils.i("download continue");
                        InputStream is=responseBody.byteStream();
                        // OkHttp reports -1 when the length is unknown, which the total checks
                        // below handle.
                        long total=responseBody.contentLength();
                        FileOutputStream fos=null;
                        try {
                            File file= FileUtils.createFile(filePath);
                            fos=new FileOutputStream(file);
                            byte[] buf=new byte[1024];
                            int count;
                            long sum=0;
                            // Copies the body in 1 KB chunks until read returns -1 at end of
                            // stream.
                            while ((count=is.read(buf))!=-1){
                                fos.write(buf,0,count);
                                sum+=count;
                                if(total>0){
                                    // The product is computed in long before the int cast, e.g.
                                    // sum 512 of total 2048 gives 51200/2048 = 25.
                                    progress=(int)(sum*100/total);
                                }
                            }
                            // With an unknown length, finishing the loop without an exception
                            // counts as complete.
                            if(total<=0){
                                progress=100;
                            }
                            LogUtils.i("progress is "+progress);
                            is.close();
                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The error toast needs the main thread.
                            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                if(getView()!=null){
                                    getView().error(e.getMessage());
                                }
                            });
                        }finally {
                            // Runs on success and failure alike; closeQuietly skips a null fos and
                            // swallows IOException from a close.
                            closeQuietly(is);
                            closeQuietly(fos);
                            // Only report completion when the whole body was written
                            if(progress==100 && getView()!=null){
                                getView().onDownComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed download only drops the subscription; no error reaches the view
                        // from here.
                        remove(d);
                    }

                    @Override
                    public void onComplete() {
                    remove(d);
                    }
                });
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void requestUpload(String contacts, String phone, String filePath) {
        if(mDataManager.isLogin()){
            // The upload call blocks inside create, on the io thread chosen by subscribeOn, and
            // its returned string becomes the file id for the update request.
            Observable.create((ObservableOnSubscribe<String>) emitter ->
                    {
                        emitter.onNext(mDataManager.upload(mDataManager.getLoginInfo().getUid(),0,filePath,false));
                        emitter.onComplete();
                    }).flatMap((Function<String, ObservableSource<BaseResponse<AgreementInfo>>>) fileId
                    -> mDataManager.requestUpdateAgreementInfo(mDataManager.getLoginInfo().getUid(),fileId,contacts,phone))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<AgreementInfo>() {
                        @Override
                        public void start(Disposable disposable) {
                            // The disposable is tracked by the presenter, and loading is shown for
                            // the whole upload and update chain.
                            add(disposable);
                            if(getView()!=null){
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(AgreementInfo result) {
                            if(getView()!=null){
                                getView().onUpdateResult(result);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if(getView()!=null){
                                getView().error(e.getMessage());
                            }
                        }

                        @Override
                        public void disposable(Disposable disposable) {
                            // Loading is hidden and the subscription dropped in this callback
                            // rather than in success or error.
                            remove(disposable);
                            if(getView()!=null){
                                getView().hideLoading();
                            }
                        }
                    });
        }
    }

    @Override
    public void requestAgreementInfo() {
        if(mDataManager.isLogin()){
             // Unlike requestUpload, no schedulers are set here, so threading is left to the
             // Observable the data manager returns.
             mDataManager.requestAgreementInfo(mDataManager.getLoginInfo().getUid())
                     .subscribe(new BaseObserver<AgreementInfo>() {
                         @Override
                         public void start(Disposable disposable) {
                             add(disposable);
                             if(getView()!=null){
                                 getView().showLoading();
                             }
                         }

                         @Override
                         public void success(AgreementInfo result) {
                             if(getView()!=null){
                                 // The activity uses this result to fill the contact, phone and
                                 // picture.
                                 getView().onAgreementInfResult(result);
                             }
                         }

                         @Override
                         public void error(NetException.ResponseException e) {
                             if(getView()!=null){
                                 getView().error(e.getMessage());
                             }
                         }

                         @Override
                         public void disposable(Disposable disposable) {
                            remove(disposable);
                             if(getView()!=null){
                                 getView().hideLoading();
                             }
                         }
                     });
        }
    }
}
