/*
 * Holds the view of the price display screen and a CompositeSubscription but starts no requests;
 * its only work is releasing the view in unsubscribe.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.contract.AddedPriceShowContract;

import rx.subscriptions.CompositeSubscription;

public class AddedPriceShowPresenter implements AddedPriceShowContract.presenter {
    private AddedPriceShowContract.view mView;
    private CompositeSubscription mSubscription;

    public AddedPriceShowPresenter(AddedPriceShowContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // Nothing is ever added to the composite here, so this check is false and only the view is
        // cleared.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
