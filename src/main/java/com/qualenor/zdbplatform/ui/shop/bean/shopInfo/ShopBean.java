package com.qualenor.zdbplatform.ui.shop.bean.shopInfo;

/**
 * 店铺信息. extend_four is the shop's share image url.
 */
public class ShopBean {

    private String shop_name;
    private String extend_four;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }
}
