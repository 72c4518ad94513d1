package com.qualenor.zdbplatform.ui.partner.bean.withdrawalrecord;

import java.util.List;

/**
 * 提现记录列表 (the content of WithDrawalProfitContent). code "0" means success.
 */
public class WithDrawalProfitList {

    private String code;
    private String info;
    private List<WithDrawalProfitBean> list;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<WithDrawalProfitBean> getList() {
        return list;
    }
}
