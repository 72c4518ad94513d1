package com.qualenor.zdbplatform.bean.nearframercenter;

/**
 * 附近的农服中心 (店铺). extend_five is the shop introduction.
 */
public class NearFramerCenterBean {

    private String shop_id;
    private String shop_name;
    private String shop_head_img;
    private String detail_addr;
    private String extend_five;
    private String shop_level;
    private String shop_level_index;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_head_img() {
        return shop_head_img;
    }

    public void setShop_head_img(String shop_head_img) {
        this.shop_head_img = shop_head_img;
    }

    public String getDetail_addr() {
        return detail_addr;
    }

    public void setDetail_addr(String detail_addr) {
        this.detail_addr = detail_addr;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getShop_level() {
        return shop_level;
    }

    public void setShop_level(String shop_level) {
        this.shop_level = shop_level;
    }

    public String getShop_level_index() {
        return shop_level_index;
    }

    public void setShop_level_index(String shop_level_index) {
        this.shop_level_index = shop_level_index;
    }
}
