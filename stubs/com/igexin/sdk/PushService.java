/*
 * Stand-in for the push service's connection service (com.igexin.sdk.PushService): the real one
 * keeps a connection to the push server, which can't be had here. The app's subclass
 * (ui.service.GeTuiService) is started by PushManager.initialize and only stays running; no push
 * arrives by itself.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
