package com.qualenor.zdbplatform.bean.discount_new;

/**
 * One coupon the user can pick.
 */
public class ListBean {

    private String coupon_price;
    // "1" when the limit is in mu, else in yuan.
    private String limit_type;
    private String limit_value;
    private String start_time;
    private String end_time;
    private String img_url;
    private String over_img_url;
    private String status;
    private String coupon_id;
    private String user_coupon_id;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getUser_coupon_id() {
        return user_coupon_id;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getLimit_type() {
        return limit_type;
    }

    public String getLimit_value() {
        return limit_value;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getOver_img_url() {
        return over_img_url;
    }

    public String getStatus() {
        return status;
    }
}
