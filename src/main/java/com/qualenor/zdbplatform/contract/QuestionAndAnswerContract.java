/*
 * Declares the view and presenter pair for a question-and-answer list screen, loading a page of
 * entries, a dictionary entry by app type and share data.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.q_a.QuesionAnaAnswerContent;

import java.util.HashMap;

public interface QuestionAndAnswerContract {
    interface View{
        void showDicResult(PictureInfo pictureInfo);
        void showQAList(QuesionAnaAnswerContent quesionAnaAnswerContent);
        /**
         * The share result arrives as a typed CreateQrcodeBean, not Object as in several sibling
         * contracts, so callers can read it without casting.
         */
        void showShareResult1(CreateQrcodeBean resultBean);
    }
    interface Presenter extends BasePresenter{
        /**
         * The page number is passed as a String, so an int page must be converted first.
         */
        void queryQAList(String page);
        void queryDic(String appType);
        void getshare(HashMap<String,Object> map);
    }
}
