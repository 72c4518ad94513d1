/*
 * Drives a topic detail screen: loading the topic and news detail, loading and publishing
 * evaluations, replying, sending zan for an evaluation id, sharing, collecting golden beans and
 * rewards, and checking a login message code. Params travel as String maps, except getshare, which
 * takes Object values. The view has one show method per result bean plus two error methods, one
 * general and one for the golden bean path.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.evaluate_result.EvaluateResult;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.newsdetail.NewsDetailContent;
import com.qualenor.zdbplatform.bean.newsevaluate.NewsEvaluateContent;
import com.qualenor.zdbplatform.bean.topic.Topic;
import com.qualenor.zdbplatform.bean.topic_evaluate.TopicEvaluate;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface LookNewsDetailContract {

    interface presenter extends BasePresenter{
        void getDetail(String user_id,String topic_id);
        void getshare(HashMap<String, Object> map);
        void getMessageCode(String loginName);
//        更多的接口
        void publishOption(HashMap<String, String> params);
        void commitInfoData(HashMap<String, String> params);
        void getPersonalInfo(String username);
        void getTopicEvaluate(String username, String topicId);
        /**
         * The page is a string here, and a topic id is passed along with the user id.
         */
        void getNewsEvaluate(String topicid, String userid, String page);
        /**
         * showNewsDetail takes NewsDetailContent while showDetail takes Topic, so the two detail
         * loads need separate display paths.
         */
        void getNewsDetail(String userid, String topicid);
        void zan(String evaluateid, String userId);
        void shareTopicGetGoldenBean(String userId, String id);
        void getReward(String userId, String coinNum);
        void commitReplyData(HashMap<String, String> params);

    }

    interface view{

        void showOptionResult(Common bean);
        void showTopicEvaluate(TopicEvaluate evaluate);
        void showNewsEvaluate(NewsEvaluateContent evaluate);
        void showDetail(Topic content);
        void showCommitResult(ContentBean bean);
        void checkMessageCode(MessageCodeBean bean);
        void showData(UserInfoData infoData);
        void showShareResult(Object shareResult);
        void showShareGoldenBeanResult(Common bean);
        void showError();
        void showGetGoldenBeanError();
        void showNewsDetail(NewsDetailContent content);
        void showZanResult(Common bean);
        void showGetRewardResult(Common bean);
        /**
         * Takes an EvaluateResult, unlike the ContentBean given to showCommitResult.
         */
        void showEvaluateReplyResult(EvaluateResult result);
    }
}
