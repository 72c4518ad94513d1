/*
 * Sends a business-modification form on behalf of one view and reports the outcome back to it.
 * modifyBussiness runs the request on a new thread and delivers either the Common reply or a
 * failure on the main thread. unsubscribe clears the view and cancels whatever is still pending.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.CompanyBussinessResultContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CompanyBussinessResultPresenter implements CompanyBussinessResultContract.presenter {
    CompanyBussinessResultContract.view mView;
    CompositeSubscription mSubscription;

    public CompanyBussinessResultPresenter(CompanyBussinessResultContract.view mView) {
        this.mView = mView;
        this.mSubscription = new CompositeSubscription();
    }

    @Override
    public void modifyBussiness(HashMap<String, String> map) {
        // The map is passed to modifyBussinessResult as given, with no key added or checked here.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .modifyBussinessResult(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure is reported to the view through showModifyError.
                    @Override
                    public void onError(Throwable e) {
                        mView.showModifyError();
                    }

                    @Override
                    public void onNext(Common common) {
                        // No field of Common is read here, so deciding whether the modification
                        // succeeded is left to the view.
                        mView.showCompanyBussinessResult(common);
                    }
                });

        mSubscription.add(subscription);

    }

    @Override
    public void unsubscribe() {
        mView = null;
        // Without braces, the if covers only the unsubscribe call, and mView is cleared whether or
        // not anything was pending.
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }
}
