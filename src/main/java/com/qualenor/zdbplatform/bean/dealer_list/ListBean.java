package com.qualenor.zdbplatform.bean.dealer_list;

/**
 * One dealer and where it is.
 */
public class ListBean {

    private String dealer_name;
    private String province_name;
    private String city_name;
    private String area_name;
    private String dealer_id;

    public String getDealer_id() {
        return dealer_id;
    }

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
