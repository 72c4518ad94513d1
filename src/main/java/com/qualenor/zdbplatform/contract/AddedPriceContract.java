/*
 * Pairs a presenter that loads price items for an order id with a view that shows the PriceItem.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.price_item.PriceItem;

public interface AddedPriceContract {
    interface view{
        void showPriceItem(PriceItem content);

    }

    interface presenter extends BasePresenter{
        void getPriceItem(String order_id);
    }
}
