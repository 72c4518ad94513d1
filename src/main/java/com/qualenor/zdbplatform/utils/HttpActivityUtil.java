package com.qualenor.zdbplatform.utils;

import com.qualenor.zdbplatform.app.HttpActivityApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 订单管理列表和账单支付明细的网络请求(HttpActivityApiService)。
 * 服务器地址取自设置(PreferenceManager.getIp)，设置中的地址改变后下次 getRequest() 时重新创建。
 */
public class HttpActivityUtil {
    private static final int TIME_OUT = 20;

    private String mBaseUrl;
    private static volatile HttpActivityUtil instance;
    private HttpActivityApiService mService;

    private HttpActivityUtil() {
    }

    public static HttpActivityUtil getInstance() {
        if (instance == null) {
            synchronized (HttpActivityUtil.class) {
                if (instance == null) {
                    instance = new HttpActivityUtil();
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
        mService = retrofit.create(HttpActivityApiService.class);
    }

    public synchronized HttpActivityApiService getRequest() {
        if (mService == null || !PreferenceManager.getInstance().getIp().equals(mBaseUrl)) {
            init();
        }
        return mService;
    }
}
