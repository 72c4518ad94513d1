/*
 * Pairs a view whose only callback, showMessage, carries no data with a presenter whose single
 * request takes no arguments.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;

/**
 * 是否有新消息
 */

public interface MessageNewContract {
    interface view {
        void showMessage();

    }

    interface presenter extends BasePresenter {
        void getMessageNew();
    }
}
