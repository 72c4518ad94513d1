/*
 * Holds one host order record as plain mutable state. Every scalar value, including counts,
 * prices, times and flags, is a String. The nested product, the activity share and the user list
 * are separate objects held by reference. No constructor is declared, so a new instance starts
 * with every field null, and no method checks or converts a value. Each field has a matching get
 * and set pair whose name repeats the field name exactly, underscores included, so renaming a
 * field or accessor changes the name any reflection-based mapper sees.
 */
package com.qualenor.zdbplatform.bean.host_order;

import java.util.List;

public class HostOrderBean {

    private String share_id;
    /**
     * product_id here is independent of product.product_id. No code in this class keeps the two
     * equal, so a caller that needs them to match must set both itself.
     */
    private String product_id;
    private String activity_id;
    private String activity_img;
    /**
     * Start and end times, like host_time and date, are kept as raw text with no parsing, so any
     * comparison or ordering of them must first convert the strings.
     */
    private String activity_start_time;
    private String activity_end_time;
    private String share_img;
    private String share_desc;
    private ProductBean product;
    private String host_user_id;
    private String host_id;
    private String host_time;
    /**
     * Limits and progress counts, such as task_max_num with finish_task_num and person_max_num
     * with finish_person_num, are text. A caller comparing progress to a limit must parse both:
     * compared as Strings, "3" ranks above "10" because '3' sorts after '1'.
     */
    private String task_max_num;
    /**
     * is_finish and is_success are flags in String form with no default, so a flag that was never
     * set reads as null rather than as any false value.
     */
    private String is_finish;
    private String share_code;
    private String date;
    private String city_id;
    private String recommend_id;
    private String finish_task_num;
    private String is_success;
    private String countPrize;
    private String finish_person_num;
    private String person_max_num;
    private String price;
    private String category_id;
    /**
     * userList is null until set, so a caller iterating it must check for null; no empty list is
     * supplied by default.
     */
    private List<UserListBean> userList;
    private ActivityShareBean activityShare;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public String getTask_max_num() {
        return task_max_num;
    }

    public void setTask_max_num(String task_max_num) {
        this.task_max_num = task_max_num;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }

    public String getHost_id() {
        return host_id;
    }

    public void setHost_id(String host_id) {
        this.host_id = host_id;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getCountPrize() {
        return countPrize;
    }

    public void setCountPrize(String countPrize) {
        this.countPrize = countPrize;
    }

    public ActivityShareBean getActivityShare() {
        return activityShare;
    }

    public void setActivityShare(ActivityShareBean activityShare) {
        this.activityShare = activityShare;
    }

    public String getActivity_end_time() {
        return activity_end_time;
    }

    public void setActivity_end_time(String activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public String getActivity_img() {
        return activity_img;
    }

    public void setActivity_img(String activity_img) {
        this.activity_img = activity_img;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getFinish_task_num() {
        return finish_task_num;
    }

    public void setFinish_task_num(String finish_task_num) {
        this.finish_task_num = finish_task_num;
    }

    public String getActivity_start_time() {
        return activity_start_time;
    }

    public void setActivity_start_time(String activity_start_time) {
        this.activity_start_time = activity_start_time;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public ProductBean getProduct() {
        return product;
    }

    /**
     * Stores the given ProductBean by reference, so edits made through getProduct() and through
     * the caller's own reference affect one shared object.
     */
    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getIs_success() {
        return is_success;
    }

    public void setIs_success(String is_success) {
        this.is_success = is_success;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHost_time() {
        return host_time;
    }

    public void setHost_time(String host_time) {
        this.host_time = host_time;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getHost_user_id() {
        return host_user_id;
    }

    public void setHost_user_id(String host_user_id) {
        this.host_user_id = host_user_id;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    /**
     * Keeps the very list passed in, not a copy, so later changes the caller makes to that list
     * show up here, and getUserList hands out the same instance.
     */
    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public String getPerson_max_num() {
        return person_max_num;
    }

    public void setPerson_max_num(String person_max_num) {
        this.person_max_num = person_max_num;
    }

    public String getFinish_person_num() {
        return finish_person_num;
    }

    public void setFinish_person_num(String finish_person_num) {
        this.finish_person_num = finish_person_num;
    }

}
