/*
 * Sends a modified result, given as a map of fields, to the server and shows the Common reply in
 * the view. The request runs on a new thread and reports on the main thread. It is tracked in a
 * CompositeSubscription, which unsubscribe cancels once the view has been cleared.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.CarResultContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CarResultPresenter implements CarResultContract.presenter {

    CarResultContract.view mView;

    CompositeSubscription mSubscription;

    public CarResultPresenter(CarResultContract.view view){
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void modifyCarResult(HashMap<String, String> map) {
        // The map is passed to modifyCarResult as is.
        Subscription subscription= HttpUtil.getInstance().getRequest().modifyCarResult(map).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Common>() {
            @Override
            public void onCompleted() {

            }
            // Failures produce no callback, so showCarResult runs only after a successful reply.
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onNext(Common common) {
                mView.showCarResult(common);
            }
        });
        mSubscription.add(subscription);
    }
    @Override
    public void unsubscribe() {
        this.mView=null;
        //取消订阅
        if (mSubscription.hasSubscriptions()){
            // This is skipped when no request was ever made, so unsubscribing right after
            // construction leaves the composite open.
            mSubscription.unsubscribe();
        }
    }
}
