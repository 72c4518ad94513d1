package com.qualenor.zdbplatform.utils;

import com.qualenor.zdbplatform.app.HttpApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 平台后台的网络请求：Retrofit(RxJava + Gson) 基于 OkHttp，服务器地址取自设置(PreferenceManager.getIp)。
 * 设置中的地址改变后需再调 init()（MoveHelper.init/setIp 会调用）。
 */
public class HttpUtil {
    private static final int TIME_OUT = 20;

    private static volatile HttpUtil instance;
    private HttpApiService mHttpApiService;

    private HttpUtil() {
    }

    public static HttpUtil getInstance() {
        if (instance == null) {
            synchronized (HttpUtil.class) {
                if (instance == null) {
                    instance = new HttpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 按当前设置的服务器地址重新创建请求接口
     */
    public synchronized void init() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new UnAuthorizationInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(PreferenceManager.getInstance().getIp())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mHttpApiService = retrofit.create(HttpApiService.class);
    }

    public synchronized HttpApiService getRequest() {
        if (mHttpApiService == null) {
            init();
        }
        return mHttpApiService;
    }
}
