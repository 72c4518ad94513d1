package com.qualenor.zdbplatform.bean.indexprice;

/**
 * A grain name and its price of the day, shown on the home page.
 */
public class IndexPriceBean {

    private String name;
    private String price;

    public IndexPriceBean(String name, String price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
