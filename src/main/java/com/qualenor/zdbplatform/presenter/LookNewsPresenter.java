/*
 * Drives a list of topics the user has looked at, and lets the user follow or unfollow topics from
 * it, by forwarding each view request to the HttpUtil network interface. Every request runs on a
 * new thread, delivers its result on the Android main thread, and adds its Subscription to one
 * CompositeSubscription. unsubscribe clears the view and ends those subscriptions together.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.lookednews.LookNewsBean;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;
import com.qualenor.zdbplatform.contract.LookNewsContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LookNewsPresenter implements LookNewsContract.presenter {
    LookNewsContract.view mView;
    private CompositeSubscription mSubscription;
    public  LookNewsPresenter(LookNewsContract.view view){
        mView=view;
        mSubscription = new CompositeSubscription();
    }
    @Override
    public void getLookNews(String user_id, String currentpage) {
        // Loads one page of the viewed-news list, with the page number passed as a String. This
        // call uses a Subscriber rather than a plain Observer, and its failure path both notifies
        // the view through showError and logs the Throwable.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getLookedNewsList(user_id, currentpage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LookNewsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                        Log.d("TAG", "onError: ---"+e);
                    }

                    @Override
                    public void onNext(LookNewsBean newsbean) {
                        // Only the list returned by getContent reaches showList. The LookNewsBean
                        // wrapper is not passed on.
                        mView.showList(newsbean.getContent());
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getRecommand(String user_id, String type_id) {
        // Follows a topic type by calling Follow with user_id and type_id. The TopicWatchBean
        // reply goes to showRecommandResult, and failures are dropped.
        Subscription sub = HttpUtil.getInstance().getRequest().Follow(user_id, type_id)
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
                    public void onNext(TopicWatchBean topicWatchBean) {
                        mView.showRecommandResult(topicWatchBean);
                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void getCancleTopic(String mFollowId) {
        // Cancels a follow by its follow id, passed as a String. showCancleResult receives the
        // same TopicWatchBean type that the follow call returns.
        Subscription subscribe = HttpUtil.getInstance().getRequest().cancleTopic(mFollowId)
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
                    public void onNext(TopicWatchBean topicWatchBean) {
                        mView.showCancleResult(topicWatchBean);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // Clears the view first, then unsubscribes the composite only if it ever held a request.
        mView=null;
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
