package com.qualenor.zdbplatform.bean.bill_list;

import java.util.List;

/**
 * The bills of one month.
 */
public class BillListBean {

    // Month as yyyy-MM.
    private String accounting_time;
    private String accounting_money;
    private List<ListBean> list;

    public String getAccounting_time() {
        return accounting_time;
    }

    public String getAccounting_money() {
        return accounting_money;
    }

    public List<ListBean> getList() {
        return list;
    }
}
