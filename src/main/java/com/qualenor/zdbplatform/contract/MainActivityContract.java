/*
 * Serves the main screen: user info by id and type, picture info, message counts, a login message
 * code, commits and user sync as string maps, partner info, user main updates, and a contract file
 * upload by name and path. The view has a show method for each result, a general error method, and
 * showCollectionResult, which takes a plain Object.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.asyncuser.AsyncUserContent;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.message.MessageNum;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface MainActivityContract {
    interface presenter extends BasePresenter{
        void getUserInfo(String id,String type);
        void getPicInfo(String id);
        void getMessage(String userId);
        void getMessageCode(String loginName);
        void commitInfoData(HashMap<String, String> params);
        void asyncUser(HashMap<String, String> params);
        void queryUserPartInfo(String userId);
        void updateUserMain(HashMap<String, String> params);
        /**
         * Takes a file name and a path rather than RequestBody parts, unlike the uploadSign
         * methods in the other contracts.
         */
        void uploadUserContract(String fileName,String filePath);
    }

    interface view{

        void updataView(MessageNum messageNum);
        void showUpdateMain(Common common);
        /**
         * The first parameter is a PictureInfo, and typeId comes with it.
         */
        void showData(PictureInfo data, String typeId);
        void showCommitResult(ContentBean bean);
        void showCollectionResult(Object result);
        void checkMessageCode(MessageCodeBean bean);
        void showError();
        void showUserInfo(UserInfoData data);
        void showUserPartnerInfo(SuperPartnerContent bean);
        void showAsyncUserResult(AsyncUserContent bean);
    }
}
