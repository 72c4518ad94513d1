/*
 * Asks the server to open one red bag for a user name and winning id on a new thread, and shows
 * the RedBag result on the main thread through showOpenResult. Errors produce no log and no view
 * call. unsubscribe clears the view and cancels the request if one was registered.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.open_redbag.RedBag;
import com.qualenor.zdbplatform.contract.OpenRedBagContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OpenRedBagPresenter implements OpenRedBagContract.presenter {
    private OpenRedBagContract.view mView;
    private CompositeSubscription mSubscription;

    public OpenRedBagPresenter(OpenRedBagContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;

        // Skipped when no request was ever added, which leaves the container able to accept new
        // requests.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void openRedBag(String username, String winning_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .openRedBag(username, winning_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RedBag>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RedBag data) {
                        mView.showOpenResult(data);
                    }
                });
        mSubscription.add(subscription);

    }
}
