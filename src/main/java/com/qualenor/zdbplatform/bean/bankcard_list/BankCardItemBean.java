package com.qualenor.zdbplatform.bean.bankcard_list;

/**
 * One bank card of the user.
 */
public class BankCardItemBean {

    private String cardNo;
    private String accountName;
    private String issueBankName;
    private String iconUrl;
    private String bankUrl;
    private String bankCardId;

    public String getBankCardId() {
        return bankCardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getIssueBankName() {
        return issueBankName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getBankUrl() {
        return bankUrl;
    }
}
