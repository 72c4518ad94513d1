/*
 * Loads the data of the machinist management screen. It makes five fetches keyed by a user id and
 * one order-list fetch keyed by a request map. Each method issues one request through HttpUtil's
 * request object on a new thread and delivers the response to the matching show method of mView on
 * the Android main thread. Each also adds its subscription to compositeSubscription. The calls are
 * independent and may run in any order or at once, and unsubscribe clears the view and cancels
 * them. All six requests drop their errors, so on failure the view receives no callback at all.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.for_accept.ForAccept;
import com.qualenor.zdbplatform.bean.machines.MyMachines;
import com.qualenor.zdbplatform.bean.month_income.MonthIncome;
import com.qualenor.zdbplatform.bean.myservice.Myservice;
import com.qualenor.zdbplatform.bean.orderlist.OrderListBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MachinistManageContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MachinistManagePresenter implements MachinistManageContract.presenter {

    /**
     * Collects the subscriptions of all six requests so unsubscribe can cancel them together.
     * After it is unsubscribed, any request started later is cancelled as soon as it is added.
     */
    private CompositeSubscription compositeSubscription;
    private MachinistManageContract.view mView;

    /**
     * The parameter named title is the view itself; it is stored as mView and used by every
     * callback.
     */
    public MachinistManagePresenter(MachinistManageContract.view title) {
        mView = title;
        compositeSubscription = new CompositeSubscription();
    }

    //返回用户信息
    @Override
    public void getUserInfo(String user_id) {
        // user_id is sent to getUserInfo as given.
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(UserInfoBean U) {
                        // Only the content of the response reaches showUserInfo.
                        UserInfoData userInfoData = U.getContent();
                        mView.showUserInfo(userInfoData);
                    }
                });
        compositeSubscription.add(subscription);

    }

    //返回机器信息
    @Override
    public void getUserMachine(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getMachines(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyMachines>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failure is ignored and showMachineInfo is not called.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MyMachines machines) {
                        mView.showMachineInfo(machines);
                    }
                });
        compositeSubscription.add(subscription);
    }

    //返回月收入
    @Override
    public void getMonthIncome(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getMonthIncome(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MonthIncome>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MonthIncome incomeData) {
                        // The MonthIncome response is forwarded whole.
                        mView.showIncome(incomeData);
                    }
                });
        compositeSubscription.add(subscription);
    }

    //获取待接单列表
    @Override
    public void getForAcceptOrder(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getForAcceptList(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ForAccept>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ForAccept listData) {
                        // The whole ForAccept response is forwarded, with no filtering here.
                        mView.showForAccept(listData);
                    }
                });
        compositeSubscription.add(subscription);
    }
    //个人服务的数据
    @Override
    public void getUserService(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getServiceList(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Myservice>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Myservice serviceList) {
                       // The Myservice response is passed through unchanged.
                       mView.showServiceData(serviceList);
                    }


                });
        compositeSubscription.add(subscription);
    }

    //我的订单列表
    @Override
    public void getOrderList(HashMap<String,String> request_map, final int type) {
        // The request map goes to getOrderList as given, so its keys and values are the caller's
        // responsibility.
        Subscription subscription = HttpUtil.getInstance().getRequest().getOrderList(request_map)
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
                    public void onNext(OrderListBean listData) {
                        // type is not sent to the server. It is captured from the argument and
                        // echoed back so the view can tell which of its requests this list
                        // answers.
                        mView.showOrderList(listData,type);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view is released first. Cancelling is skipped when nothing was ever added, which
        // leaves the composite usable.
        mView = null;
        if (compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
    }
}
