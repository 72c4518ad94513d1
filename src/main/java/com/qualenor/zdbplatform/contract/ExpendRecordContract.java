package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.expend.Expend;

public interface ExpendRecordContract {
    interface view{
        void showExpendList(Expend expend);
    }
    interface presenter extends BasePresenter{
        /**
         * startRow is a String here, so callers must convert a numeric row to text.
         */
        void getExpendRecordList(String userId,String startRow);

    }
}
