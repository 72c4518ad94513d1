/*
 * Pairs per_money with coupon_money as unparsed strings and applies neither. It matches
 * DiscountMoney except that it has no max_money.
 */
package com.qualenor.zdbplatform.bean.producttypebean;

public class DiscountPer {
    private String per_money;
    private String coupon_money;

    public String getPer_money() {
        return per_money;
    }

    public void setPer_money(String per_money) {
        this.per_money = per_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }
}
