/*
 * Declares the view and presenter pair for a single answer's detail page. The presenter loads the
 * reply, its topic, follow-up questions and other questions, submits an answer, likes a reply and
 * requests share data. The view accepts each result, plus an argument-free answer-error callback.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.q_a.QuestionAndAnswerDetailContent;
import com.qualenor.zdbplatform.bean.q_a.QuestioningContent;
import com.qualenor.zdbplatform.bean.q_a.ReplyDetail;

import java.util.HashMap;

public interface QusetionAndAnswerSingleDeatilContract {
    interface View {
        void showDetail(ReplyDetail detail);
        void showTopicDetail(QuestionAndAnswerDetailContent detailContent);
        /**
         * This callback and showOtherQuestioning both take QuestioningContent, so the method name
         * alone tells the view which list the data fills.
         */
        void showQuestioningList(QuestioningContent questioningContent);
        void showOtherQuestioning(QuestioningContent questioningContent);
        void showAnswerResult(Common common);
        void showAnswerError();
        void showZanResult(Common common);
        void showShareResult1(CreateQrcodeBean resultBean);
    }
    interface Presenter extends BasePresenter {
        /**
         * Both parameters are Strings in evaluateId, topicId order, so swapping them still
         * compiles.
         */
        void queryDetail(String evaluateId,String topicId);
        void queryTopicDetail(String topicCode);
        void queryQuestioningList(HashMap<String,Object> map);
        /**
         * The page travels as a String. evaluate_id is a separate argument from topicId.
         */
        void queryOtherQuestioning(String evaluate_id,String topicId,String page);
        /**
         * The answer payload is a String-to-Object map, so field names and value types are not
         * checked at compile time.
         */
        void submitAnswer(HashMap<String,Object> map);
        /**
         * The like request here identifies the reply by a reply code, not a guest code.
         */
        void zanAnswer(String replyCode);
        void getshare(HashMap<String,Object> map);
    }
}
