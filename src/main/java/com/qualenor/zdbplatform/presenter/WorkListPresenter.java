/*
 * Loads the log entries of one demand order for a user and hands the WorkListContent to the view.
 * The request comes from the shared HttpUtil instance, runs on a new background thread and is
 * observed on the Android main thread. It is tracked in a CompositeSubscription, which unsubscribe
 * cancels after clearing the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.worklist.WorkListContent;
import com.qualenor.zdbplatform.contract.WorkListContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WorkListPresenter implements WorkListContract.Presenter {
    WorkListContract.view mView;
    private CompositeSubscription mSubscription;
    public WorkListPresenter(WorkListContract.view view)
    {
        this.mView=view;
        this.mSubscription=new CompositeSubscription();
    }

    /**
     * 获取办公桌数据
     * @param demand_order_id
     * @param user_id
     */
    @Override
    public void getWorkListLog(String demand_order_id, String user_id) {
        // Both ids are forwarded in this order to queryWoklistLog.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryWoklistLog(demand_order_id, user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkListContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WorkListContent workListContent) {
                        // Called on the main thread with the whole response object.
                        mView.showResult(workListContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Clearing the view first releases the presenter's hold on it.
        mView=null;
        // With no subscriptions added, the composite is left open, so a later request would still
        // be tracked.
        if (mSubscription.hasSubscriptions())
        {
            mSubscription.unsubscribe();
        }
    }
}
