/*
 * Pairs a view of three callbacks with a presenter interface named Presenter, capitalised unlike
 * the lowercase presenter in the other contracts, so implementing classes must refer to
 * InviteWorkerContract.Presenter.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.inviteworker.InviteWorkerContent;
import com.qualenor.zdbplatform.bean.inviteworker.JoinResultContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

public interface InviteWorkerContract {
    interface view{
        void showInviteResult(InviteWorkerContent inviteWorkerContent);
        void showJoinResult(JoinResultContent joinResultContent);
        void showUserInfo(UserInfoData userInfoData);

    }
    interface Presenter extends BasePresenter{
        void getInviteInfo(String userId);
        /**
         * Takes demand_order_id then team_member_id, both Strings.
         */
        void getJoinTeam(String demand_order_id,String team_member_id);
        void getUserInfo(String userId);
    }

}
