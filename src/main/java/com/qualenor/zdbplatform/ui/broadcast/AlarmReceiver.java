package com.qualenor.zdbplatform.ui.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.ui.service.NotificationService;

/**
 * 定时任务的广播: NotificationService sets an alarm 10 s ahead that lands here, and this starts the
 * service again, so the new-order reminder repeats every 10 s while the shop's new-order notice
 * (我的云店 sw_notice) is on.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (MoveHelper.getInstance().getNoticeStatus()) {
            context.startService(new Intent(context, NotificationService.class));
        }
    }
}
