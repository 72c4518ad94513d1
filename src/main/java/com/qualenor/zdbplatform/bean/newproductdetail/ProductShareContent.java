/*
 * Wraps one ProductShareListBean under a content field, which is read and replaced through its
 * getter and setter.
 */
package com.qualenor.zdbplatform.bean.newproductdetail;

public class ProductShareContent {
    ProductShareListBean content;

    public ProductShareListBean getContent() {
        return content;
    }

    public void setContent(ProductShareListBean content) {
        this.content = content;
    }

}
