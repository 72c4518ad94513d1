package com.qualenor.zdbplatform.bean.expend;

import java.util.List;

/**
 * 支出记录, grouped by month (ListBeanX). code "0" means success.
 */
public class ExpendBean {

    private String code;
    private String info;
    private List<ListBeanX> list;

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

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }
}
