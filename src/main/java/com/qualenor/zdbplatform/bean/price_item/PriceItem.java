/*
 * Wraps one PriceItemBean in a mutable content field, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.price_item;

public class PriceItem {

    private PriceItemBean content;

    public PriceItemBean getContent() {
        return content;
    }

    public void setContent(PriceItemBean content) {
        this.content = content;
    }
}
