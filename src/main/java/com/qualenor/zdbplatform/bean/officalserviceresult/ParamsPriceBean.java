package com.qualenor.zdbplatform.bean.officalserviceresult;

/**
 * 规格价格. activitiy_price is empty when the parameter has no activity price.
 */
public class ParamsPriceBean {

    private String info;
    private String activitiy_price;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getActivitiy_price() {
        return activitiy_price;
    }

    public void setActivitiy_price(String activitiy_price) {
        this.activitiy_price = activitiy_price;
    }
}
