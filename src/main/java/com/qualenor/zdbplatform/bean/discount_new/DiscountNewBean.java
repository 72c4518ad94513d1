package com.qualenor.zdbplatform.bean.discount_new;

import java.util.List;

/**
 * Content of DiscountNew: the coupons the user can pick for a payment.
 */
public class DiscountNewBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }
}
