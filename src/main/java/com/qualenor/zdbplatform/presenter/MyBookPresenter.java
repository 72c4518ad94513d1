/*
 * Loads the services a user has booked, one page at a time, and cancels a service order, sending
 * each reply to the view on the Android main thread. Both requests start on a new thread and
 * register their subscription in one shared CompositeSubscription. unsubscribe clears the view and
 * then cancels that composite. Only the cancel request reports failure to the view; a failed list
 * request produces no view call.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.book_service.BookService;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.MyBookContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyBookPresenter implements MyBookContract.presenter {
    private MyBookContract.view mView;
    /**
     * Shared by both request methods, so one unsubscribe cancels a pending list load and a pending
     * cancel alike.
     */
    private CompositeSubscription mSubscription;

    public MyBookPresenter(MyBookContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getBookServiceList(String userid, String currentPage) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getMyBookedService(userid, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookService>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BookService data) {
                        // The whole BookService reply is handed over without unwrapping.
                        mView.showMyBookedServiceList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * cancleOrderMap is forwarded unchanged as the request parameters; the presenter neither reads
     * nor adds any keys.
     */
    @Override public void cancleServiceOrder(HashMap<String,String> cancleOrderMap){
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .cancleServiceOrder(cancleOrderMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>(){
                    @Override public void onCompleted(){

                    }

                    @Override public void onError(Throwable e){
                        // A failure goes to showCancleError and a reply to showCancleResult, so
                        // the view hears back about the cancel in both cases.
                        mView.showCancleError();
                    }

                    @Override public void onNext(Common data){
                        mView.showCancleResult(data);
                    }
                });
        mSubscription.add(subscription);
    }


    @Override
    public void unsubscribe() {
        // Clearing the view and cancelling the composite ends this presenter; any request made
        // afterwards is cancelled as soon as it is added, so a new presenter is needed for a new
        // view.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

}
