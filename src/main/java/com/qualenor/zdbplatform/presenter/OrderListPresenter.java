/*
 * Fetches three kinds of order data (a paged order list, an evaluation list and finished orders)
 * through HttpUtil's request interface and passes each response to the OrderListContract view.
 * Each call runs its network request on a new thread and delivers the result on the Android main
 * thread. Each call also adds its Subscription to one shared CompositeSubscription. unsubscribe
 * drops the view and cancels everything collected there, so it belongs at the end of the view's
 * life.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.evaluate_order_list.EvaluateOrder;
import com.qualenor.zdbplatform.bean.order_finished.OrderFinished;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;
import com.qualenor.zdbplatform.bean.orderlist.OrderListBean;
import com.qualenor.zdbplatform.contract.OrderListContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderListPresenter implements OrderListContract.presenter {

    /**
     * Set once by the constructor and cleared by unsubscribe; every onNext callback below calls it
     * on the main thread.
     */
    private OrderListContract.view mView;


    /**
     * Shared by all three requests so a single unsubscribe call can cancel every request still in
     * flight.
     */
    private CompositeSubscription mSubscription;


    public OrderListPresenter(OrderListContract.view view) {
        mView = view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void getOrderList(HashMap<String, String> data) {
        MyDbHelper dbHelper = new MyDbHelper();
        // subscribeOn moves the blocking request onto a freshly created thread, and observeOn
        // brings the callbacks back to the main thread, where the view may update widgets.
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .getOrderList(data)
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
                        // Unwraps the response bean so the view receives only its content list,
                        // passed on without a null or empty check.
                        List<OrderList> datas = data.getContent();

                        mView.showOrderList(datas);
                    }
                });
        // Adding the subscription here is what lets unsubscribe cancel this request later.
        mSubscription.add(rxSubscription);

    }



    @Override
    public void getEvaluateList(String username,String identify,String page) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .getEvaluateList(username,identify,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateOrder>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(EvaluateOrder data) {

                        mView.showEvaluateOrderList(data);
                    }
                });
        mSubscription.add(rxSubscription);
    }

    @Override
    public void getFinishedOrder(String username, String identify, String page) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .getFinishedOrder(username,identify,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderFinished>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderFinished data) {
                        mView.showFinishedOrder(data);
                    }
                });
        mSubscription.add(rxSubscription);

    }


    @Override
    public void unsubscribe() {
        mView=null;
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
