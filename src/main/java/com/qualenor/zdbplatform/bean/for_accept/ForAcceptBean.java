package com.qualenor.zdbplatform.bean.for_accept;

import java.util.List;

/**
 * 待接单列表. code "0" means success.
 */
public class ForAcceptBean {

    private String code;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
