/*
 * Presents a news or topic detail screen by turning each request from LookNewsDetailContract.view
 * into a network call and handing the parsed reply back to that view. Every request method follows
 * one pattern: it gets the request interface from the HttpUtil singleton, runs the call on a new
 * thread, delivers callbacks on the Android main thread, and adds the resulting Subscription to
 * the shared CompositeSubscription. Each result goes to its own view method. Only getPersonalInfo
 * also writes the result locally, through MyDbHelper. Some calls report failures to the view,
 * while others only log them or drop them. unsubscribe clears the view and unsubscribes the
 * tracked requests together.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.evaluate_result.EvaluateResult;
import com.qualenor.zdbplatform.bean.message_code.MessageCode;
import com.qualenor.zdbplatform.bean.newsdetail.NewsDetailContent;
import com.qualenor.zdbplatform.bean.newsevaluate.NewsEvaluateContent;
import com.qualenor.zdbplatform.bean.topic.Topic;
import com.qualenor.zdbplatform.bean.topic_evaluate.TopicEvaluate;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.LookNewsDetailContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LookNewsDetailPresenter implements LookNewsDetailContract.presenter {
    /**
     * Target of every onNext and error callback. It is set once in the constructor and set to null
     * by unsubscribe.
     */
    LookNewsDetailContract.view mView;
    /**
     * Collects every Subscription that the request methods create, so that unsubscribe can end all
     * of them with one call rather than tracking each request separately.
     */
    CompositeSubscription mSubscription;
    public LookNewsDetailPresenter(LookNewsDetailContract.view view) {
        mView=view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void getPersonalInfo(String username) {
        // Fetches the user's profile by username. subscribeOn(Schedulers.newThread()) keeps the
        // network call off the UI thread. observeOn(mainThread) moves the callbacks back, so both
        // the database write and showData below run on the main thread.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getUserInfo(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed profile request ends here without telling the view, so showData is
                    // simply never called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // The content is saved through MyDbHelper before showData is called, so
                        // the stored copy already holds this reply when the view reacts to it.
                        UserInfoData content = userInfoBean.getContent();
                        MyDbHelper myDbHelper=new MyDbHelper();
                        myDbHelper.saveUserInfo(content);
                        mView.showData(content);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getMessageCode(String phone) {
        // Requests a login message code for the phone number. Only the unwrapped getContent value
        // of the reply reaches checkMessageCode, and the MessageCode wrapper itself is not passed
        // on.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getLoginMessageCode(phone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("login","onError: " );
                    }

                    @Override
                    public void onNext(MessageCode messageCode) {
                        mView.checkMessageCode(messageCode.getContent());
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void commitInfoData(HashMap<String, String> params) {
        // Sends the whole params map to updateUser. The full ContentBean reply goes to
        // showCommitResult, so the view decides whether the update succeeded.
        Subscription subscribe = HttpUtil.getInstance().getRequest().updateUser(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ContentBean contentCallback) {
                        mView.showCommitResult(contentCallback);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getshare(HashMap<String, Object> parms) {
        // Reports a share to the statistics endpoint. The reply is typed only as Object and
        // reaches showShareResult unchanged, so any parsing of it happens in the view.
        Subscription subscribe = HttpUtil.getInstance().getRequest().share_stattistics(parms)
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
                    public void onNext(Object object) {
                        mView.showShareResult(object);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getTopicEvaluate(String username, String topicId) {
        // Loads a user's evaluation of one topic. This is one of the few calls here that routes a
        // failure to the view, through showError, instead of only logging it or dropping it.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getTopicEvaluate(username, topicId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicEvaluate>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(TopicEvaluate topicEvaluate) {
                        mView.showTopicEvaluate(topicEvaluate);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void publishOption(HashMap<String, String> params) {
        // Posts the chosen option for a topic. A failure is only written to the log with the
        // Throwable's text, and showOptionResult runs only when a reply arrives.
        Subscription subscribe = HttpUtil.getInstance().getRequest().publishTopicOption(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showOptionResult(common);
                    }
                });
        mSubscription.add(subscribe);
    }

    /**
     * Sends a like for one evaluation. evaluateid and userId go to evaluateZan in that order.
     */
    @Override
    public void zan(String evaluateid, String userId) {
        // Both ids are forwarded unchanged. A failed request is dropped, so showZanResult is the
        // view's only signal.
        Subscription subscribe = HttpUtil.getInstance().getRequest().evaluateZan(evaluateid, userId)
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
                    public void onNext(Common topicEvaluate) {
                        mView.showZanResult(topicEvaluate);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getDetail(String user_id, String topic_id) {
        // The detail is fetched through getRand with user_id and topic_id, and the Topic reply
        // goes straight to showDetail.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getRand(user_id, topic_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Topic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(Topic topic) {
                        mView.showDetail(topic);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getNewsEvaluate(String topicid, String userid, String page) {
        // Fetches one page of evaluations per call. The page number travels as a String, and the
        // presenter keeps no page state, so the caller must track which page comes next. Each
        // page's result is passed to showNewsEvaluate on its own.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getNewsEvaluate(topicid, userid, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsEvaluateContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===="+e);
                    }

                    @Override
                    public void onNext(NewsEvaluateContent newsEvaluateContent) {
                        mView.showNewsEvaluate(newsEvaluateContent);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void commitReplyData(HashMap<String, String> evaluates) {
        // Sends the reply fields in evaluates to evaluateEvaluateEvaluate, and the EvaluateResult
        // goes to showEvaluateReplyResult. Failures are dropped.
        Subscription subscribe = HttpUtil.getInstance().getRequest().evaluateEvaluateEvaluate(evaluates)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(EvaluateResult evaluateResult) {
                        mView.showEvaluateReplyResult(evaluateResult);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getReward(String userid, String topicId) {
        // Claims the reward for watching a topic's video. The first argument sent is the username
        // read from MoveHelper's singleton at call time, and the userid parameter is not
        // forwarded. A failure goes to showGetGoldenBeanError, and a reply of any content goes to
        // showGetRewardResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().watchVideoGetGoldenBean(MoveHelper.getInstance().getUsername(), topicId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showGetGoldenBeanError();
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showGetRewardResult(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void shareTopicGetGoldenBean(String userid, String topicid) {
        // Both ids are forwarded unchanged. Only a successful reply reaches the view, through
        // showShareGoldenBeanResult.
        Subscription sub = HttpUtil.getInstance().getRequest().shareTopicGetGoldenBean(userid, topicid)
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
                        mView.showShareGoldenBeanResult(common);
                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void getNewsDetail(String userid, String topicid) {
        // Loads the article body for userid and topicid, and passes the NewsDetailContent to
        // showNewsDetail. Failures are dropped.
        Subscription sub = HttpUtil.getInstance().getRequest().getNewsDetail(userid, topicid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsDetailContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(NewsDetailContent content) {
                        mView.showNewsDetail(content);
                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void unsubscribe() {
        // Dropping the view reference lets the screen that owns this presenter be released, even
        // if a request is still in flight.
        mView=null;
        // The composite is unsubscribed only when at least one request was added, so calling
        // unsubscribe on an unused presenter leaves the composite open.
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
