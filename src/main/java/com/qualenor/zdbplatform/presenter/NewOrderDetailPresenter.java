package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.order_detail.OrderDetailContent;
import com.qualenor.zdbplatform.contract.NewOrderDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 商品订单详情：查询详情，确认收货、删除和取消订单。
 */
public class NewOrderDetailPresenter implements NewOrderDetailContract.presenter {
    private static final String TAG = "NewOrderDetailPresenter";
    private NewOrderDetailContract.view mView;
    private CompositeSubscription mSubscription;

    public NewOrderDetailPresenter(NewOrderDetailContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryOrderDetail(String user_id, String order_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryOrderDetail(user_id, order_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetailContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(OrderDetailContent data) {
                        mView.showOrderDetail(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 参数为订单 id。
     */
    @Override
    public void confirmOrder(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().confirmOrder(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean data) {
                        mView.showConfirmResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 参数为订单 id。
     */
    @Override
    public void deleteOrder(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().deleteOrder(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean data) {
                        mView.showDeleteResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 与订单管理列表的取消一样，channel 为 "3"。
     */
    @Override
    public void cancleOrder(String user_id, String order_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().orderCancle(user_id, order_id, "3")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean data) {
                        mView.showCancleResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
