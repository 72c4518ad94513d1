/*
 * Fetches a paged, category-filtered list of demands for a list screen, along with user info,
 * province data and share statistics. Each method sends one request through the HttpUtil singleton
 * on a new thread, switches back to the main thread and passes the parsed reply to one view
 * method. Every subscription joins mSubscription, so unsubscribe() cancels them together and drops
 * the view. Only the two list loads tell the view about failures; the other requests ignore them.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.req_list.ReqList;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.bean.req_province.ReqProvince;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.RequirementListContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Both getReqList overloads call a getReqList_mac request and feed showData, so the view cannot
 * tell which overload produced a page.
 */
public class RequirementListPresenter implements RequirementListContract.presenter {

    private RequirementListContract.view mView;
    private CompositeSubscription mSubscription;


    public RequirementListPresenter(RequirementListContract.view reqListView) {
        mView = reqListView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // The view is dropped, and the composite is cancelled if anything was added. A cancelled
        // composite unsubscribes whatever is added to it later, so the presenter is not reusable
        // after this.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getReqList(final String status, String currentPage, String ctg_id) {
        // The fourth argument is always an empty string, and currentPage is sent as given, so
        // paging is entirely the caller's job.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getReqList_mac(status, currentPage, ctg_id,"")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqList>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the map overload, this path shows the error but does not print
                        // it.
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(ReqList data) {
                        // The list is passed on as returned, so null or empty content reaches
                        // showData unchanged.
                        List<ReqListBean> content = data.getContent();
                        mView.showData(content);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getReqList(Map<String,String> request) {
        // The caller's map is sent as the whole request; this method adds no fields.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getReqList_mac(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqList>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(ReqList data) {
                        List<ReqListBean> content = data.getContent();
                        mView.showData(content);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getUserInfo(String userId) {
        // Uses the one-argument getUserInfo request, and the result is only shown; unlike
        // RequirementDetailPresenter.getPersonalInfo, it is not stored.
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
                        UserInfoData userInfo = data.getContent();
                        mView.showUserInfo(userInfo);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getReqProvince(String ctg_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getReqProvince(ctg_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqProvince>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ReqProvince data) {
                        mView.showProvince(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String,Object> map) {
        // The untyped Object reply goes straight to showShareResult, and failures are ignored.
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
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(subscribe);
    }
}
