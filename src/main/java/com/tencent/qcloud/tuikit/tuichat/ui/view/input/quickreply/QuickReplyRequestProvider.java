/*
 * Builds and sends the signed form POSTs behind the quick reply screens and related chat calls,
 * each to a fixed endpoint. Every request method derives a sign from the current hour and attaches
 * the same header set with the login token from TUILogin. It then enqueues the call on one shared
 * OkHttp client, so callers receive the result on an OkHttp callback thread, not the UI thread.
 * Endpoints are fixed when the instance is built, and the shared instance is reached through
 * getInstance.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.quickreply;

import android.util.Log;

import com.dranelin.hshq.data.remote.ServerHost;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.MD5Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class QuickReplyRequestProvider {

    private static final String TAG = "QuickReplyRequestProvider";

    /**
     * Each endpoint is the host returned by ServerHost.url joined to a fixed path with a slash.
     */
    private String mInterviewApi = String.format("%s/%s", ServerHost.url("https://www.service.example"), "miniapp/imchat/Interview/is_open_video");
    private String mImchatWordListApi = String.format("%s/%s", ServerHost.url("https://www.service.example"), "api2/imchat/settings/wordList");
    private String dismissRoomApi = String.format("%s/%s", ServerHost.url("https://www.service.example"), "miniapp/imchat/Interview/dismissRoom");

    private String mImchatAddOrUpdateWordListApi = String.format("%s/%s", ServerHost.url("https://www.service.example"), "api2/imchat/settings/addWord");
    private String mImchatDeleteWordListApi = String.format("%s/%s", ServerHost.url("https://www.service.example"), "api2/imchat/settings/delWord");
    private String mImchatTopWordListApi = String.format("%s/%s", ServerHost.url("https://www.service.example"), "api2/imchat/settings/toTop");
    private String mRequestCheckImAccountApi = String.format("%s/%s", ServerHost.url("https://www.service.example"), "api2/imchat/account/account_check");

    private OkHttpClient mHttpClient;
    /**
     * Hour-precision stamp whose text is the only input to every sign.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");

    /**
     * The holder class is loaded on the first call, so the shared instance is created lazily and
     * once, with class loading covering concurrent first calls.
     */
    public static QuickReplyRequestProvider getInstance() {
        return QuickReplyProviderHolder.instance;
    }

    private static class QuickReplyProviderHolder {
        private static final QuickReplyRequestProvider instance = new QuickReplyRequestProvider();
    }

    public QuickReplyRequestProvider() {
        // Fixing the zone makes the hour in the sign independent of the device's own time zone
        // setting.
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not the headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // keep the login token out of the request log
        interceptor.redactHeader("token");
        mHttpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();
    }

    public void requestInterview(Callback callback) {
        // MD5 of "date=" plus the hour stamp, so all calls within the same clock hour send the
        // same sign, which changes when the hour turns.
        String sign = com.tencent.qcloud.tuicore.util.MD5Utils.getMD5String("date" + "=" + format.format(new Date()));

        RequestBody requestBody = new FormBody.Builder()
                .add("usertype", TUILogin.getUserType() + "")
                .build();

        Request request = new Request.Builder()
                .url(mInterviewApi)
                .addHeader("sid", "")
                .addHeader("sign", sign)
                .addHeader("token", TUILogin.getToken())
                .addHeader("device", "android")
                .post(requestBody)
                .build();

        // enqueue runs the call on OkHttp's dispatcher threads and delivers onResponse or
        // onFailure there.
        mHttpClient.newCall(request).enqueue(callback);
    }

    public void requestWordList(int usertype, Callback callback) {
        String signstring = "date" + "=" + format.format(new Date());
        String sign = com.tencent.qcloud.tuicore.util.MD5Utils.getMD5String(signstring);

        RequestBody requestBody = new FormBody.Builder()
                .add("usertype", TUILogin.getUserType() + "")
                .build();

        Request request = new Request.Builder()
                .url(mImchatWordListApi)
                .addHeader("sid", "")
                .addHeader("sign", sign)
                .addHeader("token", TUILogin.getToken())
                .addHeader("device", "android")
                .post(requestBody)
                .build();
        mHttpClient.newCall(request).enqueue(callback);
    }

    public void requestCheckImAccountApi(String userId,Callback callback) {
        String signstring = "date" + "=" + format.format(new Date());
        String sign = MD5Utils.getMD5String(signstring);

        RequestBody requestBody = new FormBody.Builder()
                .add("UserID",  userId + "")
                .build();

        Request request = new Request.Builder()
                .url(mRequestCheckImAccountApi)
                .addHeader("sid", "")
                .addHeader("sign", sign)
                .addHeader("token", TUILogin.getToken())
                .addHeader("device", "android")
                .post(requestBody)
                .build();
        mHttpClient.newCall(request).enqueue(callback);
    }

    public void requestAddOrUpdateWordList(int usertype,int id,String word,Callback callback) {
        String signstring = "date" + "=" + format.format(new Date());
        String sign = MD5Utils.getMD5String(signstring);
        RequestBody requestBody;
        // An id of 0 omits the id field, so the server receives only usertype and words; any other
        // id, negatives included, is sent along with the words.
        if (id != 0) {
            requestBody = new FormBody.Builder()
                    .add("usertype", TUILogin.getUserType() + "")
                    .add("id",  id + "")
                    .add("words", word + "")
                    .build();
        } else {
            requestBody = new FormBody.Builder()
                    .add("usertype", TUILogin.getUserType() + "")
                    .add("words", word + "")
                    .build();
        }
        // Logs only the id, not the word text or the token.
        Log.v("WordList", "requestAddOrUpdateWordList:id= " + id);

        Request request = new Request.Builder()
                .url(mImchatAddOrUpdateWordListApi)
                .addHeader("sid", "")
                .addHeader("sign", sign)
                .addHeader("token", TUILogin.getToken())
                .addHeader("device", "android")
                .post(requestBody)
                .build();
        mHttpClient.newCall(request).enqueue(callback);
    }

    public void requestDelWordList(int id,Callback callback) {
        String signstring = "date" + "=" + format.format(new Date());
        String sign = MD5Utils.getMD5String(signstring);

        // Only the id identifies the phrase; no usertype goes with this call.
        RequestBody requestBody = new FormBody.Builder()
                .add("id",  id + "")
                .build();

        Request request = new Request.Builder()
                .url(mImchatDeleteWordListApi)
                .addHeader("sid", "")
                .addHeader("sign", sign)
                .addHeader("token", TUILogin.getToken())
                .addHeader("device", "android")
                .post(requestBody)
                .build();
        mHttpClient.newCall(request).enqueue(callback);
    }

    public void requestTopWordList(int id,Callback callback) {
        String signstring = "date" + "=" + format.format(new Date());
        String sign = MD5Utils.getMD5String(signstring);

        // Same form as the delete call, differing only in the endpoint.
        RequestBody requestBody = new FormBody.Builder()
                .add("id",  id + "")
                .build();

        Request request = new Request.Builder()
                .url(mImchatTopWordListApi)
                .addHeader("sid", "")
                .addHeader("sign", sign)
                .addHeader("token", TUILogin.getToken())
                .addHeader("device", "android")
                .post(requestBody)
                .build();
        mHttpClient.newCall(request).enqueue(callback);
    }
}
