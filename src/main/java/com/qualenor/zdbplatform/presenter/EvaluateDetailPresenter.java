/*
 * Presenter for an evaluation detail screen. It loads one evaluation with its data list, submits
 * top-level evaluations and replies from caller-built maps, and sends like and share updates. Each
 * request runs on a new thread, delivers to the view on the main thread, and joins one
 * CompositeSubscription that unsubscribe cancels after clearing the view. Submits and replies each
 * have their own error callback, while detail, like and share failures reach no view method.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.evaluate_detail.EvaluateDetailContent;
import com.qualenor.zdbplatform.bean.evaluate_result.EvaluateResult;
import com.qualenor.zdbplatform.contract.EvaluateDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EvaluateDetailPresenter implements EvaluateDetailContract.presenter {
    private EvaluateDetailContract.view mView;
    /**
     * Collects all request subscriptions for unsubscribe. In RxJava 1, adding to an already
     * unsubscribed composite cancels the new request at once.
     */
    private CompositeSubscription mSubscription;

    public EvaluateDetailPresenter(EvaluateDetailContract.view mView) {
        this.mView = mView;
        this.mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // The view reference is dropped first, and the composite is then cancelled only if it
        // holds at least one request.
        this.mView = null;
        if (this.mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getEvaluateDetail(String user_id, String evaluate_id) {
        // Arguments go user id first, then evaluate id. The onNext log reads
        // getContent().getData().size() before the view is called. A response with null content or
        // data logs a size of 0 and still reaches showEvaluateDetail. Request failures go to the
        // onError log.
        Subscription subscription = HttpUtil.getInstance().getRequest().getEvaluateDetail(user_id, evaluate_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateDetailContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Besides the log line, the view gets no callback when loading the detail
                    // fails.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(EvaluateDetailContent data) {
                        Log.d("TAG", "onNext: ==" + (data.getContent() != null && data.getContent().getData() != null
                                ? data.getContent().getData().size() : 0));
                        mView.showEvaluateDetail(data);
                    }
                });
        this.mSubscription.add(subscription);
    }

    /**
     * 提交一级评价内容
     *
     * @param evaluates
     */
    @Override
    public void commitData(HashMap<String, String> evaluates) {
        // evaluateEvaluate receives the caller's map unchanged. The outcome goes to
        // showEvaluateResult or showEvaluateError, which are kept separate from the reply
        // callbacks.
        Subscription subscription = HttpUtil.getInstance().getRequest().evaluateEvaluate(evaluates)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showEvaluateError();
                    }

                    @Override
                    public void onNext(EvaluateResult content) {
                        mView.showEvaluateResult(content);
                    }
                });
        this.mSubscription.add(subscription);
    }

    /**
     * 提交二级评价内容
     *
     * @param evaluates
     */
    @Override
    public void commitReplyData(HashMap<String, String> evaluates) {
        // Replies go through evaluateEvaluateEvaluate with the caller's map. They report through
        // their own pair, showEvaluateReplyResult and showEvaluateReplyError, so a failed reply is
        // distinct from a failed first-level submit.
        Subscription subscription = HttpUtil.getInstance().getRequest().evaluateEvaluateEvaluate(evaluates)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showEvaluateReplyError();
                    }

                    @Override
                    public void onNext(EvaluateResult content) {
                        mView.showEvaluateReplyResult(content);
                    }
                });
        this.mSubscription.add(subscription);
    }

    @Override
    public void zan(String evaluate_id, String user_id) {
        // The arguments go evaluate id first, then user id, the reverse of getEvaluateDetail's
        // order. The Common response goes to showZanResult, and failures make no view call.
        Subscription subscription = HttpUtil.getInstance().getRequest().evaluateZan(evaluate_id, user_id)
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
                    public void onNext(Common content) {
                        mView.showZanResult(content);
                    }
                });
        this.mSubscription.add(subscription);
    }

    @Override
    public void updateShare(String evaluate_id, String user_id, String share_type) {
        // share_type is passed through as given, together with the evaluate and user ids in that
        // order. Only success reaches showShareResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().shareUpdate(evaluate_id, user_id, share_type)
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
                    public void onNext(Common content) {
                        mView.showShareResult(content);
                    }
                });
        this.mSubscription.add(subscription);
    }


}
