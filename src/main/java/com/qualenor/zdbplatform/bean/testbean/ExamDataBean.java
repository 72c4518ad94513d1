/*
 * Holds the top level of a three-tier type tree as plain mutable fields, with pass-through getters
 * and setters and no validation. Its childTypes list is typed to InfoListBean, which in turn lists
 * ChildTypeBean, so a caller walks ExamDataBean, then each InfoListBean, then each ChildTypeBean.
 * Unlike ChildTypeBean, this level has no paging counters.
 */
package com.qualenor.zdbplatform.bean.testbean;

import java.util.List;

public class ExamDataBean {
    /**
     * Fields declared Object take any value and need a runtime type check before a cast.
     * extend_one is the only extend_ field typed String here, whereas it is Object in the other
     * two tree classes.
     */
    private Object extend_two;

    private Object extend_nine;

    private String type_parent_num;

    /**
     * is_delete is text, not a boolean, so a deletion test has to compare strings and allow for
     * null.
     */
    private String is_delete;

    private Object extend_seven;

    private Object extend_three;

    /**
     * type_sort defaults to 0 when never set, so an unset node cannot be told apart from one given
     * 0.
     */
    private int type_sort;

    private String type_num;

    private String type_parent_id;

    private String type_id;

    private Object extend_five;

    /**
     * type_desc is String at this level and in ChildTypeBean but Object in InfoListBean. Moving a
     * description down a level therefore widens its type, and moving it up needs a cast or
     * conversion.
     */
    private String type_desc;

    private Object update_time;

    private Object extend_ten;

    private String extend_one;

    private String type_name;

    private Object extend_four;

    private Object extend_six;

    private Object add_time;

    private Object extend_eight;

    /**
     * Null until setChildTypes is called, so iterating the result of getChildTypes without a null
     * check fails on a bean that never received a list.
     */
    private List<InfoListBean> childTypes;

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

    public String getType_parent_id() {
        return type_parent_id;
    }

    public void setType_parent_id(String type_parent_id) {
        this.type_parent_id = type_parent_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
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

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public Object getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(Object extend_four) {
        this.extend_four = extend_four;
    }

    public Object getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(Object extend_six) {
        this.extend_six = extend_six;
    }

    public Object getAdd_time() {
        return add_time;
    }

    public void setAdd_time(Object add_time) {
        this.add_time = add_time;
    }

    public Object getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(Object extend_eight) {
        this.extend_eight = extend_eight;
    }

    public List<InfoListBean> getChildTypes() {
        return childTypes;
    }

    /**
     * Keeps the given reference rather than a copy, so the caller and this bean share one list and
     * edits through either are visible to both.
     */
    public void setChildTypes(List<InfoListBean> childTypes) {
        this.childTypes = childTypes;
    }
}
