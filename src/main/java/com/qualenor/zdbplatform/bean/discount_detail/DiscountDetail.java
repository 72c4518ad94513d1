/*
 * Wraps a single DiscountDetailBean in its content field, which is read and replaced through a
 * plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.discount_detail;

public class DiscountDetail {

    /**
     * content : {}
     */

    private DiscountDetailBean content;

    public DiscountDetailBean getContent() {
        return content;
    }

    public void setContent(DiscountDetailBean content) {
        this.content = content;
    }


}
