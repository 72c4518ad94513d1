/*
 * Loads the member list with no arguments and the privileges for an id, and shows each result
 * through its own view method.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.member.Member;
import com.qualenor.zdbplatform.bean.member.MyMemberPrivilage;

public interface MemberContract {
    interface presenter extends BasePresenter{
        void getMemberList();
        void getMyPrivilage(String id);
    }

    interface view{
        void showMemberInfo(Member list);
        void showMyPrivilage(MyMemberPrivilage myPrivilage);
    }
}
