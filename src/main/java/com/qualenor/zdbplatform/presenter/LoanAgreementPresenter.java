/*
 * Handles the loan agreement signature: it uploads the signature files, saves a signature path for
 * a user, and submits the signed agreement form. The upload goes through a separate client,
 * UploadSignHttpUtils, while the other two requests use HttpUtil; all three run on a new thread
 * and answer on the Android main thread. The presenter does not chain these steps, so any use of
 * one result in a later call is up to the view. Each onError handler is empty, so only successes
 * reach the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;
import com.qualenor.zdbplatform.contract.LoanAgreementContract;
import com.qualenor.zdbplatform.utils.HttpUtil;
import com.qualenor.zdbplatform.utils.UploadSignHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoanAgreementPresenter implements LoanAgreementContract.presenter {
    LoanAgreementContract.view mView;
    /**
     * Holds the subscriptions of all three requests so unsubscribe can cancel them together.
     */
    CompositeSubscription mSubscription;

    public LoanAgreementPresenter(LoanAgreementContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void uploadSign(Map<String, RequestBody> pathMap) {
        // Each request body in pathMap is sent as given; the presenter builds none of them and
        // only forwards the upload response to showUploadResult.
        Subscription subscription = UploadSignHttpUtils.getInstance().getRequest().uploadSign(pathMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UploadResult data) {
                        mView.showUploadResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void saveSign(String userid, String path) {
        // userid and path go to the request unchanged; the response body passes to showSaveSign.
        Subscription subscription = HttpUtil.getInstance().getRequest().saveLoanSign(userid,path)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showSaveSign(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * The map is sent unchanged, and the response goes to showSubmitLoanAgreementResult.
     */
    @Override
    public void submitLoanAgreement1(HashMap<String, String> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().signMachineLoanAgreement(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showSubmitLoanAgreementResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view is released before the subscriptions are cancelled.
        mView = null;
        // If nothing is held the composite stays open; otherwise it is closed for good, and RxJava
        // unsubscribes any subscription added to it later at once.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
