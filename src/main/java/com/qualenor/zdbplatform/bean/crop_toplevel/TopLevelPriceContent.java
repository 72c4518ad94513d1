/*
 * Wraps one TopLevelPriceList in a package-private content field with a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.crop_toplevel;

/**
 *  最高价的 内容封装类
 */

public class TopLevelPriceContent {

    TopLevelPriceList content;

    public TopLevelPriceList getContent() {
        return content;
    }

    public void setContent(TopLevelPriceList content) {
        this.content = content;
    }
}
