/*
 * Supports identity verification for withdrawal: it fetches image upload info through getQNinfo
 * and submits the identity-card fields. Both requests come from the shared HttpUtil instance, run
 * on a new background thread, are observed on the Android main thread and are added to one
 * CompositeSubscription. Success and failure of either request are reported to the view.
 * unsubscribe clears the view and cancels whatever is still pending.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.WithdrawalAuthenticationContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WithdrawalAuthenticationPresenter implements WithdrawalAuthenticationContract.presenter{
    WithdrawalAuthenticationContract.view mView;
    CompositeSubscription mSubscription;
    public WithdrawalAuthenticationPresenter(WithdrawalAuthenticationContract.view view)
    {
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void getUpLoadInfo(String username, String imageType) {
        // username and imageType are forwarded to getQNinfo, and the QiNiu data returned goes to
        // setQiNiuData.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getQNinfo(username, imageType) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both requests report failure through the same showError, so this
                        // callback alone does not tell the view which request failed.
                        mView.showError();
                    }

                    @Override
                    public void onNext(QiNiu data) {
                        mView.setQiNiuData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void submitIdCard(HashMap<String, String> map) {
        // map holds the form fields to submit; this method passes it to submitIdCard as is,
        // without checking it.
        Subscription subscription = HttpUtil.getInstance().getRequest().submitIdCard(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();

                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showSumitResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view is dropped before the subscriptions are cancelled.
        mView=null;
        // When nothing has been added, the composite stays open for later requests.
        if (mSubscription.hasSubscriptions())
        {
            mSubscription.unsubscribe();
        }
    }
}
