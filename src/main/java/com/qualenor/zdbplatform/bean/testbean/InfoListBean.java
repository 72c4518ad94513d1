/*
 * Holds one middle-level node of a type tree. Its private fields are each read and replaced
 * through a plain getter and setter, it holds a childTypes list of ChildTypeBean beneath it, and
 * its toString renders the node's own fields. ExamDataBean lists these nodes and ExamCourseSection
 * wraps one per item row, so this class links the top level to the lowest. Setters store values as
 * given, with no checks and no copying of the list.
 */
package com.qualenor.zdbplatform.bean.testbean;

import java.util.List;

public class InfoListBean {

    private Object extend_two;

    private Object extend_nine;

    private String type_parent_num;

    private String is_delete;

    private Object extend_seven;

    private Object extend_three;

    /**
     * type_sort defaults to 0 and appears in toString as a bare, unquoted number.
     */
    private int type_sort;

    private String type_num;

    private String type_parent_id;

    private String type_id;

    private Object extend_five;

    /**
     * type_desc is Object here, unlike the String used in ExamDataBean and ChildTypeBean. Reading
     * it as text therefore needs a type check or String.valueOf.
     */
    private Object type_desc;

    private Object update_time;

    private Object extend_ten;

    private Object extend_one;

    private String type_name;

    private Object extend_four;

    private Object extend_six;

    private Object add_time;

    private Object extend_eight;

    /**
     * Typed to ChildTypeBean, so elements come back without casting, while ChildTypeBean's own
     * childTypes is untyped. The list stays null until set.
     */
    private List<ChildTypeBean> childTypes;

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

    public Object getType_desc() {
        return type_desc;
    }

    public void setType_desc(Object type_desc) {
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

    public Object getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(Object extend_one) {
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

    public List<ChildTypeBean> getChildTypes() {
        return childTypes;
    }

    /**
     * Shares the caller's list instead of copying it, so adding or removing ChildTypeBean entries
     * through either reference changes this node's children.
     */
    public void setChildTypes(List<ChildTypeBean> childTypes) {
        this.childTypes = childTypes;
    }

    /**
     * Builds a one-line dump of every field except childTypes, so nested children never appear in
     * it. String fields are wrapped in single quotes while Object and int fields are not, and null
     * values print as null.
     */
    @Override
    public String toString() {
        // For example, a node with type_id 7, type_name A, type_sort 2 and nothing else set yields
        // text that begins InfoListBean{extend_two=null, extend_nine=null, type_parent_num='null'.
        // It also contains type_sort=2, type_id='7' and type_name='A'.
        return "InfoListBean{" +
                "extend_two=" + extend_two +
                ", extend_nine=" + extend_nine +
                ", type_parent_num='" + type_parent_num + '\'' +
                ", is_delete='" + is_delete + '\'' +
                ", extend_seven=" + extend_seven +
                ", extend_three=" + extend_three +
                ", type_sort=" + type_sort +
                ", type_num='" + type_num + '\'' +
                ", type_parent_id='" + type_parent_id + '\'' +
                ", type_id='" + type_id + '\'' +
                ", extend_five=" + extend_five +
                ", type_desc=" + type_desc +
                ", update_time=" + update_time +
                ", extend_ten=" + extend_ten +
                ", extend_one=" + extend_one +
                ", type_name='" + type_name + '\'' +
                ", extend_four=" + extend_four +
                ", extend_six=" + extend_six +
                ", add_time=" + add_time +
                ", extend_eight=" + extend_eight +
                '}';
    }
}
