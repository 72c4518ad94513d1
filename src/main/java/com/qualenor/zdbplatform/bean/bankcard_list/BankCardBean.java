package com.qualenor.zdbplatform.bean.bankcard_list;

import java.util.List;

/**
 * Content of BankCard: the user's bank cards.
 */
public class BankCardBean {

    private String code;
    private String info;
    private List<BankCardItemBean> list;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<BankCardItemBean> getList() {
        return list;
    }
}
