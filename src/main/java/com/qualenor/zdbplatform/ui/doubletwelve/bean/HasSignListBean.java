package com.qualenor.zdbplatform.ui.doubletwelve.bean;

import java.util.List;

/**
 * 已报名的用户. code "0" means success.
 */
public class HasSignListBean {

    private String code;
    private String info;
    private List<HasSignBean> list;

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

    public List<HasSignBean> getList() {
        return list;
    }

    public void setList(List<HasSignBean> list) {
        this.list = list;
    }
}
