package com.qualenor.zdbplatform.bean.group_purchase_order;

/**
 * The dealer who delivers a group purchase order.
 */
public class ProductDealerBean {

    private String dealer_name;
    private String province_name;
    private String city_name;
    private String area_name;

    public String getDealer_name() {
        return dealer_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }
}
