/*
 * Uploads a signature as multipart parts and passes the server's result to the view. The upload
 * subscription is added to one composite, which unsubscribe cancels after clearing the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.upload_result.UploadResult;
import com.qualenor.zdbplatform.contract.JoinAgreementContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class JoinAgreementPresenter implements JoinAgreementContract.presenter {
    JoinAgreementContract.view mView;
    CompositeSubscription mSubscription;

    public JoinAgreementPresenter(JoinAgreementContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void uploadSign(Map<String, RequestBody> map) {

        // Each map key names a multipart part and its RequestBody holds that part's content; the
        // map goes to uploadSign as given, and the result comes back on the main thread.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .uploadSign(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UploadResult uploadResult) {
                        // The view receives the whole UploadResult and must read success from it,
                        // since a request that fails with an error produces no view callback.
                        mView.showUploadResult(uploadResult);
                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void getUpLoadInfo(String username, String type) {

    }


    @Override
    public void unsubscribe() {
        mView = null;

        // An empty composite is left open instead of being cancelled.
        if (mSubscription.hasSubscriptions()) {

            mSubscription.unsubscribe();
        }
    }
}
