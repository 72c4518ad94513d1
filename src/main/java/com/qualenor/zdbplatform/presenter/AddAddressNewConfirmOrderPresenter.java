package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.address.AddAddressBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.AddAddressNewConfirmOrderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the order confirmation screen. Each request runs on a new thread, hands its result
 * to the view on the main thread and is kept in mSubscription.
 */
public class AddAddressNewConfirmOrderPresenter implements AddAddressNewConfirmOrderContract.presenter {

    AddAddressNewConfirmOrderContract.view mView;
    CompositeSubscription mSubscription;

    public AddAddressNewConfirmOrderPresenter(AddAddressNewConfirmOrderContract.view view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void saveAddress(HashMap<String, String> map) {
        // Schedulers.newThread starts a fresh thread for every call. observeOn moves the reply
        // back to the main thread, which is the only place the view may be touched.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .saveAddress(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddAddressBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged. The view gets no callback, so it must not rely
                        // on hearing back after saveAddress.
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(AddAddressBean commonBean) {
                        mView.showSaveResult(commonBean);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getUserInfo(String userId, String address) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getUserInfo(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ---" + e);
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        // Only the content part of the response is passed to the view; the wrapper
                        // is dropped.
                        UserInfoData userInfo = data.getContent();
                        mView.showUserInfo(userInfo);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryActivityPrice(HashMap<String, String> map) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .queryActivityParamsPrice(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParamsPriceContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ParamsPriceContent obj) {
                        mView.showActivityPrice(obj);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void queryPrice(HashMap<String, String> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .queryParamsPrice(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParamsPriceContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ParamsPriceContent o) {
                        // The reply goes through showActivityPrice, the same callback
                        // queryActivityPrice uses. The view cannot tell which of the two queries
                        // answered.
                        mView.showActivityPrice(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void uploadUserContract(String username, String adList) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .uploadUserContract(username, adList)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors from the contract upload are dropped without any logging.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        mView.showCollectionResult(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }


}
