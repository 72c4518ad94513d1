package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.AddFramerCircleContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for posting to the farmer circle. It fetches upload info first and then sends the
 * post.
 */
public class AddFramerCirclePresenter implements AddFramerCircleContract.presenter {

    AddFramerCircleContract.view mView;
    CompositeSubscription mSubscription;

    public AddFramerCirclePresenter(AddFramerCircleContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getUpLoadInfo(String cuId, String imageType) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getQNinfo(cuId, imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure to get upload info is reported to the view, so it learns the upload
                    // cannot start.
                    @Override
                    public void onError(Throwable e) {
                        mView.showError();

                    }

                    @Override
                    public void onNext(QiNiu data) {
                        mView.setQiNiuData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void uploadMsg(HashMap<String, Object> map) {
        // This request is not kept in mSubscription. It runs to completion whatever happens to the
        // screen.
        HttpUtil.getInstance().getRequest()
                .addFarmerCircle(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e);
                        // As in getUpLoadInfo, a failed post is reported to the view through
                        // showError.
                        mView.showError();
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.showUploadResult(o);
                    }
                });

    }

    @Override
    public void unsubscribe() {

    }
}
