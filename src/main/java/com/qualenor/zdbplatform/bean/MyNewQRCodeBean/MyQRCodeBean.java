/*
 * Wraps one MyNewQRCodeList in a content field, reached only through a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.MyNewQRCodeBean;

public class MyQRCodeBean {
    private MyNewQRCodeList content;

    public MyNewQRCodeList getContent() {
        return content;
    }

    public void setContent(MyNewQRCodeList content) {
        this.content = content;
    }
}
