/*
 * Holds one partner record as plain string fields, with a getter and a setter for each, and does
 * no parsing, checking or conversion. Counts, times, flags and profit amounts all stay as text.
 * Any code that computes with them must parse them itself and handle null or non-numeric values.
 * Every field starts null until its setter is called.
 */
package com.qualenor.zdbplatform.ui.partner.bean.partnerDetail;

public class PartnerItem {
    private  String  partner_id;
    private  String  user_id;
    /**
     * The four recommend_ counts are held as text. Nothing here relates the total count to the old
     * and registered counts, so their sum is never checked.
     */
    private  String  recommend_order_count;
    private  String  recommend_total_user_count;
    private  String  recommend_old_user_count;
    private  String  recommend_regist_user_count;

    /**
     * parent_partner_id is another partner id, stored as text like partner_id; the class itself
     * does not link the two records.
     */
    private  String  parent_partner_id;
    /**
     * The effective window is two separate strings, and no format or ordering between them is
     * enforced here. is_permannent is a third string beside them, and nothing in this class
     * decides how it combines with the window.
     */
    private  String  effective_start_time;
    private  String  effective_end_time;
    private  String  is_permannent;
    /**
     * Estimated, in-account and total profit are independent strings. total_profit is not computed
     * from the other two, so each must be set on its own.
     */
    private  String  estimate_profit;
    private  String  inaccount_profit;
    private  String  total_profit;
    private  String  recommend_user_id;
    /**
     * is_delete is a flag kept as text; this class does not filter on it or otherwise act on it.
     */
    private  String  is_delete;
    /**
     * add_time and update_time are stored exactly as given, with no format check.
     */
    private  String  add_time;
    private  String  update_time;
    /**
     * extend_one to extend_ten are ten generic string slots; nothing in this class gives any of
     * them a meaning.
     */
    private  String  extend_one;
    private  String  extend_two;
    private  String  extend_three;
    private  String  extend_four ;
    private  String  extend_five ;
    private  String  extend_six ;
    private  String  extend_seven;
    private  String  extend_eight  ;
    private  String  extend_nine;
    private  String  extend_ten  ;

    /**
     * Each accessor below reads or writes exactly one field with no side effect, so setting one
     * value never changes another.
     */
    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRecommend_order_count() {
        return recommend_order_count;
    }

    public void setRecommend_order_count(String recommend_order_count) {
        this.recommend_order_count = recommend_order_count;
    }

    public String getRecommend_total_user_count() {
        return recommend_total_user_count;
    }

    public void setRecommend_total_user_count(String recommend_total_user_count) {
        this.recommend_total_user_count = recommend_total_user_count;
    }

    public String getRecommend_old_user_count() {
        return recommend_old_user_count;
    }

    public void setRecommend_old_user_count(String recommend_old_user_count) {
        this.recommend_old_user_count = recommend_old_user_count;
    }

    public String getRecommend_regist_user_count() {
        return recommend_regist_user_count;
    }

    public void setRecommend_regist_user_count(String recommend_regist_user_count) {
        this.recommend_regist_user_count = recommend_regist_user_count;
    }

    public String getParent_partner_id() {
        return parent_partner_id;
    }

    public void setParent_partner_id(String parent_partner_id) {
        this.parent_partner_id = parent_partner_id;
    }

    public String getEffective_start_time() {
        return effective_start_time;
    }

    public void setEffective_start_time(String effective_start_time) {
        this.effective_start_time = effective_start_time;
    }

    public String getEffective_end_time() {
        return effective_end_time;
    }

    public void setEffective_end_time(String effective_end_time) {
        this.effective_end_time = effective_end_time;
    }

    /**
     * The accessor names keep the is_permannent spelling of the field.
     */
    public String getIs_permannent() {
        return is_permannent;
    }

    public void setIs_permannent(String is_permannent) {
        this.is_permannent = is_permannent;
    }

    /**
     * getEstimate_profit returns the raw text, so callers that show it as money must parse and
     * format it themselves.
     */
    public String getEstimate_profit() {
        return estimate_profit;
    }

    public void setEstimate_profit(String estimate_profit) {
        this.estimate_profit = estimate_profit;
    }

    public String getInaccount_profit() {
        return inaccount_profit;
    }

    public void setInaccount_profit(String inaccount_profit) {
        this.inaccount_profit = inaccount_profit;
    }

    public String getTotal_profit() {
        return total_profit;
    }

    public void setTotal_profit(String total_profit) {
        this.total_profit = total_profit;
    }

    public String getRecommend_user_id() {
        return recommend_user_id;
    }

    public void setRecommend_user_id(String recommend_user_id) {
        this.recommend_user_id = recommend_user_id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }
}
