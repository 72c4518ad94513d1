/*
 * Wraps one ProductDetailList under content, stored and returned unchanged by its accessor pair.
 */
package com.qualenor.zdbplatform.bean.productdetail;

public class ProductDetailContent {

    private ProductDetailList content;

    public ProductDetailList getContent() {
        return content;
    }

    public void setContent(ProductDetailList content) {
        this.content = content;
    }
}
