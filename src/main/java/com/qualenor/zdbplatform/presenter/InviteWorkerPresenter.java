/*
 * Runs three independent server calls for a view: loading a work team for a demand id, adding a
 * team member to a demand order, and fetching a user's profile. Each call builds the same
 * pipeline, with the request on a new thread and callbacks on the main thread, and reports to its
 * own view method. All subscriptions share one composite, which unsubscribe cancels while
 * detaching the view. The calls need no set order, and nothing is kept between them.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.inviteworker.InviteWorkerContent;
import com.qualenor.zdbplatform.bean.inviteworker.JoinResultContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.InviteWorkerContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class InviteWorkerPresenter implements InviteWorkerContract.Presenter {
    /**
     * These fields have package access, so other classes in this package can read or replace them.
     */
    InviteWorkerContract.view mView ;
    CompositeSubscription mSubscription;

    public InviteWorkerPresenter(InviteWorkerContract.view mView) {
        this.mView = mView;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void getInviteInfo(String demand_id) {
        // demand_id is passed unchanged to getWorkTeam, and the whole response goes to
        // showInviteResult.
        Subscription sub =HttpUtil.getInstance()
                .getRequest()
                .getWorkTeam(demand_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InviteWorkerContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged at debug level under the tag "TAG"; the view
                        // gets no callback.
                        Log.d("TAG", "onError: --=="+e);
                    }

                    @Override
                    public void onNext(InviteWorkerContent inviteWorkerContent) {
                        mView.showInviteResult(inviteWorkerContent);

                    }
                });
        mSubscription.add(sub);

    }

    @Override
    public void getJoinTeam(String demand_order_id, String team_member_id) {
        // joinWorkTeam receives the order id first and the member id second, so swapping the
        // arguments changes the request.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .joinWorkTeam(demand_order_id,team_member_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JoinResultContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JoinResultContent joinResultContent) {
                        mView.showJoinResult(joinResultContent);
                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void getUserInfo(String username) {
        // The username argument is sent to the same getUserInfo request that
        // IdentifyStatusPresenter uses.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .getUserInfo(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // Only the content part of the response reaches the view. Unlike
                        // IdentifyStatusPresenter, nothing is saved locally here.
                        UserInfoData content = userInfoBean.getContent();
                        mView.showUserInfo(content);
                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void unsubscribe() {
        mView = null;

        // When no request was started, the composite is not unsubscribed and stays open.
        if (mSubscription.hasSubscriptions()) {

            mSubscription.unsubscribe();
        }
    }
}
