/*
 * Pairs a view and a presenter for adding a bill to an order. Bill types are loaded by order id
 * and shown with that id, and the filled-in fields are committed as a string map.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.bill_type.BillTypeBean;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;

import java.util.HashMap;
import java.util.List;

public interface AddBillContract {

    interface view{

        void showData(String orderId, List<BillTypeBean> content);

        void showCommitResult(ContentBean content);
    }

    interface presenter extends BasePresenter{

        void getBillType(String orderId);

        void commitData(HashMap<String,String> map);
    }
}
