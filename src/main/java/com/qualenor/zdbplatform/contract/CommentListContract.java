package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commentinfo.CommentInfoContent;
import com.qualenor.zdbplatform.bean.commentinfo.CommentItemContent;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: CommentListContract
 */
public interface CommentListContract {
    interface view {
        void showCommentList(CommentItemContent content);

        void showError();

        void showQueryCommentInfo(CommentInfoContent content);
    }

    interface presenter extends BasePresenter {
        void queryCommentInfo(String objid);

        /**
         * Paging values are Strings, so the caller converts current_page. The object id comes first.
         */
        void queryCommentInfoList(String objid, String code, String current_page);
    }
}
