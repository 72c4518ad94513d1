package com.qualenor.zdbplatform.bean.goldenbean;

/**
 * The user's golden bean (金豆) balance; 100 beans are worth 1 yuan.
 */
public class GoldenBalanceBean {

    private String jindou_count;

    public String getJindou_count() {
        return jindou_count;
    }
}
