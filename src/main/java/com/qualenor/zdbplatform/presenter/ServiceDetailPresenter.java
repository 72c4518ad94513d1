/*
 * Drives a service-detail screen. It loads the service or machine record, the publisher's radar
 * and SynEstimate data, region lists and user info, and sends delete, zan and share requests,
 * handing each reply to the view. Every call runs on a new thread, delivers on the Android main
 * thread, and stores its Subscription in one CompositeSubscription. A detail reply starts
 * follow-up requests for its release user: getServiceDetail adds a radar request, and
 * getServiceDetailNew adds both a radar and a SynEstimate request. unsubscribe() clears the view
 * and cancels whatever is still pending, follow-ups included.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.city.CityData;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.dimension.Dimension;
import com.qualenor.zdbplatform.bean.machine_detail.MachineDetail;
import com.qualenor.zdbplatform.bean.machine_detail.MachineDetailBean;
import com.qualenor.zdbplatform.bean.service_detail.ServiceDetail;
import com.qualenor.zdbplatform.bean.service_detail.ServiceDetailBean;
import com.qualenor.zdbplatform.bean.service_detail_new.ServiceDetailNew;
import com.qualenor.zdbplatform.bean.synestimate.SynEstimate;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.ServiceDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ServiceDetailPresenter implements ServiceDetailContract.presenter {
    private ServiceDetailContract.view mView;
    /**
     * Shared by every request method, including the follow-up requests started inside onNext
     * callbacks, so a single unsubscribe() cancels them all.
     */
    private CompositeSubscription mSubscription;

    public ServiceDetailPresenter(ServiceDetailContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // Once the composite is cancelled this presenter is single-use: any request added
        // afterwards, follow-ups included, is cancelled on add.
        mView = null;
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }

    /**
     * 获取服务详情
     *
     * @param serviceId
     */
    @Override
    public void getServiceDetail(String serviceId) {
        // The reply's content bean goes to showData first, and its release user id then starts
        // getAdjustInfo with object type "2". The radar result therefore arrives in a second,
        // later callback. If this request fails, neither step happens.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getServiceDetail(serviceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServiceDetail data) {
                        ServiceDetailBean content = data.getContent();
                        mView.showData(content);
                        // The follow-up is keyed on the release user id read from the content, not
                        // on serviceId, so the radar data fetched belongs to whoever released the
                        // service.
                        getAdjustInfo("2", content.getRelease_user_id());
                    }
                });
        mSubscription.add(subscription);
    }


    /**
     * Called from getServiceDetailNew with the release user id and "2" as userIdentity. Unlike
     * most calls here, a failure prints its stack trace; the view still gets nothing.
     */
    public void getSynEstimate(String userId, String userIdentity) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getSynEstimate(userId, userIdentity)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SynEstimate>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SynEstimate data) {

                        mView.showSynEstimate(data);
                    }
                });
        mSubscription.add(subscription);
    }


    /**
     * 获取雷达图
     *
     * @param obj_type
     * @param user_id
     */
    @Override
    public void getAdjustInfo(String obj_type, String user_id) {
        // Also started from both detail loaders. obj_type and user_id are sent as given, and the
        // Dimension reply goes to showRadarData.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getRadarData(obj_type, user_id)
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
        mSubscription.add(subscription);
    }


    @Override
    public void getMachineDetail(String machineId) {
        // Only the content bean of the MachineDetail reply is passed to setMachineData. A failed
        // request calls no view method.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getMachineDetail(machineId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MachineDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MachineDetail data) {
                        MachineDetailBean content = data.getContent();
                        mView.setMachineData(content);
                    }
                });
        mSubscription.add(subscription);
    }


    @Override
    public void getAreaData(String level, String parent_id, String city_id) {
        // Unlike SelectAreaPresenter, this passes the whole CityData wrapper to showCityData
        // rather than extracting its content list.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getCityList(level, parent_id, city_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CityData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CityData data) {
                        mView.showCityData(data);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void deleteService(String serviceId, String release_user_id) {
        // Sends the service id together with its release user id. The ContentBean reply goes to
        // showDeleteResult unchanged.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .deleteservice(serviceId, release_user_id)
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
                        mView.showDeleteResult(data);
                    }
                });
        mSubscription.add(subscription);
    }


    @Override
    public void getServiceDetailNew(String serviceId, String username) {
        // On success the view gets the full reply first. Then two follow-ups start from the same
        // release user id: a radar request with object type "2" and a SynEstimate request with
        // identity "2". Each runs on its own new thread and adds its own Subscription to the
        // composite, so they can finish in either order and are cancelled together.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getServiceDetailNew(serviceId, username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceDetailNew>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServiceDetailNew data) {
                        mView.showServiceDetail(data);
                        // data.getContent() is read once for each follow-up, so both requests use
                        // the same release user id.
                        getAdjustInfo("2", data.getContent().getRelease_user_id());
                        getSynEstimate(data.getContent().getRelease_user_id(),"2");
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getServiceZan(String obj_id, String type) {
        // obj_id and type are forwarded unchanged, and the Common reply goes to showZanResult.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getServiceZan(obj_id, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showZanResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getServiceShare(String serviceId, String type) {
        // This shares showShareResult with getshare. That view callback therefore receives either
        // a Common reply from here or whatever object share_stattistics returns.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getServiceShare(serviceId, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // The map is sent to share_stattistics as is. The reply is not typed, so it reaches
        // showShareResult as a plain Object.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .share_stattistics(map)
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
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(subscription);
    }


    @Override
    public void getUserInfo(String username) {
        // Only the UserInfoData content is passed on to showUserInfo. A failed lookup leaves the
        // view unchanged.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getUserInfo(username)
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
}
