/*
 * Holds one payment-stage entry with typed fields: flags and stage values as int, the amount as
 * long, identifiers and the add time as strings. Accessors pass values straight through with no
 * checks.
 */
package com.qualenor.zdbplatform.bean.bill_pay;

public class PaymentArrayBean {

    private String add_time;
    /**
     * Unset int fields read back as 0 and unset strings as null, so a 0 here cannot tell an
     * explicit zero from a missing value.
     */
    private int is_delete;
    private int is_have_refund;
    private int stages_index;
    private String subtill_id;
    private String till_id;
    private int till_status;
    /**
     * till_sum is a whole number with no fractional part; this class fixes no unit or scale for
     * it.
     */
    private long till_sum;
    private String user_id;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIs_have_refund() {
        return is_have_refund;
    }

    public void setIs_have_refund(int is_have_refund) {
        this.is_have_refund = is_have_refund;
    }

    public int getStages_index() {
        return stages_index;
    }

    public void setStages_index(int stages_index) {
        this.stages_index = stages_index;
    }

    public String getSubtill_id() {
        return subtill_id;
    }

    public void setSubtill_id(String subtill_id) {
        this.subtill_id = subtill_id;
    }

    public String getTill_id() {
        return till_id;
    }

    public void setTill_id(String till_id) {
        this.till_id = till_id;
    }

    public int getTill_status() {
        return till_status;
    }

    public void setTill_status(int till_status) {
        this.till_status = till_status;
    }

    public long getTill_sum() {
        return till_sum;
    }

    public void setTill_sum(long till_sum) {
        this.till_sum = till_sum;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
