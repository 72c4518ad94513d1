/*
 * Loads the topics a user follows, one page at a time, and cancels a follow, both through requests
 * from the shared HttpUtil instance. Each call runs on a new background thread, delivers results
 * on the Android main thread, and adds its Subscription to the presenter's CompositeSubscription.
 * Successful responses go to the view held since construction. A failed follow-list load is logged
 * and reported to the view, while a failed cancel is only logged.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.followtopic.FollowTopicBean;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;
import com.qualenor.zdbplatform.contract.WatchNewContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WatchNewPresenter implements WatchNewContract.presenter {
    WatchNewContract.view mView;
    /**
     * Holds the subscription of each request this presenter starts.
     */
    private CompositeSubscription mSubscription;
    public WatchNewPresenter(WatchNewContract.view view)
    {
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void unsubscribe() {

    }

    @Override
    public void getFollowTopic(String userid, String currentpage) {
        // currentpage is a String here and is forwarded unchanged to getFollowTopic together with
        // userid.
        Subscription subscription = HttpUtil.getInstance().getRequest().getFollowTopic(userid, currentpage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowTopicBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the exception's text under the tag "TAG" before telling the view
                        // that the load failed.
                        Log.d("TAG", "onError: --"+e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(FollowTopicBean followTopicBean) {
                        // Only the content part of the bean reaches the view, not the whole
                        // FollowTopicBean.
                        mView.showWatch(followTopicBean.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void cancleTopiv(String followid) {
        Subscription subscription = HttpUtil.getInstance().getRequest().cancleTopic(followid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicWatchBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The view is not notified on this path, so it gets no callback when the
                        // cancel request fails.
                        Log.d("watch", "onError: ==="+e);

                    }

                    @Override
                    public void onNext(TopicWatchBean topicWatchBean) {
                        // The whole TopicWatchBean is passed on so the view can read the outcome
                        // of the cancel.
                        mView.showCancle(topicWatchBean);
                    }
                });

        mSubscription.add(subscription);

    }


}
