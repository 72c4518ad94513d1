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
        void queryCommentInfo(String orderId);

        /**
         * Paging values are Strings, so the caller converts page and pageSize. The id comes last.
         */
        void queryCommentInfoList(String page, String pageSize, String id);
    }
}
