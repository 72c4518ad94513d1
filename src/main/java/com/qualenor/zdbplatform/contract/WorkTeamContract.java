/*
 * Declares team creation for a demand order, an invite-info lookup by user, and deleteMember keyed
 * by teamId and mainId. Each has a view method.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.inviteworker.InviteWorkerContent;
import com.qualenor.zdbplatform.bean.inviteworker.JoinResultContent;
import com.qualenor.zdbplatform.bean.workteam.WorkTeamContent;

public interface WorkTeamContract {
    interface presenter extends BasePresenter {
        void createWorkTeam(String demand_order_id);

        void getInviteInfo(String userId);

        void deleteMember(String teamId, String mainId);
    }

    interface view {
        /**
         * Team creation reports back through a JoinResultContent, not through a WorkTeamContent.
         */
        void creatWorkTeam(JoinResultContent joinResultContent);

        void showInviteResult(InviteWorkerContent inviteWorkerContent);

        /**
         * Deletion reports back through a WorkTeamContent.
         */
        void showDeleteResult(WorkTeamContent content);
    }
}
