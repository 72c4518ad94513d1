/*
 * Submits a partner join application, passed as a string map, through HttpUtil and reports the
 * outcome to the PartnerJoinApplayContract view. On success the view gets the Common result; on
 * failure it gets a separate error callback. The request runs on a new thread, answers on the main
 * thread, and can be cancelled by unsubscribe together with the view reference.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.PartnerJoinApplayContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PartnerJoinApplayPresenter implements PartnerJoinApplayContract.presenter {

    private PartnerJoinApplayContract.view mView;


    private CompositeSubscription mSubscription;

    public PartnerJoinApplayPresenter(PartnerJoinApplayContract.view view) {
        mView=view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void commitJoinInfo(HashMap<String, String> data) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .commitPartnerJoinInfo(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Gives the view no Throwable, only the fact that the commit failed.
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(rxSubscription);
    }

    @Override
    public void unsubscribe() {
        mView=null;
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
