/*
 * Service that opens the application's socket when bound, if BaseApplication reports it as
 * unconnected, and closes it when destroyed. onBind returns null, so clients get no interface.
 */
package com.qualenor.zdbplatform.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.qualenor.zdbplatform.app.BaseApplication;

public class MyOrderService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        if (!BaseApplication.instances.isSocketConnect){
            BaseApplication.instances.openSocket();
        }
        // TODO: Return the communication channel to the service.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.instances.closeSocket();
    }
}
