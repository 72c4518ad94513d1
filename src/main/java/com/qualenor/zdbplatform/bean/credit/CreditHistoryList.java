package com.qualenor.zdbplatform.bean.credit;

/**
 * 信用足迹. code "0" means success; userCreditHistory holds each item's record.
 */
public class CreditHistoryList {

    private String code;
    private String info;
    private CreditHistoryBean userCreditHistory;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public CreditHistoryBean getUserCreditHistory() {
        return userCreditHistory;
    }
}
