/*
 * Loads one page of a user's orders, filtered by order status, and passes it to the view. getList
 * runs the request on a new thread and delivers the FramerOrderContent on the main thread. Its
 * subscription is stored in a CompositeSubscription, which unsubscribe cancels after detaching the
 * view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.newframerorder.FramerOrderContent;
import com.qualenor.zdbplatform.contract.BookedNewFramerOrderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BookedNewFramerOrderPresenter implements BookedNewFramerOrderContract.presenter {

    BookedNewFramerOrderContract.view mView;

    CompositeSubscription mSubscription;
    public BookedNewFramerOrderPresenter(BookedNewFramerOrderContract.view view){
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void getList(String userid, String order_status, String current_page) {
        // All three arguments, including current_page, are strings forwarded as is. Each call
        // fetches a single page, so moving to another page means calling again with a different
        // current_page.
        Subscription subscription= HttpUtil.getInstance().getRequest().queryFramerOrderList(userid,order_status,current_page)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<FramerOrderContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed page load calls nothing on the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FramerOrderContent framerOrderContent) {
                        mView.showOrderList(framerOrderContent);
                    }
                });
        mSubscription.add(subscription);
    }
    @Override
    public void unsubscribe() {
        // mView is cleared first. Cancelling the subscriptions below stops pending onNext calls
        // that would otherwise use the cleared reference.
        this.mView=null;
        //取消订阅
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
