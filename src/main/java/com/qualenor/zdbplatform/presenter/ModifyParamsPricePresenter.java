/*
 * Sends a parameter and price change and shows the server's Common reply through the
 * ModifyParamsPriceContract view. The request runs on a new thread, its reply arrives on the main
 * thread, and its Subscription is added to the presenter's composite.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.ModifyParamsPriceContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ModifyParamsPricePresenter implements ModifyParamsPriceContract.Presenter{
    ModifyParamsPriceContract.View mView;
    CompositeSubscription mSubscription;
    public ModifyParamsPricePresenter(ModifyParamsPriceContract.View view){
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void modifyParams(HashMap<String, Object> map) {
        // The map is passed unchanged to modifyParams. An error reaches no view method, so only a
        // successful reply calls showModifyResult.
        Subscription subscription= HttpUtil.getInstance().getRequest().modifyParams(map)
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
                    public void onNext(Common data) {
                        mView.showModifyResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }
}
