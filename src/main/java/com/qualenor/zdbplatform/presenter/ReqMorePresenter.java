/*
 * Loads a list of requests and a user's details over the network for a view. Each call runs on a
 * newly created background thread, and its callbacks run on the Android main thread. Every
 * subscription is kept in one CompositeSubscription, so unsubscribe can drop the view and cancel
 * all pending calls at once. A list failure is reported to the view; a user-info failure is not.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.req_list.ReqList;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.ReqMoreContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ReqMorePresenter implements ReqMoreContract.presenter {
    /**
     * View that receives results. It is set to null by unsubscribe, so it is only usable between
     * construction and that call.
     */
    ReqMoreContract.view mView;
    /**
     * Collects the Subscription of every request so unsubscribe can cancel them all in one step.
     */
    CompositeSubscription mSubscription;

    public ReqMorePresenter(ReqMoreContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getReqList(Map<String, String> map) {
        // Subscribing here starts the request at once. The work runs on a fresh thread, and the
        // callbacks below run on the main thread, where the view may be touched.
        Subscription subscription =  HttpUtil.getInstance().getRequest().getReqList_mac(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed list load is logged, and the view then switches to its
                        // load-error display.
                        e.printStackTrace();
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(ReqList data) {
                        // Only the content list of the response is passed on, unchanged.
                        List<ReqListBean> content =  data.getContent();
                        mView.showData(content);
                    }
                });
        // Registering the subscription lets unsubscribe cancel it if the view goes away before the
        // answer arrives.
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

                    // Failures are not passed on, so the view gets neither user info nor an error
                    // signal.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        UserInfoData userInfo = data.getContent();
                        mView.showUserInfo(userInfo);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // The composite is unsubscribed only when something was added to it. Once it is
        // unsubscribed, RxJava 1 unsubscribes any later-added subscription right away, so no new
        // request should be issued after this.
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
