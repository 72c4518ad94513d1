/*
 * Mutable holder for one evaluation's details plus a list of Replays, with getter and setter pairs
 * that store and return values unchanged. The accessor names keep the fields' underscores, so
 * JavaBeans introspection sees properties such as evaluate_content and wx_user_image_url, while
 * zanNo stays camel-case. Renaming a field's accessors therefore changes the property name that
 * code relying on introspection sees. All scalar values are Strings, including the count zanNo and
 * the flag is_hot, so callers parse them before use.
 */
package com.qualenor.zdbplatform.bean.evaluate_detail;

import java.util.List;

public class EvaluateDetailBean {

    private String addr;
    /**
     * Flag held as text with no fixed set of values checked here; compare it as a String and
     * expect null when never set.
     */
    private String already_zan;
    private String authentication_status;
    private String evaluate_content;
    private String evaluate_id;
    private String evaluate_time;
    private String evaluate_type;
    private String extend_one;
    private String is_hot;
    private String obj_id;
    private String user_id;
    private String user_name;
    private String wx_user_image_url;
    /**
     * Count held as text, so incrementing it means parsing, adding and writing back a new String.
     */
    private String zanNo;
    /**
     * The field and its accessors are spelled replys while the element type is Replays; the
     * accessor spelling decides the property name, so keep it when editing.
     */
    private List<Replays> replys;

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public String getAuthentication_status() {
        return authentication_status;
    }

    public void setAuthentication_status(String authentication_status) {
        this.authentication_status = authentication_status;
    }

    public String getEvaluate_type() {
        return evaluate_type;
    }

    public void setEvaluate_type(String evaluate_type) {
        this.evaluate_type = evaluate_type;
    }

    public String getEvaluate_id() {
        return evaluate_id;
    }

    public void setEvaluate_id(String evaluate_id) {
        this.evaluate_id = evaluate_id;
    }

    public String getAlready_zan() {
        return already_zan;
    }

    public void setAlready_zan(String already_zan) {
        this.already_zan = already_zan;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getEvaluate_time() {
        return evaluate_time;
    }

    public void setEvaluate_time(String evaluate_time) {
        this.evaluate_time = evaluate_time;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getZanNo() {
        return zanNo;
    }

    public void setZanNo(String zanNo) {
        this.zanNo = zanNo;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this bean; null until setReplys runs.
     */
    public List<Replays> getReplys() {
        return replys;
    }

    public void setReplys(List<Replays> replys) {
        this.replys = replys;
    }
}
