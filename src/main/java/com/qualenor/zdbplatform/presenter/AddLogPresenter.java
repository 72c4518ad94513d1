package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.addlog_result.AddResult;
import com.qualenor.zdbplatform.bean.orderdetail.OrderDetail;
import com.qualenor.zdbplatform.bean.orderlist.OrderListBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.AddLogContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for adding a work log to an order. It looks up the order and fetches upload info for
 * audio.
 */
public class AddLogPresenter implements AddLogContract.presenter {

    private AddLogContract.view mView;
    private CompositeSubscription mSubscription;

    public AddLogPresenter(AddLogContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();

    }

    @Override
    public void getTaskList(HashMap<String, String> request) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getOrderList(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderListBean data) {
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void commitData(HashMap<String, String> commitData) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .addWorkLog(commitData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed submit is printed and reported to the view as an error.
                        e.printStackTrace();
                        mView.showError();
                    }

                    @Override
                    public void onNext(AddResult data) {
                        mView.showAddResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getOrderData(String orderId) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getOrderDetail(orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderDetail data) {
                        // The whole response wrapper is passed to the view, not just its content.
                        mView.showOrderInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUpLoadInfo(String username, String imageType) {
        // This is the same upload-info request the land and circle presenters use. imageType is
        // passed through as given.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getQNinfo(username, imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only this request and the add itself have failure paths; failures of the
                        // order lookup are silent.
                        mView.showError();
                    }

                    @Override
                    public void onNext(QiNiu data) {
                        mView.setQiNiuData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // This clears the view and cancels pending requests. Requests added after this are
        // cancelled immediately by the unsubscribed composite.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
