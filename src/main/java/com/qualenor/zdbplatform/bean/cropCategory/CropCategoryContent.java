/*
 * Wraps one CropCategoryList in a package-private content field with a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.cropCategory;

/**
 *  产品分类内容 封装类
 */

public class CropCategoryContent {

    CropCategoryList content;

    public CropCategoryList getContent() {
        return content;
    }

    public void setContent(CropCategoryList content) {
        this.content = content;
    }
}
