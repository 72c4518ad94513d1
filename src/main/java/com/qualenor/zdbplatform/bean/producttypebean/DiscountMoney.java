/*
 * Holds three money amounts as nullable strings with plain accessors, and nothing relates them.
 * With per_money "100", max_money "30" and coupon_money "10", any rule combining them runs
 * elsewhere.
 */
package com.qualenor.zdbplatform.bean.producttypebean;

public class DiscountMoney {
    private String per_money;
    private String max_money;
    private String coupon_money;

    public String getPer_money() {
        return per_money;
    }

    public void setPer_money(String per_money) {
        this.per_money = per_money;
    }

    public String getMax_money() {
        return max_money;
    }

    public void setMax_money(String max_money) {
        this.max_money = max_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }
}
