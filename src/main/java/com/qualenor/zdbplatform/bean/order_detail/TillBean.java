/*
 * Holds one till record as plain mutable state, with a getter and a setter for each field and a
 * toString that renders every field in declaration order. Setters store their argument without
 * checks, and getters return it unchanged; nothing ties till_id, subtill_id and user_id together
 * or keeps the numeric fields within any range. Int fields start at 0 and Object fields start at
 * null, so an unset field shows as 0 or null in toString.
 */
package com.qualenor.zdbplatform.bean.order_detail;

public class TillBean {

    private String subtill_id;
    private String till_id;
    private String user_id;
    /**
     * till_sum is text, not a number, so sums and comparisons need parsing by the caller; no
     * rounding or format check happens here.
     */
    private String till_sum;
    /**
     * till_status, is_delete, is_have_refund and stages_index are ints that default to 0, so an
     * unset flag or index reads the same as an explicit 0; is_delete is an int here but a String
     * in the order and address beans.
     */
    private int till_status;
    private int is_delete;
    private int is_have_refund;
    private String add_time;
    private int stages_index;
    /**
     * plan_pay_time is Object while add_time is String, so the two times may come back as
     * different runtime types and need converting before they are compared.
     */
    private Object plan_pay_time;
    private String till_add_type;
    private Object update_time;
    /**
     * The ten extend fields are all Object here, and the class gives none of them a meaning.
     */
    private Object extend_one;
    private Object extend_two;
    private Object extend_three;
    private Object extend_four;
    private Object extend_five;
    private Object extend_six;
    private Object extend_seven;
    private Object extend_eight;
    private Object extend_nine;
    private Object extend_ten;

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

    /**
     * Any int is accepted, including negatives, and nothing checks it against the indexes of other
     * tills that share the same till_id.
     */
    public void setStages_index(int stages_index) {
        this.stages_index = stages_index;
    }

    public Object getPlan_pay_time() {
        return plan_pay_time;
    }

    public void setPlan_pay_time(Object plan_pay_time) {
        this.plan_pay_time = plan_pay_time;
    }

    public String getTill_add_type() {
        return till_add_type;
    }

    public void setTill_add_type(String till_add_type) {
        this.till_add_type = till_add_type;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public Object getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(Object extend_one) {
        this.extend_one = extend_one;
    }

    public Object getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(Object extend_two) {
        this.extend_two = extend_two;
    }

    public Object getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(Object extend_three) {
        this.extend_three = extend_three;
    }

    public Object getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(Object extend_four) {
        this.extend_four = extend_four;
    }

    public Object getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(Object extend_five) {
        this.extend_five = extend_five;
    }

    public Object getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(Object extend_six) {
        this.extend_six = extend_six;
    }

    public Object getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(Object extend_seven) {
        this.extend_seven = extend_seven;
    }

    public Object getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(Object extend_eight) {
        this.extend_eight = extend_eight;
    }

    public Object getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(Object extend_nine) {
        this.extend_nine = extend_nine;
    }

    public Object getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(Object extend_ten) {
        this.extend_ten = extend_ten;
    }

    /**
     * Builds the text by plain concatenation: String fields are wrapped in single quotes and int
     * and Object fields are not. An unset subtill_id therefore prints as subtill_id='null', an
     * unset plan_pay_time prints as plan_pay_time=null, and an untouched int prints as 0. Object
     * fields are rendered through their own toString.
     */
    @Override
    public String toString() {
        return "TillBean{" +
                "subtill_id='" + subtill_id + '\'' +
                ", till_id='" + till_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", till_sum='" + till_sum + '\'' +
                ", till_status=" + till_status +
                ", is_delete=" + is_delete +
                ", is_have_refund=" + is_have_refund +
                ", add_time='" + add_time + '\'' +
                ", stages_index=" + stages_index +
                ", plan_pay_time=" + plan_pay_time +
                ", till_add_type='" + till_add_type + '\'' +
                ", update_time=" + update_time +
                ", extend_one=" + extend_one +
                ", extend_two=" + extend_two +
                ", extend_three=" + extend_three +
                ", extend_four=" + extend_four +
                ", extend_five=" + extend_five +
                ", extend_six=" + extend_six +
                ", extend_seven=" + extend_seven +
                ", extend_eight=" + extend_eight +
                ", extend_nine=" + extend_nine +
                ", extend_ten=" + extend_ten +
                '}';
    }
}
