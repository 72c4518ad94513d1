package com.qualenor.zdbplatform.ui.shop.bean.shopOrder;

/**
 * 下单用户.
 */
public class ShopOrderUserInfoBean {

    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
