package com.qualenor.zdbplatform.bean.shopcart_calculator;

import com.qualenor.zdbplatform.bean.member_buy.MemberBuyBean;

/**
 * 购物车下单支付结果. content is null until set.
 */
public class ShopCartPayResult {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * code "0" means payReasultMap holds the WeChat prepay parameters; otherwise info holds the message.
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
         * The WeChat prepay parameters: the same fields as MemberBuyBean.
         */
        public static class PayReasultMapBean extends MemberBuyBean {
        }
    }
}
