/*
 * Wraps a DiscountBean like Discount does, but the content field is package-private, so
 * same-package code can reach it directly.
 */
package com.qualenor.zdbplatform.bean.discount;

public class DiscountBeanContent {

    /**
     * content : {}
     */

    DiscountBean content;

    public DiscountBean getContent() {
        return content;
    }

    public void setContent(DiscountBean content) {
        this.content = content;
    }

}
