/*
 * Holds five text values with plain getters and setters and no other logic. Each field is null
 * until its setter runs, and a setter stores whatever string it gets, including null or empty,
 * without checks.
 */
package com.qualenor.zdbplatform.bean.shareDetail;

public class ActivityExtend {
    private String ac_img;

    private String show_price;

    private String date;

    /**
     * detail_imgs is one String, not a list, so any splitting into several entries is left to
     * whoever reads it.
     */
    private String detail_imgs;

    private String desc ;

    public String getAc_img() {
        return ac_img;
    }

    public void setAc_img(String ac_img) {
        this.ac_img = ac_img;
    }

    public String getShow_price() {
        return show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDetail_imgs() {
        return detail_imgs;
    }

    public void setDetail_imgs(String detail_imgs) {
        this.detail_imgs = detail_imgs;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
