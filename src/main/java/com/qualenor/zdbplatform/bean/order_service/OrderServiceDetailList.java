/*
 * Holds one OrderServiceItemBean together with three Strings: code, info and isEnters. Each field
 * has a plain getter and setter. All four fields are package-private and start as null, and
 * nothing here parses or checks code or isEnters.
 */
package com.qualenor.zdbplatform.bean.order_service;

public class OrderServiceDetailList {
    OrderServiceItemBean agDemand;
    String code;
    String info;
    String isEnters;

    public OrderServiceItemBean getAgDemand() {
        return agDemand;
    }

    public void setAgDemand(OrderServiceItemBean agDemand) {
        this.agDemand = agDemand;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIsEnters() {
        return isEnters;
    }

    public void setIsEnters(String isEnters) {
        this.isEnters = isEnters;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
