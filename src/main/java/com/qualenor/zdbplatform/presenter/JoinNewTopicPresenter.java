/*
 * Loads one page of a user's join list and gives it to the view, or asks the view to show an error
 * if the request fails. The subscription goes into a composite that unsubscribe cancels after
 * clearing the view.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.joinnewtopic.TargetContent;
import com.qualenor.zdbplatform.contract.JoinNewContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class JoinNewTopicPresenter implements JoinNewContract.presenter {
    JoinNewContract.view mView;
    CompositeSubscription mSubscription;

    public JoinNewTopicPresenter(JoinNewContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getJoinList(String user_id, String currentPage) {
        // currentPage is passed as a string, unchanged; the request runs on a new thread and
        // results return on the main thread.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .getJoinList(user_id,currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TargetContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike most presenters here, failures reach the view, through showError.
                        mView.showError();

                    }

                    @Override
                    public void onNext(TargetContent targetContent) {
                        // The debug log reads getContent().getList().size(). If the content or
                        // list is null, this line throws, RxJava routes the exception to onError,
                        // and the view gets showError instead of showList.
                        Log.d("23", "onNext: =="+targetContent.getContent().getList().size());
                        mView.showList(targetContent);
                    }
                });
        mSubscription.add(sub);

    }

    @Override
    public void unsubscribe() {
        mView=null;
        // When nothing was added, the composite is not unsubscribed.
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();

        }

    }
}
