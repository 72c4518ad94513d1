/*
 * Holds one record as sixteen String fields behind plain getters and setters, with no other logic.
 * Each of these field names and types also appears in CountCollageBean, which adds
 * least_person_num, user_name, end_time, activity_end_time, wx_img and itemusers. Neither class
 * has a method that converts to the other, so moving values between them means copying field by
 * field.
 */
package com.qualenor.zdbplatform.bean.newproductdetail;

public class HostOrderBean {

    private String host_id;
    private String activity_id;
    private String share_id;
    private String product_id;
    private String city_id;
    private String category_id;
    /**
     * The maximum counts and the finished counts are independent strings. Setting a finished count
     * never checks it against person_max_num or task_max_num, so a value above the maximum is
     * stored as given.
     */
    private String person_max_num;
    private String task_max_num;
    private String finish_person_num;
    private String finish_task_num;
    /**
     * Price stays as the exact text passed to setPrice, without rounding or format changes.
     */
    private String price;
    private String host_user_id;
    /**
     * Stored as given rather than stamped from the clock, so it stays null unless setHost_time is
     * called.
     */
    private String host_time;
    /**
     * is_finish and is_success are separate text flags. Either can be set without the other, so a
     * reader has to check both.
     */
    private String is_finish;
    private String is_success;
    private String recommend_id;

    public String getHost_id() {
        return host_id;
    }

    public void setHost_id(String host_id) {
        this.host_id = host_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getPerson_max_num() {
        return person_max_num;
    }

    public void setPerson_max_num(String person_max_num) {
        this.person_max_num = person_max_num;
    }

    public String getTask_max_num() {
        return task_max_num;
    }

    public void setTask_max_num(String task_max_num) {
        this.task_max_num = task_max_num;
    }

    public String getFinish_person_num() {
        return finish_person_num;
    }

    public void setFinish_person_num(String finish_person_num) {
        this.finish_person_num = finish_person_num;
    }

    public String getFinish_task_num() {
        return finish_task_num;
    }

    public void setFinish_task_num(String finish_task_num) {
        this.finish_task_num = finish_task_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHost_user_id() {
        return host_user_id;
    }

    public void setHost_user_id(String host_user_id) {
        this.host_user_id = host_user_id;
    }

    public String getHost_time() {
        return host_time;
    }

    public void setHost_time(String host_time) {
        this.host_time = host_time;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public String getIs_success() {
        return is_success;
    }

    public void setIs_success(String is_success) {
        this.is_success = is_success;
    }

    public String getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }
}
