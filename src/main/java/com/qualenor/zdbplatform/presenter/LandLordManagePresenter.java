/*
 * Loads data for the landlord management screen: the user's profile, a page of orders, the
 * services the user has booked, and picture info for a type id. Every method takes the same path:
 * a request through the shared HttpUtil client on a new thread, a switch to the Android main
 * thread, one view method given the response body, and the subscription filed in mSubscription.
 * Each onError handler is empty, so the view only hears about successes. unsubscribe detaches the
 * view and closes the subscription pool.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.book_service.BookService;
import com.qualenor.zdbplatform.bean.orderlist.OrderListBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.LandLordManageContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LandLordManagePresenter implements LandLordManageContract.presenter{
    /**
     * Private, so only this class changes it; it becomes null once unsubscribe runs.
     */
    private LandLordManageContract.view mView;
    /**
     * Every request's subscription lands here so unsubscribe can cancel them all in one step.
     */
    private CompositeSubscription mSubscription;

    public LandLordManagePresenter(LandLordManageContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getUserInfo(String userId) {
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
                        // Only the content part of the response reaches the view; the wrapper
                        // around it is not passed on.
                        UserInfoData userInfo = data.getContent();
                        mView.showUserInfo(userInfo);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * tag is captured by the observer and echoed back with the order list, so the view can match
     * each response to the call that asked for it.
     */
    @Override
    public void getOrderList(HashMap<String, String> request, int tag) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getOrderList(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderListBean data) {
                        mView.showOrderList(data, tag);

                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * page is a string passed straight to the request; no paging state is kept here, so the caller
     * decides which page to ask for next.
     */
    @Override
    public void getBookServiceList(String userId, String page) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getMyBookedService(userId, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookService>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BookService data) {
                        mView.showMyBookedServiceList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * typeId goes out with the request and comes back with the data, so one view method can serve
     * several picture types and tell their answers apart.
     */
    @Override
    public void getPicInfo(String typeId) {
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
                        mView.showPicData(data, typeId);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Dropping the view first leaves the presenter with no reference to the screen after
        // teardown.
        mView = null;
        // If nothing was ever added the composite stays open; otherwise it is closed for good, and
        // RxJava unsubscribes any later addition at once.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
