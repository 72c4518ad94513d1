/*
 * Handles cancelling a service order. One call sends the cancellation fields, and another loads
 * the demand details for an order. Both requests run on a new thread, report on the Android main
 * thread, and put their subscriptions into the same CompositeSubscription. A cancellation failure
 * is reported through showCancleError. A failed detail lookup produces no view call.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetail;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.contract.CancleOrderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 *  取消订单，上传取消订单的原因
 * 取消订单，通过需求ID查询该订单的详细情况
 */
public class CancleOrderPresenter implements CancleOrderContract.presenter {

    //View
    private CancleOrderContract.view mView;
    //订阅者
    private CompositeSubscription mSubscription;
    //构造方法，传入View
    public CancleOrderPresenter(CancleOrderContract.view view){
        this.mView=view;
        mSubscription=new CompositeSubscription();// 初始化订阅者
    }
    //取消订单，请求Data
    @Override
    public void candleOrder(HashMap<String, String> data) {
        // data carries the cancellation fields and is forwarded unchanged to cancleServiceOrder.
        Subscription subscription= HttpUtil.getInstance().getRequest()
                .cancleServiceOrder(data)
                .subscribeOn(Schedulers.newThread())    //异步加载
                .observeOn(AndroidSchedulers.mainThread())      //观察者呈现在哪个线程
                .subscribe(new Observer<Common>() {
            @Override
            public void onCompleted() {
                //取消订单请求完成
            }

            @Override
            public void onError(Throwable e) {
                //取消订单请求失败
                mView.showCancleError();
            }

            @Override
            public void onNext(Common data) {
                mView.showCancleResult(data);
            }
        });

        mSubscription.add(subscription);
    }
    //通过订单的需求ID查询该订单的具体情况
    @Override
    public void getDemandInfo(String demandId) {
        // The second argument is always an empty string. The third is the identity type read from
        // MoveHelper at the moment this runs, so the same demandId can be requested with a
        // different identity type if it changes between calls.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getReqData(demandId,"", MoveHelper.getInstance().getIdentifyType())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqDetail>() {
                    @Override
                    public void onCompleted() {
                        //需求详情请求完成
                    }

                    @Override
                    public void onError(Throwable e) {
                        //需求详情请求失败
                    }
                    @Override
                    public void onNext(ReqDetail data) {
                        //将订单详情信息发送给View
                        ReqDetailBean content = data.getContent();
                        mView.showData(content);
                    }
                });
        mSubscription.add(subscription);
    }
    //取消订阅方法
    @Override
    public void unsubscribe() {
        this.mView=null;
        //取消订阅
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
