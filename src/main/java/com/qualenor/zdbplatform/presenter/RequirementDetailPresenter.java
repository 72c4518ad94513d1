/*
 * Loads one demand's detail and runs the actions its screen offers: delete, order and machine
 * checks, phone, distance, token, picture info, share and standard lookups. Each request method
 * builds one call from the HttpUtil singleton's request object and passes the parsed reply to one
 * view method. Only getReqDetail chains a further call: once the detail arrives, it asks for radar
 * data for the user who released the demand. getPersonalInfo also writes the returned user info to
 * the local database before the view sees it. unsubscribe() drops the view and ends all pending
 * work, so it belongs at the end of the screen's life.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.demand_token.Token;
import com.qualenor.zdbplatform.bean.dimension.Dimension;
import com.qualenor.zdbplatform.bean.distance.Distance;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.myservice.Myservice;
import com.qualenor.zdbplatform.bean.nearby_demand.NearByDemand;
import com.qualenor.zdbplatform.bean.order_check.OrderCheck;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetail;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;
import com.qualenor.zdbplatform.contract.RequirementDetailContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter behind the requirement detail screen. Every request runs on a fresh thread from
 * Schedulers.newThread(), and its result comes back on the Android main thread, so view methods
 * are only called there. Each subscription is added to mSubscription, so one unsubscribe() call
 * cancels all of them. A failed detail load or delete reaches the view (showLoadError,
 * showDeleteError); other failed requests do not: onError either does nothing or only prints or
 * logs the error.
 */
public class RequirementDetailPresenter implements RequirementDetailContract.presenter {

    /**
     * Holds every subscription made here. In RxJava 1, once this composite is unsubscribed, any
     * subscription added to it later is unsubscribed at once.
     */
    private CompositeSubscription mSubscription;
    /**
     * The screen that receives results. unsubscribe() sets it to null, and callbacks use it
     * without a null check, so they must not run after that call; cancelling the composite in the
     * same call stops queued deliveries.
     */
    private RequirementDetailContract.view mView;
    private String TAG = ReEditRequirementPresenter.class.getSimpleName();



    /**
     * Stores the view and starts an empty composite; no request is sent until one of the methods
     * below is called.
     */
    public RequirementDetailPresenter(RequirementDetailContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getReqDetail(String demand_id, String browse_user_id) {
        // The identify type is read from the MoveHelper singleton when this call is made, not when
        // the presenter is built.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getReqData(demand_id, browse_user_id,MoveHelper.getInstance().getIdentifyType())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqDetail>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of this request and failures thrown inside onNext both arrive
                        // here: RxJava 1 wraps an Observer passed to subscribe() so that a throw
                        // from onNext is routed to onError.
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(ReqDetail data) {
                        // If getContent() returns null, showData receives null and the
                        // getRelease_user_id() call then throws. That throw reaches showLoadError
                        // above after showData has already run.
                        ReqDetailBean content = data.getContent();
                        Log.d(TAG, "onNext: ===" + content);
                        mView.showData(content);
                        // Runs only after showData, so the radar request always follows a
                        // delivered detail. It is keyed by the demand's release user, with
                        // obj_type "1".
                        getAdjustInfo("1", content.getRelease_user_id());
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getAdjustInfo(String obj_type, String user_id) {
        // This is part of the contract, so the view can also call it directly. Results go to
        // showRadarData, and failures are dropped with no log.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getRadarData(obj_type, user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Dimension>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Dimension data) {
                        mView.showRadarData(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void deleteReq(String demand_id, String release_user_id) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().deleteReq(demand_id, release_user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommitResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDeleteError();
                    }

                    @Override
                    public void onNext(CommitResult data) {
                        ContentBean content = data.getContent();
                        // Only the content part is forwarded; the CommitResult wrapper itself
                        // never reaches the view.
                        mView.showDeleteSuccess(content);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void checkOrder(String username, String demand_id) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().checkOrder(username, demand_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderCheck>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderCheck data) {
                        // The whole OrderCheck reply goes to the view, which reads the check
                        // outcome from it.
                        mView.showOrderCheckResult(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getPersonalInfo(String userId) {
        Log.d(TAG, "getPersonalInfo: ===" + userId);
        // The four nulls and the "1" are passed as they stand, so this lookup is keyed only by
        // userId.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getUserInfo(userId, null, null, null, null, "1")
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
                        // A new MyDbHelper is made for each reply, and the info is saved before
                        // showDriverInfo runs, so the stored copy is updated whatever the view
                        // then does.
                        MyDbHelper myDbHelper = new MyDbHelper();
                        myDbHelper.saveUserInfo(userInfo);
                        mView.showDriverInfo(userInfo);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getMyServiceList(String username) {
        Log.d(TAG, "getMyServiceList: -===" + username);
        Subscription subscribe = HttpUtil.getInstance().getRequest().getServiceList(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Myservice>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Myservice data) {
                        mView.showMyService(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getDistance(double lat, double lon, String demand_id) {
        // "" + lat uses Double.toString, so 30.5 is sent as "30.5" and 0.0001 as "1.0E-4"; the
        // request carries exactly that text.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getDistance("" + lat, "" + lon, demand_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Distance>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Distance data) {
                        mView.showDistance(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getPhoneNum(HashMap<String, String> request) {
        // The caller builds the whole request map, and this method adds nothing to it.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getRequirementPhone(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showGetPhoneResult(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void checkMachine(String username, String category_id, String task_start_time) {
        // Logs the three inputs on separate lines before the request is sent.
        Log.d(TAG, "checkMachine: ===" + username + "\n" + category_id + "\n" + task_start_time);
        Subscription subscribe = HttpUtil.getInstance().getRequest().checkMachineLeft(username, category_id, task_start_time)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MachineCheck>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MachineCheck data) {
                        mView.showCheckMachineResult(data);
                        // The view is updated first. If getContent() is null, toString() then
                        // throws and the error goes to onError, which only prints it.
                        Log.d(TAG, "onNext: ===" + data.getContent().toString());
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getToken() {
        // Takes no input; the whole Token reply is handed to showDemandToken.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getDemandToken()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Token>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Token data) {
                        mView.showDemandToken(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getInfo(final String typeId) {
        // typeId is final so the observer can capture it and return it with the picture info. This
        // lets the view tell replies apart when several getInfo calls are in flight.
        final Subscription subscribe = HttpUtil.getInstance().getRequest().getPicInfo(typeId)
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
                        mView.showInfo(data, typeId);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void postShareResult(HashMap<String, String> shareResult) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().shareResult(shareResult)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommitResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CommitResult data) {
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getMyStandardData(String demand_id) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().getMyStandard(demand_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkStandard>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WorkStandard data) {
                        // Keyed only by the demand id; failures never reach the view.
                        mView.showMyStandard(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void checkNearbyDemand(String demand_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().hasNearbyDemand(demand_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NearByDemand>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is only logged under TAG; no view method is called.
                        Log.d(TAG, "onError: ===" + e);
                    }

                    @Override
                    public void onNext(NearByDemand data) {
                        mView.showNearByDemand(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String,Object> map) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().share_stattistics(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object data) {
                        // Reports through the same showShareResult as postShareResult, but the
                        // reply is typed only as Object.
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(subscribe);
    }


    @Override
    public void unsubscribe() {
        // The view is cleared first. The composite is cancelled only if something was ever added;
        // after that, a request made through this presenter is cancelled as soon as it is added,
        // so the presenter cannot be reused.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
