package com.qualenor.zdbplatform.bean.discount;

/**
 * One coupon of the user.
 */
public class EffectiveListBean {

    private String coupon_name;
    private String img_url;
    // Picture shown once the coupon is used or expired.
    private String over_img_url;
    // "1" when used.
    private String is_use;
    private String start_time;
    private String end_time;
    // Text describing the coupon.
    private String extend_one;
    // Whether the coupon is picked in a list.
    private boolean checked;

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getOver_img_url() {
        return over_img_url;
    }

    public String getIs_use() {
        return is_use;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
