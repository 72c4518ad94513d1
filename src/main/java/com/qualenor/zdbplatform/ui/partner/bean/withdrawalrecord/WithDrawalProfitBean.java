package com.qualenor.zdbplatform.ui.partner.bean.withdrawalrecord;

/**
 * 一条提现记录. withdraw_amount is in cents, as text.
 */
public class WithDrawalProfitBean {

    private String add_time;
    private String remark;
    private String withdraw_amount;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWithdraw_amount() {
        return withdraw_amount;
    }

    public void setWithdraw_amount(String withdraw_amount) {
        this.withdraw_amount = withdraw_amount;
    }
}
