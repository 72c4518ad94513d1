package com.qualenor.zdbplatform.bean.newproductdetail;

import java.util.List;

/**
 * 拼团下单结果. code "0" means success; tillList holds the created sub-bills, the first one is paid next.
 */
public class PinTuanResultBean {

    private String code;
    private String info;
    private String host_id;
    private String order_id;
    private List<TillListSubBean> tillList;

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

    public String getHost_id() {
        return host_id;
    }

    public void setHost_id(String host_id) {
        this.host_id = host_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public List<TillListSubBean> getTillList() {
        return tillList;
    }

    public void setTillList(List<TillListSubBean> tillList) {
        this.tillList = tillList;
    }
}
