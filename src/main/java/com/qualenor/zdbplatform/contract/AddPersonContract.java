/*
 * Pairs a presenter and a view for adding a person, with QiNiu upload info. The isOrder flag given
 * to addPerson is also a parameter of showAddResult, alongside the Common result.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;

public interface AddPersonContract {
    interface view {

        void showAddResult(Common result,boolean isOrder);

        void setQiNiuData(QiNiu qiNiu);
    }

    interface presenter extends BasePresenter {
        void getUpLoadInfo(String userId,String imageType);

        void addPerson(HashMap<String, String> map,boolean isOrder);
    }
}
