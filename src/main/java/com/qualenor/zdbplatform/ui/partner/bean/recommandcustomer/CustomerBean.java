/*
 * Describes one customer link record, holding partner and user identifiers, timestamps, ten
 * numbered extend fields and a nested CustomerUserBean. Every value except user is a String passed
 * through plain accessors without conversion. No constructor is declared, so Java supplies a
 * no-argument one and every field starts as null.
 */
package com.qualenor.zdbplatform.ui.partner.bean.recommandcustomer;

public class CustomerBean {
    /**
     * add_time and update_time are text, so comparing them requires the caller to parse them.
     */
    private String add_time;
    private String develop_type;
    /**
     * The ten extend fields are declared in alphabetical order of their names, not numeric order,
     * and their accessors follow yet another order, so locate them by name.
     */
    private String extend_eight;
    private String extend_five;
    private String extend_four;
    private String extend_nine;
    private String extend_one;
    private String extend_seven;
    private String extend_six;
    private String extend_ten;
    private String extend_three;
    private String extend_two;
    private String is_delete;
    /**
     * partner_id, partner_join_user_id and user_id are three separate identifiers, and nothing
     * here links them or checks them against each other.
     */
    private String partner_id;
    private String partner_join_user_id;
    private String update_time;

    /**
     * user_id is stored apart from the nested user object: setUser leaves user_id untouched and
     * setUser_id leaves user untouched.
     */
    private String user_id;

    /**
     * user is the only field that is not a String; getUser returns the same reference that setUser
     * stored, so changes made through it are visible here.
     */
    private CustomerUserBean user;

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getDevelop_type() {
        return develop_type;
    }

    public void setDevelop_type(String develop_type) {
        this.develop_type = develop_type;
    }

    public String getPartner_join_user_id() {
        return partner_join_user_id;
    }

    public void setPartner_join_user_id(String partner_join_user_id) {
        this.partner_join_user_id = partner_join_user_id;
    }

    /**
     * is_delete is a String flag, so a test must compare its text rather than use it as a boolean.
     */
    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public CustomerUserBean getUser() {
        return user;
    }

    public void setUser(CustomerUserBean user) {
        this.user = user;
    }
}
