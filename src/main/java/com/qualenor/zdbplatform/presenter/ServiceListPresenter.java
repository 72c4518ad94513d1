/*
 * Requests one page of the service list for a category and hands the parsed ServiceList to the
 * view. The network call runs on a fresh thread and its result is delivered on the Android main
 * thread. Each request's Subscription is kept in a shared CompositeSubscription, so unsubscribe
 * can cancel it and detach the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.service_list.ServiceList;
import com.qualenor.zdbplatform.contract.ServiceListContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ServiceListPresenter implements ServiceListContract.presenter {
    private ServiceListContract.view mView;
    private CompositeSubscription mSubscription;
    public ServiceListPresenter(ServiceListContract.view view){
        this.mView = view;
        mSubscription = new CompositeSubscription();

    }

    @Override
    public void unsubscribe() {
        // Dropping the view and calling unsubscribe on the composite ends this presenter: RxJava
        // unsubscribes any Subscription added to it later at once, so a later getServiceList
        // delivers nothing.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }

    }

    @Override
    public void getServiceList(String currentPage, String categoryId){
        // The third argument to getServiceListNew is an empty string literal; only the page and
        // the category come from the caller.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getServiceListNew(currentPage,categoryId,"")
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

                        mView.showServiceList(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
