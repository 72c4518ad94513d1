/*
 * Fetches question-and-answer details, follow-up question lists, answer submissions, likes and
 * share statistics over HTTP and hands each result to the view. Every public method follows the
 * same path. It takes an Observable from the shared HttpUtil request object, runs the request on a
 * fresh thread, switches back to the Android main thread, and calls one view method per emitted
 * item. The view reference and a CompositeSubscription that collects each request's Subscription
 * are the only shared state. The methods do not depend on each other, so the presenter imposes no
 * call order.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.q_a.QuestionAndAnswerDetailContent;
import com.qualenor.zdbplatform.bean.q_a.QuestioningContent;
import com.qualenor.zdbplatform.bean.q_a.ReplyDetail;
import com.qualenor.zdbplatform.contract.QusetionAndAnswerSingleDeatilContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class QusetionAndAnswerSingleDeatilPresenter implements QusetionAndAnswerSingleDeatilContract.Presenter {

    /**
     * The view receives every result. It is set only in the constructor, and its methods are
     * always called on the main thread.
     */
    QusetionAndAnswerSingleDeatilContract.View mView;
    /**
     * Holds the Subscription of every request this presenter starts, so they can be cancelled
     * together through one object.
     */
    CompositeSubscription mSubscription;

    public QusetionAndAnswerSingleDeatilPresenter(QusetionAndAnswerSingleDeatilContract.View view){
        mView=view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void queryDetail(String evaluateId, String topicId) {
        // Schedulers.newThread starts a separate thread for each subscription, and observeOn moves
        // onNext and onError onto the main thread, so the view may touch widgets directly. A
        // failed request calls nothing on the view, so the screen keeps what it already showed.
        Subscription subscription=HttpUtil.getInstance().getRequest().queryApplyDetail(evaluateId,topicId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReplyDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ReplyDetail data) {
                        mView.showDetail(data);
                    }
                });
        // Adding to the composite ties the request to the presenter. Otherwise the only handle
        // would be the local variable, which is lost when the method returns.
        mSubscription.add(subscription);
    }

    @Override
    public void queryTopicDetail(String id) {
        // The pipeline is the same as in queryDetail, keyed only by the topic id. Errors are
        // written to the debug log under the tag "TAG", and the view is not told.
        Subscription subscription=HttpUtil.getInstance().getRequest().queryQuestionDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuestionAndAnswerDetailContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e.toString());
                    }

                    @Override
                    public void onNext(QuestionAndAnswerDetailContent common) {
                        mView.showTopicDetail(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryOtherQuestioning(String evaluate_id, String topicId, String page) {
        // The page is forwarded as a string, untouched. The presenter keeps no paging state, so
        // the caller tracks which page to request next and how to merge the results.
        Subscription subscription=HttpUtil.getInstance().getRequest().queryOtherQuestioning(evaluate_id,topicId,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuestioningContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "queryOtherQuestioning: ==="+e.toString());
                    }

                    @Override
                    public void onNext(QuestioningContent common) {
                        mView.showOtherQuestioning(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryQuestioningList(HashMap<String, Object> map) {
        // The caller's map is sent as built, and its keys are not checked here. Results go to
        // showQuestioningList, which is separate from showOtherQuestioning even though both carry
        // a QuestioningContent.
        Subscription subscription=HttpUtil.getInstance().getRequest().queryQuestioningListDetail(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuestioningContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(QuestioningContent data) {
                        mView.showQuestioningList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * A server reply reaches the view through showAnswerResult; a failed request reaches it
     * through showAnswerError.
     */
    @Override
    public void submitAnswer(HashMap<String, Object> map) {
        Subscription subscription=HttpUtil.getInstance().getRequest().answerZhuiWen(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This is the only request in this presenter whose failure reaches the
                        // view.
                        mView.showAnswerError();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showAnswerResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void zanAnswer(String id) {
        // Only the answer id is sent. The presenter caches nothing, so any like count shown on
        // screen must be updated by the view from the Common passed to showZanResult.
        Subscription subscription=HttpUtil.getInstance().getRequest().zanAnswer(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e.toString());
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showZanResult(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // The CreateQrcodeBean reply goes to showShareResult1. Errors are only logged, with the
        // Throwable concatenated directly into the message.
        Subscription subscription=HttpUtil.getInstance().getRequest().share_stattistics1(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateQrcodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(CreateQrcodeBean data) {
                        mView.showShareResult1(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }

}
