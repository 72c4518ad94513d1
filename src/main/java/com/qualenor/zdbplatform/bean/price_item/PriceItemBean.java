package com.qualenor.zdbplatform.bean.price_item;

import java.util.List;

/**
 * 加价项模板列表. code "0" means success; otherwise info holds the message.
 */
public class PriceItemBean {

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
