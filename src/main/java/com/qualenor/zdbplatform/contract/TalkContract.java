/*
 * Collects the topic screen's requests: random topic fetches, evaluations, the zan call, several
 * field submissions, user info, message counts, a code lookup by phone number, rewards, points,
 * sharing and Qiniu upload settings. Every presenter argument is a String or a HashMap, and every
 * method returns void.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.integral.MyIntegralBean;
import com.qualenor.zdbplatform.bean.message.MessageNum;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.my_reward.MyReward;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.topic.Topic;
import com.qualenor.zdbplatform.bean.topic_evaluate.TopicEvaluate;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface TalkContract {
    interface presenter extends BasePresenter {
        /**
         * Takes randomCount as a string, like every other argument in this presenter.
         */
        void getRandomTopic(String username, String randomCount, String back_topic_id);

        void getRandomTopic2(String username, String topicId);

        void shareTopicGetGoldenBean(String userId, String topicid);

        void getTopicEvaluate(String username, String topicId);

        /**
         * commitData, commitInfoData and commitData1 each take a string-to-string map of fields;
         * this interface does not fix the keys.
         */
        void commitData(HashMap<String, String> map);

        void commitInfoData(HashMap<String, String> map);

        void getPersonalInfo(String userId);

        void zan(String evaluateId, String username);

        void getMessage(String userId);

        void getMessageCode(String userPhone);

        void commitData1(HashMap<String, String> map);

        void getReward(String topicId, String rewardId);

        void getIntegral(String userId);

        void getMyReward(String username, String unionid);

        /**
         * The only method here whose map allows non-string values.
         */
        void getshare(HashMap<String, Object> map);

        void getUpLoadInfo(String userId, String type);
    }

    interface view {
        void showRandomTopic(Topic topic);

        void showGetGoldenBeanError();

        void showShareGoldenBeanResult(Common common);

        void showTopicEvaluate(TopicEvaluate topicEvaluate);

        /**
         * Overloaded with the ContentBean form below; Java chooses the version by the argument's
         * static type at compile time.
         */
        void showCommitResult(Common common);

        void showCommitResult(ContentBean common);

        void showData(UserInfoData userInfoData);

        void showZanResult(Common result);

        void updateView(MessageNum number);

        void checkMessageCode(MessageCodeBean messageCodeBean);

        void showGetRewardResult(Common common);

        void showIntegral(MyIntegralBean myIntegralBean);

        void showMyReward(MyReward myReward);

        void setQiNiuData(QiNiu qiNiu);

        /**
         * Accepts any Object, so the implementation must check the runtime type before reading
         * fields.
         */
        void showShareResult(Object result);
    }
}
