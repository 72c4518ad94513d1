package com.qualenor.zdbplatform.bean.bindlistbean;

import java.util.List;

/**
 * Content of BindBankContent: the bank cards bound for quick payment.
 */
public class BindBankList {

    private String code;
    private String info;
    private List<BindBankItemBean> list;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<BindBankItemBean> getList() {
        return list;
    }
}
