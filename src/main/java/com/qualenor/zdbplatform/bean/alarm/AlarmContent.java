/*
 * Holds one AlarmList as content; the field is public, so code can read or write it without the
 * accessors.
 */
package com.qualenor.zdbplatform.bean.alarm;

public class AlarmContent {
    public AlarmList content;

    public AlarmList getContent() {
        return content;
    }

    public void setContent(AlarmList content) {
        this.content = content;
    }
}
