/*
 * Stand-in for the push service's entry point (com.igexin.sdk.PushManager): the push server can't
 * be had here, so no push, client id or notification arrives by itself. initialize starts the
 * app's PushService subclass; registerPushIntentService remembers the app's GTIntentService
 * subclass. transmit(context, payload) lets a test deliver a pass-through message: it starts
 * that service with the payload, which then calls onReceiveMessageData.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Class<?> intentServiceClass;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** 初始化推送: 启动应用的 PushService 子类 */
    public void initialize(Context context, Class<?> userServiceClass) {
        context.startService(new Intent(context, userServiceClass));
    }

    /** 设置接收推送事件的 GTIntentService 子类 */
    public void registerPushIntentService(Context context, Class<?> userIntentServiceClass) {
        this.intentServiceClass = userIntentServiceClass;
    }

    /** 向已注册的 GTIntentService 投递一条透传消息; 未注册时返回 false */
    public boolean transmit(Context context, byte[] payload) {
        if (intentServiceClass == null) {
            return false;
        }
        Intent intent = new Intent(context, intentServiceClass);
        intent.putExtra(GTIntentService.EXTRA_TASK_ID, UUID.randomUUID().toString());
        intent.putExtra(GTIntentService.EXTRA_MESSAGE_ID, UUID.randomUUID().toString());
        intent.putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        context.startService(intent);
        return true;
    }
}
