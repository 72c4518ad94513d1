/*
 * Pairs a view of two callbacks, each taking a RecieveGoldenBeanContent, with a presenter whose
 * two requests take a userId String and an int startIndex. The presenter's showGetRecord shares
 * its name with a view method but is a separate request.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.goldenbean.RecieveGoldenBeanContent;

public interface GoldenBeanRecordContract {
    interface view{
        void showGetRecord(RecieveGoldenBeanContent recieveGoldenBeanContent);
        void showWithDrawalRecord(RecieveGoldenBeanContent recieveGoldenBeanContent);
    }
    interface presenter extends BasePresenter{
        void showGetRecord(String userId,int startIndex);
        void getWithDrawalRecord(String userId,int startIndex);
    }

}
