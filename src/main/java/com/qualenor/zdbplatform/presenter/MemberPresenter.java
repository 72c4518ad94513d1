package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.member.Member;
import com.qualenor.zdbplatform.bean.member.MyMemberPrivilage;
import com.qualenor.zdbplatform.contract.MemberContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 会员页：会员等级及权益列表、我的会员权益。
 */
public class MemberPresenter implements MemberContract.presenter {
    private static final String TAG = "MemberPresenter";
    private MemberContract.view mView;
    private CompositeSubscription mSubscription;

    public MemberPresenter(MemberContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getMemberList() {
        Subscription subscription = HttpUtil.getInstance().getRequest().getMemberList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Member>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Member data) {
                        mView.showMemberInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getMyPrivilage(String id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getMyPrivilage(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyMemberPrivilage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(MyMemberPrivilage data) {
                        mView.showMyPrivilage(data);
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
