/*
 * Loads two kinds of partner customer records for the PartnerCustomerContract view: the
 * recommend-share record for a user and the list of users who joined under a partner. Both
 * requests return the same PartnerCustomerContent type. Which view method is called is the only
 * thing that tells the results apart. Each request runs on a new thread, answers on the main
 * thread, and is collected in a CompositeSubscription.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.contract.PartnerCustomerContract;
import com.qualenor.zdbplatform.ui.partner.bean.partnerlist.PartnerCustomerContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PartnerCustomerPresenter implements PartnerCustomerContract.presenter {

    /**
     * Package-private; both onNext callbacks call it directly on the main thread.
     */
    PartnerCustomerContract.view mView;
    CompositeSubscription mSubscription;

    public PartnerCustomerPresenter(PartnerCustomerContract.view view) {
        mView = view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void queryRecommandShareRecord(String userId) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .queryRecommandShare(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerCustomerContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PartnerCustomerContent object) {
                    mView.showRecommandShareRecord(object);
                    }
                });
        mSubscription.add(rxSubscription);
    }

    @Override
    public void queryJoinUserList(String partnerId) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .queryJoinPartnerList(partnerId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerCustomerContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PartnerCustomerContent object) {
                        mView.showJoinList(object);
                    }
                });
        mSubscription.add(rxSubscription);
    }

    @Override
    public void unsubscribe() {

    }
}
