/*
 * Wraps a single ProductList in a content field. The field is package-private, so code in the same
 * package can read or replace it without the accessors.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

public class ProductContent {
    ProductList content;

    public ProductList getContent() {
        return content;
    }

    public void setContent(ProductList content) {
        this.content = content;
    }
}
