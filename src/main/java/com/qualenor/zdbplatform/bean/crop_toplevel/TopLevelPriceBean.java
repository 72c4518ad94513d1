package com.qualenor.zdbplatform.bean.crop_toplevel;

/**
 * The average price of one top level crop.
 */
public class TopLevelPriceBean {

    private String type_id;
    private String type_name;
    private String avgPrice;

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getAvgPrice() {
        return avgPrice;
    }
}
