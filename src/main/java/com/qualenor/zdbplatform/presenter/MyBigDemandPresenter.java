/*
 * Fetches one page of a list for the user whose name MoveHelper returns, and hands it to the view
 * on the main thread. The subscription is kept in a CompositeSubscription that unsubscribe()
 * cancels while setting the view to null.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.big_demand_list.BigDemandList;
import com.qualenor.zdbplatform.contract.MyBigDemandContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyBigDemandPresenter implements MyBigDemandContract.presenter{

    private MyBigDemandContract.view mView;
    private CompositeSubscription mSubscription;

    public MyBigDemandPresenter(MyBigDemandContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getReqList(String page) {
        // The username is read on every call, and the page is sent as a string. A failure calls no
        // view method.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getBigDemandList(MoveHelper.getInstance().getUsername(), page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BigDemandList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BigDemandList bigDemandList) {
                        mView.showBigDemandList(bigDemandList);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The composite is unsubscribed only if a request was added, and after that RxJava 1
        // unsubscribes any later request as soon as it is added.
        mView = null;
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
