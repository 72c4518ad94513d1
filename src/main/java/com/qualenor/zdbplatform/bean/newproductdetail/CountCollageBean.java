/*
 * Holds one record as twenty-two mutable fields, each read and written through a plain getter and
 * setter with no logic, validation or conversion. Every value except itemusers is a String,
 * including counts, prices, flags and times. A caller that compares or adds these values must
 * parse the text itself. Every field stays null until its setter runs. No method reads one field
 * to derive another, so setters can be called in any order.
 */
package com.qualenor.zdbplatform.bean.newproductdetail;

import java.util.List;

public class CountCollageBean {

    private String activity_id;
    private String product_id;
    /**
     * Held as text like the other counts here. Nothing in this class checks it against
     * person_max_num or finish_person_num, so any ordering among them depends on whoever fills the
     * bean.
     */
    private String least_person_num;
    /**
     * A flag held as text with no boolean accessor, so callers compare the raw string.
     */
    private String is_finish;
    private String person_max_num;
    private String finish_task_num;
    private String category_id;
    private String task_max_num;
    private String city_id;
    private String user_name;
    private String share_id;
    private String recommend_id;
    private String finish_person_num;
    private String is_success;
    private String host_id;
    /**
     * Kept as the exact text passed to setPrice, so its precision and format are not normalized
     * here.
     */
    private String price;
    /**
     * end_time and activity_end_time are independent strings, and setting one never updates the
     * other.
     */
    private String end_time;
    private String activity_end_time;
    private String wx_img;
    private String host_time;
    private String host_user_id;
    /**
     * This is the only non-String field. It resolves without an import, so PersonBean is a type in
     * this same package.
     */
    private List<PersonBean> itemusers;

    /**
     * Returns the stored list reference itself, so adding to or removing from the result changes
     * this bean's list. It returns null until setItemusers is called.
     */
    public List<PersonBean> getItemusers() {
        return itemusers;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes the caller
     * makes to that list show through getItemusers. Passing null clears the field.
     */
    public void setItemusers(List<PersonBean> itemusers) {
        this.itemusers = itemusers;
    }

    public String getActivity_end_time() {
        return activity_end_time;
    }

    public void setActivity_end_time(String activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public String getPerson_max_num() {
        return person_max_num;
    }

    public void setPerson_max_num(String person_max_num) {
        this.person_max_num = person_max_num;
    }

    public String getFinish_task_num() {
        return finish_task_num;
    }

    public void setFinish_task_num(String finish_task_num) {
        this.finish_task_num = finish_task_num;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getTask_max_num() {
        return task_max_num;
    }

    public void setTask_max_num(String task_max_num) {
        this.task_max_num = task_max_num;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }

    public String getFinish_person_num() {
        return finish_person_num;
    }

    public void setFinish_person_num(String finish_person_num) {
        this.finish_person_num = finish_person_num;
    }

    public String getIs_success() {
        return is_success;
    }

    public void setIs_success(String is_success) {
        this.is_success = is_success;
    }

    public String getHost_id() {
        return host_id;
    }

    public void setHost_id(String host_id) {
        this.host_id = host_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLeast_person_num() {
        return least_person_num;
    }

    public void setLeast_person_num(String least_person_num) {
        this.least_person_num = least_person_num;
    }

    public String getWx_img() {
        return wx_img;
    }

    public void setWx_img(String wx_img) {
        this.wx_img = wx_img;
    }

    public String getHost_time() {
        return host_time;
    }

    public void setHost_time(String host_time) {
        this.host_time = host_time;
    }

    public String getHost_user_id() {
        return host_user_id;
    }

    public void setHost_user_id(String host_user_id) {
        this.host_user_id = host_user_id;
    }
}
