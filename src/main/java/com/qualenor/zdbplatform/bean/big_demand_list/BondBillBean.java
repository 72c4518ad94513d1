package com.qualenor.zdbplatform.bean.big_demand_list;

/**
 * The deposit bill of a demand.
 */
public class BondBillBean {

    // Amount in cents.
    private long amount;
    // "1" when paid.
    private String pay_status;

    public long getAmount() {
        return amount;
    }

    public String getPay_status() {
        return pay_status;
    }
}
