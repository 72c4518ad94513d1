/*
 * Holds the settings of one sending rule as plain fields: two double amounts and six String values
 * for times and send conditions. Setters store values as given with no validation. Nothing here
 * keeps amount_small at or below amount_big. The is_ fields are Strings, so their accepted values
 * are decided by the code that reads them.
 */
package com.qualenor.zdbplatform.bean.shopcoupon;

public class SendRuleBean {
    private String affter_effect_times;
    private String is_only_send_shop_newuser;
    /**
     * A primitive double, so it starts at 0.0 instead of null, and an unset amount reads the same
     * as zero.
     */
    private double amount_small;
    private String effect_times;
    private String is_after_send;
    /**
     * Also a primitive double that defaults to 0.0; no rule here ties it to amount_small.
     */
    private double amount_big;
    /**
     * Held as a String, so a count must be parsed by the reader; it is null when unset.
     */
    private String limit_times;
    private String is_before_send;

    public String getAffter_effect_times() {
        return affter_effect_times;
    }

    public void setAffter_effect_times(String affter_effect_times) {
        this.affter_effect_times = affter_effect_times;
    }

    public String getIs_only_send_shop_newuser() {
        return is_only_send_shop_newuser;
    }

    public void setIs_only_send_shop_newuser(String is_only_send_shop_newuser) {
        this.is_only_send_shop_newuser = is_only_send_shop_newuser;
    }

    public double getAmount_small() {
        return amount_small;
    }

    public void setAmount_small(double amount_small) {
        this.amount_small = amount_small;
    }

    public String getEffect_times() {
        return effect_times;
    }

    public void setEffect_times(String effect_times) {
        this.effect_times = effect_times;
    }

    public String getIs_after_send() {
        return is_after_send;
    }

    public void setIs_after_send(String is_after_send) {
        this.is_after_send = is_after_send;
    }

    public double getAmount_big() {
        return amount_big;
    }

    public void setAmount_big(double amount_big) {
        this.amount_big = amount_big;
    }

    public String getLimit_times() {
        return limit_times;
    }

    public void setLimit_times(String limit_times) {
        this.limit_times = limit_times;
    }

    public String getIs_before_send() {
        return is_before_send;
    }

    public void setIs_before_send(String is_before_send) {
        this.is_before_send = is_before_send;
    }
}
