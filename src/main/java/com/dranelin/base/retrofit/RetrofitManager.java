/*
 * Builds one Retrofit instance over an OkHttp client with 30-second timeouts and creates API
 * proxies from it. The client runs a chain of basic logging, a header-stamping interceptor and a
 * caller-supplied interceptor. Token, version, brand and model are static, so the setters on any
 * instance change the headers of every instance's later requests; the header interceptor reads
 * them anew on each call.
 */
package com.dranelin.base.retrofit;

import android.util.Log;

import com.dranelin.base.log.LogUtils;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.MD5Utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private static int ReadTimeOut = 30;
    private static int ConnectTimeOut = 30;
    private static int WriteTimeOut = 30;
    private Retrofit mRetrofit;
    private static String mToken = "";

    private static String mVersion = "unknown";
    private static String mBrand = "unknown";
    private static String mModel = "unknown";

    public void setToken(String token) {
        mToken = token;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    public void setBrand(String brand) {
        mBrand = brand;
    }

    public void setModel(String model) {
        mModel = model;
    }

    public RetrofitManager(String url, Interceptor interceptor) {
        //设置拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Hour-resolution format pinned to Asia/Shanghai, so the sign computed from it is the same
        // for every request within one hour in that zone.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH");
        sf.setTimeZone(DateUtils.getChinaTimeZone());

        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                //设置超时
                .connectTimeout(ConnectTimeOut, TimeUnit.SECONDS)
                .readTimeout(ReadTimeOut, TimeUnit.SECONDS)
                .writeTimeout(WriteTimeOut, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                //绑定自己的拦截器
                .addInterceptor(new HeaderInterceptor(sf))
                .addInterceptor(interceptor);

        mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()) //同步调用
                .build();

    }

    public <T> T createApi(Class<T> service) {
        return mRetrofit.create(service);
    }

    private static class HeaderInterceptor implements Interceptor {
        private SimpleDateFormat format;

        public HeaderInterceptor(SimpleDateFormat format) {
            this.format = format;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String date;
            // One formatter is shared by all concurrent requests, and SimpleDateFormat is not
            // thread-safe, hence the lock.
            synchronized (format) {
                date = format.format(new Date());
            }
            // The sign is the 32-character MD5 hex of the text date= followed by the hour string.
            String sign = MD5Utils.md5DigestAsHex("date=" + date);
            LogUtils.i("sign = " + sign);
            LogUtils.i("token set = " + (mToken != null && !mToken.isEmpty()));
            Request newRequest = request.newBuilder()
                    .addHeader("token", mToken)
                    .addHeader("sign", sign)
                    .addHeader("device", "android")
                    .addHeader("timezone", "Asia/Shanghai")
                    .addHeader("app-version", mVersion)
                    .addHeader("brand", mBrand)
                    .addHeader("model", mModel)
                    .method(request.method(), request.body())
                    .build();
            // 不打印请求头，避免token写入日志
            Log.v("token", "newRequest: " + newRequest.method() + " " + newRequest.url());
            return chain.proceed(newRequest);
        }
    }

}
