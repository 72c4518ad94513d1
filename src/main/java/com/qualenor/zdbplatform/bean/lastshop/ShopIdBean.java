package com.qualenor.zdbplatform.bean.lastshop;

/**
 * Answer of queryLastShop: the id of the shop the user visited last.
 */
public class ShopIdBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String code;
        private String info;
        private String shop_id;
        private String is_follow;

        public String getCode() {
            return code;
        }

        public String getInfo() {
            return info;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getIs_follow() {
            return is_follow;
        }
    }
}
