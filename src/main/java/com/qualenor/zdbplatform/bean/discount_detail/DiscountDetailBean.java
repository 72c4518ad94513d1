package com.qualenor.zdbplatform.bean.discount_detail;

/**
 * Content of DiscountDetail.
 */
public class DiscountDetailBean {

    private CouponTypeBean couponType;

    public CouponTypeBean getCouponType() {
        return couponType;
    }
}
