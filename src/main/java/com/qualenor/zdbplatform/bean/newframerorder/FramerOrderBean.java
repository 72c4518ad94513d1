package com.qualenor.zdbplatform.bean.newframerorder;

/**
 * 农场订单. extend_one is the order name, extend_two the unit price (元/斤), extend_three the sign-up time; sign_num is the signed area in 亩.
 */
public class FramerOrderBean {

    private String land_image_url;
    private String extend_one;
    private String extend_two;
    private String extend_three;
    private String sign_num;

    public String getLand_image_url() {
        return land_image_url;
    }

    public void setLand_image_url(String land_image_url) {
        this.land_image_url = land_image_url;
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

    public String getSign_num() {
        return sign_num;
    }

    public void setSign_num(String sign_num) {
        this.sign_num = sign_num;
    }
}
