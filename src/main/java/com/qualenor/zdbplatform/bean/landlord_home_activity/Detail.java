/*
 * Holds four Strings, ac_img, date, detail_imgs and show_price, behind plain getters and setters.
 * It is not Parcelable, every value stays null until it is set, and any parsing of the date or
 * price is left to callers.
 */
package com.qualenor.zdbplatform.bean.landlord_home_activity;

public class Detail {

    private String ac_img;
    private String date;
    private String detail_imgs;
    private String show_price;

    public String getAc_img() {
        return ac_img;
    }

    public void setAc_img(String ac_img) {
        this.ac_img = ac_img;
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

    public String getShow_price() {
        return show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }
}
