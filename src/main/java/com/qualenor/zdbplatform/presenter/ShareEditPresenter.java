/*
 * Submits share data and loads a coupon dictionary, product-type prices for a product and city,
 * and a user's info, handing each result to the view. Every request is built from HttpUtil's
 * shared request object, runs on a new thread and delivers on the Android main thread.
 * Subscriptions collect in one CompositeSubscription. Only commitData reports failure to the view;
 * the other loads fail silently or with just a stack trace.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.coupon_dic.CouponDic;
import com.qualenor.zdbplatform.bean.producttypebean.ProductTypeBean;
import com.qualenor.zdbplatform.bean.share_commit_result.ShareCommitResult;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.ShareEditContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShareEditPresenter implements ShareEditContract.presenter {

    private ShareEditContract.view mView;
    private CompositeSubscription mSubscription;

    public ShareEditPresenter(ShareEditContract.view view){
        this.mView = view;
        mSubscription = new CompositeSubscription();

    }

    @Override
    public void unsubscribe() {
        // Nulling the view and unsubscribing the composite ends this presenter: later adds are
        // unsubscribed at once by RxJava, so no further results arrive.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }

    }

    @Override
    public void commitData(HashMap<String, String> commitdata) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .commitShareData(commitdata)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareCommitResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed submit is printed as a stack trace and reaches the view as
                    // showShareCommitError.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.showShareCommitError();
                    }

                    @Override
                    public void onNext(final ShareCommitResult data) {

                        mView.showShareCommitResult(data);

                    }
                });
                // Registered like the others so that unsubscribe also cancels a submit that is
                // still in flight.
                mSubscription.add(subscription);

    }

    @Override
    public void getCouponDic(String dicCoupon) {

        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getCoupon(dicCoupon)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CouponDic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A coupon dictionary failure only prints a stack trace; the view is not
                        // told.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(final CouponDic data) {

                        mView.showCouponData(data);

                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void getProductTypeMoney(String product_id, String cityid) {
        // The third argument to getProductTypeMoney is fixed at an empty string; only product_id
        // and cityid come from the caller.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getProductTypeMoney(product_id,cityid,"")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductTypeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(final ProductTypeBean productTypeBean) {
                        // The log line dereferences both getContent() and getList(), and the view
                        // call uses getContent() too, so a response lacking either field throws
                        // inside onNext instead of reaching the view.
                        Log.d("11111", productTypeBean.getContent().getList().size()+"");
                        mView.showProductTypeMoney(productTypeBean.getContent());

                    }
                });

        mSubscription.add(subscription);

    }

    @Override
    public void getUserInfo(String username) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getUserInfo(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // User-info failures produce neither a log nor a view callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(final UserInfoBean data) {
                        // Only the content part of the response is passed on and the wrapper is
                        // dropped; a null content is forwarded to the view as null.
                        final UserInfoData userInfo = data.getContent();
                        mView.showUserInfo(userInfo);

                    }
                });
        mSubscription.add(subscription);
    }
}
