/*
 * Drives a profile-editing form: it loads the profile, uploads changed fields, fetches upload data
 * for images and runs text through a server-side word filter. Each request runs on a new
 * background thread and answers on the Android main thread through an Observer. That Observer
 * calls one view method on success and, for every call except the profile load, another on
 * failure. All Subscriptions collect in one CompositeSubscription, which unsubscribe cancels
 * together after clearing the view. The profile load also stores its result in the local database
 * before showing it.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.PersonalInfoContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PersonalInfoPresenter implements PersonalInfoContract.presenter {
    private PersonalInfoContract.view mView;
    private CompositeSubscription mSubscription;
    public PersonalInfoPresenter(PersonalInfoContract.view view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }
    @Override
    public void getPersonalInfo(String username) {
        // Uses the six-argument getUserInfo with four nulls and a fixed "1". The other presenters
        // call the one-argument form with just the id.
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(username,null,null,null,null,"1")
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
                        UserInfoData content = data.getContent();
                        // Saving comes before showData, so the local copy is current by the time
                        // the view renders it. A new MyDbHelper is created for each response.
                        MyDbHelper myDbHelper = new MyDbHelper();
                        myDbHelper.saveUserInfo(content);
                        mView.showData(content);
                    }
                });

        // Added to the shared composite so the reply is not delivered once unsubscribe has run.
        mSubscription.add(subscription);
    }

    @Override
    public void commitInfoData(HashMap<String,String> map) {
        // The map goes to updateUser unchanged. On error a log line is written and the view gets
        // showCommitError.
        Subscription subscription = HttpUtil.getInstance().getRequest().updateUser(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e);
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showCommitResult(data);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void getUpLoadInfo(String username, String imageType) {
        // The QiNiu result goes straight to setQiNiuData. If the request fails, the view gets
        // showUpLoadInfoError.
        Subscription subscription = HttpUtil.getInstance().getRequest().getQNinfo(username,imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUpLoadInfoError();
                    }

                    @Override
                    public void onNext(QiNiu data) {
                        mView.setQiNiuData(data);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void wordFlter(String info) {
        // The text is checked by the wordFilter request. The Common result goes to
        // showFilterResult. A failed request reaches the view as showFilterError.
        Subscription subscription = HttpUtil.getInstance().getRequest().wordFilter(info)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showFilterError();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showFilterResult(data);
                    }
                });

        // Each filter request is independent. If wordFlter is called again before the first reply,
        // both stay active and their results reach showFilterResult in whatever order they arrive.
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView = null;

        // Unsubscribing cancels all four kinds of pending request at once. After this the
        // composite stays unsubscribed, and RxJava cancels anything added to it later immediately,
        // so the presenter is not reused after this call.
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
