package com.qualenor.zdbplatform.bean.userinfo;

/**
 * 用户的店铺：登录时记下它的 id（MoveHelper.setShopId），“我的云店”各页按它查询。
 */
public class shopBean {

    private String shop_id;

    public String getShop_id() {
        return shop_id;
    }
}
