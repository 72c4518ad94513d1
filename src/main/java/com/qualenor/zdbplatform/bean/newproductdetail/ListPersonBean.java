/*
 * Holds one record as twenty-one mutable fields behind plain getters and setters, with no logic,
 * validation or conversion. It carries the same field names as CountCollageBean, except that it
 * has start_time and lacks activity_end_time and itemusers. Its recommend_id is an Object rather
 * than a String. Every other value, counts and prices included, is a String that stays null until
 * set.
 */
package com.qualenor.zdbplatform.bean.newproductdetail;

public class ListPersonBean {

    private String activity_id;
    /**
     * is_finish and is_success are text flags with no boolean accessors, so callers compare the
     * raw strings.
     */
    private String is_finish;
    private String person_max_num;
    private String finish_task_num;
    private String category_id;
    private String task_max_num;
    private String city_id;
    private String user_name;
    private String share_id;
    /**
     * Typed as Object, unlike every other field here and unlike the String recommend_id in
     * CountCollageBean and HostOrderBean. Whatever value is passed to setRecommend_id keeps its
     * own runtime type.
     */
    private Object recommend_id;
    private String finish_person_num;
    private String is_success;
    private String host_id;
    private String price;
    /**
     * start_time and end_time are not compared, so an end earlier than the start is stored without
     * complaint.
     */
    private String end_time;
    private String start_time;
    /**
     * least_person_num, person_max_num and finish_person_num are separate strings. No accessor
     * checks that the finished count lies between the least and max counts.
     */
    private String least_person_num;
    private String wx_img;
    private String host_time;
    private String host_user_id;
  private String product_id;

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

    /**
     * Returns Object, so a caller that needs text must check the type or call toString, after
     * first handling null.
     */
    public Object getRecommend_id() {
        return recommend_id;
    }

    /**
     * Accepts any object without checking its type, so a String, a number or null is stored as
     * given.
     */
    public void setRecommend_id(Object recommend_id) {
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

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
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
