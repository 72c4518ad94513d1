package com.qualenor.zdbplatform.bean.shopactivity;

import java.util.List;

/**
 * 店铺活动列表. code "0" means success.
 */
public class ShopActivityList {

    private String code;
    private String info;
    private List<ShopActivityBean> list;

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

    public List<ShopActivityBean> getList() {
        return list;
    }

    public void setList(List<ShopActivityBean> list) {
        this.list = list;
    }
}
