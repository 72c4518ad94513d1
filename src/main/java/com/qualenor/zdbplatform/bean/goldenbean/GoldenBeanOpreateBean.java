package com.qualenor.zdbplatform.bean.goldenbean;

/**
 * One entry of the golden bean menu: icon (an image URL) and title.
 */
public class GoldenBeanOpreateBean {

    private String resId;
    private String name;

    public GoldenBeanOpreateBean(String resId, String name) {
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
