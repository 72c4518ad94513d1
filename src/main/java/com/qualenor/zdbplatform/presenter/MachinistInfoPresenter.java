/*
 * Fetches a machinist's profile data and sends likes, then passes each response to mView. The four
 * calls are getPersonalInfo, getSynEstimate, getDriverNumInfo and zan. Each runs its request
 * through HttpUtil's request object on a new background thread and delivers the result on the
 * Android main thread. All four share mView and one CompositeSubscription, and unsubscribe clears
 * the view and cancels whatever was added. None of the calls reports a failure to the view:
 * failures are either dropped or printed as a stack trace.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.driver_no.DriverApprovalNo;
import com.qualenor.zdbplatform.bean.synestimate.SynEstimate;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MachinistInfoContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MachinistInfoPresenter implements MachinistInfoContract.presenter {

    private CompositeSubscription mSubscription;
    /**
     * Set in the constructor and cleared in unsubscribe; every onNext uses it directly, without a
     * null check.
     */
    private MachinistInfoContract.view mView;

    public MachinistInfoPresenter(MachinistInfoContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // Clearing the view first releases the screen. hasSubscriptions is false when no request
        // was ever started, and then the composite stays open for later calls.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    //获取用户信息
    @Override
    public void getPersonalInfo(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed profile load is ignored, so showData is not called and the page
                    // keeps its previous contents.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(UserInfoBean user) {
                        // Only the content of the response reaches showData.
                        UserInfoData user_info = user.getContent();
                        mView.showData(user_info);
                    }
                });
        mSubscription.add(subscription);
    }
    //获取综合评价
    @Override
    public void getSynEstimate(String user_id,String user_identity) {
        // user_id and user_identity go to getSynEstimate as given, and the whole SynEstimate
        // response is passed on.
        Subscription subscription = HttpUtil.getInstance().getRequest().getSynEstimate(user_id,user_identity)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SynEstimate>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed, but the view is not notified, so
                        // showSynEstimate is simply not called.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SynEstimate synEstimate) {
                       mView.showSynEstimate(synEstimate);
                    }


                });
        mSubscription.add(subscription);
    }
    @Override
    public void getDriverNumInfo(String user_id) {
        // user_id is sent to getDriverNum unchanged, and the whole DriverApprovalNo response goes
        // to the view.
        Subscription subscription = HttpUtil.getInstance().getRequest().getDriverNum(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DriverApprovalNo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is printed and the view gets no callback.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(DriverApprovalNo driverApprovalNo) {
                        mView.showDriverApprovalNo(driverApprovalNo);
                    }

                });
        mSubscription.add(subscription);
    }


    //点赞
    @Override
    public void zan(String objId, String type) {
        // objId and type go to getServiceZan unchanged. Errors are dropped, so a failed like shows no
        // result.
        Subscription subscription = HttpUtil.getInstance().getRequest().getServiceZan(objId,type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showZanResult(common);
                    }
                });
        mSubscription.add(subscription);
    }
}
