package com.qualenor.zdbplatform.bean.common;

/**
 * One entry of the "mine" menus: icon (an image URL) and title.
 */
public class MineTypeBean {

    private String resId;
    private String name;

    public MineTypeBean(String resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public String getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }
}
