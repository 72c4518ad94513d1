/*
 * Pairs a view and a presenter for adding a bank card. The presenter loads banks by type id and
 * commits the card fields as a string map, and the view shows the bank drop-down and the Common
 * result.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;

import java.util.HashMap;
import java.util.List;

public interface AddBankcardContract {

    interface  view{
        void showBankDropDown(PictureInfo data, List<String> bank);

        void showAddResult(Common data);
    }

    interface presenter extends BasePresenter{
        void getBankList(String typeId);

        void commitBankcard(HashMap<String,String> map);
    }
}
