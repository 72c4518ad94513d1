package com.qualenor.zdbplatform.bean.shopcartbean;

/**
 * 购物车中的商品.
 */
public class ShopCartProductBean {

    private String product_name;
    private String product_cover_image;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_cover_image() {
        return product_cover_image;
    }

    public void setProduct_cover_image(String product_cover_image) {
        this.product_cover_image = product_cover_image;
    }
}
