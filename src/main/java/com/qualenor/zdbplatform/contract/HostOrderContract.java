/*
 * Pairs a host order query, taking hostId then locationId, and a share request with an
 * Object-valued map with view callbacks. The share result arrives as a plain Object, and no error
 * callback is declared.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.host_order.HostOrder;

import java.util.HashMap;

public interface HostOrderContract {
    interface view{
        void showHostOrder(HostOrder hostOrder);
        void showShareResult(Object result);

    }
    interface presenter extends BasePresenter{
        void getshare(HashMap<String,Object> map);
        void getHostOrder(String hostId,String locationId);
    }


}
