package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.expend.Expend;

public interface ExpendRecordContract {
    interface view{
        void showExpendList(Expend expend);
    }
    interface presenter extends BasePresenter{
        /**
         * page is a String here, so callers must convert a numeric page to text.
         */
        void getExpendRecordList(String userId,String page);

    }
}
