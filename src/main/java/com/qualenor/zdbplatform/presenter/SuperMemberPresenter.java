/*
 * Loads a distributor's user profile and partner-plan details for the super member screen. Each
 * request runs on a new background thread, is observed on the Android main thread, and is added to
 * a shared CompositeSubscription. A successful profile load is saved to the local database through
 * MyDbHelper before it is shown, so the stored copy is updated before the view sees it. Errors are
 * ignored for both requests.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.SuperMemberContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SuperMemberPresenter implements SuperMemberContract.Presenter {
    SuperMemberContract.view mView;
    CompositeSubscription mSubscription;

    public SuperMemberPresenter(SuperMemberContract.view view) {
        this.mView = view;
        this.mSubscription = new CompositeSubscription();
    }

    //查询分销商的信息
    @Override
    public void queryUserInfo(String userId) {
        // Uses the single-argument getUserInfo, unlike SplashPresenter, which also passes a
        // channel.
        Subscription subscription = HttpUtil.getInstance()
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
                        UserInfoData userInfo = data.getContent();
                        // A new helper is created for each response. saveUserInfo runs on the main
                        // thread, because observeOn has already switched threads before onNext.
                        MyDbHelper myDbHelper = new MyDbHelper();
                        myDbHelper.saveUserInfo(userInfo);
                        mView.showUserInfo(userInfo);
                    }
                });
        mSubscription.add(subscription);
    }

    //查询伙伴计划的信息

    @Override
    public void queryPartnerInfo(String userid) {
        // Uses the same partner-plan endpoint as SplashPresenter.getPartnerInfo; the result is
        // passed on unchanged.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .queryPartnerInfo(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerInfoContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PartnerInfoContent object) {
                        mView.showPartnerInfo(object);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }
}
