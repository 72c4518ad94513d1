/*
 * Declares the view and presenter pair for a question detail page. The presenter loads the topic
 * and a page of answers, likes an answer, adopts an answer and requests share data. The view
 * accepts one result per call.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.q_a.AnswerContent;
import com.qualenor.zdbplatform.bean.q_a.QuestionAndAnswerDetailContent;

import java.util.HashMap;

public interface QuestionAndAnswerDetailContract {
    interface View {
        void showDetail(QuestionAndAnswerDetailContent detailContent);
        void showAnswerList(AnswerContent answerContent);
        /**
         * Both the like and adopt callbacks take Common, so the callback name, not the bean type,
         * tells the two results apart.
         */
        void showZanResult(Common common);
        void showTakeResult(Common common);
        void showShareResult1(CreateQrcodeBean resultBean);
    }
    interface Presenter extends BasePresenter {
        void queryDetail(String topicCode);
        void queryAnswerList(String topicCode,String currentPage);
        /**
         * The like request identifies the answer by a guest code string.
         */
        void zanAnswer(String guestCode);
        /**
         * Both parameters are Strings in topicId, evaluateId order, so swapping them still
         * compiles.
         */
        void taskAnswer(String topicId,String evaluateId);
        void getshare(HashMap<String,Object> map);
    }
}
