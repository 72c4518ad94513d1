/*
 * Started service that fetches the message count for the user held by MoveHelper through HttpUtil.
 * The network call runs on a new thread, and the result is passed to updateView on the main
 * thread. A fetch runs on each start, and again whenever the Handler receives a message whose what
 * is 1, which the Work TimerTask sends when it runs. Each fetch's Subscription is kept in
 * mSubscription.
 */
package com.qualenor.zdbplatform.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.message.MessageNum;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.Timer;
import java.util.TimerTask;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MessageService extends Service {
    private CompositeSubscription mSubscription;

    /**
     * The Handler is bound to the looper of the thread that creates the service, which is the main
     * thread, so getMessage runs there. Any what value other than 1 is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    getMessage(MoveHelper.getInstance().getUsername());
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        new Timer();
        // Must exist before the first getMessage, which onStart triggers after onCreate.
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // onStart runs for every startService call, so each start triggers one more fetch.
        getMessage(MoveHelper.getInstance().getUsername());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    class Work extends TimerTask {
        @Override
        public void run() {
            // run executes on the Timer's own thread. It only posts a message and leaves the
            // request to the Handler's thread.
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    private void getMessage(String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getMessage(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageNum>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MessageNum data) {
                        updateView(data);
                    }

                });
        mSubscription.add(subscription);
    }

    private void updateView(MessageNum data) {
    }

}
