/*
 * Wraps a single DiscountUseBean in its content field, which is read and replaced through a plain
 * getter and setter.
 */
package com.qualenor.zdbplatform.bean.discount_use;

public class DiscountUse {

    /**
     * content : {}
     */

    private DiscountUseBean content;

    public DiscountUseBean getContent() {
        return content;
    }

    public void setContent(DiscountUseBean content) {
        this.content = content;
    }


}
