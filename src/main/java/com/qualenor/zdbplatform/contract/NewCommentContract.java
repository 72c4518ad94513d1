/*
 * Pairs a view and presenter for writing a comment. The presenter fetches comment types, commits a
 * comment as a String-to-String map and fetches upload info. The view has callbacks for comment
 * types, the commit result and upload data, plus a showError that takes no argument.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commentinfo.CommentContent;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;

public interface NewCommentContract {
    interface view {
        void showCommentType(CommentContent commentContent);
        //显示根据评论是否可用的提交结果
        void showCommitResult(Common common);

        void setQiNiuData(QiNiu qiNiu);

        void showError();
    }

    interface presenter extends BasePresenter {
        /**
         * All three arguments are strings.
         */
        void getCommentType(String dimension_type,String obj_id,String obj_type);

        void commitComment(HashMap<String, String> map);

        /**
         * Takes a username, where the similar getUpLoadInfo in ModifyShopProductContract takes a
         * user id.
         */
        void getUpLoadInfo(String username,String imageType);
    }
}
