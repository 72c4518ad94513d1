/*
 * Fetches a user's deposit summary and a filtered deposit list, and unwraps the content of each
 * reply before passing it to the view on the Android main thread. Both requests start on a new
 * thread and add their subscription to a shared CompositeSubscription. unsubscribe clears the view
 * and cancels all of them. Failures are printed as stack traces and produce no view call.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.deposit.Deposit;
import com.qualenor.zdbplatform.bean.deposit.DepositBean;
import com.qualenor.zdbplatform.bean.deposit.DepositList;
import com.qualenor.zdbplatform.bean.deposit.DepositListBean;
import com.qualenor.zdbplatform.contract.MyDepositContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyDepositPresenter implements MyDepositContract.presenter {

    private MyDepositContract.view mView;
    /**
     * Holds the subscriptions of getDeposit and getDepositList, so a single unsubscribe stops
     * both.
     */
    private CompositeSubscription mSubscription;

    public MyDepositPresenter(MyDepositContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getDeposit(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getDeposit(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Deposit>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The error is only printed, so the view is not told that the summary
                        // failed to load.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Deposit data) {

                        // Only the DepositBean inside the reply reaches showData; the other fields
                        // of the wrapper are not passed on.
                        DepositBean depositBean = data.getContent();
                            mView.showData(depositBean);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getDepositList(String user_id, String state, String depositeOrEarnest) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getDepositList(user_id, state, depositeOrEarnest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DepositList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(DepositList data) {

                        List<DepositListBean> content = data.getContent();
                        // The list goes to showListData, a view method separate from showData, so
                        // summary results and list results arrive through different callbacks.
                        mView.showListData(content);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Once this runs, later calls to either method are cancelled on arrival and find mView
        // null, so the presenter is not reusable.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
