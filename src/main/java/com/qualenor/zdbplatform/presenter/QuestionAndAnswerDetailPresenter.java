/*
 * Presenter for a question detail screen. It loads one question and a page of its answers, sends
 * zanAnswer and takeAnswer requests for answers, and requests share data. Each call runs one
 * request on a new thread and posts the reply on the main thread to a single
 * QuestionAndAnswerDetailContract view method. Errors are only logged with the tag "TAG", and the
 * view hears nothing of them. Subscriptions collect in one CompositeSubscription that
 * unsubscribe() clears, which leaves it usable for new requests.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.q_a.AnswerContent;
import com.qualenor.zdbplatform.bean.q_a.QuestionAndAnswerDetailContent;
import com.qualenor.zdbplatform.contract.QuestionAndAnswerDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class QuestionAndAnswerDetailPresenter implements QuestionAndAnswerDetailContract.Presenter {
    /**
     * Package-private fields. The view is never set to null in this class, so it stays referenced
     * for the presenter's whole life.
     */
    QuestionAndAnswerDetailContract.View mView;
    CompositeSubscription mSubscription;

    public QuestionAndAnswerDetailPresenter(QuestionAndAnswerDetailContract.View view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryDetail(String id) {
        // The detail for one question id goes to showDetail. A failed request is only logged.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .queryQuestionDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuestionAndAnswerDetailContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e.toString());
                    }

                    @Override
                    public void onNext(QuestionAndAnswerDetailContent content) {
                        mView.showDetail(content);
                    }
                });

        mSubscription.add(subscribe);
    }

    @Override
    public void queryAnswerList(String id,String page) {
        // id selects the question and page the slice of its answers; each page arrives as one
        // AnswerContent for showAnswerList.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .queryQuestion_AnswerList(id,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnswerContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e.toString());
                    }

                    @Override
                    public void onNext(AnswerContent content) {
                        mView.showAnswerList(content);
                    }
                });

        mSubscription.add(subscribe);
    }

    @Override
    public void zanAnswer(String answerId) {
        // The Common reply is passed unchanged to showZanResult.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .zanAnswer(answerId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e.toString());
                    }

                    @Override
                    public void onNext(Common content) {
                        mView.showZanResult(content);
                    }
                });

        mSubscription.add(subscribe);
    }

    /**
     * The interface method is named taskAnswer, but the request it sends is takeAnswer, with
     * topicId and evaluateId passed in that order. The reply goes to showTakeResult.
     */
    @Override
    public void taskAnswer(String topicId,String evaluateId) {
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .takeAnswer(topicId,evaluateId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e.toString());
                    }

                    @Override
                    public void onNext(Common content) {
                        mView.showTakeResult(content);
                    }
                });

        mSubscription.add(subscribe);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // Uses share_stattistics1, whose reply is a CreateQrcodeBean, and reports it through
        // showShareResult1.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .share_stattistics1(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateQrcodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Concatenating the Throwable calls its toString(), so this logs the same
                        // text as the handlers that call toString() explicitly.
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(CreateQrcodeBean data) {
                         mView.showShareResult1(data);
                    }
                });

        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes every pending request and empties the composite but keeps it open,
        // so later calls still work. mView is left as it is.
        mSubscription.clear();
    }
}
