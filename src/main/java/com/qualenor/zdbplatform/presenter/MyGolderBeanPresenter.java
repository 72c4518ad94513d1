/*
 * Fetches three independent pieces of data for a user: user info, the golden bean balance, and a
 * daily work list filtered by job status. Each reply goes to its own view method on the Android
 * main thread. The requests do not depend on each other, so the view may start all three together
 * and must accept the replies in any order. All subscriptions share one CompositeSubscription,
 * which unsubscribe cancels after it clears the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBeanDailyWorkContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.contract.MyGolderBeanContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyGolderBeanPresenter implements MyGolderBeanContract.presenter {

    /**
     * Package-private, so other classes in this package can read or replace the view.
     */
    MyGolderBeanContract.view mView;

    /**
     * Package-private; it collects the subscriptions of all three request methods.
     */
    CompositeSubscription mSubscription;

    public MyGolderBeanPresenter(MyGolderBeanContract.view view) {
        this.mView = view;
        this.mSubscription = new CompositeSubscription();
    }

    @Override public void getUserInfo(String userid){
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getUserInfo(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>(){
                    @Override public void onCompleted(){

                    }

                    // The error callback is empty, so a failed user-info request makes no view
                    // call.
                    @Override public void onError(Throwable e){

                    }

                    @Override public void onNext(UserInfoBean userInfoBean){
                            // The UserInfoBean reply is passed whole to showUserInfo.
                            mView.showUserInfo(userInfoBean);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override public void getGoldenBalance(String userid){
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getGoldenBeanBalance(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoldenBalanceContent>(){
                    @Override public void onCompleted(){

                    }

                    // A failed balance request also makes no view call.
                    @Override public void onError(Throwable e){

                    }

                    @Override public void onNext(GoldenBalanceContent content){
                        // The balance goes to showGoldenBalance, separate from the other two
                        // callbacks, so the replies cannot be mixed up even when they arrive out
                        // of order.
                        mView.showGoldenBalance(content);
                    }
                });
        mSubscription.add(subscription);
    }


    /**
     * job_status is forwarded unchanged as a string, so the caller chooses which work entries the
     * list contains.
     */
    @Override public void getDailyWorkList(String user_id,String job_status){
        Subscription subscription = HttpUtil.getInstance().getRequest()
                                          .getDailyWork(user_id,job_status)
                                          .subscribeOn(Schedulers.newThread())
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .subscribe(new Observer<GoldenBeanDailyWorkContent>(){
                                              @Override public void onCompleted(){

                                              }

                                              // A failure here also leaves the view without a
                                              // call.
                                              @Override public void onError(Throwable e){

                                              }

                                              @Override public void onNext(GoldenBeanDailyWorkContent content){
                                                        mView.showDailyWorkList(content);
                                              }
                                          });
        mSubscription.add(subscription);

    }

    @Override
    public void unsubscribe() {
        // Cancels whichever of the three requests are still pending; after this, new requests are
        // cancelled as soon as they are added.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

}
