/*
 * Drives a topic feed screen: it loads a page of topics filtered by topic type, follows a topic,
 * and sends topicZan for a topic, passing each response to its own view callback. Each request
 * runs on a new thread, its result is observed on the main thread, and every subscription is added
 * to one CompositeSubscription. Errors from the follow and topicZan calls are swallowed and feed
 * errors are only logged, so the view receives callbacks only on success.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.topicnew.TopicNewBean;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;
import com.qualenor.zdbplatform.contract.FramerCircleContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FramerCirclePresenter implements FramerCircleContract.presenter {
    FramerCircleContract.view mView;
    /**
     * Collects the subscriptions of all three request types in one place.
     */
    CompositeSubscription mSubscription;

    public FramerCirclePresenter(FramerCircleContract.view view){
        mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void getFarmerCircle(String userid,String page,String topicType) {
        Subscription subscriptions = HttpUtil.getInstance()
                .getRequest()
                .getTopicListNew(userid,page,topicType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicNewBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(TopicNewBean bean) {
                        mView.showResult(bean);

                    }
                });
        mSubscription.add(subscriptions);
    }

    @Override
    public void watchedTopic(String userid, String topicid) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .Follow(userid,topicid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicWatchBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TopicWatchBean bean) {
                        mView.showWatchResult(bean);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void topicZan(String topicid, String userid) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .topicZan(topicid,userid)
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
                    public void onNext(Common common) {
                        // The Common response is handed over as received, and any success check on
                        // it is left to the view.
                        mView.showTopicZan(common);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }
}
