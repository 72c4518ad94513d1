/*
 * Loads a host's orders for a location and sends share statistics, handing each response to the
 * view. Both requests run on a new thread, are delivered on the Android main thread and are
 * collected in one CompositeSubscription. unsubscribe nulls the view and cancels that
 * subscription.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.host_order.HostOrder;
import com.qualenor.zdbplatform.contract.HostOrderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HostOrderPresenter implements HostOrderContract.presenter {
    private HostOrderContract.view mView;
    private CompositeSubscription mSubscription;

    public HostOrderPresenter(HostOrderContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // Skipped when nothing was ever subscribed, so the composite is only closed after use.
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }

    @Override
    public void getHostOrder(String hostId, String locationId) {
        // hostId and locationId are forwarded to the order request. The resulting HostOrder goes
        // to showHostOrder.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getHostOrder(hostId, locationId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HostOrder>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only printed to the standard error stream; the view is not
                        // told.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(HostOrder data) {
                        mView.showHostOrder(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // The map may hold values of any type. The response is not mapped to a bean and reaches
        // showShareResult as a plain Object, so the view must handle its shape itself.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .share_stattistics(map)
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
                    public void onNext(Object data) {
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
