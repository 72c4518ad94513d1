/*
 * Pairs a view showing DiscountBeanContent with a presenter that requests coupons either by user
 * id and page or by a String-to-String map.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.discount.DiscountBeanContent;

import java.util.HashMap;

/**
 * 优惠券
 */

public interface MyDiscountContract {
    interface view {
        void showData(DiscountBeanContent discountBean);
    }

    interface presenter extends BasePresenter {
        void getDiscountList( String user_id , String currentPage);

        void getDiscountList1(HashMap<String, String> maps);

    }
}
