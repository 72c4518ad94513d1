/*
 * Loads paged topic lists and recommended news, and sends Follow requests, through the HttpUtil
 * request client, passing the results to the TopicContract view on the Android main thread. Each
 * request runs on a new thread and its Subscription joins a shared CompositeSubscription.
 * unsubscribe() clears the view and cancels that composite if it holds any requests.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.recommandnews.RecommandNews;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewsBean;
import com.qualenor.zdbplatform.bean.topicnew.TopicNewBean;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;
import com.qualenor.zdbplatform.contract.TopicContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TopicPresenter implements TopicContract.presenter {

    private TopicContract.View mView;
    private CompositeSubscription mSubscription;

    public TopicPresenter(TopicContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }


    @Override
    public void unsubscribe() {
        mView = null;
        // The composite is cancelled only when something was added; if no request was ever made,
        // unsubscribe() just drops the view.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getTopicList(String user_id, String currentPage) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getTopicList(user_id, currentPage)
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
                    public void onNext(TopicNewBean topicNewBean) {
                        // The log reads getContent().getList().size() before the view is called,
                        // so a response with null content or list throws here; RxJava then routes
                        // that exception to onError, which logs it, and showTopicList is never
                        // reached.
                        Log.d("TAG", "onNext: ==="+topicNewBean.getContent().getList().size());
                        // Only the content, not the TopicNewBean wrapper, reaches showTopicList.
                        mView.showTopicList(topicNewBean.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void WatchTopic2(String userid, String obj_id) {
        // Forwards userid and obj_id to Follow; the whole TopicWatchBean goes to ShowTopicWatch
        // after its content code is logged, and that log throws the same way if the content is
        // null.
        Subscription subscription = HttpUtil.getInstance().getRequest().Follow(userid, obj_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<TopicWatchBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(TopicWatchBean topicWatchBean) {
                                Log.d("TAG", "onNext: ==="+topicWatchBean.getContent().getCode());
                                mView.ShowTopicWatch(topicWatchBean);
                            }
                        });
        mSubscription.add(subscription);
    }

    @Override
    public void getRecommandNews(String userid, String currentPage, String newtype) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getNews(userid, currentPage, newtype)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommandNews>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(RecommandNews recommandNews) {
                        RecommandNewsBean recommandNewsBean = recommandNews.getContent();
                        // newtype is captured from the call and handed back with the content, so
                        // the view can tell which news type a response belongs to when several
                        // requests overlap.
                        mView.showRecommandNews(recommandNewsBean, newtype);
                    }
                });
        mSubscription.add(subscription);
    }
}
