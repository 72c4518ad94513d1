/*
 * Holds one send-type rule as nullable strings. It has first and continue values for count,
 * weight, volume and pay, plus a send area, default and delete flags, timestamps, a tem_id and ten
 * spare extension slots. Each getter returns exactly what its setter stored, so nothing is parsed,
 * validated or cross-checked, and a new instance reports null everywhere. Because quantities and
 * charges are text, any charge computed from them is worked out outside this class.
 */
package com.qualenor.zdbplatform.bean.producttransmoney;

public class SendTypeBean {

    /**
     * The continue_* fields mirror the first_* fields, but the class enforces no pairing, so a
     * rule can carry first_pay while continue_pay is still null.
     */
    private String continue_count;
    private String continue_pay;
    private String continue_volume;
    private String continue_weight;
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
    /**
     * first_count, first_weight and first_volume are independent strings. Nothing ensures that
     * only one of them is filled, so consumers decide which measure applies.
     */
    private String first_count;
    private String first_pay;
    private String first_volume;
    private String first_weight;
    /**
     * is_default and is_delete are text flags that the class never normalises, so values such as
     * "1" and "true" both pass through unchanged.
     */
    private String is_default;
    private String is_delete;
    /**
     * send_area is stored as one opaque string, and any structure inside it is not parsed here.
     */
    private String send_area;
    private String send_type_id;
    /**
     * tem_id is held as a plain id string, not an object reference, so it is resolved outside this
     * class.
     */
    private String tem_id;
    private String send_type;
    private String add_time;
    private String update_time;

    public String getSend_type_id() {
        return send_type_id;
    }

    public void setSend_type_id(String send_type_id) {
        this.send_type_id = send_type_id;
    }

    public String getTem_id() {
        return tem_id;
    }

    public void setTem_id(String tem_id) {
        this.tem_id = tem_id;
    }

    public String getSend_area() {
        return send_area;
    }

    public void setSend_area(String send_area) {
        this.send_area = send_area;
    }

    public String getFirst_count() {
        return first_count;
    }

    public void setFirst_count(String first_count) {
        this.first_count = first_count;
    }

    public String getFirst_weight() {
        return first_weight;
    }

    public void setFirst_weight(String first_weight) {
        this.first_weight = first_weight;
    }

    public String getFirst_volume() {
        return first_volume;
    }

    public void setFirst_volume(String first_volume) {
        this.first_volume = first_volume;
    }

    /**
     * Returns the stored text verbatim. An amount such as "8.50" must be parsed by the caller, and
     * parsing null throws.
     */
    public String getFirst_pay() {
        return first_pay;
    }

    public void setFirst_pay(String first_pay) {
        this.first_pay = first_pay;
    }

    public String getContinue_count() {
        return continue_count;
    }

    public void setContinue_count(String continue_count) {
        this.continue_count = continue_count;
    }

    public String getContinue_weight() {
        return continue_weight;
    }

    public void setContinue_weight(String continue_weight) {
        this.continue_weight = continue_weight;
    }

    public String getContinue_volume() {
        return continue_volume;
    }

    public void setContinue_volume(String continue_volume) {
        this.continue_volume = continue_volume;
    }

    public String getContinue_pay() {
        return continue_pay;
    }

    /**
     * No numeric check is made, so an empty or non-numeric string is accepted and fails only
     * later, when something parses it.
     */
    public void setContinue_pay(String continue_pay) {
        this.continue_pay = continue_pay;
    }

    public String getSend_type() {
        return send_type;
    }

    public void setSend_type(String send_type) {
        this.send_type = send_type;
    }

    public String getIs_default() {
        return is_default;
    }

    /**
     * Nothing here coordinates this flag across instances, so two SendTypeBean objects can both
     * carry the same is_default value.
     */
    public void setIs_default(String is_default) {
        this.is_default = is_default;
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
