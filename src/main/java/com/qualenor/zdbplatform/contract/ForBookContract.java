/*
 * Pairs a view with a presenter whose two requests take a user id String and a string map. The
 * view declares an error callback only beside showForAccept, none beside showRejectResult.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.for_accept.ForAccept;

import java.util.HashMap;

public interface ForBookContract {
    interface view{
        void showForAccept(ForAccept forAccept);
        void showForAcceptError();
        void showRejectResult(Common common);
    }
    interface presenter extends BasePresenter{
        void getForAcceptOrder(String user_id);
        void rejectOrder(HashMap<String,String> map);

    }
}
