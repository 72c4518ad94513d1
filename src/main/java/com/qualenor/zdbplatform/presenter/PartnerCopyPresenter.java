/*
 * Loads three independent pieces of partner data for the PartnerCopyContract view: the user's
 * partner info, the user's partner rank, and one partner's order count. Each query runs on a new
 * thread, answers on the main thread, and adds its subscription to a shared CompositeSubscription.
 * The queries do not depend on each other, so when several are started together their results can
 * reach the view in any order.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.partnerinforank.PartnerInfoRankContent;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.bean.superpartnerordercount.PartnerOrderCountContent;
import com.qualenor.zdbplatform.contract.PartnerCopyContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PartnerCopyPresenter implements PartnerCopyContract.Presenter {

    /**
     * Package-private and never cleared here, so every response that arrives is shown.
     */
    PartnerCopyContract.View mView;
    CompositeSubscription mSubscription;

    public PartnerCopyPresenter(PartnerCopyContract.View view) {
        mView = view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void queryUserPartInfo(String userId) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .queryUserPartnerInfo(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SuperPartnerContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SuperPartnerContent o) {
                        mView.showUserPartnerInfo(o);
                    }
                });
        mSubscription.add(rxSubscription);
    }

    @Override
    public void queryMyPartnerRankInfo(String userId) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .queryMyPartnerRankInfo(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerInfoRankContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PartnerInfoRankContent o) {
                        mView.showMyPartnerRankInfo(o);
                    }
                });
        mSubscription.add(rxSubscription);
    }

    @Override
    public void queryPartnerOrderCount(String partnerId) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .querySuperOrderCount(partnerId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerOrderCountContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PartnerOrderCountContent countContent) {
                        // The view method's odd capitalisation must match the contract exactly, or
                        // this call will not compile.
                        mView.shOwPartnerOrderCount(countContent);
                    }
                });
        mSubscription.add(rxSubscription);
    }

    @Override
    public void unsubscribe() {

    }
}
