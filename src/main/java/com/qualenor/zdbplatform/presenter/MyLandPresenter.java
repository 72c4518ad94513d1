/*
 * Fetches a user's land list and hands the list inside the reply to the view on the Android main
 * thread. The request runs on a new thread, and its subscription joins a CompositeSubscription,
 * which unsubscribe cancels after it clears the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.landlist.LandList;
import com.qualenor.zdbplatform.bean.landlist.LandListBean;
import com.qualenor.zdbplatform.contract.MyLandContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyLandPresenter implements MyLandContract.presenter {

    private MyLandContract.view mView;
    /**
     * Collects the request subscriptions so unsubscribe can cancel them together.
     */
    private CompositeSubscription mSubscription;

    public MyLandPresenter(MyLandContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getMyLandList(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getMyland(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LandList>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The error callback is empty, so a failed request makes no view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LandList data) {
                        // The LandList wrapper is unwrapped here, and only its content list
                        // reaches showLandList.
                        List<LandListBean> datas = data.getContent();
                        mView.showLandList(datas);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Clears the view and cancels pending requests; any request made afterwards is cancelled
        // as soon as it is added.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
