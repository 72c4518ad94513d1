/*
 * Backs the alarm screen: it loads a page of current alarms, loads a page of past alarms, and
 * marks one alarm as ignored. Unlike the other presenters here, it talks to the server through the
 * LocaltionHttpUtils client rather than HttpUtil. Each request runs on a background thread,
 * reports to its own view callback on the main thread and logs failures under the tag "TAG".
 * unsubscribe clears the view and cancels whatever is still pending.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.alarm.AlarmContent;
import com.qualenor.zdbplatform.bean.igorealarm.IgoreContent;
import com.qualenor.zdbplatform.contract.AlarmContract;
import com.qualenor.zdbplatform.utils.LocaltionHttpUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AlarmPresenter implements AlarmContract.Presenter {
    private AlarmContract.View mView;
    private CompositeSubscription mSubscription;

    public AlarmPresenter(AlarmContract.View view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getAlarm(String userid, String currentPage) {
        // currentPage travels as a string, so any paging arithmetic happens before this call; the
        // AlarmContent reply goes to showAlarm.
        Subscription subscribe = LocaltionHttpUtils.getInstance().getRequest().getAlarmInfo(userid, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AlarmContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(AlarmContent alarmContent) {
                        mView.showAlarm(alarmContent);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void igoreAlarm(String warnningid) {
        // Takes one alarm id; the IgoreContent reply goes to showIgoreResult.
        Subscription subscribe = LocaltionHttpUtils.getInstance().getRequest().IgoreAlarm(warnningid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IgoreContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(IgoreContent igoreContent) {
                        mView.showIgoreResult(igoreContent);
                    }
                });
        mSubscription.add(subscribe);

    }

    @Override
    public void getHistoryAlarm(String userid, String currentPage) {
        // This uses the same AlarmContent type as getAlarm, so the view tells current from past
        // alarms only by which callback fires: showHistoryAlarm here, showAlarm there.
        Subscription subscribe = LocaltionHttpUtils.getInstance().getRequest().gethIstoryAlarm(userid, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AlarmContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(AlarmContent alarmContent) {
                        mView.showHistoryAlarm(alarmContent);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // The view is cleared first so the presenter stops holding it; any alarm request still
        // running is then cancelled through the composite.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
