/*
 * Loads land data for a land-selection screen: the user's plots, picture info for a land type, and
 * land tied to a log demand. Each call runs on a new thread, delivers on the Android main thread,
 * and adds its Subscription to a shared CompositeSubscription. The picture-info and log-land calls
 * report failures through showLoadError; the plot-list call calls nothing on error. unsubscribe()
 * drops the view and cancels whatever is still pending.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.landlist.LandList;
import com.qualenor.zdbplatform.bean.landlist.LandListBean;
import com.qualenor.zdbplatform.bean.logland.LogLand;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.contract.SelectLandContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SelectLandPresenter implements SelectLandContract.presenter {
    private SelectLandContract.view mView;
    private CompositeSubscription mSubscription;

    public SelectLandPresenter(SelectLandContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getMyLandList(String user_id) {
        // Only the content list of the LandList reply is passed on, so showLandList never sees the
        // wrapper's other fields. If the request fails, the view gets no callback.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getMyland(user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LandList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LandList data) {
                        List<LandListBean> datas = data.getContent();
                        mView.showLandList(datas);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getSoil(String landtype) {
        // landtype is sent to the picture-info endpoint. A PictureInfo reply goes straight to
        // showSoilData, and any failure in the request or in reading the reply goes to
        // showLoadError instead.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getPicInfo(landtype)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(PictureInfo data) {
                        mView.showSoilData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getLandForLog(String user_id, String demandId) {
        // The backend call takes demandId first and user_id second, the reverse of this method's
        // parameters. The LogLand reply goes to showLogLand; a failure goes to showLoadError.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getLandForLog(demandId, user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LogLand>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showLoadError();
                    }

                    @Override
                    public void onNext(LogLand data) {
                        mView.showLogLand(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Cancelling closes the composite for good. Any request this presenter starts afterwards
        // is cancelled as soon as it is added.
        mView = null;
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }
}
