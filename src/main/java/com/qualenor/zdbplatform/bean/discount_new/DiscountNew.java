/*
 * Wraps a single DiscountNewBean in its content field, which is read and replaced through a plain
 * getter and setter.
 */
package com.qualenor.zdbplatform.bean.discount_new;

public class DiscountNew {

    /**
     * content : {}
     */

    private DiscountNewBean content;

    public DiscountNewBean getContent() {
        return content;
    }

    public void setContent(DiscountNewBean content) {
        this.content = content;
    }


}
