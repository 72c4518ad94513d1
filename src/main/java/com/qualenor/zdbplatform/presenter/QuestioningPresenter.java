/*
 * Presenter that loads a list of questioning entries from a map of query parameters and submits a
 * new entry from another map. Both requests run on a new thread and report on the main thread to
 * the QuestioningContract view. Their subscriptions collect in one CompositeSubscription that
 * unsubscribe() clears but leaves open for later requests.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.q_a.QuestioningContent;
import com.qualenor.zdbplatform.contract.QuestioningContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class QuestioningPresenter implements QuestioningContract.Presenter {
    QuestioningContract.View mView;
    CompositeSubscription mSubscription;

    public QuestioningPresenter(QuestioningContract.View view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryQuestioningList(HashMap<String, Object> map) {
        // The map is sent as given, and the QuestioningContent reply goes to showQuestioningList.
        // A failed load makes no view call.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .queryQuestioningList(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuestioningContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(QuestioningContent questioningContent) {
                        mView.showQuestioningList(questioningContent);
                    }
                });

        mSubscription.add(subscribe);
    }

    @Override
    public void submitQuestioning(HashMap<String, Object> map) {
        // Submitting has its own error path: failure calls showSubmitError, and success passes the
        // Common reply to showSubmitResult.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .submitQuestioning(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSubmitError();
                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showSubmitResult(common);
                    }
                });

        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // Only the pending requests are cancelled. mView stays set and new requests can still be
        // added afterwards.
        mSubscription.clear();
    }
}
