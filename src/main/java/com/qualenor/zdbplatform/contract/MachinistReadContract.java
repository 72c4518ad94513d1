/*
 * Loads questions for a type id and question types under a parent type id, and shows each result
 * through its own view method.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.question.Question;
import com.qualenor.zdbplatform.bean.question_type.QuestionType;

public interface MachinistReadContract {
    interface presenter extends BasePresenter{
        void getQuestion(String type_id);
        void getQuestionType(String parent_type_id);
    }

    interface view{
        void showQuestion(Question content);
        void showQuestionType(QuestionType content);
    }
}
