/*
 * Mutable record of twenty-six String properties, each with a getter that returns the stored
 * reference and a setter that overwrites it, with no validation, defaults or cross-field checks.
 * Counts, limits, flags and times are all kept as text, so any comparison or arithmetic happens in
 * callers after parsing. The accessor names set the JavaBeans property names, so renaming a field
 * together with its accessors changes the name that reflection-based tools see.
 */
package com.qualenor.zdbplatform.bean.goldenbean;

public class GoldenBeanDailyWorkItem {
    /**
     * extend_one through extend_ten are ten String slots with identical handling; this class gives
     * none of them a distinct type or rule, so their meaning lies with whatever code fills them.
     */
    private String extend_two;
    /**
     * finishTimes and totalTimes are camelCase while the other fields are snake_case; each
     * property name follows its own accessor spelling exactly, so renaming one side alone splits
     * the property in two.
     */
    private String finishTimes;
    private String extend_nine;
    private String rule_interface;
    /**
     * is_delete, open_status and is_finish hold strings rather than booleans, so their getters
     * take the getIs_ form instead of an isX form, and this class fixes no set of accepted values.
     */
    private String is_delete;
    private String extend_seven;
    private String open_status;
    private String extend_three;
    /**
     * jindou_rule_id is an id kept as a string, so comparisons must use equals rather than ==.
     */
    private String jindou_rule_id;
    private String extend_five;
    /**
     * times_limit_cycle, canget_count, times_limit, finishTimes and totalTimes are text. Numeric
     * use needs parsing first: for example, Integer.parseInt("3") gives 3, while a null or "3.0"
     * makes parseInt throw NumberFormatException.
     */
    private String times_limit_cycle;
    private String canget_count;
    private String extend_four;
    private String extend_eight;
    private String times_limit;
    private String is_finish;
    private String totalTimes;
    /**
     * rule_detail, rule_interface and rule_interface_name are stored exactly as received, with no
     * trimming or length limit.
     */
    private String rule_detail;
    /**
     * update_time and add_time are unparsed strings with no enforced format, so sorting items by
     * them compares characters rather than points in time unless the caller converts them first.
     */
    private String update_time;
    private String rule_interface_name;
    private String extend_ten;
    private String extend_one;
    private String rule_num;
    private String extend_six;
    private String add_time;
    private String rule_name;

    public String getExtend_two() {
        return extend_two;
    }

    /**
     * Each setter stores its argument as given, null included, and replaces any earlier value. No
     * setter touches any other field.
     */
    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getFinishTimes() {
        return finishTimes;
    }

    public void setFinishTimes(String finishTimes) {
        this.finishTimes = finishTimes;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getRule_interface() {
        return rule_interface;
    }

    public void setRule_interface(String rule_interface) {
        this.rule_interface = rule_interface;
    }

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

    public String getOpen_status() {
        return open_status;
    }

    public void setOpen_status(String open_status) {
        this.open_status = open_status;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getJindou_rule_id() {
        return jindou_rule_id;
    }

    public void setJindou_rule_id(String jindou_rule_id) {
        this.jindou_rule_id = jindou_rule_id;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getTimes_limit_cycle() {
        return times_limit_cycle;
    }

    public void setTimes_limit_cycle(String times_limit_cycle) {
        this.times_limit_cycle = times_limit_cycle;
    }

    public String getCanget_count() {
        return canget_count;
    }

    public void setCanget_count(String canget_count) {
        this.canget_count = canget_count;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getTimes_limit() {
        return times_limit;
    }

    public void setTimes_limit(String times_limit) {
        this.times_limit = times_limit;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public String getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(String totalTimes) {
        this.totalTimes = totalTimes;
    }

    public String getRule_detail() {
        return rule_detail;
    }

    public void setRule_detail(String rule_detail) {
        this.rule_detail = rule_detail;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getRule_interface_name() {
        return rule_interface_name;
    }

    public void setRule_interface_name(String rule_interface_name) {
        this.rule_interface_name = rule_interface_name;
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

    public String getRule_num() {
        return rule_num;
    }

    public void setRule_num(String rule_num) {
        this.rule_num = rule_num;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getRule_name() {
        return rule_name;
    }

    public void setRule_name(String rule_name) {
        this.rule_name = rule_name;
    }
}
