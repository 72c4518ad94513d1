package com.qualenor.zdbplatform.bean.shopcartbean;

/**
 * 购物车商品的规格.
 */
public class ShopCartParamsBean {

    private String params_name;

    public String getParams_name() {
        return params_name;
    }

    public void setParams_name(String params_name) {
        this.params_name = params_name;
    }
}
