/*
 * Fetches a MemberIntroduce for an id and passes it to the view's single display method.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.member.MemberIntroduce;

public interface MemberIntroduceContract {
    interface presenter extends BasePresenter{
        void getMemberIntroduce(String id);
    }

    interface view{
        void showIntroduceData(MemberIntroduce bean);
    }
}
