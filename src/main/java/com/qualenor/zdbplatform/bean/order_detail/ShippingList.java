package com.qualenor.zdbplatform.bean.order_detail;

import java.util.List;

/**
 * 订单发货记录. code "0" means success.
 */
public class ShippingList {

    private String code;
    private String info;
    private List<ShippingItem> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<ShippingItem> getList() {
        return list;
    }

    public void setList(List<ShippingItem> list) {
        this.list = list;
    }
}
