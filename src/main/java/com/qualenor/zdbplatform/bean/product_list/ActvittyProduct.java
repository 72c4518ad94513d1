/*
 * Holds one activity's record as a plain mutable data holder: each private field has a getter that
 * returns the stored value and a setter that stores its argument unchanged, with no validation,
 * conversion or defaults, so any field reads null until set. Times, status and flags are kept as
 * raw strings rather than parsed dates, numbers or booleans, so callers do any parsing themselves.
 * Fields typed Object accept values of any type, and readers must check the runtime type before
 * casting. No method depends on another or on the order of calls.
 */
package com.qualenor.zdbplatform.bean.product_list;

public class ActvittyProduct {

    /**
     * Unlike the other fields this one has package-private access, so classes in the same package
     * can read or write it directly, bypassing the accessor pair below.
     */
    String activity_num;
    private String activity_id;
    private String activity_name;
    private String activity_type;
    /**
     * Typed Object, so the stored value's runtime type is whatever the setter received; callers
     * need an instanceof check before casting it.
     */
    private Object type_id;
    /**
     * Start and end times are plain strings; nothing here checks their format or that the start
     * comes before the end.
     */
    private String activity_start_time;
    private String activity_end_time;
    private String activity_desc;
    /**
     * Flag-like values such as this one, the status and is_delete are strings, so comparisons must
     * use equals on the exact text rather than boolean logic, and must allow for null.
     */
    private String activity_is_auto;
    private String  activity_status;
    private String     add_time;
    private String       update_time;
    private Object activity_extend;
    private String       is_delete;
    /**
     * The ten numbered extension slots are all Object-typed and carry no fixed meaning in this
     * class; each accessor pair passes its value through unchanged.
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

    /**
     * Because the field is package-private, the value returned may have been written by direct
     * field access within the package rather than through the setter.
     */
    public String getActivity_num() {
        return activity_num;
    }

    public void setActivity_num(String activity_num) {
        this.activity_num = activity_num;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public Object getType_id() {
        return type_id;
    }

    public void setType_id(Object type_id) {
        this.type_id = type_id;
    }

    public String getActivity_start_time() {
        return activity_start_time;
    }

    public void setActivity_start_time(String activity_start_time) {
        this.activity_start_time = activity_start_time;
    }

    public String getActivity_end_time() {
        return activity_end_time;
    }

    public void setActivity_end_time(String activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public String getActivity_desc() {
        return activity_desc;
    }

    public void setActivity_desc(String activity_desc) {
        this.activity_desc = activity_desc;
    }

    public String getActivity_is_auto() {
        return activity_is_auto;
    }

    public void setActivity_is_auto(String activity_is_auto) {
        this.activity_is_auto = activity_is_auto;
    }

    public String getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(String activity_status) {
        this.activity_status = activity_status;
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

    public Object getActivity_extend() {
        return activity_extend;
    }

    public void setActivity_extend(Object activity_extend) {
        this.activity_extend = activity_extend;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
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
}
