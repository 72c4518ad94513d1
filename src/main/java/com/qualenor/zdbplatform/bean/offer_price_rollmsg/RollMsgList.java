package com.qualenor.zdbplatform.bean.offer_price_rollmsg;

import java.util.List;

/**
 * 报价滚动消息. code "0" means success.
 */
public class RollMsgList {

    private String code;
    private List<RollMsgBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<RollMsgBean> getList() {
        return list;
    }

    public void setList(List<RollMsgBean> list) {
        this.list = list;
    }
}
