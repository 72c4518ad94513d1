/*
 * Loads a user's discount list either from a user id and page or from a parameter map built by the
 * caller, and passes the reply to the view on the Android main thread. Both methods end in
 * showData with the same DiscountBeanContent type, so the view cannot tell which request produced
 * a given result. Every subscription goes into one CompositeSubscription that unsubscribe cancels
 * after it clears the view. Failures are only logged.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.discount.DiscountBeanContent;
import com.qualenor.zdbplatform.contract.MyDiscountContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyDiscountPresenter implements MyDiscountContract.presenter {

    private MyDiscountContract.view mView;
    /**
     * Shared by both loading methods, so unsubscribe cancels a pending request from either one.
     */
    private CompositeSubscription mSubscription;

    public MyDiscountPresenter(MyDiscountContract.view view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }
    @Override
    public void getDiscountList(String user_id, String currentPage) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getDiscountList(user_id, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscountBeanContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors are only written to the debug log under the tag "TAG"; the view
                        // receives no call.
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(DiscountBeanContent data) {
                            mView.showData(data);

                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * Calls the getDiscountList overload that takes a map, so the caller supplies every request
     * parameter by key and the map is passed on unchanged.
     */
    @Override public void getDiscountList1(HashMap<String,String> map){
        Subscription subscription = HttpUtil.getInstance().getRequest()
                                          .getDiscountList(map)
                                          .subscribeOn(Schedulers.newThread())
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .subscribe(new Observer<DiscountBeanContent>() {
                                              @Override
                                              public void onCompleted() {

                                              }

                                              @Override
                                              public void onError(Throwable e) {

                                                  // Failure handling matches getDiscountList: it logs
                                                  // the error and makes no view call.
                                                  Log.d("TAG", "onError: ==="+e);
                                              }

                                              @Override
                                              public void onNext(DiscountBeanContent data) {
                                                  mView.showData(data);

                                              }
                                          });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view is cleared before the subscriptions are cancelled, and the presenter cannot
        // serve a new view afterwards.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
