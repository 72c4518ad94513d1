package com.qualenor.zdbplatform.bean.account;

/**
 * Answer of queryAccount.
 */
public class AccountCountBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String code;
        // Number of coupons the user holds.
        private String couponTotal;

        public String getCode() {
            return code;
        }

        public String getCouponTotal() {
            return couponTotal;
        }
    }
}
