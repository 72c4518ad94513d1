package com.qualenor.zdbplatform.bean.videobean;

/**
 * 观看视频的动态: user name and what they did.
 */
public class WatchVideoInfoBean {

    private String username;
    private String desc;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
