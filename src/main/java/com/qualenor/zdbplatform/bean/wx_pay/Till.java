/*
 * Wraps one TillBean in a content field exposed through a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.wx_pay;

public class Till {

    private TillBean content;

    public TillBean getContent() {
        return content;
    }

    public void setContent(TillBean content) {
        this.content = content;
    }
}
