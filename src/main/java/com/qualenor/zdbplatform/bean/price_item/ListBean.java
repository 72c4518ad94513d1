package com.qualenor.zdbplatform.bean.price_item;

/**
 * 加价项模板. minPrice is text and becomes the editable price of a new added-price row.
 */
public class ListBean {

    private String itemName;
    private String minPrice;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }
}
