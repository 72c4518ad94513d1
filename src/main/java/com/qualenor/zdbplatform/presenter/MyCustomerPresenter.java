/*
 * Queries the customers recommended under a partner through one of two requests and shows each
 * result on the Android main thread. queryCustomer and querySuperPartnerResult take the same
 * arguments and receive the same CustomerContent type. They differ only in which request they call
 * and which view method gets the reply, so the method that is called back tells the view which
 * query answered. Every subscription joins one CompositeSubscription, which unsubscribe cancels
 * after it clears the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.contract.MyCustomerContract;
import com.qualenor.zdbplatform.ui.partner.bean.recommandcustomer.CustomerContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyCustomerPresenter implements MyCustomerContract.presenter {

    /**
     * Package-private, so other classes in this package can read or replace the view.
     */
    MyCustomerContract.view mView;

    /**
     * Package-private like mView; it holds the subscriptions of both query methods.
     */
    CompositeSubscription mSubscription;

    public MyCustomerPresenter(MyCustomerContract.view view) {
        this.mView = view;
        this.mSubscription = new CompositeSubscription();
    }

    @Override public void queryCustomer(String partner_id, String developType){
        // The work runs on a new thread and the result arrives on the main thread. developType is
        // forwarded as the caller's string.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryRecommandCustomer(partner_id, developType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerContent>(){
                    @Override public void onCompleted(){

                    }

                    // The error callback is empty, so a failed query makes no view call.
                    @Override public void onError(Throwable e){

                    }

                    @Override public void onNext(CustomerContent partnerRecommandCustomerContent){
                        mView.showResult(partnerRecommandCustomerContent);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * Same inputs and reply type as queryCustomer, but the reply is sent to
     * showSuperPartnerRecommandResult instead of showResult.
     */
    @Override public void querySuperPartnerResult(String partner_id, String developType){
        Subscription subscription = HttpUtil.getInstance().getRequest().querySuperPartnerRecommandCustomer(partner_id,developType)
                          .subscribeOn(Schedulers.newThread())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Observer<CustomerContent>(){
                              @Override public void onCompleted(){

                              }

                              // No view call is made on failure here either.
                              @Override public void onError(Throwable e){

                              }

                              @Override public void onNext(CustomerContent partnerRecommandCustomerContent){
                                  mView.showSuperPartnerRecommandResult(partnerRecommandCustomerContent);
                              }
                          });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // After this call, both queries are cancelled as soon as they are added, and mView is
        // null, so the presenter is finished.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

}
