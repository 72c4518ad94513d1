/*
 * Declares the view and presenter pair for follow-up questioning: one call queries a list and
 * another submits a question, each from a String-to-Object parameter map. The view gets the list,
 * the submission result, or an argument-free error.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.q_a.QuestioningContent;

import java.util.HashMap;

public interface QuestioningContract {
    interface View {
        void showQuestioningList(QuestioningContent questioningContent);
        void showSubmitResult(Common common);
        void showSubmitError();
    }
    interface Presenter extends BasePresenter {
        /**
         * The map values are Object, so key names and value types go unchecked until the request
         * is built.
         */
        void queryQuestioningList(HashMap<String,Object> map);
        void submitQuestioning(HashMap<String,Object> map);
    }
}
