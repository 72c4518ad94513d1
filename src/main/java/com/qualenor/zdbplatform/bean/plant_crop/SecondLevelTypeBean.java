/*
 * Holds one entry of a two-level type listing as a plain mutable bean: every scalar value is
 * stored as a String exactly as set, and a list of ThirdLevelTypeBean children sits below it. The
 * getters and setters only read and write their field, with no validation, conversion or defaults,
 * so any field that was never set reads back as null. Paging values sit on the same object as the
 * type values, so each entry carries its own copy of them.
 */
package com.qualenor.zdbplatform.bean.plant_crop;

import java.util.List;

public class SecondLevelTypeBean {

    /**
     * Identifiers and codes are kept as text, and nothing here checks that type_parent_id or
     * type_parent_num match another entry's type_id or type_num.
     */
    private String type_id;
    private String type_parent_id;
    private String type_name;
    private String type_desc;
    /**
     * type_sort is a String, so ordering entries by it compares text: "10" sorts before "9" unless
     * the caller parses it to a number first.
     */
    private String type_sort;
    private String type_join_product_id;
    /**
     * Flags such as is_default and is_delete are Strings rather than booleans, so callers must
     * compare their text, and a null means the flag was never set.
     */
    private String is_default;
    private String type_num;
    private String type_parent_num;
    /**
     * Ten generic extension slots, each a String with its own getter and setter, with no meaning
     * enforced here.
     */
    private String extend_one;
    private String extend_two;
    private String extend_three;
    private String extend_four;
    private String extend_five;
    private String extend_six;
    private String extend_seven;
    private String extend_eight;
    private String extend_nine;
    private String extend_ten;
    private String is_delete;
    private String add_time;
    private String update_time;

    /**
     * Paging counters are Strings stored independently of each other, so nothing derives totalPage
     * from total and pageSize and they can disagree. Computing with them needs Integer.parseInt
     * first, which throws NumberFormatException on null or non-numeric text. For example, total
     * "25" with pageSize "10" gives 3 pages only after both are parsed and 25/10 is rounded up.
     */
    private String total;
    private String pageSize;
    private String totalPage;
    private String currentPage;
    private String currentNum;

    /**
     * The child list is stored by reference: getChildren returns the same list that was passed to
     * setChildren, so edits made through either show in the bean. It is null until it is set.
     */
    private List<ThirdLevelTypeBean> children;
    private String data_identification;


    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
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

    public String getType_parent_id() {
        return type_parent_id;
    }

    public void setType_parent_id(String type_parent_id) {
        this.type_parent_id = type_parent_id;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getType_join_product_id() {
        return type_join_product_id;
    }

    public void setType_join_product_id(String type_join_product_id) {
        this.type_join_product_id = type_join_product_id;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

    public String getType_parent_num() {
        return type_parent_num;
    }

    public void setType_parent_num(String type_parent_num) {
        this.type_parent_num = type_parent_num;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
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

    public String getType_num() {
        return type_num;
    }

    public void setType_num(String type_num) {
        this.type_num = type_num;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getType_sort() {
        return type_sort;
    }

    public void setType_sort(String type_sort) {
        this.type_sort = type_sort;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    /**
     * Returns the stored list, not a copy, so callers should null-check it before iterating.
     */
    public List<ThirdLevelTypeBean> getChildren() {
        return children;
    }

    /**
     * Replaces the whole child list; passing null clears it, and later getChildren calls then
     * return null.
     */
    public void setChildren(List<ThirdLevelTypeBean> children) {
        this.children = children;
    }

}
