/*
 * Base class for activities. onCreate runs a fixed setup sequence, and subclasses supply the
 * layout and the presenter, view, data and click hooks, which run in that order after ButterKnife
 * has bound the views. Each instance registers with RxBus, ActivityCollector and a connectivity
 * receiver on create and releases all three in onDestroy. Pages are reported to Umeng by
 * initPageName on resume and pause, orientation is held to portrait, and getResources pins the
 * font scale to 1.0 so the system text size does not change layouts.
 */
package com.qualenor.zdbplatform.base;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;
import com.umeng.analytics.MobclickAgent;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.ActivityCollector;
import com.qualenor.zdbplatform.ui.activity.NetworkErrorActivity;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.rxbus.RxBus;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

public abstract class BaseActivity extends RxFragmentActivity {
    //声明一个网络错误广播
    NetworkChang mNetworkChang;
    Notification notification;
    /**
     * 是否连接上网络
     */
    boolean isAvailable = true;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(initLayout());
        // Binding must follow setContentView so ButterKnife can find the annotated views in the
        // inflated layout.
        ButterKnife.bind(this);
        RxBus.getDefault().register(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The presenter is created before initView and initData so those hooks can use it.
        initPresenter();
        //添加监听网络错误
        mNetworkChang = new NetworkChang();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Unregistered in onDestroy; without that the activity would leak the receiver.
        registerReceiver(mNetworkChang, filter);
        initView();
        initData();
        initClick();
        ActivityCollector.addActivity(this, getClass());
        // Runs after setContentView because it reads the first child of the content view.
        highApiEffects();
        super.onCreate(savedInstanceState);
    }



    /**
     * A translucent status bar plus fitsSystemWindows on the decor view and on the layout root
     * keeps content out from under the status bar, which is then tinted with R.color.state.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void highApiEffects() {
        getWindow().getDecorView().setFitsSystemWindows(true);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup mContentView = findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            mChildView.setFitsSystemWindows(true);
        }
        CommonUtils.setStatusBarColor(BaseActivity.this, getResources().getColor(R.color.state));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unRegister(this);
        ActivityCollector.removeActivity(this);
        unregisterReceiver(mNetworkChang);
        // peekDecorView returns null when no decor exists, so the keyboard is hidden only when
        // there is a window token to hide it from.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Debug builds leave crashes to the default handler, while release builds let Umeng catch
        // uncaught exceptions.
        if (CommonUtils.isDebugApp(this)) {
            MobclickAgent.setCatchUncaughtExceptions(false);
        } else {
            MobclickAgent.setCatchUncaughtExceptions(true);
        }
        // Clears the launcher badge count each time an activity starts, on launchers that support
        // badges; a failure is only printed.
        if (ShortcutBadger.isBadgeCounterSupported(getApplicationContext())) {
            try {
                ShortcutBadger.removeCountOrThrow(this);
            } catch (ShortcutBadgeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("umeng", initPageName());
        MobclickAgent.onPageStart(initPageName());
        MobclickAgent.onResume(this);
        Log.e("TAG", "onResume: ====" + getRequestedOrientation());
        // Re-applies portrait on every resume in case the requested orientation changed after
        // onCreate.
        if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setTranColorTrans(int color) {
        CommonUtils.setStatusBarColor(BaseActivity.this, color);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(initPageName());
        MobclickAgent.onPause(this);
    }

    public String initPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public Resources getResources() {//还原字体
        Resources res = super.getResources();
        if (res != null) {
            Configuration config = res.getConfiguration();
            if (config != null && config.fontScale != 1.0f) {
                config.fontScale = 1.0f;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
        return res;
    }

    protected abstract int initLayout();

    protected abstract void initPresenter();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initClick();

    /**
     * 监听网络改变的广播
     */
    class NetworkChang extends BroadcastReceiver {
        /**
         * Reacts only to loss of connectivity: with no active network, or one that is unavailable,
         * it sets isAvailable to false, opens NetworkErrorActivity and shows a toast. Getting a
         * network back changes nothing here.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isAvailable()) {
                isAvailable = false;
                startActivity(new Intent(BaseActivity.this, NetworkErrorActivity.class));
                ToastUtil.ShortToast(context, "网络已断开");
            }
        }
    }
}
