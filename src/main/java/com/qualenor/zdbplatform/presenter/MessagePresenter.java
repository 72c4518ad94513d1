/*
 * Fetches message data for a message screen and hands each result to the MessageContract view.
 * Every request method takes the same path: it builds an Observable from the HTTP client, runs it
 * on a fresh thread, delivers it on the Android main thread and adds the Subscription to one
 * shared CompositeSubscription. unsubscribe() drops the view and cancels that composite, so it
 * belongs at the end of the view's life. Once it has cancelled the composite, any later request is
 * cancelled as soon as it is added.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.message.Message;
import com.qualenor.zdbplatform.bean.message.MessageNum;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.contract.MessageContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MessagePresenter implements MessageContract.presenter{
    private MessageContract.view mView;
    /**
     * Holds every request subscription this presenter starts. Finished ones remain in it until
     * unsubscribe() cancels them all at once.
     */
    private CompositeSubscription mSubscription;

    public MessagePresenter(MessageContract.view view){
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void unsubscribe() {
        // Cleared before cancelling so the presenter stops holding the view even if no request was
        // ever made.
        mView=null;
        // The composite is cancelled only when something was added. An unsubscribed
        // CompositeSubscription cancels every later add, so a presenter that never made a request
        // stays usable.
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getMessageList(String user_id,String page) {
        // user_id and page are forwarded unchanged to getMessageRead, and the whole Message reply
        // is passed to showData.
        Subscription subscription= HttpUtil.getInstance().getRequest().getMessageRead(user_id,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Message>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures reach no view method here, unlike getMessage, so the list stays as
                    // it was.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Message data) {
                        mView.showData(data);
                    }
                });
        // Tracked so unsubscribe() can cancel the request if it is still running.
        mSubscription.add(subscription);
    }

    @Override
    public void getMessage(String userId) {
        // Loads message counts as a MessageNum for updataView. A failure calls showError instead.
        Subscription subscription=HttpUtil.getInstance().getRequest().getMessage(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageNum>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(MessageNum data) {
                        mView.updataView(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void updateMessage(HashMap<String, String> message_id) {
        // The message_id map is sent as it is to updateMessage. The Common reply goes to
        // showUpdateResult, and errors are not passed to the view.
        Subscription subscription=HttpUtil.getInstance().getRequest().updateMessage(message_id)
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
                        mView.showUpdateResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getMessageNumNeedRead(String userid) {
        // Uses the same Message type as the list request but routes it to showNeedReadNum, and it
        // reports failures through showError.
        Subscription subscription=HttpUtil.getInstance().getRequest().getNeedReadNum(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Message>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(Message message) {
                        mView.showNeedReadNum(message);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPersonalInfo(String userId) {
        // Only the content of the UserInfoBean reaches the view through showUserinfo. Errors are
        // not passed on.
        Subscription subscribe=HttpUtil.getInstance().getRequest().getUserInfo(userId)
                .subscribeOn(Schedulers.newThread())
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
                        mView.showUserinfo(data.getContent());
                    }
                });
        mSubscription.add(subscribe);
    }
}
