/*
 * Runs the machinist home screen's network calls and hands each response to the view. Every public
 * method starts one request through HttpUtil's shared request object. The request runs on a newly
 * created thread, and its result or error arrives on the Android main thread as a call on mView.
 * Each request's Subscription goes into the one CompositeSubscription, which unsubscribe cancels
 * after clearing mView. The request methods need no order between them and share only mView and
 * the composite. Some report a failure to the view, while others only log it or drop it.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.group_order.GroupOrder;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.message_code.MessageCode;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.req_list.ReqList;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MachinistHomeNewContract;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitFirstResultContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 挖机主页面
 */

public class MachinistHomeNewPresenter implements MachinistHomeNewContract.presenter {

    /**
     * Holds the subscription of every request this presenter starts, so unsubscribe can cancel all
     * of them at once. Once it has been unsubscribed, any Subscription added to it later is
     * unsubscribed immediately, so the presenter cannot be reused after unsubscribe.
     */
    private CompositeSubscription mSubscription;
    /**
     * Target of every result and error callback. It is set once in the constructor and cleared by
     * unsubscribe, and the callbacks use it without a null check.
     */
    private MachinistHomeNewContract.view mView;

    /**
     * The composite is created here, so every request method can add to it from its first call.
     */
    public MachinistHomeNewPresenter(MachinistHomeNewContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    /**
     * 获取主页面列表数据
     * @param status
     * @param currentPage
     * @param type
     */
    @Override
    public void getReqList(String status, String currentPage, String type) {
        // subscribeOn(Schedulers.newThread()) runs the request on a new thread.
        // observeOn(AndroidSchedulers.mainThread()) moves the callbacks onto the UI thread so they
        // can touch the view. The third argument to getReqList_mac is always an empty string from
        // this presenter.
        Subscription subscription = HttpUtil.getInstance().getRequest().getReqList_mac(status, currentPage, "", type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqList>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed list load is logged under the tag "TAG" and also reported to
                        // the view through showLoadError, so the screen can show an error state.
                        Log.d("TAG","onError: =="+e);
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(ReqList reqList) {
                        // Only the content list is forwarded, and whatever getContent returns, an
                        // empty list or null included, reaches showData unchanged.
                        List<ReqListBean> list = reqList.getContent();
                        mView.showData(list);
                    }
                });
        // Registering the subscription ties this request to the presenter's lifetime; without it,
        // unsubscribe could not cancel the request.
        mSubscription.add(subscription);
    }

    /**
     * 获取图片信息
     * @param typeId
     */
    @Override
    public void getInfo(String typeId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getPicInfo(typeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are swallowed here, so the view gets neither showInfo nor any error
                    // call for this typeId.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(PictureInfo pictureInfo) {
                        // typeId is captured from the method argument and passed back, so a view
                        // that asks for several types at once can tell which response belongs to
                        // which request.
                        mView.showInfo(pictureInfo, typeId);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 获取拼单
     * @param currentPage
     */
    @Override
    public void getGroupOrder(String currentPage) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getGroupOrder(currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupOrder>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Failures are dropped, so showGroupOrder is simply not called and the view is
                    // not told.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GroupOrder groupOrder) {
                        mView.showGroupOrder(groupOrder);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 检测用户信息
     * @param user_id
     */
    @Override
    public void getUserInfo(String user_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup is reported through showCheckUserError rather than
                        // dropped, so the caller learns that the user check did not complete.
                        mView.showCheckUserError();
                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        // Only the content part of the response is handed to showUserInfo, and the
                        // wrapper is discarded.
                        UserInfoData user_info = bean.getContent();
                        mView.showUserInfo(user_info);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 获取轮播图数据
     */
    @Override
    public void getBannerInfo(String user_identity, String banner_type) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getBanner(user_identity, banner_type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A banner failure is only logged, so the view gets no callback and keeps
                        // whatever banner it already shows.
                        Log.d("TAG", "banner: ===" + e);
                    }

                    @Override
                    public void onNext(ImageInfo imageInfo) {
                        mView.showBannerInfo(imageInfo);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 更新个人认证相关数据
     * @param map
     * @param type  类型，随结果传回页面
     */
    @Override
    public void updateInfoData(HashMap<String, String> map, final int type) {
        // This uses the same endpoint as commitInfoData. Unlike that method, it echoes type.
        Subscription subscription = HttpUtil.getInstance().getRequest().updateUser(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, from the network or from parsing, ends in showUpdateError,
                        // and then showUpdateResult is not called for this request.
                        mView.showUpdateError();
                    }

                    @Override
                    public void onNext(ContentBean bean) {
                        mView.showUpdateResult(bean, type);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getMessageCode(String phone) {
        // The phone number is sent to getLoginMessageCode as given, with no format check here.
        Subscription subscription = HttpUtil.getInstance().getRequest().getLoginMessageCode(phone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a fixed text is logged, without the throwable, and the view is not
                        // told, so a failed request leaves checkMessageCode uncalled.
                        Log.e("login", "onError: ");
                    }

                    @Override
                    public void onNext(MessageCode s) {
                        // The view receives only the content of the response, not the MessageCode
                        // wrapper.
                        mView.checkMessageCode(s.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 检测是不是要加载弹框
     * @param typeId
     */
    @Override
    public void isShowAlertDialog(String typeId) {
        // The presenter makes no decision of its own here; it forwards the returned
        // LoanAlertDialogBean and the view decides what to show.
        Subscription subscription = HttpUtil.getInstance().getRequest().isShowDiaLog(typeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoanAlertDialogBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a log line is written, so no dialog appears and the view
                        // is not notified.
                        Log.e("machine", "onError: " + e);
                    }

                    @Override
                    public void onNext(LoanAlertDialogBean d) {
                        mView.showLoanAlertDialog(d);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 查询预约
     * @param userId
     */
    @Override
    public void queryYuYue(String userId) {
        // userId goes to queryMyLandlordDouble as given. Failures are dropped without notifying
        // the view.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .queryMyLandlordDouble(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitFirstResultContent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SubmitFirstResultContent result) {
                        mView.showQueryYuyueResult(result);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 提交用户信息
     * @param map
     */
    @Override
    public void commitInfoData(HashMap<String, String> map) {
        // This shares updateUser with updateInfoData; it reports through showCommitResult, and a
        // failure through showCommitError.
        Subscription subscription = HttpUtil.getInstance().getRequest().updateUser(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(ContentBean bean) {
                        mView.showCommitResult(bean);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view reference is dropped first, so the presenter no longer holds the screen.
        mView = null;
        // hasSubscriptions is false when nothing was ever added, and then the composite is left
        // open, so later requests still run. Otherwise every request still in flight is cancelled
        // and its result is not delivered to the cleared view.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

}
