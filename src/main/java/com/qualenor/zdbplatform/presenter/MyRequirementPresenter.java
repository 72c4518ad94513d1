/*
 * Loads the current user's requirement list and passes its content to the view. The username is
 * not a parameter; it is read from the MoveHelper singleton at call time. The request runs on a
 * new thread, and its Subscription is kept for cancellation in unsubscribe.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.req_list.ReqList;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.contract.MyRequirementContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyRequirementPresenter implements MyRequirementContract.presenter {

    private MyRequirementContract.view mView;
    private CompositeSubscription mSubscription;

    public MyRequirementPresenter(MyRequirementContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // After this call the composite stays unsubscribed, so getReqList cannot be reused on this
        // presenter.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getReqList() {
        // The username is taken when the call is made, so a user change between calls is picked up
        // by the next request.
        Subscription subscription = HttpUtil.getInstance().getRequest().getReqList(MoveHelper.getInstance().getUsername())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqList>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are ignored, so the list keeps its previous contents.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ReqList data) {
                        List<ReqListBean> content = data.getContent();
                        mView.showListData(content);
                    }
                });
        mSubscription.add(subscription);
    }
}
