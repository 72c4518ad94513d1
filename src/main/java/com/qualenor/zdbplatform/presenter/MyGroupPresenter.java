/*
 * Requests one page of a user's group list and passes the whole MyGroup reply to the view on the
 * Android main thread. The subscription joins a CompositeSubscription, which unsubscribe cancels
 * after it clears the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.my_group.MyGroup;
import com.qualenor.zdbplatform.contract.MyGroupContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyGroupPresenter implements MyGroupContract.presenter {

    private MyGroupContract.view mView;
    private CompositeSubscription mSubscription;

    public MyGroupPresenter(MyGroupContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    /**
     * Can be called at any time. A request started after it is cancelled as soon as it is added,
     * because the composite stays unsubscribed.
     */
    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getMyGroupList(String user_id, String page) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getMyGroup(user_id, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyGroup>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The error callback is empty, so a failed load makes no view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyGroup data) {
                        mView.showMyGroup(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
