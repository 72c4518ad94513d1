/*
 * Wraps one CropBindProductList in a package-private content field, exposed through a plain getter
 * and setter.
 */
package com.qualenor.zdbplatform.bean.cropbindproduct;

/**
 * 功能：作物绑定产品的内容实体类的封装
 */

public class CropBindProductContent {

    CropBindProductList content;

    public CropBindProductList getContent() {
        return content;
    }

    public void setContent(CropBindProductList content) {
        this.content = content;
    }
}
