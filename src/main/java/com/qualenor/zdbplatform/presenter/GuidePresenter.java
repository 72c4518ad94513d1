/*
 * Submits the user-info map used by the guide screen through the updateUser request and reports
 * the outcome to the view. The request runs on a new thread and calls back on the Android main
 * thread. Its subscription sits in a CompositeSubscription, which unsubscribe cancels after
 * nulling the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.contract.GuideContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GuidePresenter implements GuideContract.presenter{
    private GuideContract.view mView;
    private CompositeSubscription mSubscription;

    public GuidePresenter(GuideContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void updateInfoData(HashMap<String, String> data) {
        // Sends the map unchanged to updateUser. The view receives either the parsed ContentBean
        // or a failure notice.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .updateUser(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure calls showUpdateError, which has no
                        // parameters, so the view learns only that the update failed.
                        mView.showUpdateError();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showUpdateResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }
}
