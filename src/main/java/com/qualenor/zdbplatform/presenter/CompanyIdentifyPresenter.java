/*
 * Handles a two-step company identification submit for one view. getUpLoadInfo fetches a QiNiu
 * object for a user and image type and passes it to setQiNiuData. commitData posts the form map
 * and passes the Common reply to showIdentifyResult. Both requests run on a new thread, deliver on
 * the main thread and share one CompositeSubscription, which unsubscribe cancels after clearing
 * the view. Nothing here enforces an order between the two calls, so any sequencing is up to the
 * view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.CompanyIdentifyContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CompanyIdentifyPresenter implements CompanyIdentifyContract.presenter {
    private CompanyIdentifyContract.view mView;
    /**
     * Collects both kinds of request so unsubscribe can cancel them together. In RxJava 1, an add
     * after that point cancels the new subscription at once.
     */
    private CompositeSubscription mSubscription;

    public CompanyIdentifyPresenter(CompanyIdentifyContract.view mView) {
        this.mView = mView;
        this.mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getUpLoadInfo(String username, String imageType) {

        // The username and imageType are passed through unchanged, and the QiNiu reply reaches the
        // view as it is.
        Subscription subscription = HttpUtil.getInstance().getRequest().getQNinfo(username, imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure of either request reaches the view as showIdentifyResult(null),
                    // which tells the user that the submit failed.
                    @Override
                    public void onError(Throwable e) {
                        mView.showIdentifyResult(null);
                    }

                    @Override
                    public void onNext(QiNiu qiNiu) {
                        // A successful first step produces no showIdentifyResult call, because
                        // only the commit reply or a failure of either request reaches that
                        // callback.
                        mView.setQiNiuData(qiNiu);
                    }
                });

        mSubscription.add(subscription);

    }

    @Override
    public void commitData(HashMap<String, String> commitData) {
        // The form map is sent to identifyNew as given, with nothing added or checked here.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .identifyNew(commitData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showIdentifyResult(null);
                    }

                    @Override
                    public void onNext(Common common) {
                        // No field of Common is checked here, so what the reply means is decided
                        // by the view.
                        mView.showIdentifyResult(common);
                    }
                });
        mSubscription.add(subscription);
    }
}
