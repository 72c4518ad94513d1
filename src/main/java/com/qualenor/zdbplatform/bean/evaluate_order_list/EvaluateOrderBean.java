package com.qualenor.zdbplatform.bean.evaluate_order_list;

import java.util.List;

/**
 * 待评价订单列表. code "0" means success.
 */
public class EvaluateOrderBean {

    private String code;
    private String info;
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
