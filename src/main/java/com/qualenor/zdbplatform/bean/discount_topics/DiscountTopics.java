/*
 * Wraps a single DiscountTopicsBean in its content field, which is read and replaced through a
 * plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.discount_topics;

public class DiscountTopics {

    /**
     * content : {}
     */

    private DiscountTopicsBean content;

    public DiscountTopicsBean getContent() {
        return content;
    }

    public void setContent(DiscountTopicsBean content) {
        this.content = content;
    }



}
