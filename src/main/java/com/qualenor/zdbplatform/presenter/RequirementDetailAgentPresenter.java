/*
 * Drives a requirement-detail screen. Each public method fires one network call through the shared
 * HTTP helper, runs it on a new thread, and hands the parsed response to the view on the Android
 * main thread. Loading a requirement or a big demand also starts a getAdjustInfo call for the
 * releasing user, so radar data reaches the view after the main data. The personal-info call
 * stores the user in the local database before showing it. All subscriptions go into one
 * CompositeSubscription, and unsubscribe drops the view and cancels whatever is still pending.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.big_demand.BigDemand;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.demand_token.Token;
import com.qualenor.zdbplatform.bean.dimension.Dimension;
import com.qualenor.zdbplatform.bean.distance.Distance;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.myservice.Myservice;
import com.qualenor.zdbplatform.bean.order_check.OrderCheck;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetail;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;
import com.qualenor.zdbplatform.contract.RequirementDetailAgentContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RequirementDetailAgentPresenter implements RequirementDetailAgentContract.presenter {

    /**
     * Receiver of every result and error display. It is null after unsubscribe.
     */
    private RequirementDetailAgentContract.view mView;
    /**
     * Holds the subscription of each request, so all of them can be cancelled together when the
     * screen ends.
     */
    private CompositeSubscription mSubscription;

    public RequirementDetailAgentPresenter(RequirementDetailAgentContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }


    @Override
    public void getReqDetail(String req_id, String user_id) {
        // The identify type is read from the MoveHelper singleton when this call is made. It
        // therefore reflects whatever that helper holds when the request starts, not when the
        // presenter was built.
        Subscription subscription = HttpUtil.getInstance().getRequest().getReqData(req_id, user_id, MoveHelper.getInstance().getIdentifyType())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the detail load goes to the general load-error display.
                        // In RxJava 1 this also includes an exception thrown inside onNext below,
                        // such as a null content.
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(ReqDetail data) {
                        ReqDetailBean content = data.getContent();
                        mView.showData(content);
                        // The radar request starts only once the detail has arrived, because it
                        // uses the releasing user id taken from that detail. The id type is always
                        // the fixed value "1".
                        getAdjustInfo("1", content.getRelease_user_id());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getBidDemand(String demand_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getBigDemand(demand_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BigDemand>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the same load-error display as getReqDetail.
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(BigDemand data) {
                        mView.showBigDemandInfo(data);
                        // Like getReqDetail, this chains a radar request with id type "1" for the
                        // demand's releasing user. data.getContent() must be non-null for the
                        // chain to start.
                        getAdjustInfo("1", data.getContent().getRelease_user_id());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getBigDemandPayBack(HashMap<String, String> param) {
        // The caller's map is forwarded to the request unchanged, so the caller decides which keys
        // are sent.
        Subscription subscription = HttpUtil.getInstance().getRequest().bigDemandPayBack(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Payback failures have their own error display, separate from load
                        // errors.
                        mView.showPaybackError();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showBigDemandPayback(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getAdjustInfo(String id_type, String release_user_id) {
        // This is called by the view directly and also from the two load methods above. Each call
        // adds a new subscription, so loading twice issues two radar requests.
        Subscription subscription = HttpUtil.getInstance().getRequest().getRadarData(id_type, release_user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Dimension>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are not reported, so the view simply gets no radar data.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Dimension data) {
                        mView.showRadarData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void deleteReq(String req_id, String release_user_id) {
        // Deletion is keyed by both the requirement id and the releasing user id.
        Subscription subscription = HttpUtil.getInstance().getRequest().deleteReq(req_id, release_user_id)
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
                        // Only the response content is handed to the view as the success result.
                        ContentBean content = data.getContent();
                        mView.showDeleteSuccess(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void checkOrder(String req_id, String move_id) {
        // Checks the order for a requirement and a move id. The outcome arrives through
        // showOrderCheckResult, and any failure goes to showOrderCheckError.
        Subscription subscription = HttpUtil.getInstance().getRequest().checkOrder(req_id, move_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderCheck>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showOrderCheckError();
                    }

                    @Override
                    public void onNext(OrderCheck data) {
                        mView.showOrderCheckResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPersonalInfo(String userId) {
        // Only the user id and the final "1" are set. The four null arguments are passed through
        // as they are.
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(userId, null, null, null, null
                , "1")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors here reuse the order-check error display rather than a dedicated
                        // one.
                        mView.showOrderCheckError();
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        UserInfoData userInfo = data.getContent();
                        //保存数据
                        MyDbHelper myDbHelper = new MyDbHelper();
                        // A new MyDbHelper is built for each response, and the user is saved on
                        // the main thread before the view is updated.
                        myDbHelper.saveUserInfo(userInfo);
                        //展示数据
                        mView.showDriverInfo(userInfo);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getMyServiceList(String id) {
        // Fetches the service list for the given id and passes the whole response to the view.
        Subscription subscription = HttpUtil.getInstance().getRequest().getServiceList(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Myservice>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures also reuse the order-check error display.
                        mView.showOrderCheckError();
                    }

                    @Override
                    public void onNext(Myservice data) {
                        mView.showMyService(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getDistance(double lat, double lon, String req_id) {
        // Coordinates are sent as strings built by concatenation, which uses Double.toString. For
        // example, 31.25 becomes "31.25", but 1.0E-4 stays in scientific form as "1.0E-4".
        Subscription subscription = HttpUtil.getInstance().getRequest().getDistance(lat + "", lon + "", req_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Distance>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Distance failures are only logged. The view is not told.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Distance data) {
                        mView.showDistance(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getPhoneNum(HashMap<String, String> hashMap) {
        // The caller's map is forwarded unchanged. The reply is shown through showGetPhoneResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().getRequirementPhone(hashMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Phone lookup failures are only logged.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showGetPhoneResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void checkMachine(String openId, String category_id, String time) {
        // Checks whether machines are left for a category and time. All three values are passed as
        // strings just as given.
        Subscription subscription = HttpUtil.getInstance().getRequest().checkMachineLeft(openId, category_id, time)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MachineCheck>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the view receives no check result.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MachineCheck data) {
                        mView.showCheckMachineResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getToken() {
        // Requests a demand token, which takes no arguments, and passes the whole response to the
        // view.
        Subscription subscription = HttpUtil.getInstance().getRequest().getDemandToken()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Token>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Token failures are only logged.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Token data) {
                        mView.showDemandToken(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getInfo(String id_type) {
        // Requests picture info for the given id type.
        Subscription subscription =  HttpUtil.getInstance().getRequest().getPicInfo(id_type)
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
                        // The requested id_type is handed back with the result, so the view can
                        // tell which type the data belongs to when more than one getInfo call is
                        // pending.
                        mView.showInfo(data,id_type);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void postShareResult(HashMap<String, String> hashMap) {
        // Posts the caller's share map unchanged and passes the response to showShareResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().shareResult(hashMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommitResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Share failures are dropped silently, with no log and no view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CommitResult data) {
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getMyStandardData(String demand_id) {
        // Fetches the work standard for a demand and passes the whole response to showMyStandard.
        Subscription subscription = HttpUtil.getInstance().getRequest().getMyStandard(demand_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkStandard>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are not reported, so the view gets no standard data.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WorkStandard data) {
                        mView.showMyStandard(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view is cleared first, and unsubscribing then stops further callbacks. Cancellation
        // is skipped when nothing was added. After cancellation, RxJava 1 unsubscribes any newly
        // added subscription immediately, so this presenter should not be reused.
        mView = null;
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
