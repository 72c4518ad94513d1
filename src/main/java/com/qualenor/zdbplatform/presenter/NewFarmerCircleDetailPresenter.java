/*
 * Feeds a topic detail screen. It loads a topic and pages of its evaluations, sends zan requests
 * for an evaluation or for the topic, and publishes a topic option map. It also calls Follow for
 * the topic and records share statistics and share updates. Each method sends one request through
 * the shared HttpUtil client on a new background thread. The result goes to that method's own view
 * callback on the Android main thread. Failures are at most logged and never reach the view.
 * Subscriptions collect in one composite that unsubscribe clears.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.topic.Topic;
import com.qualenor.zdbplatform.bean.topic_evaluate.TopicEvaluate;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;
import com.qualenor.zdbplatform.contract.NewFarmerCircleDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewFarmerCircleDetailPresenter implements NewFarmerCircleDetailContract.presenter {
    NewFarmerCircleDetailContract.view mView;
    CompositeSubscription mSubscription;

    public NewFarmerCircleDetailPresenter(NewFarmerCircleDetailContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getTopicDeatail(String user_id, String topic_id) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getRand(user_id, topic_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Topic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Topic topic) {
                        mView.showTopicDeatil(topic);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getTopicEvaluateList(String userid, String topic_id, String page) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getTopicEvaluate1(userid, topic_id, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicEvaluate>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(TopicEvaluate topicEvaluate) {
                        mView.showTopicEvaluateList(topicEvaluate);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void zan(String evaluateid, String userid) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .evaluateZan(evaluateid, userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showZanResult(common);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void publishTopicOption(HashMap<String, String> map) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .publishTopicOption(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showPublishResult(common);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void watchedTopic(String userid, String topicid) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .Follow(userid, topicid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicWatchBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Follow failures are dropped silently, so the view hears only of requests
                    // that return a TopicWatchBean.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TopicWatchBean topicWatchBean) {
                        mView.showWatchResult(topicWatchBean);
                    }
                });
        mSubscription.add(subscribe);
    }

    /**
     * Mirrors zan but sends the topic id rather than an evaluation id, with the topic id first,
     * and reports through mView.topicZan.
     */
    @Override
    public void topicZan(String topicid, String userid) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .topicZan(topicid, userid)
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
                    public void onNext(Common commonBean) {
                        mView.topicZan(commonBean);
                    }
                });
        mSubscription.add(subscribe);
    }

    /**
     * The share statistics result is typed as Object, so showShareResult gets whatever the client
     * produced with no type check here. By contrast, NewFarmerCirclePresenter's getshare uses
     * share_stattistics1 and a CreateQrcodeBean.
     */
    @Override
    public void getshare(HashMap<String, Object> map) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .share_stattistics(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object data) {
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(subscribe);

    }

    @Override
    public void updateShare(String evaluateId, String username, String tjType) {
        // The third argument tjType is passed to shareUpdate unchanged. The Common result goes to
        // showShareResultForNum, not showShareResult.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .shareUpdate(evaluateId, username, tjType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed share update is ignored, so a call to showShareResultForNum is the
                    // only sign that the update went through.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showShareResultForNum(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // clear() cancels pending requests yet leaves the composite open and the view reference in
        // place. Unlike presenters that call unsubscribe() on their composite, this one can start
        // new requests after this call.
        mSubscription.clear();
    }

}
