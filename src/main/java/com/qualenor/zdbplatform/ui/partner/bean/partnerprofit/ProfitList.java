package com.qualenor.zdbplatform.ui.partner.bean.partnerprofit;

import java.util.List;

/**
 * 合伙人收益. code "0" means success; totalProfit is in cents, as text.
 */
public class ProfitList {

    private String code;
    private String totalProfit;
    private String info;
    private List<ProfitBean> list;

    public String getInfo() {
        return info;
    }

    public List<ProfitBean> getList() {
        return list;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }
}
