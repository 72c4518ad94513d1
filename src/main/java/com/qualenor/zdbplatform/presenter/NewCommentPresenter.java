/*
 * Backs a comment screen with three network calls: loading comment types for an object, fetching
 * upload info for a user, and submitting a comment built as a key-value map. Each call runs on a
 * new background thread and reports to the view on the Android main thread. All their
 * subscriptions are held in one composite. unsubscribe detaches the view and ends that composite,
 * so it belongs at the point where the view goes away.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.commentinfo.CommentContent;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.NewCommentContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewCommentPresenter implements NewCommentContract.presenter {
    NewCommentContract.view mView;
    CompositeSubscription mSubscription;

    public NewCommentPresenter(NewCommentContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getCommentType(String dimension_type, String obj_id, String obj_type) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .queryCommentType(dimension_type, obj_id, obj_type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed type query is only logged; unlike the other two requests, the view
                    // gets no showError call.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(CommentContent o) {
                        mView.showCommentType(o);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getUpLoadInfo(String username, String type) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getQNinfo(username, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    // showError is the only signal the view gets for a failed upload-info request;
                    // nothing is retried.
                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(QiNiu qiNiu) {
                        mView.setQiNiuData(qiNiu);
                    }
                });
        mSubscription.add(subscribe);
    }

    /**
     * The map is passed to commitComment unchanged; this presenter neither adds nor checks any
     * fields.
     */
    @Override
    public void commitComment(HashMap<String, String> map) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .commitComment(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // The view is dropped first. Cancelled subscriptions deliver nothing more, so no pending
        // callback reaches the null reference.
        mView = null;
        // Once unsubscribed, a composite cancels anything added to it later, so a request started
        // after this call is dropped at once. When nothing was ever added, the composite is left
        // as it is and stays usable.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
