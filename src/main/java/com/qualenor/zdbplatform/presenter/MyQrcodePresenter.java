/*
 * Loads a user's QR code and personal info for the view. The personal info is also saved locally
 * before it is shown. Both requests run on new background threads, deliver on the main thread, and
 * are tracked in one CompositeSubscription so unsubscribe can cancel them and release the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.qr_code.QrCode;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MyQrcodeContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyQrcodePresenter implements MyQrcodeContract.presenter {
    private MyQrcodeContract.view mView;
    private CompositeSubscription mSubscription;

    public MyQrcodePresenter(MyQrcodeContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // Releasing the view and unsubscribing the composite finishes this presenter. Any request
        // started afterwards is cancelled as soon as it is added.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }

    }

    @Override
    public void getMyQrCode(String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserQrCode(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QrCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed QR code request leaves the view untouched.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(QrCode data) {
                        mView.showQrCode(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPersonalInfo(String userId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        // The content is stored through a new MyDbHelper on each response, on the
                        // main thread. It is stored before showData, so an exception thrown while
                        // saving means showData is never reached.
                        UserInfoData userInfo = data.getContent();
                        MyDbHelper myDbHelper = new MyDbHelper();
                        myDbHelper.saveUserInfo(userInfo);
                        mView.showData(userInfo);
                    }
                });
        mSubscription.add(subscription);
    }
}
