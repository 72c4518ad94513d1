/*
 * Pairs a view that receives a GroupPurchaseList with a presenter that requests it by a single
 * agentId String. No error callback is declared.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.group_purchase_list.GroupPurchaseList;

public interface GroupPurchaseContract {
    interface view{
        void showList(GroupPurchaseList groupPurchaseList);

    }
    interface presenter extends BasePresenter{
        void getGroupOrder(String agentId);
    }
}
