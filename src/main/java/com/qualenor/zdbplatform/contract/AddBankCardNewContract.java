/*
 * Defines the view and presenter for adding a bank card. The presenter loads a bank list, sends an
 * SMS code, binds the card, opens quick pay and fetches an agreement. The view gets each result,
 * with separate error callbacks for binding and for opening.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.bindlistbean.BindBankResultContent;
import com.qualenor.zdbplatform.bean.bindlistbean.SendSmsContent;
import com.qualenor.zdbplatform.bean.bindlistbean.TongLianAgreementContent;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;

import java.util.HashMap;
import java.util.List;

public interface AddBankCardNewContract {
    interface view {
        void showBankDropDown(PictureInfo pictureInfo, List<String> strings);

        void checkMessageCode(SendSmsContent data);

        void showBindResult(BindBankResultContent data);

        void showBindError();

        void showOpenResult(BindBankResultContent data);

        void showOpenError();

        void showAgreement(TongLianAgreementContent data);
    }

    interface presenter extends BasePresenter {

        void getBankList(String typeCode);

        void getMessageCode(String phone);

        void bindbank(HashMap<String, String> map);

        /**
         * Unlike bindbank, this takes Object values in its request map.
         */
        void openQuickPay(HashMap<String, Object> map);

        void getAgreement();
    }
}
