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
        // The shop introduction.
        private String extend_five;
        private String shop_level;
        private String shop_level_index;
        // Empty when the shop belongs to no farm service center.
        private String partner_id;

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_head_img() {
            return shop_head_img;
        }

        public String getExtend_five() {
            return extend_five;
        }

        public String getShop_level() {
            return shop_level;
        }

        public String getShop_level_index() {
            return shop_level_index;
        }

        public String getPartner_id() {
            return partner_id;
        }
    }
}
