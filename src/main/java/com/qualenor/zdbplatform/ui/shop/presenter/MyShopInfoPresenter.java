/*
 * Loads a shop's details and a user's balance through HttpUtil's shared request object and passes
 * each result to the view given to the constructor. Each call runs its request on a new thread,
 * delivers results on the Android main thread, and adds its Subscription to one
 * CompositeSubscription. unsubscribe clears the view and cancels the requests held in that
 * composite, so it ends the presenter's use.
 */
package com.qualenor.zdbplatform.ui.shop.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.ui.shop.bean.shopInfo.ShopContent;
import com.qualenor.zdbplatform.ui.shop.contract.MyShopInfoContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyShopInfoPresenter implements MyShopInfoContract.Presenter {

    /**
     * Set by the constructor and cleared by unsubscribe; both observers call it on the main
     * thread.
     */
    MyShopInfoContract.view mView;

    CompositeSubscription mSubscription;

    public MyShopInfoPresenter(MyShopInfoContract.view view){
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryMyShopInfo(String shopId) {
        // The shop is looked up by its id, and the decoded ShopContent goes straight to
        // showShopInfo.
        Subscription subscribe = HttpUtil.getInstance().getRequest().queryMyShopInfo(shopId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed shop query is logged and then reported to the view through
                        // showError, which is given no detail from the error.
                        Log.d("TAG", "onError: ==" +e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(ShopContent data) {
                        mView.showShopInfo(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getMoney(String username) {
        // The balance is looked up by user name, not by shop id, so the caller needs the user name
        // as well as the shop id.
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserBalance(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Balance>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Balance data) {

                        mView.showMoney(data);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view is released before the requests are cancelled, so the presenter holds no
        // reference to the screen afterwards. The composite is unsubscribed only when it holds at
        // least one request.
        mView = null;
        if (mSubscription != null && mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }
}
