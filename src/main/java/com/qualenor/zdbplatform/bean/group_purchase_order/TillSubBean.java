/*
 * Holds one till record as plain properties. It has String ids for the till, the payer and an
 * obj_id, the amount till_sum as a double, and int type, status, deletion and by_stages values.
 * receive_user_id and payment_strategy are typed Object. Getters return what setters stored, with
 * no checks, so unset Objects read null and unset numbers read 0 or 0.0.
 */
package com.qualenor.zdbplatform.bean.group_purchase_order;

public class TillSubBean {
    private String till_id;
    private String pay_user_id;
    /**
     * receive_user_id is Object while pay_user_id is a String. Comparing the two with equals is
     * false whenever their runtime types differ, even when they hold the same text.
     */
    private Object receive_user_id;
    private String obj_id;
    /**
     * till_type and till_status are plain ints with no allowed range enforced here. Any int set is
     * returned unchanged.
     */
    private int till_type;
    private double till_sum;
    private int till_status;
    /**
     * payment_strategy accepts any value or null, so a caller must check its runtime type before
     * reading it. ProductBean keeps a separate String product_pay_strategy.
     */
    private Object payment_strategy;
    private int is_delete;
    private String add_time;
    /**
     * by_stages is an int that nothing here links to FirstTillBean.stages_index. Keeping the two
     * consistent is up to callers.
     */
    private int by_stages;

    public String getTill_id() {
        return till_id;
    }

    public void setTill_id(String till_id) {
        this.till_id = till_id;
    }

    public String getPay_user_id() {
        return pay_user_id;
    }

    public void setPay_user_id(String pay_user_id) {
        this.pay_user_id = pay_user_id;
    }

    public Object getReceive_user_id() {
        return receive_user_id;
    }

    public void setReceive_user_id(Object receive_user_id) {
        this.receive_user_id = receive_user_id;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public int getTill_type() {
        return till_type;
    }

    public void setTill_type(int till_type) {
        this.till_type = till_type;
    }

    public double getTill_sum() {
        return till_sum;
    }

    public void setTill_sum(double till_sum) {
        this.till_sum = till_sum;
    }

    public int getTill_status() {
        return till_status;
    }

    public void setTill_status(int till_status) {
        this.till_status = till_status;
    }

    public Object getPayment_strategy() {
        return payment_strategy;
    }

    public void setPayment_strategy(Object payment_strategy) {
        this.payment_strategy = payment_strategy;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getBy_stages() {
        return by_stages;
    }

    public void setBy_stages(int by_stages) {
        this.by_stages = by_stages;
    }
}
