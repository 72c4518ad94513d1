/*
 * Drives the home page. Its eleven request methods each fetch or submit one thing and pass the
 * result to a matching view method: service lists, pictures, banners, activities, products, user
 * info, a login message code, user-info updates and a loan alert dialog. Every request runs on a
 * new thread and is delivered on the Android main thread. All of them share one
 * CompositeSubscription, so unsubscribe cancels every pending request at once after clearing the
 * view. Only getServiceListNew reports errors to the view. Three other methods log errors, and the
 * rest ignore them.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.landlord_home_activity.LandLordHomeActivity;
import com.qualenor.zdbplatform.bean.message_code.MessageCode;
import com.qualenor.zdbplatform.bean.myservice.Myservice;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.service_list.ServiceList;
import com.qualenor.zdbplatform.bean.service_list.ServiceListBeanDetail;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.HomePageContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HomePagePresenter implements HomePageContract.presenter {

    /**
     * Target of every result callback; it is null after unsubscribe.
     */
    private HomePageContract.view mView;
    /**
     * Shared by all eleven request methods, so a single unsubscribe cancels them all.
     */
    private CompositeSubscription mSubscription;

    public HomePagePresenter(HomePageContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getServiceList(String releaseUserId) {
        // Uses the older service-list request. The view receives only the content list, not the
        // Myservice wrapper.
        Subscription subscription = HttpUtil.getInstance().getRequest().getServiceList(releaseUserId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Myservice>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Myservice data) {
                        List<ServiceListBeanDetail> content = data.getContent();
                        mView.showData(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPicInfo(String typeId) {
        // Passes typeId back with the data to showPicData. That way, several getPicInfo calls with
        // different type ids can be told apart when their responses arrive.
        Subscription subscription = HttpUtil.getInstance().getRequest().getPicInfo(typeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PictureInfo data) {
                        mView.showPicData(data,typeId);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getServiceListNew(String page, String ctg_id, String release_user_id) {
        // The page number and ids are all strings and are forwarded unchanged. This is the only
        // request here that notifies the view on failure.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getServiceListNew(page, ctg_id, release_user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lets the view end a loading or paging state when the list request fails.
                        mView.showGetDateError();
                    }

                    @Override
                    public void onNext(ServiceList data) {
                        mView.showServiceList(data);
                    }
                });

        mSubscription.add(subscription);
    }


    @Override
    public void getUserInfo(String userId) {
        // Unwraps the UserInfoBean, so showUserInfo receives only the inner UserInfoData.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getUserInfo(userId)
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
                        UserInfoData userInfo = data.getContent();
                        mView.showUserInfo(userInfo);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getBannerInfo(String user_identity, String banner_type) {
        // Both arguments go to the banner request as is. showBannerInfo receives the whole
        // ImageInfo, and a failure leaves the view untouched.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getBanner(user_identity, banner_type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ImageInfo data) {
                        mView.showBannerInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getActivitys(String activityId) {
        // The activityId selects the list. On failure nothing reaches the view.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getActivityList(activityId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LandLordHomeActivity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LandLordHomeActivity data) {
                        mView.showActivityList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getProductList(String city_id, String type_id) {
        // Uses the getproductList1 request and feeds showProductList1. An error is only written to
        // the debug log under the tag "TAGNext".
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getproductList1(city_id, type_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAGNext", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ProductList data) {
                        mView.showProductList1(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getMessageCode(String userPhone) {
        // Sends the phone number to the login message-code request. checkMessageCode receives only
        // the content part of the MessageCode reply.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getLoginMessageCode(userPhone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The log line does not include the throwable, so the cause of the failure
                        // is not recorded.
                        Log.e("login", "onError: ");
                    }

                    @Override
                    public void onNext(MessageCode data) {
                        mView.checkMessageCode(data.getContent());
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void commitInfoData(HashMap<String, String> data) {
        // Uses the same updateUser request as the guide screen. Success goes to showCommitResult,
        // and failures are ignored.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .updateUser(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void isShowAlertDialog(String typeId) {
        // Asks the server whether a loan alert dialog should appear for the given type id. The
        // decision, carried in LoanAlertDialogBean, is left to showLoanAlertDialog.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .isShowDiaLog(typeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoanAlertDialogBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("machine", "onError: " + e);
                    }

                    @Override
                    public void onNext(LoanAlertDialogBean data) {
                        mView.showLoanAlertDialog(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Once the composite has been unsubscribed, this presenter cannot start new requests that
        // deliver results.
        mView = null;
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }
}
