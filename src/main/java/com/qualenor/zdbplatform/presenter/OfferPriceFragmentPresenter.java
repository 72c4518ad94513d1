/*
 * Backs a fragment that shows several independent lists: videos, topic posts, recommended news,
 * crop categories, top price levels near a location, and questions with answers. Every method
 * follows one pattern: it fetches through the shared HTTP client on a new thread, switches to the
 * main thread and passes the parsed reply to one view method. The requests share no state apart
 * from the composite subscription, so they can run in any order and overlap, and unsubscribe
 * clears them all. Failures never reach the view: some are logged, and others are dropped with no
 * trace.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryContent;
import com.qualenor.zdbplatform.bean.crop_toplevel.TopLevelPriceContent;
import com.qualenor.zdbplatform.bean.q_a.QuesionAnaAnswerContent;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNews;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewsBean;
import com.qualenor.zdbplatform.bean.topicnew.TopicNewBean;
import com.qualenor.zdbplatform.bean.videobean.VideoContent;
import com.qualenor.zdbplatform.contract.OfferPriceFragmentContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OfferPriceFragmentPresenter implements OfferPriceFragmentContract.Presenter {
    /**
     * The view is kept for the presenter's whole life and is not cleared in unsubscribe, so
     * cancelling the pending requests is what stops late callbacks from reaching it.
     */
    OfferPriceFragmentContract.View mView;
    CompositeSubscription mSubscription;

    /**
     * The composite is created once per presenter and never replaced, so every request from this
     * instance is tracked in the same one.
     */
    public OfferPriceFragmentPresenter(OfferPriceFragmentContract.View view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getVideoList(String userid, int page, String topidId) {
        // page is an int here, while the other paged queries take strings; it goes to the request
        // exactly as given.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .queryVideoList(userid, page, topidId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors from the video request are swallowed without even a log line, and the
                    // view gets no call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(VideoContent videoContent) {
                        mView.showVideoList(videoContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getFarmerCircle(String userid, String page, String type) {
        // The same request serves any topic type; userid, page and type are strings forwarded
        // without checks.
        Subscription subscriptions = HttpUtil.getInstance().getRequest()
                .getTopicListNew(userid, page, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicNewBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(TopicNewBean topicNewBean) {
                        mView.showResult(topicNewBean);
                    }
                });
        mSubscription.add(subscriptions);
    }

    @Override
    public void getRecommandNews(String userid, String currentPage, final String newtype) {
        // newtype is final so that the anonymous observer can still read it when the reply
        // arrives.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getNews(userid, currentPage, newtype)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommandNews>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(RecommandNews recommandNews) {
                        // The response wrapper is unwrapped here, so the view receives only its
                        // content together with the newtype this request was made with, which lets
                        // the view tell apart replies for different news types that were in flight
                        // at the same time.
                        RecommandNewsBean recommandNewsBean = recommandNews.getContent();
                        mView.showRecommandNews(recommandNewsBean, newtype);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryCropCategory(String page) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .queryCropCategory(page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropCategoryContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Crop category errors are dropped with no log and no view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CropCategoryContent cropCategoryContent) {
                        mView.showCropResult(cropCategoryContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryTopLevelPrice(String lat, String lng) {
        // Latitude and longitude travel as strings, passed to the request in the order lat then
        // lng.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .queryTopLevelPrice(lat, lng)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopLevelPriceContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TopLevelPriceContent topLevelPriceContent) {
                        mView.showTopLevelPrice(topLevelPriceContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryQAList(final String page) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .queryQAList(page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuesionAnaAnswerContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e.toString());
                    }

                    @Override
                    public void onNext(QuesionAnaAnswerContent content) {
                        mView.showQAList(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear() cancels pending requests and empties the composite but keeps it open, so the
        // fragment can start new queries after this call.
        mSubscription.clear();
    }
}
