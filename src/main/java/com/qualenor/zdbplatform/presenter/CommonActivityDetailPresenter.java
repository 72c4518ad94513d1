/*
 * Fetches data for an activity detail page and sends each reply back to one view. Every public
 * method builds one request from the HttpUtil singleton's request object, subscribes to it on a
 * new thread, observes it on the Android main thread and passes the reply to a matching view
 * callback. Each resulting Subscription is added to one shared CompositeSubscription. The view in
 * mView and that composite are the only state, and unsubscribe clears the view and cancels the
 * composite, so it should be the last call on an instance.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.product_member_buy.SecondKillBean;
import com.qualenor.zdbplatform.bean.product_member_buy.TimeBean;
import com.qualenor.zdbplatform.contract.CommonActivityDetailContract;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CommonActivityDetailPresenter implements CommonActivityDetailContract.presenter {
    /**
     * Set in the constructor and cleared by unsubscribe. Every onNext callback below calls into
     * it, so requests are only meant to run between those two points.
     */
    CommonActivityDetailContract.view mView;
    /**
     * Holds the Subscription of every request started here, so unsubscribe can cancel all pending
     * ones at once. In RxJava 1, once the composite has been unsubscribed, any later add
     * unsubscribes the new subscription at once.
     */
    CompositeSubscription mSubscription;

    public CommonActivityDetailPresenter(CommonActivityDetailContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryActivityDetail(String activityPageId) {
        // The username comes from MoveHelper at the moment of each call, not at construction, so a
        // change to it between calls is picked up by the next query.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryActivityDeatil
                (activityPageId, MoveHelper.getInstance().getUsername()).subscribeOn
                (Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<ProductContent>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure is only logged, and the view gets no callback for it.
                Log.d("TAG", "onError: ===" + e);
            }

            @Override
            public void onNext(ProductContent productContent) {
                // The whole reply is serialized with a new Gson only to write it to the debug log,
                // on the main thread, before the view receives it.
                Log.d("TAG", "onNext: ---" + new Gson().toJson(productContent));
                // In RxJava 1 an exception thrown by this view call is passed to onError above, so
                // it would end up only in the log.
                mView.showActivityDetail(productContent);
            }
        });
        // Adding the subscription right after subscribing is what lets unsubscribe cancel this
        // request if it is still pending.
        mSubscription.add(subscription);
    }


    @Override
    public void queryTime() {
        // The request takes no arguments, and the TimeBean reply is handed to showTimeResult
        // without being inspected.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryTime().subscribeOn
                (Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<TimeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d("TAG", "onError: ==" + e);
            }

            @Override
            public void onNext(TimeBean timeBean) {
                mView.showTimeResult(timeBean);
            }
        });
        mSubscription.add(subscription);
    }

    @Override
    public void getPartnerInfo(String userid) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryPartnerInfo(userid)
                .subscribeOn
                        (Schedulers.newThread()).observeOn
                        (AndroidSchedulers.mainThread()).
                        subscribe(new Observer<PartnerInfoContent>() {
                            @Override
                            public void onCompleted() {

                            }

                            // With this body empty, a failed partner lookup produces neither a log
                            // entry nor a view call.
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(PartnerInfoContent partnerInfoContent) {
                                mView.showPartnerInfo(partnerInfoContent);
                            }
                        });
        mSubscription.add(subscription);
    }

    @Override
    public void querySecondKill() {
        Subscription subscription = HttpUtil.getInstance().getRequest().querySecondKill()
                .subscribeOn
                        (Schedulers.newThread()).observeOn
                        (AndroidSchedulers.mainThread()).subscribe(new Observer<SecondKillBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(SecondKillBean secondKillBean) {
                        mView.showSecondKill(secondKillBean);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * Uses the same view callback as queryActivityDetail, but the request is keyed by activity id
     * and city id instead of page id and username. The view receives both results through
     * showActivityDetail with no marker of which query produced them.
     */
    @Override
    public void queryActivityDetailOther(String activityid, String cityid) {
        Subscription subscription = HttpUtil.getInstance().getRequest().
                queryActivityDetailOther(activityid, cityid).subscribeOn(Schedulers
                .newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProductContent>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d("TAG", "onError: ===" + e);
            }

            @Override
            public void onNext(ProductContent productContent) {
                mView.showActivityDetail(productContent);
            }
        });
        mSubscription.add(subscription);
    }

    @Override
    public void getShare(String typeid) {
        // getShare and getshare differ only in letter case. This one requests picture data by
        // typeid and passes it to shareTitle, while getshare posts a statistics map.
        Subscription subscription = HttpUtil.getInstance().getRequest().getPicInfo(typeid).
                subscribeOn
                        (Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed picture lookup is dropped without a log entry or a view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PictureInfo pictureInfo) {
                        mView.shareTitle(pictureInfo);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // The map is sent unchanged to the share statistics request. The reply is typed only as
        // Object, so the view receives whatever object the response was converted to.
        Subscription subscription = HttpUtil.getInstance().getRequest().share_stattistics(map)
                .subscribeOn
                        (Schedulers.newThread()).observeOn
                        (AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object employeeContent) {
                        mView.showShareResult(employeeContent);
                    }
                });
        mSubscription.add(subscription);
    }


    /**
     * mView is cleared before cancelling. Because of the hasSubscriptions check, the composite is
     * only unsubscribed once at least one request has been added to it.
     */
    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
