/*
 * Sends three authenticated HTTP calls to a backend through one shared OkHttp client: a POST
 * asking whether video interviews are open for the logged-in user type, a POST that dismisses a
 * room by id, and a GET for a word list. Each request carries the same headers: a sign made by
 * MD5-hashing "date=" plus the current hour, the login token and a device marker. Calls are
 * asynchronous, and the caller's Callback receives the response or failure. getInstance hands out
 * one lazily created shared instance, though the constructor stays public.
 */
package com.tencent.liteav.trtccalling.model;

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

public class TRTCProvider {
    private static final String TAG = "TRTCProvider";
    private static final String BASE_URL = ServerHost.url("https://www.api-host.example");
    private String mInterviewApi = String.format("%s/%s", BASE_URL, "miniapp/imchat/Interview/is_open_video");
    private String mImchatWordListApi = String.format("%s/%s", BASE_URL, "api2/imchat/settings/wordList");
    private String dismissRoomApi = String.format("%s/%s", BASE_URL, "miniapp/imchat/Interview/dismissRoom");
    private OkHttpClient mHttpClient;
    /**
     * The pattern stops at the hour, so every request made within the same hour carries the same
     * sign.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
    public static TRTCProvider getInstance() {
        return TRTCProviderHolder.instance;
    }

    /**
     * Class initialization runs once, so the shared instance is built only on the first
     * getInstance call.
     */
    private static class TRTCProviderHolder {
        private static final TRTCProvider instance = new TRTCProvider();
    }

    public TRTCProvider() {
        // Pins the hour used for the sign to Shanghai time whatever the device's own time zone is.
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs the request line and response status, not headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        mHttpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();
    }

    public void requestInterview(Callback callback) {
        // The request sign is the MD5 of the current hour in Shanghai time
        String sign = "date=" + format.format(new Date());
        sign = MD5Utils.getMD5String(sign);
        // The user type is sent as its decimal string form.
        RequestBody body = new FormBody.Builder()
                .add("usertype", TUILogin.getUserType() + "")
                .build();
        Request request = new Request.Builder()
                .url(mInterviewApi)
                .addHeader("sid", "")
                .addHeader("sign", sign)
                .addHeader("token", TUILogin.getToken())
                .addHeader("device", "android")
                .post(body)
                .build();
        // enqueue returns at once; the callback runs on an OkHttp worker thread, so UI work in it
        // must be posted to the main thread.
        mHttpClient.newCall(request).enqueue(callback);
    }

    public void dismissRoom(int roomId, Callback callback) {
        // Same hourly sign as requestInterview, built in one step.
        String sign = MD5Utils.getMD5String("date=" + format.format(new Date()));
        RequestBody body = new FormBody.Builder()
                .add("roomId", roomId + "")
                .build();
        Request request = new Request.Builder()
                .url(dismissRoomApi)
                .addHeader("sid", "")
                .addHeader("sign", sign)
                .addHeader("token", TUILogin.getToken())
                .addHeader("device", "android")
                .post(body)
                .build();
        mHttpClient.newCall(request).enqueue(callback);
    }

    public void requestWordList(Callback callback) {
        String sign = "date=" + format.format(new Date());
        sign = MD5Utils.getMD5String(sign);
        // No post() call, so the builder sends a GET with no body.
        Request request = new Request.Builder()
                .url(mImchatWordListApi)
                .addHeader("sid", "")
                .addHeader("sign", sign)
                .addHeader("token", TUILogin.getToken())
                .addHeader("device", "android")
                .build();
        mHttpClient.newCall(request).enqueue(callback);
    }
}
