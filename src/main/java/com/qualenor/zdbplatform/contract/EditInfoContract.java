/*
 * Declares the view and presenter pair for editing personal info. There are four independent
 * requests: commit the form map, filter a word, get a message code by phone, and load user info.
 * Results return through the view callbacks, because every request returns void.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: EditInfoContract
 * @Description: 我的信息
 */
public interface EditInfoContract {
    interface view {
        void showCommitResult(ContentBean contentBean);
        /**
         * Takes no argument. The commit and filter requests each have their own no-detail error
         * callback.
         */
        void showCommitError();
        void showFilterResult(Common message);
        void showFilterError();
        void checkMessageCode(MessageCodeBean contentBean);
        void showUserInfo(UserInfoData info);
    }

    interface presenter extends BasePresenter {
        void commitInfoData(HashMap<String, String> map);
        /**
         * The word filter result comes back as a Common through showFilterResult.
         */
        void wordFliter(String word);
        void getMessageCode(String phone);
        void getUserInfo(String userId);
    }
}
