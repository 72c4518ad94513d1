/*
 * Handles phone-number registration: it requests an SMS code, with or without a wxid, and submits
 * the user's details through updateUser. Requests run on a new background thread and report back
 * on the Android main thread. Each success goes to one view method and each failure to an error
 * method. Every Subscription is collected in mSubscription.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.message_code.MessageCode;
import com.qualenor.zdbplatform.contract.PhoneRegisterContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PhoneResigterPresenter implements PhoneRegisterContract.Presenter {
    PhoneRegisterContract.View mView;
    CompositeSubscription mSubscription;
    public PhoneResigterPresenter(PhoneRegisterContract.View view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }
    @Override
    public void getMessageCode(String userPhone) {
        // Sends only the phone number; the overload below also sends wxid. Both feed the same view
        // callbacks, so the view cannot tell which request a reply belongs to.
        Subscription subscription = HttpUtil.getInstance().getRequest().getLoginMessageCode(userPhone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageCode>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception itself is not logged, only this fixed message.
                        Log.e("login", "onError: " );
                        // showMessageCodeError takes no argument, so the view learns only that the
                        // request failed, not why.
                        mView.showMessageCodeError();

                    }

                    @Override
                    public void onNext(MessageCode messageCodeBean) {
                        // The view gets only the content of MessageCode, not the whole reply.
                        mView.checkMessageCode(messageCodeBean.getContent());
                    }
                });
        // Each call adds another subscription, so repeated calls start parallel code requests, and
        // each successful reply triggers its own checkMessageCode.
        mSubscription.add(subscription);
    }

    @Override
    public void getMessageCode(String phone, String wxid) {
        // Same flow as the single-argument version, with wxid sent as well.
        Subscription subscription = HttpUtil.getInstance().getRequest().getLoginMessageCode(phone,wxid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageCode>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("login", "onError: " );
                        mView.showMessageCodeError();
                    }

                    @Override
                    public void onNext(MessageCode messageCodeBean) {
                        mView.checkMessageCode(messageCodeBean.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void commitInfoData(HashMap<String, String> map) {
        // The caller's map is sent through updateUser, the same call PersonalInfoPresenter uses.
        // A failure reaches the view through showCommitError.
        Subscription subscription = HttpUtil.getInstance().getRequest().updateUser(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        // The ContentBean is handed over whole, and reading its status is left to
                        // the view.
                        mView.showCommitResult(data);
                    }
                });

        mSubscription.add(subscription);
    }


    @Override
    public void unsubscribe() {

    }
}
