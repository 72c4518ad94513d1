package com.qualenor.zdbplatform.bean.bindlistbean;

/**
 * The payment limits of one bank.
 */
public class BankLimitItem {

    private String bankname;
    private String bank_image_url;
    // "00" for a debit card account.
    private String accttype;
    private String single_limit;
    private String day_limit;
    private String month_limit;

    public String getBankname() {
        return bankname;
    }

    public String getBank_image_url() {
        return bank_image_url;
    }

    public String getAccttype() {
        return accttype;
    }

    public String getSingle_limit() {
        return single_limit;
    }

    public String getDay_limit() {
        return day_limit;
    }

    public String getMonth_limit() {
        return month_limit;
    }
}
