/*
 * Describes one shop activity as flat text fields plus a nested ShopPageInfoBean, and serves as a
 * list item for BaseRecyclerViewAdapterHelper through MultiItemEntity. Beyond plain getters and
 * setters, the only logic is getItemType, which reports 0 for every instance. No field is parsed
 * or checked, so each stays null until set, and each getter returns the stored value unchanged.
 * The getter and setter pairs are in an order unrelated to the field declarations, so find a
 * field's accessors by name.
 */
package com.qualenor.zdbplatform.bean.shopactivity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Implementing MultiItemEntity lets a multi-type adapter from that library ask each item for its
 * view type through getItemType before binding it.
 */
public class ShopActivityBean implements MultiItemEntity {


    private String add_time;

    /**
     * is_delete is a string, so checks on it need equals rather than ==, and null equals nothing.
     */
    private String is_delete;

    /**
     * The ten extend_ fields are spare text slots with no meaning given here, and their
     * declaration order (ten, three, four, one and so on) does not follow their numbering.
     */
    private String extend_ten;

    private String extend_three;

    private String activity_name;

    private String extend_four;

    private String update_time;

    private String activity_id;

    private String activity_desc;

    private String extend_one;

    private String extend_two;

    private String type_id;

    /**
     * This value is not read by getItemType, so different values here do not change the item type
     * the bean reports.
     */
    private String activity_type;//活动类型

    private String extend_five;

    private String activity_status;

    /**
     * A raw string with no structure imposed by this class; decoding it is left to the reader.
     */
    private String activity_extend;

    /**
     * Start and end times are separate strings, and nothing here checks that either parses as a
     * time or that the end comes after the start.
     */
    private String activity_end_time;

    /**
     * activity_num is text, not a number, so arithmetic or numeric sorting needs parsing first,
     * which fails on null or non-numeric values.
     */
    private String activity_num;

    private String activity_is_auto;

    private String extend_nine;

    private String extend_six;

    private String activity_start_time;

    private String extend_seven;

    private String extend_eight;

    /**
     * Nested page settings, null until setPageInfo runs, so callers must check getPageInfo for
     * null before reading its fields. Nothing keeps its activity_id equal to this bean's
     * activity_id.
     */
    private ShopPageInfoBean pageInfo;

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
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

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getActivity_num() {
        return activity_num;
    }

    public void setActivity_num(String activity_num) {
        this.activity_num = activity_num;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_end_time() {
        return activity_end_time;
    }

    public void setActivity_end_time(String activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    /**
     * Returns the stored object itself, so edits made through it also change this bean's page
     * info.
     */
    public ShopPageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(ShopPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getActivity_start_time() {
        return activity_start_time;
    }

    public void setActivity_start_time(String activity_start_time) {
        this.activity_start_time = activity_start_time;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getActivity_extend() {
        return activity_extend;
    }

    public void setActivity_extend(String activity_extend) {
        this.activity_extend = activity_extend;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getActivity_desc() {
        return activity_desc;
    }

    public void setActivity_desc(String activity_desc) {
        this.activity_desc = activity_desc;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getActivity_is_auto() {
        return activity_is_auto;
    }

    public void setActivity_is_auto(String activity_is_auto) {
        this.activity_is_auto = activity_is_auto;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(String activity_status) {
        this.activity_status = activity_status;
    }

    /**
     * Every instance reports view type 0 whatever activity_type or any other field holds, so an
     * adapter keyed on item type binds them all with the layout registered for 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
