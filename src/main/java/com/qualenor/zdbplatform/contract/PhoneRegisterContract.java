/*
 * Declares registration submission and SMS code requests, with a result callback and an error
 * callback for each. getMessageCode is overloaded, and its second form also takes a type String.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;

import java.util.HashMap;

public interface PhoneRegisterContract {
    interface View{
        void showCommitResult(ContentBean result);

        void showCommitError();

        void checkMessageCode(MessageCodeBean result);

        void showMessageCodeError();
    }
    interface Presenter extends BasePresenter{
        void commitInfoData(HashMap<String, String> map);

        void getMessageCode(String phoneNum);

        void getMessageCode(String phoneNum,String type);
    }
}
