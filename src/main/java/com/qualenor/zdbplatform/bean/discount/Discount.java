/*
 * Wraps a single DiscountBean in its content field, read and replaced through a plain getter and
 * setter.
 */
package com.qualenor.zdbplatform.bean.discount;

public class Discount {

    /**
     * content : {}
     */

    private DiscountBean content;

    public DiscountBean getContent() {
        return content;
    }

    public void setContent(DiscountBean content) {
        this.content = content;
    }


}
