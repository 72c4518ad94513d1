package com.qualenor.zdbplatform.utils;

import com.qualenor.zdbplatform.app.HttpApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 签名图片上传(HttpApiService.uploadSign)用的网络请求，上传文件较大，超时时间较长。
 * 服务器地址取自设置(PreferenceManager.getIp)，设置中的地址改变后下次 getRequest() 时重新创建。
 */
public class UploadSignHttpUtils {
    private static final int TIME_OUT = 60;

    private String mBaseUrl;
    private static volatile UploadSignHttpUtils instance;
    private HttpApiService mService;

    private UploadSignHttpUtils() {
    }

    public static UploadSignHttpUtils getInstance() {
        if (instance == null) {
            synchronized (UploadSignHttpUtils.class) {
                if (instance == null) {
                    instance = new UploadSignHttpUtils();
                }
            }
        }
        return instance;
    }

    public synchronized void init() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new UnAuthorizationInterceptor())
                .build();
        mBaseUrl = PreferenceManager.getInstance().getIp();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mService = retrofit.create(HttpApiService.class);
    }

    public synchronized HttpApiService getRequest() {
        if (mService == null || !PreferenceManager.getInstance().getIp().equals(mBaseUrl)) {
            init();
        }
        return mService;
    }
}
