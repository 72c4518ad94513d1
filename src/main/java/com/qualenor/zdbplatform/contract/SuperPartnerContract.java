/*
 * Declares reading and editing a user's partner record and fetching Qiniu cloud upload settings.
 * The view has a method for each result plus one shared error method.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;

import java.util.HashMap;

public interface SuperPartnerContract  {

    interface Presenter extends BasePresenter {
        //查询个人合伙人信息
        public void queryUserPartInfo(String userId);
        //修改个人合伙人信息
        public void editSuperPartnerInfo(HashMap<String,Object> hashMap);
        //获取七牛云的上传信息
        public void getUpLoadInfo(String userId,String type);
    }
    interface View {
        //显示个人合伙人的信息
        public void showUserPartnerInfo(SuperPartnerContent superPartnerContent);
        /**
         * The edit outcome arrives as the generic Common bean, not as an updated
         * SuperPartnerContent.
         */
        public void showEditResult(Common common);
        void setQiNiuData(QiNiu qiNiu);
        /**
         * Takes no argument, so the view cannot tell which of the three requests failed or why.
         */
        void showError();
    }
}
