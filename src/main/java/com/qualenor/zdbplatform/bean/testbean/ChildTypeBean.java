/*
 * Holds one node of a type tree as plain mutable state. Every field is private and is read or
 * replaced only through its matching getter and setter, with no checks, conversion or derived
 * values. Besides the node's identifiers, name, description, sort key and timestamps, it carries
 * five paging counters and a childTypes list whose elements are untyped, so any deeper level must
 * be cast by the reader. InfoListBean holds a list of these, which puts this class at the lowest
 * level of the ExamDataBean, InfoListBean, ChildTypeBean nesting.
 */
package com.qualenor.zdbplatform.bean.testbean;

import java.util.List;

public class ChildTypeBean {
    /**
     * The five int counters total, currentNum, pageSize, currentPage and totalPage start at 0, and
     * this class never relates them to each other. For example, setting total to 45 and pageSize
     * to 10 leaves totalPage at 0 until setTotalPage is called.
     */
    private int total;

    /**
     * The ten extend_ fields and data_identification are typed Object, so they accept any value,
     * and a caller must check the runtime type before casting what the getter returns.
     */
    private Object extend_two;

    private Object extend_nine;

    private Object data_identification;

    private String type_parent_num;

    /**
     * is_delete is a String rather than a boolean, so any flag test on it has to compare text and
     * cope with null.
     */
    private String is_delete;

    private Object extend_seven;

    private Object extend_three;

    private int type_sort;

    private String type_num;

    private int currentNum;

    private Object extend_five;

    private String type_desc;

    private Object extend_four;

    private Object extend_eight;

    private int pageSize;

    private String type_id;

    private String type_parent_id;

    private Object update_time;

    private Object extend_ten;

    private Object extend_one;

    private Object extend_six;

    private String type_name;

    private int currentPage;

    /**
     * add_time is a String here while update_time is Object. Both sibling classes declare add_time
     * as Object, so copying it between levels needs a conversion.
     */
    private String add_time;

    private int totalPage;

    /**
     * Because of the wildcard type, getChildTypes yields elements only as Object, and no element
     * other than null can be added through it. setChildTypes accepts a list of any element type.
     */
    private List<?> childTypes;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Object getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(Object extend_two) {
        this.extend_two = extend_two;
    }

    public Object getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(Object extend_nine) {
        this.extend_nine = extend_nine;
    }

    public Object getData_identification() {
        return data_identification;
    }

    public void setData_identification(Object data_identification) {
        this.data_identification = data_identification;
    }

    public String getType_parent_num() {
        return type_parent_num;
    }

    public void setType_parent_num(String type_parent_num) {
        this.type_parent_num = type_parent_num;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public Object getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(Object extend_seven) {
        this.extend_seven = extend_seven;
    }

    public Object getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(Object extend_three) {
        this.extend_three = extend_three;
    }

    public int getType_sort() {
        return type_sort;
    }

    public void setType_sort(int type_sort) {
        this.type_sort = type_sort;
    }

    public String getType_num() {
        return type_num;
    }

    public void setType_num(String type_num) {
        this.type_num = type_num;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public Object getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(Object extend_five) {
        this.extend_five = extend_five;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public Object getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(Object extend_four) {
        this.extend_four = extend_four;
    }

    public Object getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(Object extend_eight) {
        this.extend_eight = extend_eight;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_parent_id() {
        return type_parent_id;
    }

    public void setType_parent_id(String type_parent_id) {
        this.type_parent_id = type_parent_id;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public Object getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(Object extend_ten) {
        this.extend_ten = extend_ten;
    }

    public Object getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(Object extend_one) {
        this.extend_one = extend_one;
    }

    public Object getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(Object extend_six) {
        this.extend_six = extend_six;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<?> getChildTypes() {
        return childTypes;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list, or to
     * the one getChildTypes returns, change this bean's state. A null argument is stored as given.
     */
    public void setChildTypes(List<?> childTypes) {
        this.childTypes = childTypes;
    }
}
