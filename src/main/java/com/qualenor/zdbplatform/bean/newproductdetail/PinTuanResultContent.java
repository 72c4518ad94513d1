/*
 * Wraps one PinTuanResultBean under a content field, which is read and replaced through its getter
 * and setter.
 */
package com.qualenor.zdbplatform.bean.newproductdetail;

public class PinTuanResultContent {
    PinTuanResultBean content;

    public PinTuanResultBean getContent() {
        return content;
    }

    public void setContent(PinTuanResultBean content) {
        this.content = content;
    }


}
