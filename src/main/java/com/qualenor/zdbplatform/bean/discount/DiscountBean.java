package com.qualenor.zdbplatform.bean.discount;

import java.util.List;

/**
 * Content of Discount and DiscountBeanContent: the user's coupons that can be used.
 */
public class DiscountBean {

    private List<EffectiveListBean> effectiveList;

    public List<EffectiveListBean> getEffectiveList() {
        return effectiveList;
    }
}
