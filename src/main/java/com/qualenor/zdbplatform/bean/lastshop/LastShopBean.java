package com.qualenor.zdbplatform.bean.lastshop;

/**
 * Content of LastShopContent: the shop the user visited last.
 */
public class LastShopBean {

    private String code;
    private ShopBean shop;

    public String getCode() {
        return code;
    }

    public ShopBean getShop() {
        return shop;
    }

    public static class ShopBean {

        private String shop_name;
        private String shop_head_img;

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_head_img() {
            return shop_head_img;
        }
    }
}
