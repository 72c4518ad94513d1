/*
 * Fetches a partner ranking and reports share statistics, passing each server response straight to
 * the view on the main thread. Both calls take a parameter map built by the caller, run on a new
 * thread and are tracked in mSubscription. unsubscribe clears them without closing the composite,
 * so the presenter stays usable.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.partnerRank.RankContent;
import com.qualenor.zdbplatform.contract.PartnerRankContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PartnerRankPresenter implements PartnerRankContract.Presenter {

    PartnerRankContract.View mView;
    CompositeSubscription mSubscription;

    public PartnerRankPresenter(PartnerRankContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // clear cancels the pending calls but, unlike unsubscribe on the composite, still allows
        // later adds, and the view reference is kept.
        mSubscription.clear();
    }

    @Override
    public void queryRank(HashMap<String, Object> map) {
        // The map is sent as is; which keys and values it holds is decided entirely by the caller.
        Subscription subscription = HttpUtil.getInstance().getRequest().rank(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RankContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed ranking request is only logged; the view gets no callback.
                        Log.d("TAG", "onError: ----" + e);
                    }

                    @Override
                    public void onNext(RankContent o) {
                        mView.showRank(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().share_stattistics(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object data) {
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
