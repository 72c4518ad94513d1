/*
 * Fetches upload info for an image type and submits a loan application map, passing each reply to
 * the view on the main thread. Both requests run on new threads and join one composite, which
 * unsubscribe() cancels after dropping the view. A failed upload-info request is ignored, while a
 * failed submission reaches the view.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.createloan.MachineApplyDataContent;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.SelectIdForPlantContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SelecIdForPlantPresenter implements SelectIdForPlantContract.presenter {

    SelectIdForPlantContract.view mView;
    CompositeSubscription mSubscription;

    public SelecIdForPlantPresenter(SelectIdForPlantContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getUpLoadInfo(String username, String imageType) {
        // The QiNiu reply is handed over whole through setQiNiuData; on failure, setQiNiuData is
        // never called.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getQNinfo(username, imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(QiNiu data) {
                        mView.setQiNiuData(data);
                    }
                });

        mSubscription.add(subscribe);
    }

    /**
     * tag is never sent; it is only echoed back to showSubmitResult with the reply, so concurrent
     * submissions can be told apart by it.
     */
    @Override
    public void submitLoan(HashMap<String, String> map, final int tag) {
        Subscription subscriptions = HttpUtil.getInstance().getRequest().submitPlantLoanNew(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MachineApplyDataContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed submission is logged and reaches the view as showError.
                        Log.d("TAG", "onError: ==" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(MachineApplyDataContent o) {
                        mView.showSubmitResult(o, tag);
                    }
                });
        mSubscription.add(subscriptions);
    }

    @Override
    public void unsubscribe() {
        // Unlike the clear() used by the poster and search presenters, this ends the composite for
        // good once it holds anything, so later requests are cancelled as soon as they are added.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
