/*
 * Shows a network-error screen that watches connectivity while it is open. onCreate registers an
 * inner receiver for connectivity-change broadcasts, and onDestroy unregisters it, so the two must
 * stay paired. When a broadcast finds an available active network, the receiver shows the
 * back-to-main text and hides the settings text. Otherwise it does the reverse and toasts that the
 * network is down. Tapping the settings text opens the system data-roaming settings, and tapping
 * the back text starts MainActivity and finishes this screen.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.utils.ToastUtil;

public class NetworkErrorActivity extends AppCompatActivity {

    TextView mTextView;
    TextView mBackMainTv;
    /**
     * Created and registered in onCreate; onDestroy unregisters this same instance, so it must not
     * be replaced in between.
     */
    NetworkChang mNetworkChang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_error);
        highApiEffects();

        // The receiver writes to these two views, so they are looked up before the receiver is
        // registered below.
        mTextView = findViewById(R.id.tv_checknetwork);
        mBackMainTv = findViewById(R.id.tv_backmain);

        mNetworkChang = new NetworkChang();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mNetworkChang, intentFilter);

        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));

            }
        });

        mBackMainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NetworkErrorActivity.this, MainActivity.class));

                // Finishing removes the error screen, so going back from MainActivity does not
                // return here.
                finish();
            }
        });

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void highApiEffects() {
        //大于4.4版本的透明状态栏
        getWindow().getDecorView().setFitsSystemWindows(true);
        // The translucent flag lets content draw under the status bar; setFitsSystemWindows above
        // pads the content so it stays clear of the bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mNetworkChang);
    }

    class NetworkChang extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //监听网络变化
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            //活动的网络
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            //当前有网
            if (networkInfo != null && networkInfo.isAvailable()) {
                mBackMainTv.setVisibility(View.VISIBLE);
                mTextView.setVisibility(View.GONE);
            } else {
                // Reached both when there is no active network (null) and when one exists but is
                // not available.
                mBackMainTv.setVisibility(View.GONE);
                mTextView.setVisibility(View.VISIBLE);
                ToastUtil.ShortToast(context, "网络已断开");
            }
        }

    }

}
