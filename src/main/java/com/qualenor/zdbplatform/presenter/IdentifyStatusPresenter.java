/*
 * Fetches a user's profile for a view, saves it locally and then hands it to the view. Each
 * getPersonalInfo call starts one request and adds its subscription to a shared composite.
 * unsubscribe detaches the view and cancels every request still held in that composite.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.IdentifyStatusContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class IdentifyStatusPresenter implements IdentifyStatusContract.presenter {

    private IdentifyStatusContract.view mView;

    /**
     * Holds every request subscription so that unsubscribe can cancel them together; once an
     * RxJava 1 composite is unsubscribed, any subscription added later is unsubscribed at once.
     */
    private CompositeSubscription mSubscription;

    public IdentifyStatusPresenter(IdentifyStatusContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }


    @Override
    public void getPersonalInfo(String userId) {

        // The request runs on a new background thread and its callbacks arrive on the Android main
        // thread, so the database helper and the view are used from the main thread.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .getUserInfo(userId)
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
                        // The profile content is written through MyDbHelper before showData is
                        // called, so the save always happens first.
                        MyDbHelper dbHelper=new MyDbHelper();
                        dbHelper.saveUserInfo(content);
                        mView.showData(content);

                    }
                });

        mSubscription.add(sub);

    }

    @Override
    public void unsubscribe() {

        mView = null;

        // hasSubscriptions is false when no request was ever added; in that case the composite is
        // left open and later adds still run.
        if (mSubscription.hasSubscriptions()) {

            mSubscription.unsubscribe();
        }

    }
}
