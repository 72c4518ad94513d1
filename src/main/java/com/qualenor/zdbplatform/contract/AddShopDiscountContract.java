/*
 * Pairs a presenter and a view for a shop discount. The presenter saves rules for a user and sets
 * a discount amount given as a string, and the view shows a buy result or a save result.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopDiscountContent;

public interface AddShopDiscountContract {

    interface Presenter extends BasePresenter{
        void saveRules(String user_id);

        void setDiscountMoney(String discount_money);
    }
    interface View{
        void showBuyResult(ShopDiscountContent content);

        void showSaveReult(Common content);
    }
}
