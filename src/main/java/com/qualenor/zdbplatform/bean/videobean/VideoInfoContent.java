/*
 * Wraps one VInfosBean in its content field, exposed through a plain getter and setter with no
 * other logic.
 */
package com.qualenor.zdbplatform.bean.videobean;

public class VideoInfoContent {

    VInfosBean content;

    public VInfosBean getContent() {
        return content;
    }

    public void setContent(VInfosBean content) {
        this.content = content;
    }
}
