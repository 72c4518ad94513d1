/*
 * Loads a user's for-accept orders and sends reject requests for service orders, reporting each
 * outcome to the view. Both calls follow the same path: the HTTP client builds the request
 * observable, the work runs on a new thread, and results come back on the main thread. Each
 * subscription joins a shared CompositeSubscription, which unsubscribe cancels after dropping the
 * view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.for_accept.ForAccept;
import com.qualenor.zdbplatform.contract.ForBookContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ForBookListPresenter implements ForBookContract.presenter {

    private ForBookContract.view mView;
    private CompositeSubscription mSubscription;

    public ForBookListPresenter(ForBookContract.view view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }
    @Override
    public void getForAcceptOrder(String user_id) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getForAcceptList(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ForAccept>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load gets its own view callback instead of a ForAccept result,
                        // so the view can show an error state.
                        mView.showForAcceptError();
                    }

                    @Override
                    public void onNext(ForAccept data) {
                        mView.showForAccept(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void rejectOrder(HashMap<String, String> request) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .rejectServiceOrder(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors use the same callback as success but pass null, so
                        // showRejectResult must treat a null Common as a failed rejection.
                        mView.showRejectResult(null);
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showRejectResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
