package com.qualenor.zdbplatform.ui.fragment;

/**
 * 我的订单 - 待付款 (status "1"), the same list as OrderListFragment1.
 */
public class OrderListFragment2 extends OrderListFragment1 {

    @Override
    protected String getStatus() {
        return "1";
    }

    @Override
    protected int getListTab() {
        return 1;
    }
}
