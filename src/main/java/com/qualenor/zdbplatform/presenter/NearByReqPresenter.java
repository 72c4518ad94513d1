/*
 * Loads the nearby demand list for a demand id, and separately checks a user's info. Both requests
 * run on new background threads and deliver on the main thread. Only the user info request reports
 * failure to the view, through showCheckUserError. Subscriptions share one CompositeSubscription
 * that unsubscribe cancels while releasing the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.nearby_demand.NearByDemandList;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.NearByReqContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NearByReqPresenter implements NearByReqContract.presenter {
    private NearByReqContract.view mView;
    private CompositeSubscription mSubscription;

    public NearByReqPresenter(NearByReqContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }
    @Override
    public void unsubscribe() {
        // The view is dropped, and pending requests are cancelled. Later requests are cancelled as
        // soon as they are added.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getNearbyDemand(String demandId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getNearByDemand(demandId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NearByDemandList>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed demand request leaves the list as it was, with no error shown.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(NearByDemandList data) {
                        mView.showDemandList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUserInfo(String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the demand request, a user info failure is reported, so the view
                        // can react to a failed user check.
                        mView.showCheckUserError();
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        // Only the content of the response is handed to the view.
                        UserInfoData userInfo = data.getContent();
                        mView.showUserInfo(userInfo);

                    }
                });
        mSubscription.add(subscription);
    }
}
