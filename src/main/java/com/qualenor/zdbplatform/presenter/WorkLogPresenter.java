/*
 * Loads a user's work log list and gives the view just the list of entries. The request from the
 * shared HttpUtil instance runs on a new background thread, is observed on the Android main thread
 * and is tracked in a CompositeSubscription. unsubscribe clears the view and cancels the tracked
 * request.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.workloglist.WorkListBean;
import com.qualenor.zdbplatform.bean.workloglist.WorkLogList;
import com.qualenor.zdbplatform.contract.WorkLogContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 类的作用：工作日志的p层实现类
 */

public class WorkLogPresenter implements WorkLogContract.presenter {
    /**
     * Set by the constructor and cleared to null in unsubscribe.
     */
    private WorkLogContract.view mView;
    private CompositeSubscription mSubscription;

    public WorkLogPresenter(WorkLogContract.view view) {
        this.mView = view;
        this.mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // Unsubscribing is skipped when no request was ever started.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    //获取数据
    @Override
    public void getWorkLogList(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getWorkLogList(user_id).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkLogList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WorkLogList data) {
                        // Unwraps the response and hands only its content list to the view,
                        // passing on the list reference it received.
                        List<WorkListBean> content = data.getContent();
                        mView.showData(content);
                    }
                });

        mSubscription.add(subscription);

    }
}
