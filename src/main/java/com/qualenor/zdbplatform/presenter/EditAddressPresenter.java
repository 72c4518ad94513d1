/*
 * Sends address and price requests for an address-editing view and passes each reply back to it.
 * Every request method follows the same path: it calls the matching method of the HttpUtil
 * singleton's request interface, subscribes on a new thread and observes on the Android main
 * thread. It then forwards the single result to one view callback and adds the subscription to
 * mSubscription. The address and price calls write failures to the debug log, and none of the five
 * calls passes a failure to the view.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.address.AddAddressBean;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;
import com.qualenor.zdbplatform.contract.EditAddressContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EditAddressPresenter implements EditAddressContract.presenter {
    /**
     * The view that receives results; it is set once in the constructor and used from the
     * main-thread callbacks.
     */
    EditAddressContract.view mView;
    /**
     * Collects the subscription of every request this presenter starts.
     */
    CompositeSubscription mSubscription;

    public EditAddressPresenter(EditAddressContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void modifyAddress(HashMap<String, String> data) {
        // The caller's map is sent to modifyAddress as given, and no keys are added here; the
        // AddAddressBean reply goes to showEditResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().modifyAddress(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddAddressBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logs the error, with the throwable's toString appended to the
                        // message, so showEditResult is not called.
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(AddAddressBean o) {
                        mView.showEditResult(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void deleteAddress(String distribution_id) {
        // distribution_id is passed to deleteAddress unchanged, and the CommonBean reply goes to
        // showDeleteResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().deleteAddress(distribution_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ====" + e);
                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        mView.showDeleteResult(commonBean);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void queryActivityPrice(HashMap<String, String> data) {
        // Uses queryActivityParamsPrice. queryPrice below uses queryParamsPrice with the same map
        // type, and both return a ParamsPriceContent.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryActivityParamsPrice(data)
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
        mSubscription.add(subscription);
    }

    @Override
    public void queryPrice(HashMap<String, String> data) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryParamsPrice(data)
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
                        // Delivers through showActivityPrice, the same callback queryActivityPrice
                        // uses, so the view handles both price replies in one method.
                        mView.showActivityPrice(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void uploadUserContract(String userid, String adList) {
        // The reply is typed as Object, so whatever the request interface emits for userid and
        // adList is handed to showCollectionResult without conversion.
        Subscription subscription = HttpUtil.getInstance().getRequest().uploadUserContract(userid, adList)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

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
}
