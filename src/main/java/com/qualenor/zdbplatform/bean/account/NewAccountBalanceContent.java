package com.qualenor.zdbplatform.bean.account;

import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceBean;

/**
 * Answer of queryAccountNew: the money balance and the golden bean balance.
 */
public class NewAccountBalanceContent {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String code;
        private UserBalanceBean userBalance;
        private GoldenBalanceBean jindouBalance;

        public String getCode() {
            return code;
        }

        public UserBalanceBean getUserBalance() {
            return userBalance;
        }

        public GoldenBalanceBean getJindouBalance() {
            return jindouBalance;
        }
    }

    /**
     * Amounts in cents, as text.
     */
    public static class UserBalanceBean {

        private String z_money;
        private String wait_settle_money;
        private String settleable_money;

        public String getZ_money() {
            return z_money;
        }

        public String getWait_settle_money() {
            return wait_settle_money;
        }

        public String getSettleable_money() {
            return settleable_money;
        }
    }
}
