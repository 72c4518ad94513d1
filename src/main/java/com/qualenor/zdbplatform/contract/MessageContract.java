/*
 * Pairs a view callback interface with a presenter interface for messages. The presenter takes a
 * user id, a user id with a page, or a String-to-String map. The view has one callback per result
 * type plus a showError that takes no argument.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.message.Message;
import com.qualenor.zdbplatform.bean.message.MessageNum;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

/**
 * 消息内容
 */

public interface MessageContract {
    interface view {
        //获取到消息内容
        void showData(Message message);
        //显示没有阅读消息数
        void showNeedReadNum(Message message);
        //获取到修改消息的结果
        void showUpdateResult(Common common);
        //获取到用户的登录身份
        void showUserinfo(UserInfoData userInfoData);

        /**
         * Takes a MessageNum, unlike showNeedReadNum, which takes the whole Message.
         */
        void updataView(MessageNum common);

        void showError();
    }

    interface presenter extends BasePresenter {
        //设置消息已读
        void updateMessage(HashMap<String, String> map);
        //获取消息  未读消息数
        void getMessage(String userId);
        //获取用户消息
        void getMessageList(String user_id,String page);

        void getPersonalInfo(String userId);

        /**
         * Declared apart from getMessage, although both take the same single user id string.
         */
        void getMessageNumNeedRead(String userId);
    }
}
