package com.qualenor.zdbplatform.bean.order_finished;

import java.util.List;

/**
 * 已完成订单列表. code "0" means success.
 */
public class OrderFinishedBean {

    private String code;
    private String info;
    private List<FinishedListBean> list;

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

    public List<FinishedListBean> getList() {
        return list;
    }

    public void setList(List<FinishedListBean> list) {
        this.list = list;
    }
}
