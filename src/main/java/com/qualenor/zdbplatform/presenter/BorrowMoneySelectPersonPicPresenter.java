/*
 * Requests upload credentials for an image, keyed by user name and image type, and hands the QiNiu
 * reply to the view. Each call runs one request on a new thread and reports on the main thread.
 * Its subscription joins a shared CompositeSubscription, which unsubscribe cancels after detaching
 * the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.BorrowMoneySelectPersonPicContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BorrowMoneySelectPersonPicPresenter implements BorrowMoneySelectPersonPicContract.presenter {


    BorrowMoneySelectPersonPicContract.view mView;

    CompositeSubscription mSubscription;
    public BorrowMoneySelectPersonPicPresenter(BorrowMoneySelectPersonPicContract.view view){
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }
    //获取七牛的认证信息
    @Override
    public void getUpLoadInfo(String username, String imageType) {
        // username and imageType are forwarded unchanged.
        Subscription subscription= HttpUtil.getInstance().getRequest().getQNinfo(username,imageType).
                subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures give the view no callback, so a view waiting on setQiNiuData
                    // receives nothing.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(QiNiu qiNiu) {
                        //将获取的数据回调给view
                        mView.setQiNiuData(qiNiu);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void unsubscribe() {
        this.mView=null;
        //取消订阅
        if (mSubscription.hasSubscriptions()){
            // This is skipped when no request was ever made. That happens when unsubscribe runs
            // before getUpLoadInfo.
            mSubscription.unsubscribe();
        }
    }
}
