/*
 * Backs the splash screen with independent network requests: location upload, user info, partner
 * info, super-partner info, last shop, product unit and an order list. Each result is forwarded to
 * the view. Each request is subscribed on a new background thread, observed on the Android main
 * thread, and added to one CompositeSubscription. unsubscribe drops the view reference and cancels
 * that composite. Only commitLocationData reports a failure to the view; every other request
 * ignores errors.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.lastshop.ShopIdBean;
import com.qualenor.zdbplatform.bean.orderlist.OrderListBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.SplashContract;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SplashPresenter implements SplashContract.presenter {
    /**
     * Set to null by unsubscribe. Cancelling the composite in the same call is what stops pending
     * callbacks from reaching it afterwards.
     */
    private SplashContract.view mView;
    private CompositeSubscription mSubscription;

    public SplashPresenter(SplashContract.view view) {
        this.mView = view;
        this.mSubscription = new CompositeSubscription();
    }

    public void getTaskList(HashMap<String, String> request) {


        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getOrderList(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderListBean data) {
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // hasSubscriptions is true only after at least one request has been added. When the check
        // passes, the composite becomes unsubscribed, and RxJava then cancels any subscription
        // added later at once. From then on, later requests from this presenter deliver nothing.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    //提交位置信息
    @Override
    public void commitLocationData(HashMap<String, String> data) {
        // Uploads the location fields in data. This is the only request in this class whose
        // failure is reported to the view, through showCommitError.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .commitUserLocation(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitError();
                        Log.d("TAG", "onError: ==="+e);

                    }

                    @Override
                    public void onNext(Common data) {
                        Log.d("TAG", "onNext: ==="+data);
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUserInfo(String username, String channel) {
        // Fetches user info by username and channel. onNext unwraps the bean, so the view receives
        // the UserInfoData content rather than the envelope.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getUserInfo(username, channel)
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
                        // Whatever getContent returns, null included, is passed to showUserInfo
                        // without checks.
                        UserInfoData userInfo = data.getContent();
                        mView.showUserInfo(userInfo);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPartnerInfo(String userid) {
        // Loads partner-plan details for the user id; on error the view gets no callback.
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

    //查询超级分销商详情
    @Override
    public void queryUserPartInfo(String userId) {
        // Uses the same queryUserPartnerInfo endpoint as SuperPartnerPresenter.queryUserPartInfo
        // and delivers to showUserPartnerInfo.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .queryUserPartnerInfo(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SuperPartnerContent>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SuperPartnerContent o) {
                        mView.showUserPartnerInfo(o);
                    }
                });
        mSubscription.add(subscription);
    }

    //查询上次购买的店铺
    @Override
    public void queryLastShop(String userid) {
        // Looks up the shop the user last bought from; the ShopIdBean goes to the view untouched.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .queryLastShop(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ShopIdBean o) {
                        mView.showLastShop(o);
                    }
                });
        mSubscription.add(subscription);
    }

    //查询产品规格
    @Override
    public void queryProductUnit(String id) {
        // Calls the getPicInfo endpoint with the id and delivers the resulting PictureInfo to
        // showProductUnit.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getPicInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PictureInfo o) {
                        mView.showProductUnit(o);
                    }
                });
        mSubscription.add(subscription);
    }

}
