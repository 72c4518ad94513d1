/*
 * Loads the comment summary and paged comment lists for one object id and sends each reply to the
 * view. Both queries run on a new thread, report on the main thread and add their subscriptions to
 * one CompositeSubscription. Only a failed list load reaches the view, through showError. A failed
 * summary load is only logged.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.commentinfo.CommentInfoContent;
import com.qualenor.zdbplatform.bean.commentinfo.CommentItemContent;
import com.qualenor.zdbplatform.contract.CommentListContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CommentListPresenter implements CommentListContract.presenter {

    CommentListContract.view mView;

    CompositeSubscription mSubscription;
    public CommentListPresenter(CommentListContract.view view){
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void queryCommentInfo(String objid) {
        // objid selects the object whose overall comment information is fetched. The reply goes to
        // showQueryCommentInfo.
        Subscription subscription= HttpUtil.getInstance().getRequest().queryCommentInfo(objid)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommentInfoContent>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only logged. The view gets no call when the summary fails.
                Log.d("TAG", "onError: ==="+e);
            }

            @Override
            public void onNext(CommentInfoContent commentInfoContent) {
                mView.showQueryCommentInfo(commentInfoContent);
            }
        });
        mSubscription.add(subscription);
    }

    @Override
    public void queryCommentInfoList(String objid, String code, String current_page) {
        // code and current_page are forwarded as strings alongside objid. Each call returns one
        // page, so loading more means calling again with the next page value.
        Subscription subscription= HttpUtil.getInstance().getRequest().queryCommentList(objid,code,current_page)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<CommentItemContent>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d("TAG", "onError: ==="+e);
                // The throwable is logged here, and the view is told only that the list load
                // failed.
                mView.showError();
            }

            @Override
            public void onNext(CommentItemContent commentItemContent) {
                // Each page arrives as its own CommentItemContent. The presenter does not merge it
                // with earlier pages.
                mView.showCommentList(commentItemContent);
            }
        });
        mSubscription.add(subscription);
    }



    @Override
    public void unsubscribe() {

    }
}
