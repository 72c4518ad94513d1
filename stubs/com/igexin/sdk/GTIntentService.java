/*
 * Stand-in for the push service's event receiver (com.igexin.sdk.GTIntentService): the app's
 * subclass (ui.service.GeTuiIntentService) gets the push events through these callbacks. With no
 * push server here, the only event is a pass-through message a test hands to
 * PushManager.transmit: it reaches onReceiveMessageData through onHandleIntent.
 */
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {

    static final String EXTRA_TASK_ID = "com.igexin.sdk.taskid";
    static final String EXTRA_MESSAGE_ID = "com.igexin.sdk.messageid";
    static final String EXTRA_PAYLOAD = "com.igexin.sdk.payload";

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_PAYLOAD)) {
            onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra(EXTRA_TASK_ID),
                    intent.getStringExtra(EXTRA_MESSAGE_ID), intent.getByteArrayExtra(EXTRA_PAYLOAD)));
        }
    }

    /** 推送服务进程启动 */
    public abstract void onReceiveServicePid(Context context, int pid);

    /** 收到客户端标识 (cid) */
    public abstract void onReceiveClientId(Context context, String clientid);

    /** 收到透传消息 */
    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    /** 在线状态变化 */
    public abstract void onReceiveOnlineState(Context context, boolean online);

    /** 命令回执 */
    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    /** 通知到达 */
    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    /** 通知被点击 */
    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
