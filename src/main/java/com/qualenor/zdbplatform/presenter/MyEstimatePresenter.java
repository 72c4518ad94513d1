/*
 * Fetches three estimate results for a user and an identity. getMyEstimate and getBeEstimated both
 * produce an EstimateList for showEstimateList and pass back the caller's type and refresh values,
 * while getSynEstimate produces a SynEstimate for its own view method, showSynEstimate. Every
 * request is subscribed on a new thread, observed on the main thread and tracked in one
 * CompositeSubscription, which unsubscribe cancels after clearing the view. Failures print a stack
 * trace and make no view call.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.estimate_list.EstimateList;
import com.qualenor.zdbplatform.bean.synestimate.SynEstimate;
import com.qualenor.zdbplatform.contract.MyEstimateContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyEstimatePresenter implements MyEstimateContract.presenter {

    private MyEstimateContract.view mView;
    /**
     * Holds the subscriptions of all three requests, so one unsubscribe cancels whichever of them
     * are still pending.
     */
    private CompositeSubscription mSubscription;

    public MyEstimatePresenter(MyEstimateContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    /**
     * type and refresh are final so the anonymous observer can capture them. They are handed back to
     * showEstimateList unchanged, letting the view match a result to its request.
     */
    @Override
    public void getMyEstimate(String user_id, String userIdentity, final int type,
            final boolean refresh) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getMyEstimate(user_id, userIdentity)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EstimateList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // type and refresh are not reported on failure, so the view cannot learn
                        // which request failed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(EstimateList data) {

                        // For example, a call with type 1 and refresh true returns as
                        // showEstimateList(data, 1, true); the presenter never reads these values
                        // itself.
                        mView.showEstimateList(data, type , refresh);

                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * The result lands in the same showEstimateList as getMyEstimate. The view can only tell them
     * apart through type and refresh.
     */
    @Override
    public void getBeEstimated(String userId, String userIdentity, final int type,
            final boolean refresh) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getBeEstimate(userId, userIdentity)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EstimateList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // As with getMyEstimate, a failure is printed only, and the view keeps
                        // waiting for a reply that never comes.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(EstimateList data) {

                        mView.showEstimateList(data, type , refresh);

                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * This method takes no type or refresh, so its reply needs a separate view method rather than
     * showEstimateList.
     */
    @Override
    public void getSynEstimate(String userId, String userIdentity) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getSynEstimate(userId, userIdentity)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SynEstimate>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SynEstimate data) {
                        // The SynEstimate reply is passed whole, without unwrapping its content.
                        mView.showSynEstimate(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // This cancels all three kinds of request at once; requests started afterwards are
        // cancelled as soon as they are added.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
