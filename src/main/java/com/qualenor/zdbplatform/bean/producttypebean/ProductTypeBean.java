/*
 * Wraps one ProductTypeList in a private content field, which stays null until setContent assigns
 * it.
 */
package com.qualenor.zdbplatform.bean.producttypebean;

public class ProductTypeBean {

    private ProductTypeList content;

    public ProductTypeList getContent() {
        return content;
    }

    public void setContent(ProductTypeList content) {
        this.content = content;
    }
}
