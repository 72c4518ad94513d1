/*
 * Declares a rank query and a share request, both taking HashMap<String, Object>, with a
 * RankContent callback and an Object share callback.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.partnerRank.RankContent;

import java.util.HashMap;

public interface PartnerRankContract {

    interface Presenter extends BasePresenter {
        void queryRank(HashMap<String,Object> map);
        void getshare(HashMap<String, Object> map);
    }

    interface View {
        void showRank(RankContent result);
        void showShareResult(Object result);
    }
}
