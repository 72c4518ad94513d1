package com.qualenor.zdbplatform.bean.order_detail;

/**
 * 一条发货记录: logistics company and waybill number.
 */
public class ShippingItem {

    private String logistics_company;
    private String logistics_num;

    public String getLogistics_company() {
        return logistics_company;
    }

    public void setLogistics_company(String logistics_company) {
        this.logistics_company = logistics_company;
    }

    public String getLogistics_num() {
        return logistics_num;
    }

    public void setLogistics_num(String logistics_num) {
        this.logistics_num = logistics_num;
    }
}
