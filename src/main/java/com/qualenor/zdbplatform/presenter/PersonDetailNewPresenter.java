/*
 * Fetches a user's profile and point balance over the network and passes each result to the bound
 * view. Each request runs on a new background thread and its callbacks come back on the Android
 * main thread, so the view can update widgets directly. Every Subscription joins one
 * CompositeSubscription, and unsubscribe uses it to stop all pending requests at once.
 * getPersonalInfo also stores the fetched profile in the local database before showing it.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.integral.MyIntegral;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.PersonDetailNewContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PersonDetailNewPresenter implements PersonDetailNewContract.presenter {
    private PersonDetailNewContract.view mView;
    private CompositeSubscription mSubscription;
    public PersonDetailNewPresenter(PersonDetailNewContract.view view){
        mView = view;
        mSubscription=new CompositeSubscription();
    }


    @Override
    public void getPersonalInfo(String username) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only logged. The view gets no callback, so it keeps
                        // whatever it showed before.
                        Log.d("TAG1", "onError: =="+e);
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        UserInfoData content = data.getContent();
                        // The profile is written locally before the view receives it, so anything
                        // that reads MyDbHelper afterwards sees the same data the screen shows.
                        MyDbHelper myDbHelper = new MyDbHelper();
                        myDbHelper.saveUserInfo(content);
                        mView.showData(content);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void getIntegral(String userid) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryIntegral(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyIntegral>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyIntegral data) {
                        mView.showIntegral(data.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView=null;
        // The check skips unsubscribe when nothing was ever added. Once a CompositeSubscription is
        // unsubscribed, RxJava cancels any Subscription added to it later at once, so the
        // presenter is not meant to start requests after this call.
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
