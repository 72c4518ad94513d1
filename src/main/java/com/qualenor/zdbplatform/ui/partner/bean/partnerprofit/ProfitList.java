package com.qualenor.zdbplatform.ui.partner.bean.partnerprofit;

/**
 * 合伙人收益. code "0" means success; totalProfit is in cents, as text.
 */
public class ProfitList {

    private String code;
    private String totalProfit;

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
