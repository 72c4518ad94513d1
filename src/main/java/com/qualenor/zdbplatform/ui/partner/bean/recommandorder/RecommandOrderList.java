package com.qualenor.zdbplatform.ui.partner.bean.recommandorder;

import java.util.List;

/**
 * 推广订单 (one page). code "0" means success.
 */
public class RecommandOrderList {

    private String code;
    private String info;
    private List<RecommandOrderBean> list;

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

    public List<RecommandOrderBean> getList() {
        return list;
    }

    public void setList(List<RecommandOrderBean> list) {
        this.list = list;
    }
}
