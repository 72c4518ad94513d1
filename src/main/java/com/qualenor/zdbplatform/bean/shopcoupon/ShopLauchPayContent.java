package com.qualenor.zdbplatform.bean.shopcoupon;

/**
 * 店铺发起支付结果. content is null until set.
 */
public class ShopLauchPayContent {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * code "0" with a payReasultMap starts WeChat pay; otherwise info holds the message.
     */
    public static class ContentBean {

        private String code;
        private String info;
        private PayReasultMapBean payReasultMap;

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

        public PayReasultMapBean getPayReasultMap() {
            return payReasultMap;
        }

        public void setPayReasultMap(PayReasultMapBean payReasultMap) {
            this.payReasultMap = payReasultMap;
        }

        /**
         * timestamp is a number (seconds); pkg carries the "package" value.
         */
        public static class PayReasultMapBean {

            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private int timestamp;
            private String pkg;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public int getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(int timestamp) {
                this.timestamp = timestamp;
            }

            public String getPkg() {
                return pkg;
            }

            public void setPkg(String pkg) {
                this.pkg = pkg;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
