/*
 * Fetches a page of videos and sends a like for a topic, each as a request taken from the shared
 * HttpUtil instance. Every request subscribes on a fresh background thread and is observed on the
 * Android main thread, so the view callbacks run where UI updates are allowed. Each resulting
 * Subscription is collected in one CompositeSubscription that the presenter owns. The view passed
 * to the constructor receives only successful results, through onNext.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.videobean.VideoContent;
import com.qualenor.zdbplatform.contract.VideoListContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 类的作用：视频列表数据实现类
 */

public class VideoListPresenter implements VideoListContract.presenter {
    /**
     * View handed in by the constructor; each onNext callback below calls it directly.
     */
    VideoListContract.view mView;
    /**
     * Collects every request subscription this presenter starts so they are held together in one
     * place.
     */
    CompositeSubscription mSubscription;
    public VideoListPresenter(VideoListContract.view view)
    {
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void getVideoList(String userid, int page,String topidId) {
        // userid, page and topidId go straight to queryVideoList; this method does not check for a
        // null userid or a non-positive page.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryVideoList(userid, page,topidId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(VideoContent videoContent) {
                        // Runs on the main thread because of observeOn above, so the view may
                        // touch widgets directly.
                        mView.showVideoList(videoContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void topicZan(String topicid, String userid) {
        Subscription subscription = HttpUtil.getInstance().getRequest().topicZan(topicid, userid)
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
                        // The Common response is handed over as is; the view decides what its
                        // status means.
                        mView.showZanResult(common);
                    }
                });
        mSubscription.add(subscription);
    }
}
