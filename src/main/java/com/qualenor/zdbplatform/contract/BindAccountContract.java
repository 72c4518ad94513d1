/*
 * Declares the view and presenter pair for binding an account. Each presenter method returns void,
 * so query, bind and unbind outcomes reach the caller only through the three view callbacks.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.bind_account.BindAccountContent;
import com.qualenor.zdbplatform.bean.common.Common;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: BindAccountContract
 */
public interface BindAccountContract {
    interface View {
        void showBindStatus(BindAccountContent content);

        void showBindResult(Common common);

        void showUnBindResult(Common common);
    }

    interface Presenter extends BasePresenter {
        void queryBindStatus(String channel);

        void bindAccountToWx(String channel, String open_id, String unionid);

        /**
         * Takes only an auth id, while binding takes a channel, an open id and a union id.
         */
        void unBindAccountWx(String auth_id);
    }
}
