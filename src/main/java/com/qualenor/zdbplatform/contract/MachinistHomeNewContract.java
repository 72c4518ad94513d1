/*
 * Backs a home screen that loads a paged request list, picture info, a paged group order list,
 * user info, banner images and a queryYuYue result, and sends info updates and commits as string
 * maps. Each presenter call returns void. The view has a show method for each result, plus
 * separate error methods for loading, updating, committing and user checks.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.group_order.GroupOrder;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitFirstResultContent;

import java.util.HashMap;
import java.util.List;

public interface MachinistHomeNewContract {
    interface presenter extends BasePresenter {
        /**
         * Same argument order as MachinistHomeContract: status, page, then sort type.
         */
        void getReqList(String status, String currentPage, String type);

        /**
         * MachinistHomeContract's getInfo takes a user id, but this one takes a type id, which
         * matches the typeId that showInfo receives.
         */
        void getInfo(String typeId);

        /**
         * showUpdateResult receives the int type as well. Pass a value the view can use to tell update
         * kinds apart.
         */
        void updateInfoData(HashMap<String, String> params, int type);

        void getGroupOrder(String currentPage);

        void getUserInfo(String user_id);

        void commitInfoData(HashMap<String, String> params);

        void getMessageCode(String loginName);

        void getBannerInfo(String user_identity, String banner_type);

        void queryYuYue(String userId);

        /**
         * The view's showLoanAlertDialog receives a LoanAlertDialogBean, the same bean type that
         * LoginContract's showChangeIp uses.
         */
        void isShowAlertDialog(String typeId);
    }

    interface view {
        void showData(List<ReqListBean> list);

        void showLoadError();

        /**
         * The first parameter is a PictureInfo, and typeId comes with it.
         */
        void showInfo(PictureInfo data, String typeId);

        void showGroupOrder(GroupOrder bean);

        void showUserInfo(UserInfoData userInfo);

        void showUpdateResult(ContentBean bean, int type);

        void showUpdateError();

        void showCommitResult(ContentBean bean);

        void showCommitError();

        void checkMessageCode(MessageCodeBean bean);

        void showCheckUserError();

        void showBannerInfo(ImageInfo bean);

        void showQueryYuyueResult(SubmitFirstResultContent bean);

        void showLoanAlertDialog(LoanAlertDialogBean bean);
    }
}
