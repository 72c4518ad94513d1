/*
 * Wraps a single VProductList in one content field, with a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.videoproduct;

public class VProductContent {

    VProductList content;

    public VProductList getContent() {
        return content;
    }

    public void setContent(VProductList content) {
        this.content = content;
    }
}
