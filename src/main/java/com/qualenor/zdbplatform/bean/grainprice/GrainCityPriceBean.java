package com.qualenor.zdbplatform.bean.grainprice;

/**
 * The grain price of one city on one date.
 */
public class GrainCityPriceBean {

    private String grain_city;
    private String price;
    private String date;

    public String getGrain_city() {
        return grain_city;
    }

    public String getPrice() {
        return price;
    }

    public String getDate() {
        return date;
    }
}
