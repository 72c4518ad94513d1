package com.qualenor.zdbplatform.bean.discount_topics;

/**
 * Content of DiscountTopics: the coupon drawn for the user.
 */
public class DiscountTopicsBean {

    private CouponTypeBean couponType;

    public CouponTypeBean getCouponType() {
        return couponType;
    }
}
