package com.qualenor.zdbplatform.bean.partner_city;

/**
 * 城市合伙人名额. has_total is how many are taken, as text.
 */
public class PartnerCityBean {

    private String has_total;

    public String getHas_total() {
        return has_total;
    }

    public void setHas_total(String has_total) {
        this.has_total = has_total;
    }
}
