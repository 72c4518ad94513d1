/*
 * Reads a user's golden bean balance and submits a withdrawal of a given amount, reporting both to
 * the view. The two requests share the same path: the call runs on a new thread, the result is
 * delivered on the main thread, and the subscription is registered in one CompositeSubscription.
 * Only the withdrawal has an error callback on the view; a failed balance request is dropped
 * without notifying it.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.contract.GoldenBeanWithdrawalContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GoldenBeanWithdrawalPresenter implements GoldenBeanWithdrawalContract.presenter {
    GoldenBeanWithdrawalContract.view mView;
    CompositeSubscription mSubscription;

    public GoldenBeanWithdrawalPresenter(GoldenBeanWithdrawalContract.view view){
        mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void getGoldenBalance(String userid) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getGoldenBeanBalance(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoldenBalanceContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GoldenBalanceContent content) {
                        mView.showGoldenBalance(content);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void withdrawlGoldenBean(String userid, String amount) {
        Subscription s = HttpUtil.getInstance()
                .getRequest()
                .goldenWithDrawl(userid,amount)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Withdrawal failures get a separate callback with no argument, so the
                        // view learns of the failure but not its cause.
                        mView.showGoldenBeanWithdrawlError();
                    }

                    @Override
                    public void onNext(Common common) {
                        // Reaching onNext only means the request completed and parsed; the view
                        // must inspect the Common it receives to learn the outcome.
                        mView.showGoldenBeanWithdrawlResult(common);
                    }
                });
        mSubscription.add(s);
    }

    @Override
    public void unsubscribe() {

    }
}
