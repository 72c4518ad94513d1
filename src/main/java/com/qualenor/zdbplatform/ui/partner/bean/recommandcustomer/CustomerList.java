package com.qualenor.zdbplatform.ui.partner.bean.recommandcustomer;

import java.util.List;

/**
 * 推荐的客户. code "0" means success.
 */
public class CustomerList {

    private String code;
    private String info;
    private List<CustomerBean> list;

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

    public List<CustomerBean> getList() {
        return list;
    }

    public void setList(List<CustomerBean> list) {
        this.list = list;
    }
}
