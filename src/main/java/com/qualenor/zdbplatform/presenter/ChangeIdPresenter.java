/*
 * Asks the server to switch a user to another identity and passes the ChangeIdContent reply to the
 * view. The request runs on a new thread, reports on the main thread and is tracked in a
 * CompositeSubscription. unsubscribe clears the view and cancels the request.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.chageidbean.ChangeIdContent;
import com.qualenor.zdbplatform.contract.ChangeIdContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ChangeIdPresenter implements ChangeIdContract.presenter {

    ChangeIdContract.view mView;

    CompositeSubscription mSubscription;

    public ChangeIdPresenter(ChangeIdContract.view view){
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void changeid(String user_identity, String user_id) {
        // user_identity comes first and user_id second, and both reach chageId in that order.
        Subscription subscription= HttpUtil.getInstance().getRequest().chageId(user_identity,user_id)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ChangeIdContent>() {
            @Override
            public void onCompleted() {

            }

            // A failure reaches the view as showResult(null), which tells the user it failed.
            @Override
            public void onError(Throwable e) {
                mView.showResult(null);
            }

            @Override
            public void onNext(ChangeIdContent changeIdContent) {
                mView.showResult(changeIdContent);
            }
        });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // After this, a late callback would find mView null. Cancelling the subscriptions below
        // keeps such a callback from being delivered.
        this.mView=null;
        //取消订阅
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
