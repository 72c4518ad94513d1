package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.member.MemberIntroduce;
import com.qualenor.zdbplatform.contract.MemberIntroduceContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 会员等级介绍：按会员等级 id 读取该等级的权益介绍。
 */
public class MemberIntroducePresenter implements MemberIntroduceContract.presenter {
    private static final String TAG = "MemberIntroducePresenter";
    private MemberIntroduceContract.view mView;
    private CompositeSubscription mSubscription;

    public MemberIntroducePresenter(MemberIntroduceContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getMemberIntroduce(String id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getMemberIntroduce(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberIntroduce>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(MemberIntroduce data) {
                        mView.showIntroduceData(data);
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
