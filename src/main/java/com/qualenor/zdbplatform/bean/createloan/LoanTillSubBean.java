/*
 * Carries ten string fields with a plain getter and setter for each, and is nested in
 * CreateLoanList as its tillSub value. Nothing here parses or checks values, so ids, sums, status
 * flags and times are kept exactly as the text given, or as null. Unlike MachineApplyDataBean,
 * this class is not Parcelable.
 */
package com.qualenor.zdbplatform.bean.createloan;

public class LoanTillSubBean {

    /**
     * Every field starts null; setters store the given reference directly and getters return it,
     * so null and empty text stay distinct.
     */
    private String subtill_id;
    private String till_id;
    private String user_id;
    /**
     * till_sum is text, not a number, so arithmetic needs parsing first, and the caller must
     * handle a null or non-numeric value.
     */
    private String till_sum;
    private String till_status;
    private String is_delete;
    private String is_have_refund;
    private String add_time;
    private String stages_index;
    private String plan_pay_time;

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

    public String getTill_sum() {
        return till_sum;
    }

    public void setTill_sum(String till_sum) {
        this.till_sum = till_sum;
    }

    public String getTill_status() {
        return till_status;
    }

    public void setTill_status(String till_status) {
        this.till_status = till_status;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getIs_have_refund() {
        return is_have_refund;
    }

    public void setIs_have_refund(String is_have_refund) {
        this.is_have_refund = is_have_refund;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getStages_index() {
        return stages_index;
    }

    public void setStages_index(String stages_index) {
        this.stages_index = stages_index;
    }

    public String getPlan_pay_time() {
        return plan_pay_time;
    }

    public void setPlan_pay_time(String plan_pay_time) {
        this.plan_pay_time = plan_pay_time;
    }

}
