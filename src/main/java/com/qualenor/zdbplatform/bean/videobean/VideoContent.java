/*
 * Holds one VideoList in its content field, read and replaced only through the plain getter and
 * setter.
 */
package com.qualenor.zdbplatform.bean.videobean;

/**
 * 视频主内容
 */

public class VideoContent {
    VideoList content;

    public VideoList getContent() {
        return content;
    }

    public void setContent(VideoList content) {
        this.content = content;
    }
}
