/*
 * Declares a view and presenter pair that fetches a discount by coupon id. The result returns
 * through showDiscountDetail.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.discount_detail.DiscountDetail;

/**
 * @Package: com.qualenor.zdbplatform.contract
 */
public interface DiscountShareContract {
    interface view{
        void showDiscountDetail(DiscountDetail info);
    }
    interface presenter extends BasePresenter{
        //获取折扣详情,分享折扣
        void getDiscountInfo(String couponId);
    }
}
