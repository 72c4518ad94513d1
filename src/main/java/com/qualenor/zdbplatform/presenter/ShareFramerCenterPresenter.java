/*
 * Fetches a picture record and posts share statistics, forwarding each reply to the view. Requests
 * run on a new thread, deliver on the Android main thread, and are kept in one
 * CompositeSubscription that unsubscribe clears.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.contract.ShareFramerCenterContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShareFramerCenterPresenter implements ShareFramerCenterContract.Presenter {

    ShareFramerCenterContract.View mView;
    CompositeSubscription mSubscription;

    public ShareFramerCenterPresenter(ShareFramerCenterContract.View view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // clear cancels pending requests yet keeps the composite and the view, so queryPic and
        // getshare still work after it.
        mSubscription.clear();
    }

    @Override
    public void queryPic(String typeId){
       // typeId goes to the queryChangeIp endpoint, and its LoanAlertDialogBean reply is what
       // showPic receives; failures are dropped silently.
       Subscription subscription = HttpUtil.getInstance().getRequest().queryChangeIp(typeId)
               .subscribeOn(Schedulers.newThread())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<LoanAlertDialogBean>() {
                   @Override
                   public void onCompleted() {

                   }

                   @Override
                   public void onError(Throwable e) {

                   }

                   @Override
                   public void onNext(final LoanAlertDialogBean data) {
                       mView.showPic(data);
                   }
               });
    mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // Sends the map through share_stattistics1 rather than share_stattistics and expects a
        // CreateQrcodeBean, which goes to showShareResult1.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .share_stattistics1(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateQrcodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are only logged; the view gets no callback.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e);

                    }

                    @Override
                    public void onNext(final CreateQrcodeBean data) {
                        mView.showShareResult1(data);

                    }
                });
        mSubscription.add(subscription);
    }
}
