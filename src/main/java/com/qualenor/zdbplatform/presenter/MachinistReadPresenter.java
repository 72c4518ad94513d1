/*
 * getQuestion and getQuestionType each send one id to the request of the same name and pass the
 * response to showQuestion or showQuestionType. Both run on a new background thread and deliver
 * results to mView on the Android main thread. Both also register their subscriptions in one
 * composite, which unsubscribe cancels after clearing the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.question.Question;
import com.qualenor.zdbplatform.bean.question_type.QuestionType;
import com.qualenor.zdbplatform.contract.MachinistReadContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MachinistReadPresenter implements MachinistReadContract.presenter {

    private CompositeSubscription mSubscription;
    private MachinistReadContract.view mView;

    public MachinistReadPresenter(MachinistReadContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getQuestion(String type_id) {
        // type_id is sent unchanged, and the whole Question response reaches showQuestion.
        Subscription subscription = HttpUtil.getInstance().getRequest().getQuestion(type_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Question>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Failures are dropped, and the view gets no error callback.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Question question) {
                        mView.showQuestion(question);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getQuestionType(String parent_type_id) {
        // parent_type_id is sent unchanged, and the whole QuestionType response is forwarded.
        Subscription subscription = HttpUtil.getInstance().getRequest().getQuestionType(parent_type_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuestionType>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed load is ignored, so showQuestionType is not called.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(QuestionType questionType) {
                        mView.showQuestionType(questionType);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Clearing the view and then cancelling stops pending results from reaching it. When
        // nothing was added, the composite is left open.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
