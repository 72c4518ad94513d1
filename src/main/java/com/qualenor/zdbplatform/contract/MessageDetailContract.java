/*
 * Pairs view and presenter interfaces for one message. getMessageDetail takes a message id string
 * and updateMessage takes a String-to-String map, alongside the view's two callbacks, showData and
 * showUpdateResult.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.message_detail.MessageDetailBean;

import java.util.HashMap;

/**
 * 消息详情
 */

public interface MessageDetailContract {
    interface view {
        //显示消息内容
        void showData(MessageDetailBean messageDetailBean);
        //显示更新结果
        void showUpdateResult(Common common);
    }

    interface presenter extends BasePresenter {
        //获取消息详细内容
        void getMessageDetail(String msgId);
        //设置消息已读
        void updateMessage(HashMap<String, String> map);
    }
}
