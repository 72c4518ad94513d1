/*
 * Wraps one ProductLogisticList in a package-private content field, which stays null until
 * setContent assigns it.
 */
package com.qualenor.zdbplatform.bean.productlogistics;

public class ProductLogisticContent {
    ProductLogisticList  content;

    public ProductLogisticList getContent() {
        return content;
    }

    public void setContent(ProductLogisticList content) {
        this.content = content;
    }
}
