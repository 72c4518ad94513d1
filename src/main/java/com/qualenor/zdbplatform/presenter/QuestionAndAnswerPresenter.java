/*
 * Presenter for a question and answer list screen. It looks up an entry by key, loads the Q&A list
 * one page at a time and requests share data. Each request runs on a new thread and reports on the
 * main thread to one QuestionAndAnswerContract view method. All subscriptions collect in one
 * CompositeSubscription, and unsubscribe() clears it without closing it.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.q_a.QuesionAnaAnswerContent;
import com.qualenor.zdbplatform.contract.QuestionAndAnswerContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class QuestionAndAnswerPresenter implements QuestionAndAnswerContract.Presenter {
    QuestionAndAnswerContract.View mView;
    CompositeSubscription mSubscription;

    public QuestionAndAnswerPresenter(QuestionAndAnswerContract.View view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryDic(String key) {
        // queryDic sends its key through isShowAppActivity and passes the PictureInfo reply to
        // showDicResult. A failure is neither logged nor reported to the view.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .isShowAppActivity(key)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PictureInfo common) {
                        mView.showDicResult(common);
                    }
                });

        mSubscription.add(subscribe);
    }

    @Override
    public void queryQAList(String page) {
        // Only the page string is sent. The whole reply goes to showQAList, and errors are only
        // logged.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .queryQAList(page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuesionAnaAnswerContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e.toString());
                    }

                    @Override
                    public void onNext(QuesionAnaAnswerContent common) {
                        mView.showQAList(common);
                    }
                });

        mSubscription.add(subscribe);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // The same share request as in QuestionAndAnswerDetailPresenter: share_stattistics1 with
        // the caller's map, and the CreateQrcodeBean reply goes to showShareResult1.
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
        // clear() cancels the requests still pending but leaves the composite reusable and the
        // view reference in place, so the presenter can start requests again afterwards.
        mSubscription.clear();
    }
}
