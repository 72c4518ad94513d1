/*
 * Both requests run on a new thread, are delivered on the Android main thread and are tracked in
 * one CompositeSubscription. The view typically uses setQiNiuData before calling commitData, but
 * the presenter does not enforce any order. Because both failure paths call the same
 * showCommitError, the view cannot tell an upload-info failure from a submit failure.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.IdentifySecondContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fetches the QiNiu upload info, keyed by username and image type, and submits the identify data. Both
 * results reach the view on the main thread.
 */
public class IdentifySecondPresenter implements IdentifySecondContract.presenter {
    /**
     * Set to null by unsubscribe, after which results are no longer wanted.
     */
    private IdentifySecondContract.view mView;
    /**
     * Shared by both requests, so unsubscribe cancels whichever are still pending.
     */
    private CompositeSubscription mSubscription;

    public IdentifySecondPresenter(IdentifySecondContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // The guard leaves the composite untouched when no request was ever made.
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }

    @Override
    public void getUpLoadInfo(String username, String imageType) {
        // username and imageType are forwarded unchanged to the upload-info request.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getQNinfo(username,imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    // setQiNiuData is called only on success; a failure reaches showCommitError.
                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(QiNiu data) {
                        mView.setQiNiuData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void commitData(HashMap<String, String> commitData) {
        // The map is sent as is to the identify request.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .identify(commitData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed submit reaches showCommitError.
                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        // showCommitResult receives the parsed ContentBean only when the submit
                        // succeeds.
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
