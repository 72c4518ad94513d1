/*
 * Stores the page and share settings of one activity as twenty-eight text fields, each with a
 * plain getter and setter and no other logic. ShopActivityBean holds an instance in its pageInfo
 * field. Nothing is parsed, trimmed or checked: each field is null until set, and a getter returns
 * exactly the last string stored, empty strings included.
 */
package com.qualenor.zdbplatform.bean.shopactivity;

public class ShopPageInfoBean {


    /**
     * activity_page_id is kept apart from activity_id, and nothing here ties one id to the other
     * or checks that either is present.
     */
    private String activity_page_id;

    /**
     * ShopActivityBean has a field with this same name, but the two are set independently, and
     * this class does not notice if they disagree.
     */
    private String activity_id;

    private String activity_num;

    private String activity_desc;

    /**
     * The head, description and bottom image fields each hold one string, and no format or
     * location scheme is enforced here.
     */
    private String activity_head_img;

    private String activity_desc_img;

    private String activity_bottom_img;

    /**
     * Held as one opaque string, so any structure inside must be decoded by the reader, and a
     * decoding failure shows up there, not in this setter.
     */
    private String activity_product_data;

    /**
     * page_url and page_params are stored separately and never joined by this class, so building a
     * full address from them is left to callers.
     */
    private String page_url;

    private String page_params;

    /**
     * share_img, share_desc and share_title reuse field names from ShareDetailBean, but the
     * classes are unrelated and nothing copies values between them.
     */
    private String share_img;

    private String share_desc;

    private String share_title;

    /**
     * use_status is text, so checks against expected values need equals, and a null status must be
     * handled because it equals nothing.
     */
    private String use_status;

    private String create_user_name;

    private String is_delete;

    /**
     * update_time and add_time are unparsed strings, so comparing them as times needs parsing by
     * the caller.
     */
    private String update_time;

    private String add_time;

    /**
     * Ten numbered spare text slots with no meaning given in this class; unlike those in
     * ShopActivityBean, they are declared in numeric order.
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

    public String getActivity_page_id() {
        return activity_page_id;
    }

    public void setActivity_page_id(String activity_page_id) {
        this.activity_page_id = activity_page_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_num() {
        return activity_num;
    }

    public void setActivity_num(String activity_num) {
        this.activity_num = activity_num;
    }

    public String getActivity_desc() {
        return activity_desc;
    }

    public void setActivity_desc(String activity_desc) {
        this.activity_desc = activity_desc;
    }

    public String getActivity_head_img() {
        return activity_head_img;
    }

    public void setActivity_head_img(String activity_head_img) {
        this.activity_head_img = activity_head_img;
    }

    public String getActivity_desc_img() {
        return activity_desc_img;
    }

    public void setActivity_desc_img(String activity_desc_img) {
        this.activity_desc_img = activity_desc_img;
    }

    public String getActivity_bottom_img() {
        return activity_bottom_img;
    }

    public void setActivity_bottom_img(String activity_bottom_img) {
        this.activity_bottom_img = activity_bottom_img;
    }

    public String getActivity_product_data() {
        return activity_product_data;
    }

    public void setActivity_product_data(String activity_product_data) {
        this.activity_product_data = activity_product_data;
    }

    public String getPage_url() {
        return page_url;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public String getPage_params() {
        return page_params;
    }

    public void setPage_params(String page_params) {
        this.page_params = page_params;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getUse_status() {
        return use_status;
    }

    public void setUse_status(String use_status) {
        this.use_status = use_status;
    }

    public String getCreate_user_name() {
        return create_user_name;
    }

    public void setCreate_user_name(String create_user_name) {
        this.create_user_name = create_user_name;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    /**
     * Like every setter here, setExtend_ten replaces the value outright with no check, so passing
     * null clears it.
     */
    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }
}
