package com.qualenor.zdbplatform.utils.rxbus;

/**
 * 事件回调所在的线程
 */
public enum ThreadMode {
    /**
     * 在发送事件(post)的线程中回调
     */
    CURRENT_THREAD,
    /**
     * 在主线程(UI线程)中回调
     */
    MAIN
}
