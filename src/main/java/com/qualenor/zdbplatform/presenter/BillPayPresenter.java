/*
 * Fetches paid-bill information for one user and order and hands it to a view. Each getBillPayData
 * call starts one network request on a new thread and delivers the BillPay result on the Android
 * main thread. Every request's subscription is kept in a shared CompositeSubscription. unsubscribe
 * detaches the view and cancels whatever is still running.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.bill_pay.BillPay;
import com.qualenor.zdbplatform.contract.BillPayContract;
import com.qualenor.zdbplatform.utils.HttpActivityUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 *信息流_已付款账单信息
 */
public class BillPayPresenter implements BillPayContract.presenter{

    //View
    private BillPayContract.view mView;
    //订阅者
    private CompositeSubscription mSubscription;
    //构造方法
    public BillPayPresenter(BillPayContract.view view){
        this.mView=view;
        // One composite is created per presenter, and every request started through this presenter
        // is added to it.
        mSubscription=new CompositeSubscription();
    }
    //获取账单数据
    @Override
    public void getBillPayData(String userid, String orderId) {
        //一次Subscription
        Subscription subscription= HttpActivityUtil.getInstance().getRequest().getBillPay(userid,orderId).
                subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BillPay>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure only the stack trace is printed. No view method is called.
                e.printStackTrace();
            }

            @Override
            public void onNext(BillPay billPay) {
                //将获取的数据回调给View
                mView.showBillPayInfo(billPay);
            }
        });
        //添加一次请求
        mSubscription.add(subscription);
    }
    //取消订阅者
    @Override
    public void unsubscribe() {
        this.mView=null;
        //取消订阅
        if (mSubscription.hasSubscriptions()){
            // An unsubscribed RxJava 1 CompositeSubscription also cancels any subscription added
            // to it later. After this call, this presenter can no longer start requests that reach
            // the view.
            mSubscription.unsubscribe();
        }
    }
}
