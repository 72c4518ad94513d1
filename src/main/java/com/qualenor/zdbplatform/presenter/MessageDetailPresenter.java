package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.message_detail.MessageDetail;
import com.qualenor.zdbplatform.contract.MessageDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 消息详情：按消息 id 读取一条消息，以及把消息标为已读。
 */
public class MessageDetailPresenter implements MessageDetailContract.presenter {
    private MessageDetailContract.view mView;
    private CompositeSubscription mSubscription;

    public MessageDetailPresenter(MessageDetailContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getMessageDetail(String msgId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getMessageDetail(msgId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MessageDetail data) {
                        mView.showData(data.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void updateMessage(HashMap<String, String> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().updateMessage(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showUpdateResult(data);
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
