/*
 * Fetches upload info and creates a partner record for a partner-editing view. getUpLoadInfo
 * requests a QiNiu result for a user name and type and passes it to setQiNiuData.
 * createPartnerInfo posts a map of partner fields and passes the SuperPartnerContent reply to
 * showCreateResult. Both run their request on a new thread, deliver on the Android main thread and
 * add the subscription to mSubscription.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.contract.EditPartnerInfoContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EditPartnerInfoPresenter implements EditPartnerInfoContract.Presenter {
    EditPartnerInfoContract.View mView;
    /**
     * Collects the subscriptions of both requests.
     */
    CompositeSubscription mSubscription;

    public EditPartnerInfoPresenter(EditPartnerInfoContract.View mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getUpLoadInfo(String username, String type) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getQNinfo(username, type)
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
        mSubscription.add(subscription);
    }

    @Override
    public void createPartnerInfo(HashMap<String, Object> data) {
        // The map is typed String to Object, so its values need not be strings; it is sent as
        // given.
        Subscription subscription = HttpUtil.getInstance().getRequest().createPartnerInfo(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SuperPartnerContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike getUpLoadInfo, a failure here reaches the view through showError.
                        mView.showError();
                    }

                    @Override
                    public void onNext(SuperPartnerContent data) {
                        mView.showCreateResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }
}
