package com.qualenor.zdbplatform.bean.added_price;

/**
 * One added price item (name and price); a list of them travels as JSON in price_detail.
 */
public class AddedPrice {

    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
