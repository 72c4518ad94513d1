/*
 * Holds one till record as ten mutable fields: string identifiers and add_time, integer sum,
 * status, delete, refund and stage values, and an untyped plan_pay_time. Accessors pass values
 * straight through without validation.
 */
package com.qualenor.zdbplatform.bean.officalserviceresult;

public class TillListBean {

    private String subtill_id;
    private String till_id;
    private String user_id;
    /**
     * Integer fields start at 0 when never set, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int till_sum;
    private int till_status;
    private int is_delete;
    private int is_have_refund;
    private String add_time;
    private int stages_index;
    /**
     * Typed Object, this field accepts any value, so callers must check its runtime type, and
     * null, before using it.
     */
    private Object plan_pay_time;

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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getTill_sum() {
        return till_sum;
    }

    public void setTill_sum(int till_sum) {
        this.till_sum = till_sum;
    }

    public int getTill_status() {
        return till_status;
    }

    public void setTill_status(int till_status) {
        this.till_status = till_status;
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

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getStages_index() {
        return stages_index;
    }

    public void setStages_index(int stages_index) {
        this.stages_index = stages_index;
    }

    /**
     * Returns the stored reference itself, so a mutable object set here is shared with the caller.
     */
    public Object getPlan_pay_time() {
        return plan_pay_time;
    }

    public void setPlan_pay_time(Object plan_pay_time) {
        this.plan_pay_time = plan_pay_time;
    }
}
