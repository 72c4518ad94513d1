package com.qualenor.zdbplatform.bean.shopcoupon;

/**
 * 店铺优惠券账户. content is null until set.
 */
public class ShopDiscountContent {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * code "0" means success; account is null when the shop has no coupon account yet.
     */
    public static class ContentBean {

        private String code;
        private String info;
        private AccountBean account;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public AccountBean getAccount() {
            return account;
        }

        public void setAccount(AccountBean account) {
            this.account = account;
        }

        /**
         * coupon_inuse_amount is the usable amount; send_rule_param is the sending rule as JSON text (see SendRuleBean).
         */
        public static class AccountBean {

            private String coupon_inuse_amount;
            private String send_rule_param;

            public String getCoupon_inuse_amount() {
                return coupon_inuse_amount;
            }

            public void setCoupon_inuse_amount(String coupon_inuse_amount) {
                this.coupon_inuse_amount = coupon_inuse_amount;
            }

            public String getSend_rule_param() {
                return send_rule_param;
            }

            public void setSend_rule_param(String send_rule_param) {
                this.send_rule_param = send_rule_param;
            }
        }
    }
}
