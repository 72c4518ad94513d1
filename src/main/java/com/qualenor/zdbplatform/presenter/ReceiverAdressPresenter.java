package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.contract.ReceiverAdressContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 收货地址列表：按用户查询一页收货地址，结果交给 showAddressResult，失败时 showError。
 */
public class ReceiverAdressPresenter implements ReceiverAdressContract.presenter {

    ReceiverAdressContract.view mView;
    CompositeSubscription mSubscription;

    public ReceiverAdressPresenter(ReceiverAdressContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    /**
     * 参数依次为用户 id 和页码
     */
    @Override
    public void queryAddress(String userid, String currentPage) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryAddress(userid, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(AddressList addressList) {
                        mView.showAddressResult(addressList);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
