/*
 * Loads a page of income records for a view and passes the response to showIncomeList on the main
 * thread. The two overloads differ only in whether a type value is also sent to getIncomeList.
 * Both add their subscription to one composite, which unsubscribe cancels while dropping the view
 * reference.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.income.Income;
import com.qualenor.zdbplatform.contract.IncomeRecordContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class IncomeRecordPresenter implements IncomeRecordContract.presenter {

    private IncomeRecordContract.view mView;
    /**
     * Shared by both overloads; after unsubscribe, RxJava 1 unsubscribes any subscription added to
     * it immediately.
     */
    private CompositeSubscription mSubscription;


    public IncomeRecordPresenter(IncomeRecordContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;

        // The cancel is skipped when nothing was ever added, which leaves the composite usable.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getIncomeRecordList(String userid, String page) {

        // userid and page go to the request as strings, unchanged; the work runs on a new thread
        // and results return on the main thread.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .getIncomeList(userid, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Income>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Income data) {
                        // The whole Income response goes to the view. No page counter is kept
                        // here, so the caller must track which page it asked for.
                        mView.showIncomeList(data);
                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void getIncomeRecordList(String userid, String page, String type) {

        // Same pipeline as the two-argument overload, with type sent as a third argument.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .getIncomeList(userid, page, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Income>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Income data) {
                        // Both overloads call the same view method, so the view cannot tell from
                        // this callback which overload produced the data.
                        mView.showIncomeList(data);
                    }
                });
        mSubscription.add(sub);
    }
}
