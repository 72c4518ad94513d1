/*
 * Wraps one BindProductList under content, with a plain getter and setter and no other state.
 */
package com.qualenor.zdbplatform.bean.productbindtopic;

/**
 * 描述 关联商品
 */

public class BindProductContent {
    BindProductList content;

    public BindProductList getContent() {
        return content;
    }

    public void setContent(BindProductList content) {
        this.content = content;
    }
}
