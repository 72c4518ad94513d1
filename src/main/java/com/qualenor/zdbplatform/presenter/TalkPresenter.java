/*
 * Presenter that fetches topics, evaluations, points, user data, QiNiu data, rewards, message
 * counts and golden-bean results from the HttpUtil request client and hands each response to the
 * TalkContract view. Every method has the same shape. It builds the observable and runs it with
 * subscribeOn(Schedulers.newThread()), so each call gets a thread of its own. It then switches to
 * the Android main thread with observeOn, so every view callback runs on the UI thread, and adds
 * the returned Subscription to the shared CompositeSubscription. The view and that composite are
 * the only state the methods share, and unsubscribe() clears the one and cancels the other, so it
 * belongs at the end of the view's life.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.integral.MyIntegral;
import com.qualenor.zdbplatform.bean.message.MessageNum;
import com.qualenor.zdbplatform.bean.message_code.MessageCode;
import com.qualenor.zdbplatform.bean.my_reward.MyReward;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.topic.Topic;
import com.qualenor.zdbplatform.bean.topic_evaluate.TopicEvaluate;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.TalkContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TalkPresenter implements TalkContract.presenter {
    /**
     * View that receives every result; onNext dereferences it without a null check, so it has to
     * stay set until unsubscribe() has cancelled the pending requests.
     */
    private TalkContract.view mView;
    /**
     * Collects the Subscription of each request so that one unsubscribe() call can cancel every
     * request still in flight.
     */
    private CompositeSubscription mSubscription;


    /**
     * Starts with an empty composite and holds the given view until unsubscribe().
     */
    public TalkPresenter(TalkContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // Clearing the view together with the cancellation below means no callback can reach the
        // view once this returns, provided it is called on the main thread where the callbacks
        // run.
        mView = null;
        // An unsubscribed CompositeSubscription cancels every later add() at once, so no new
        // request can deliver after this.
        mSubscription.unsubscribe();
    }


    @Override
    public void getRandomTopic(String username, String randomCount, String back_topic_id) {
        // Forwards username, randomCount and back_topic_id unchanged to getRandomTopic; the
        // request runs on a fresh thread and the Topic arrives on the main thread.
        Subscription subscription = HttpUtil.getInstance().getRequest().getRandomTopic(username, randomCount, back_topic_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Topic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("getRandomTopic", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(Topic data) {
                        // The whole Topic goes to showRandomTopic, the same callback
                        // getRandomTopic2 uses, so the view cannot tell which of the two requests
                        // produced it.
                        mView.showRandomTopic(data);
                    }
                });

        // Registering the Subscription lets unsubscribe() cancel this request if the view goes
        // away before the response arrives.
        mSubscription.add(subscription);
    }

    @Override
    public void getRandomTopic2(String username, String topicId) {
        // Uses the getRand endpoint with a topic id instead of a count, but reports through the
        // same showRandomTopic as getRandomTopic.
        Subscription subscription = HttpUtil.getInstance().getRequest().getRand(username, topicId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Topic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("getRandomTopic2", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(Topic data) {
                        mView.showRandomTopic(data);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void getTopicEvaluate(String username, String topicId) {
        // Forwards username and topicId to getTopicEvaluate and passes the TopicEvaluate whole to
        // showTopicEvaluate.
        Subscription subscription = HttpUtil.getInstance().getRequest().getTopicEvaluate(username, topicId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicEvaluate>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("getTopicEvaluate", "onError: ===" + e);

                    }

                    @Override
                    public void onNext(TopicEvaluate data) {
                        mView.showTopicEvaluate(data);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getIntegral(String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryIntegral(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyIntegral>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("getIntegral", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(MyIntegral data) {
                        // The wrapper is unwrapped here, so showIntegral receives getContent()
                        // rather than the MyIntegral response itself.
                        mView.showIntegral(data.getContent());
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void getPersonalInfo(String userId) {
        Subscription subscription = HttpUtil.getInstance().
                getRequest().getUserInfo(userId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        // Only the content of the UserInfoBean is used: it is saved first and then
                        // shown, both on the main thread, so any database work inside saveUserInfo
                        // also runs on the UI thread.
                        UserInfoData userInfo = data.getContent();
                        // A new MyDbHelper is built for each response; nothing is kept between
                        // calls.
                        MyDbHelper myDbHelper = new MyDbHelper();
                        myDbHelper.saveUserInfo(userInfo);
                        mView.showData(userInfo);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUpLoadInfo(String username, String type) {
        // Forwards username and type to getQNinfo; the QiNiu response is handed whole to
        // setQiNiuData.
        Subscription subscription = HttpUtil.getInstance().getRequest().getQNinfo(username, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(QiNiu data) {

                        mView.setQiNiuData(data);
                    }
                });
        mSubscription.add(subscription);
    }


    @Override
    public void commitData(HashMap<String, String> evaluates) {
        // The evaluates map is passed as the argument of voteAndEvaluate with its keys and values
        // unchanged.
        Subscription subscription = HttpUtil.getInstance().getRequest().voteAndEvaluate(evaluates)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("commitData", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(Common data) {
                        // commitData, commitData1 and commitInfoData all report through a method
                        // named showCommitResult.
                        mView.showCommitResult(data);

                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void commitData1(HashMap<String, String> evaluates) {
        // Same flow as commitData, but the map goes to publishTopicOption; its Common result also
        // ends in showCommitResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().publishTopicOption(evaluates)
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
                    public void onNext(Common data) {
                        mView.showCommitResult(data);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void zan(String evaluateId, String username) {
        // Forwards evaluateId and username to evaluateZan and passes the Common result to
        // showZanResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().evaluateZan(evaluateId, username)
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
                    public void onNext(Common data) {
                        mView.showZanResult(data);

                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * unionid is forwarded as text, unchanged.
     */
    @Override
    public void getMyReward(String username, String unionid) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryMyReward(username, unionid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyReward>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyReward data) {
                        mView.showMyReward(data);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getMessage(String userId) {
        // Fetches the MessageNum for userId and hands the whole response to updateView.
        Subscription subscription = HttpUtil.getInstance().getRequest().getMessage(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageNum>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MessageNum data) {
                        mView.updateView(data);

                    }
                });
        mSubscription.add(subscription);

    }


    @Override
    public void getMessageCode(String userPhone) {
        // Forwards userPhone to getLoginMessageCode; a failure writes a fixed message under the
        // login tag without the exception text.
        Subscription subscription = HttpUtil.getInstance().getRequest().getLoginMessageCode(userPhone).
                subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("login", "onError: ");
                    }

                    @Override
                    public void onNext(MessageCode data) {
                        // Only the content of the MessageCode response reaches checkMessageCode.
                        mView.checkMessageCode(data.getContent());
                    }
                });
        mSubscription.add(subscription);

    }


    @Override
    public void commitInfoData(HashMap<String, String> data) {
        // Sends the data map through updateUser; the response is a ContentBean rather than a
        // Common, so showCommitResult has to accept a ContentBean here as well as the Common from
        // commitData.
        Subscription subscription = HttpUtil.getInstance().getRequest().updateUser(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("commitInfoData", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showCommitResult(data);

                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // Sends the map to share_stattistics; the response is typed only as Object, so
        // showShareResult receives it untyped and must inspect it itself.
        Subscription subscription = HttpUtil.getInstance().getRequest().share_stattistics(map)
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
        mSubscription.add(subscription);

    }

    @Override
    public void getReward(String userid, String topicId) {
        // The reward is requested for the logged-in username, not the passed user id
        Subscription subscription = HttpUtil.getInstance().getRequest().watchVideoGetGoldenBean(MoveHelper.getInstance().getUsername(),
                topicId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This is the only request in this presenter whose failure is reported to
                        // the view rather than logged or dropped.
                        mView.showGetGoldenBeanError();
                    }

                    @Override
                    public void onNext(Common common) {
                        // On success the Common result goes to showGetRewardResult.
                        mView.showGetRewardResult(common);

                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void shareTopicGetGoldenBean(String userid, String topicId) {
        // Unlike getReward, this forwards the userid argument as given instead of the logged-in
        // username.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .shareTopicGetGoldenBean(userid,
                        topicId
                )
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
                        // Only a successful Common reaches showShareGoldenBeanResult.
                        mView.showShareGoldenBeanResult(common);
                    }
                });
        mSubscription.add(subscription);

    }
}
