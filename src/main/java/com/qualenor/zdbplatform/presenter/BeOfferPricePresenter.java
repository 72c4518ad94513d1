package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.contract.BeOfferPriceContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 报价弹窗：提交我要报价(成为报价员)的资料，并读取本人资料填入表单。
 */
public class BeOfferPricePresenter implements BeOfferPriceContract.Presenter {
    private static final String TAG = "BeOfferPricePresenter";
    private BeOfferPriceContract.View mView;
    private CompositeSubscription mSubscription;

    public BeOfferPricePresenter(BeOfferPriceContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void submitData(HashMap<String, Object> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().beOfferPriceProvider(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPersonalInfo(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        mView.showData(data.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
