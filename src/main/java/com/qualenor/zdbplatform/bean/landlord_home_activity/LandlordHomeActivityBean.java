package com.qualenor.zdbplatform.bean.landlord_home_activity;

import java.util.List;

/**
 * 首页活动列表. code "0" means success.
 */
public class LandlordHomeActivityBean {

    private String code;
    private String info;
    private List<ActivityBean> list;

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

    public List<ActivityBean> getList() {
        return list;
    }

    public void setList(List<ActivityBean> list) {
        this.list = list;
    }
}
