package com.qualenor.zdbplatform.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.qualenor.zdbplatform.bean.wxlogin.DaoMaster;
import com.qualenor.zdbplatform.bean.wxlogin.DaoSession;
import com.qualenor.zdbplatform.ui.service.NotificationService;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 程序入口：初始化设置(MoveHelper/PreferenceManager，HttpUtil 随之初始化)和 greenDAO 数据库，
 * 记录当前显示的 Activity，并管理门店新订单提醒的长连接(socket)及其心跳定时器。
 */
public class BaseApplication extends Application {
    private static final String TAG = "BaseApplication";
    /**
     * 数据库名
     */
    private static final String DB_NAME = "zdb-db";
    /**
     * 心跳间隔(毫秒)
     */
    private static final long HEART_BEAT_PERIOD = 30 * 1000;

    public static BaseApplication instances;
    private static Context mContext;
    private static Activity mCurrentActivity;

    private DaoSession mDaoSession;

    /**
     * 门店新订单提醒的 socket 是否已连接
     */
    public boolean isSocketConnect = false;
    private OkHttpClient mSocketClient;
    private WebSocket mWebSocket;
    private Timer mTimer;

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        mContext = getApplicationContext();
        MoveHelper.getInstance().init(this);
        setDatabase();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActivity = activity;
                // 已登录的店主保存的新订单提醒为开：从启动或登录起即连上 socket(已连时 openSocket 不再打开)
                if (!TextUtils.isEmpty(MoveHelper.getInstance().getShopId()) && MoveHelper.getInstance().getNoticeStatus()) {
                    openSocket();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (mCurrentActivity == activity) {
                    mCurrentActivity = null;
                }
            }
        });
    }

    public static BaseApplication getInstances() {
        return instances;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * 当前显示(最近创建或回到前台)的 Activity
     */
    public static Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * 设置greenDao
     */
    private void setDatabase() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, DB_NAME, null);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        mDaoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * 打开门店新订单提醒的 socket：地址为服务器地址(http 换成 ws)加 websocket/门店id，
     * 收到消息即通知有新订单，连接期间按心跳间隔发送心跳。
     */
    public synchronized void openSocket() {
        if (mWebSocket != null) {
            return;
        }
        String ip = MoveHelper.getInstance().getIp();
        if (TextUtils.isEmpty(ip)) {
            return;
        }
        String url = ip.replaceFirst("^http", "ws");
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        url = url + "websocket/" + MoveHelper.getInstance().getShopId();
        if (mSocketClient == null) {
            mSocketClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(0, TimeUnit.MILLISECONDS)
                    .build();
        }
        Request request = new Request.Builder().url(url).build();
        mWebSocket = mSocketClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Log.d(TAG, "onOpen: socket连接成功");
                isSocketConnect = true;
                startTimer();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                Log.d(TAG, "onMessage: ==" + text);
                // 有新订单：通知栏提示并播放提示音
                startService(new Intent(mContext, NotificationService.class));
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                Log.d(TAG, "onClosed: ==" + reason);
                socketGone(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Log.d(TAG, "onFailure: ==" + t);
                socketGone(webSocket);
            }
        });
    }

    /**
     * 关闭门店新订单提醒的 socket
     */
    public synchronized void closeSocket() {
        if (mWebSocket != null) {
            mWebSocket.close(1000, "close");
            mWebSocket = null;
        }
        isSocketConnect = false;
        cancleTimer();
    }

    private synchronized void socketGone(WebSocket webSocket) {
        if (mWebSocket == webSocket) {
            mWebSocket = null;
            isSocketConnect = false;
            cancleTimer();
        }
    }

    private synchronized void startTimer() {
        cancleTimer();
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                WebSocket webSocket = mWebSocket;
                if (webSocket != null) {
                    webSocket.send("heartbeat");
                }
            }
        }, HEART_BEAT_PERIOD, HEART_BEAT_PERIOD);
    }

    /**
     * 停止心跳定时器
     */
    public synchronized void cancleTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
