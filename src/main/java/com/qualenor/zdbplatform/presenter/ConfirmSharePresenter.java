/*
 * Loads a user's profile by username and hands its content to the view. The request runs on a new
 * thread, the result comes back on the main thread, and the Subscription is kept in mSubscription.
 * unsubscribe detaches the view and terminates that set, after which any new request is cancelled
 * as soon as it is added.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.ConfirmShareContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ConfirmSharePresenter implements ConfirmShareContract.presenter {
    private ConfirmShareContract.view mView;
    private CompositeSubscription mSubscription;

    public ConfirmSharePresenter(ConfirmShareContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getUserInfo(String username) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().getUserInfo(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are swallowed with no log and no view call, so the view may never
                    // receive showUserInfo.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        // Only the inner UserInfoData reaches the view, and it is not checked
                        // first.
                        UserInfoData content = data.getContent();
                        mView.showUserInfo(content);
                    }
                });
        mSubscription.add(subscribe);
    }
}
