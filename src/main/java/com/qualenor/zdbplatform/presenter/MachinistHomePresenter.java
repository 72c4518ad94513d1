/*
 * Loads the machinist home list and picture info for mView. Each call runs its request on a new
 * thread and delivers the result on the Android main thread. Each call also adds its subscription
 * to a composite, which unsubscribe cancels after clearing the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.req_list.ReqList;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.contract.MachinistHomeContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class  MachinistHomePresenter implements MachinistHomeContract.presenter {

    private CompositeSubscription mSubscription;
    private MachinistHomeContract.view mView;

    public MachinistHomePresenter(MachinistHomeContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    //获取主页面列表数据
    @Override
    public void getReqList(String status,String currentPage, String type) {
        // status, currentPage and type go through as given, and the third argument is always an
        // empty string here.
        Subscription subscription = HttpUtil.getInstance().getRequest().getReqList_mac(status,currentPage,"",type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqList>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A list failure is reported to the view through showLoadError, and
                        // nothing is logged.
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(ReqList reqList) {
                        List<ReqListBean> list = reqList.getContent();
                        mView.showData(list);
                    }
                });
        mSubscription.add(subscription);
    }

    //获取图片信息
    @Override
    public void getInfo(String id){
        Subscription subscription = HttpUtil.getInstance().getRequest().getPicInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are dropped, so no showInfo call happens for this id.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PictureInfo pictureInfo) {
                        // id is passed back with the result so the view can match the response to
                        // its request.
                        mView.showInfo(pictureInfo,id);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The view is cleared before cancelling. The composite is cancelled only if something was
        // added, and after that any new request is cancelled as soon as it is added.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

}
