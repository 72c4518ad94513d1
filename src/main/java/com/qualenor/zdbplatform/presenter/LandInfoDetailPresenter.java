/*
 * Holds a view and a subscription composite but starts no requests; unsubscribe only clears the
 * view and cancels the composite if it holds anything.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.contract.LandInfoDetailContract;

import rx.subscriptions.CompositeSubscription;

public class LandInfoDetailPresenter implements LandInfoDetailContract.presenter {

    private LandInfoDetailContract.view mView;
    private CompositeSubscription mSubscription;


    public LandInfoDetailPresenter(LandInfoDetailContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {

        mView = null;

        // No subscription is added in this class, so this check is false and the composite is
        // never unsubscribed here.
        if (mSubscription.hasSubscriptions()) {

            mSubscription.unsubscribe();

        }
    }
}
