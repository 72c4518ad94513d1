package com.qualenor.zdbplatform.bean.common;

/**
 * A third-party account the user can bind: its icon resource, name and bind status.
 */
public class BindAccountBean {

    private int iconRes;
    private String name;
    private String status;

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
