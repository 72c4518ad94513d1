package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.question.Question;
import com.qualenor.zdbplatform.bean.question_type.QuestionType;

public interface MachinistReadContract {
    interface presenter extends BasePresenter{
        /**
         * getQuestion and getQuestionType each take an id but report through separate callbacks.
         */
        void getQuestion(String id);
        void getQuestionType(String id);
    }

    interface view{
        void showQuestion(Question content);
        void showQuestionType(QuestionType content);
    }
}
