package com.qualenor.zdbplatform.bean.partnerRank;

/**
 * 排行中的合伙人店铺.
 */
public class PartnerInfoBean {

    private String shop_name;
    private String shop_head_img;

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
}
