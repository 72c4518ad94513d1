/*
 * Loads service listings by one of two endpoints. The first takes only a releasing user id. The
 * second adds page and category, and it reports to a separately named view method. Both requests
 * run on new threads, deliver on the main thread, and share one CompositeSubscription that
 * unsubscribe cancels.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.myservice.Myservice;
import com.qualenor.zdbplatform.bean.service_list.ServiceList;
import com.qualenor.zdbplatform.contract.MyserviceContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyservicePresenter implements MyserviceContract.presenter{
    private  MyserviceContract.view mView;
    private CompositeSubscription mSubscription;

    public MyservicePresenter(MyserviceContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();

    }

    @Override
    public void unsubscribe() {
        // After this, the composite cancels anything added later, so neither list can be reloaded
        // on this presenter.
        mView = null;
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getMyServiceList(String release_userId) {
        // This endpoint returns the Myservice type and is routed to showServieList.
        Subscription subscription = HttpUtil.getInstance().getRequest().getServiceList(release_userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Myservice>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are printed to the stack trace only, and the view is not notified.
                e.printStackTrace();

            }

            @Override
            public void onNext(Myservice data) {
                mView.showServieList(data);
            }
        });
        mSubscription.add(subscription);
    }

    @Override
    public void getServceList(String page, String ctg_id, String release_user_id) {
        // The page and category id are passed as strings, and this endpoint returns ServiceList.
        Subscription subscription = HttpUtil.getInstance().getRequest().getServiceListNew(page, ctg_id, release_user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServiceList data) {
                        // This is a different view method from showServieList, matched to the
                        // ServiceList result type.
                        mView.showServiceList(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
