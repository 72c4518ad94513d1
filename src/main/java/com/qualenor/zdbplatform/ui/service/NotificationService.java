/*
 * Started service that handles each start command in two ways. It posts a new-order notification
 * with a sound on a background thread, and it sets a one-shot alarm that broadcasts to
 * AlarmReceiver ten seconds later. Tapping the notification opens MainActivity in a fresh task. On
 * Android O and later the notification is built on channel "22" with low importance; on earlier
 * versions it is built with NotificationCompat. Every notification uses id 22, so a new one
 * replaces the one still shown rather than stacking.
 */
package com.qualenor.zdbplatform.ui.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.activity.MainActivity;
import com.qualenor.zdbplatform.ui.broadcast.AlarmReceiver;

public class NotificationService extends Service {
    NotificationManager mNotificationManager;
    public NotificationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        return null;
    }

    /**
     * Holds the last notification built, and is written from the background thread in
     * showNotification.
     */
    Notification notification;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // showNotification runs off the main thread, so onStartCommand returns without waiting for
        // the notification or the sound.
        new Thread(new Runnable() {
            @Override
            public void run() {
              showNotification();
            }
        }).start();


        //开启定时任务
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        int delayMillis = 10 * 1000;//10秒的毫秒数
        long triggerAtTime = SystemClock.elapsedRealtime() + delayMillis;//开机到现在的时间加上间隔==定时任务触发时间
        Intent i = new Intent(this, AlarmReceiver.class);//到时发送广播给AlarmReceiver
        // With request code 0 and no flags, each start yields a matching PendingIntent. set() with
        // that PendingIntent replaces the earlier alarm, so at most one alarm is pending.
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, i, 0);
        // ELAPSED_REALTIME_WAKEUP counts from boot, including sleep, and wakes the device. For
        // example, if elapsedRealtime is 500000, the alarm fires at 510000.
        manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
        // super returns the default start mode of Service.
        return super.onStartCommand(intent, flags, startId);
    }

    public void showNotification(){
        Log.d("showNotification", "run: ----执行");
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent resultIntent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK makes a tap replace any existing task with a fresh
        // MainActivity.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_UPDATE_CURRENT keeps a single PendingIntent for request code 0 and refreshes it on
        // each call.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs a channel. Creating channel "22" again on later
            // calls does not add a second channel.
            NotificationChannel mChannel = new NotificationChannel("22", "channel", NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(mChannel);
            notification = new Notification.Builder(this)
                    .setChannelId("22")
                    .setContentTitle("种地保")
                    .setContentIntent(resultPendingIntent)
                    .setContentText("您有新订单")
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon))
                    .setSmallIcon(R.drawable.icon)
                    .build();
        } else {
            mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("种地保")
                    .setContentText("您有新订单");

            //点击通知栏进入指定的Activity
            builder.setContentIntent(resultPendingIntent);
            notification = builder.build();
        }
        // The fixed id 22 replaces any earlier order notification instead of adding another one.
        mNotificationManager.notify(22, notification);
        playSoundNotification();
    }

    public void playSoundNotification() {
        // MediaPlayer.create prepares the raw sound synchronously, so start can be called right
        // away.
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.neworder);
        mediaPlayer.start();
    }
}
