package com.qualenor.zdbplatform.bean.bindlistbean;

import java.util.List;

/**
 * Content of BankLimitContent: the limits of every bank.
 */
public class BankLimitList {

    private List<BankLimitItem> list;

    public List<BankLimitItem> getList() {
        return list;
    }
}
