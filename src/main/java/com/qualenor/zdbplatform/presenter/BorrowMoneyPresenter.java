/*
 * Drives a loan application. It checks whether a user already has a loan, submits application form
 * data, creates the loan from apply_data_id and quto, and checks identity verification. Each
 * method issues one request through HttpUtil on a new thread and returns the typed reply to the
 * view on the main thread. Each adds its subscription to a shared CompositeSubscription. Only
 * submitLoan reports failure to the view, through showError.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.createloan.CreateLoanContent;
import com.qualenor.zdbplatform.bean.createloan.IdResultList;
import com.qualenor.zdbplatform.bean.createloan.MachineApplyDataContent;
import com.qualenor.zdbplatform.bean.loanbean.LoanContent;
import com.qualenor.zdbplatform.contract.BorrowMoneyContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BorrowMoneyPresenter implements BorrowMoneyContract.presenter {

    BorrowMoneyContract.view  mView;

    CompositeSubscription mSubscription;
    public BorrowMoneyPresenter(BorrowMoneyContract.view view){
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }

    //查询贷款状态
    @Override
    public void getLoanResult(String userid) {
        // The LoanContent reply goes straight to showLoanResult without being inspected here.
        Subscription subscription= HttpUtil.getInstance().getRequest().isLoan(userid).
                subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<LoanContent>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(LoanContent isLoanState) {
                mView.showLoanResult(isLoanState);
            }
            });
        mSubscription.add(subscription);
    }

    //提交贷款信息
    @Override
    public void submitLoan(HashMap<String, String> map,int tag) {
        // tag is not sent to the server. The observer captures it and hands it back unchanged with
        // the reply, so a tag of 2 comes back as showSubmitResult(o, 2). This lets the caller
        // match a result to its own submission.
        Subscription subscriptions= HttpUtil.getInstance().getRequest().submitLoanNew(map).
                subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<MachineApplyDataContent>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d("TAG", "onError: =="+e);
                // A failed submission is reported to the view. The other three requests in this
                // class only log or ignore errors.
                mView.showError();
            }

            @Override
            public void onNext(MachineApplyDataContent o) {
                mView.showSubmitResult(o,tag);
            }
        });
        mSubscription.add(subscriptions);
    }

    @Override
    public void createLoan(String apply_data_id, String quto) {
        // Both values are forwarded unchanged. Failures are only logged, so showCreateInfo is the
        // only signal the view receives.
        Subscription subscriptions= HttpUtil.getInstance().getRequest().createLoan(apply_data_id,quto).
                subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<CreateLoanContent>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d("TAG", "onError: ==="+e);
            }

            @Override
            public void onNext(CreateLoanContent o) {
                mView.showCreateInfo(o);
            }
        });
        mSubscription.add(subscriptions);
    }

    //是否认证成功
    @Override
    public void getIdResult(String user_id) {
        // Failures are ignored, so the view only ever sees successful IdResultList replies.
        Subscription subscription= HttpUtil.getInstance().getRequest().getIDResult(user_id)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IdResultList>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(IdResultList idResultList) {
                mView.showIdResult(idResultList);
            }
        });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        this.mView=null;
        //取消订阅
        if (mSubscription.hasSubscriptions()){
            // Once unsubscribed, this composite cancels anything added later, so further requests
            // need a new presenter.
            mSubscription.unsubscribe();
        }
    }
}
