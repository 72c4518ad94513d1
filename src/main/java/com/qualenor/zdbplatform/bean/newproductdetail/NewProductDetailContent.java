/*
 * Wraps one NewProductDetailBean under a content field, which is read and replaced through its
 * getter and setter.
 */
package com.qualenor.zdbplatform.bean.newproductdetail;

public class NewProductDetailContent {
    NewProductDetailBean content;

    public NewProductDetailBean getContent() {
        return content;
    }

    public void setContent(NewProductDetailBean content) {
        this.content = content;
    }
}
