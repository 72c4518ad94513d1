/*
 * Declares a paged address lookup for a user, whose view either shows the AddressList or reports
 * an argument-free error.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.address.AddressList;

public interface ReceiverAdressContract {
    interface view {
        void showAddressResult(AddressList addressList);
        void showError();
    }
    interface presenter extends BasePresenter {
        void queryAddress(String userid,String currentPage);
    }
}
