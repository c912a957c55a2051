/*
 * Builds one shared Retrofit client for the backend and hands out its ApiService proxy. The
 * constructor sets up OkHttp with 15-second read and connect timeouts and full body logging, then
 * Retrofit with Gson conversion and RxJava2 call adaptation. The instance is created lazily on the
 * first getService call, through the holder class, so every caller shares the same client.
 */
package com.quabedor.newsqudatingapp;

import com.quabedor.newsqudatingapp.data.SplashModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class Api {
    private static Retrofit mRetrofit;
    private ApiService mService;

    /**
     * getConfig posts its four arguments as form fields to api/app and emits the Gson-parsed
     * SplashModel; with the RxJava2 adapter, the request is sent when the Observable is
     * subscribed.
     */
    public interface ApiService {
        @FormUrlEncoded
        @POST("api/app")
        Observable<SplashModel> getConfig(@Field("appid") String appid, @Field("ip") String ip, @Field("vendor") String vendor, @Field("model") String model);
    }

    public Api() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS);
        //日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and the full request and response bodies of every call made
        // through this client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
        OkHttpClient client = builder.build();
        mRetrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("backend.url", "https://backend.example"))
                .build();
        mService = mRetrofit.create(ApiService.class);
    }

    /**
     * The JVM initialises this holder only on first access, in getService, and class
     * initialisation is thread-safe, so exactly one Api is built.
     */
    private static class SingleHolder {
        private static final Api INSTANCE = new Api();
    }

    public static ApiService getService() {
        return SingleHolder.INSTANCE.mService;
    }

}
