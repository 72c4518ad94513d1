/*
 * Backs an identity-verification form: it fetches upload data for an image, submits the filled-in
 * fields and loads the user's profile, and sends each result to the bound view. Requests run on a
 * new background thread and their callbacks arrive on the Android main thread. Every Subscription
 * joins one CompositeSubscription, which unsubscribe cancels after dropping the view.
 * getUpLoadInfo and commitData both report failure as showIdentifyResult(null), so the view must
 * treat a null result as an error for either call.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.PersonalIdentifyContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PersonalIdentifyPresenter implements PersonalIdentifyContract.presenter {
    private PersonalIdentifyContract.view mView;
    private CompositeSubscription mSubscription;
    public PersonalIdentifyPresenter(PersonalIdentifyContract.view view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }


    @Override
    public void unsubscribe() {
        mView = null;

        // Unsubscribing the composite cancels every pending request started by the three fetch
        // methods. The hasSubscriptions check skips this when nothing was ever added, which leaves
        // the composite open for later use.
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getUpLoadInfo(String username, String imageType) {
        // The QiNiu result goes to the view unchanged. setQiNiuData is called only when the
        // request succeeds; an error reaches the view as showIdentifyResult(null).
        Subscription subscription = HttpUtil.getInstance().getRequest().getQNinfo(username,imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showIdentifyResult(null);
                    }

                    @Override
                    public void onNext(QiNiu data) {
                        mView.setQiNiuData(data);
                    }
                });

        // Added to the composite so unsubscribe can cancel the upload-info request if the view
        // goes away before the reply arrives.
        mSubscription.add(subscription);
    }

    @Override
    public void commitData(HashMap<String, String> upInfoMap) {
        // The caller's map is passed to identifyNew as given. The view learns the outcome only
        // through showIdentifyResult; a network error reaches it as showIdentifyResult(null).
        Subscription subscription = HttpUtil.getInstance().getRequest().identifyNew(upInfoMap)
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
                    public void onNext(Common data) {
                        mView.showIdentifyResult(data);
                    }
                });

        // Kept with the other requests, so a submission still pending is cancelled together with
        // them.
        mSubscription.add(subscription);
    }

    @Override
    public void getUserInfo(String userId, String select) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures produce no view call, unlike the two requests above.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        // Only the UserInfoData content is passed on. Unlike
                        // PersonDetailNewPresenter, it is not saved locally.
                        UserInfoData content = data.getContent();
                        mView.showUserInfo(content);
                    }
                });

        mSubscription.add(subscription);
    }
}
