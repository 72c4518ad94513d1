/*
 * Loads the price items for one category through the shared HttpUtil client. The request runs on a
 * background thread, and the PriceItem reply goes to the view on the main thread. Its unsubscribe
 * releases the view and cancels any pending request.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.price_item.PriceItem;
import com.qualenor.zdbplatform.contract.AddedPriceContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddedPricePresenter implements AddedPriceContract.presenter {

    private AddedPriceContract.view mView;
    private CompositeSubscription mSubscription;

    public AddedPricePresenter(AddedPriceContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // Clearing the view before cancelling drops the presenter's hold on the screen.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getPriceItem(String ctg_id) {
        // ctg_id is passed through unchanged; the whole PriceItem response, not an unwrapped
        // content field, goes to showPriceItem.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getPriceItem(ctg_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PriceItem>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PriceItem priceItem) {
                        mView.showPriceItem(priceItem);

                    }
                });
        mSubscription.add(subscribe);
    }
}
