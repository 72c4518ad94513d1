package com.qualenor.zdbplatform.bean.deposit;

/**
 * One deposit log of the user.
 */
public class DepositListBean {

    private String deposit_no;
    private String pay_time;
    // Amount in cents.
    private String money;
    private String business_type;
    private String machine_num;

    public String getDeposit_no() {
        return deposit_no;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getMoney() {
        return money;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public String getMachine_num() {
        return machine_num;
    }
}
