/*
 * Carries only the unread count, kept as a String that callers parse; null until set.
 */
package com.qualenor.zdbplatform.bean.message;

/**
 * needReadCount: 未读消息数量
 * */
public class MessageNumBean {

    private String needReadCount;

    public String getNeedReadCount() {
        return needReadCount;
    }

    public void setNeedReadCount(String needReadCount) {
        this.needReadCount = needReadCount;
    }
}
