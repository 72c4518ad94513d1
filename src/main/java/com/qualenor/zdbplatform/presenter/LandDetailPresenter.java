/*
 * Handles three separate requests for one land record: loading its details, deleting it for the
 * current user and fetching soil picture info. Each request reports to its own view methods.
 * Delete and soil failures reach the view through showDeleteError and showLoadError, while a
 * failed detail load produces no view callback. All subscriptions share a composite, which
 * unsubscribe cancels after clearing the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.land_detail.LandDetail;
import com.qualenor.zdbplatform.bean.land_detail.LandDetailBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.contract.LandDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LandDetailPresenter implements LandDetailContract.presenter {

    private LandDetailContract.view mView;
    /**
     * Holds the subscriptions of all three requests; once unsubscribed, anything added later is
     * cancelled at once.
     */
    private CompositeSubscription mSubscription;

    public LandDetailPresenter(LandDetailContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }


    @Override
    public void unsubscribe() {

        mView = null;

        // When no request has started, the composite is left open.
        if (mSubscription.hasSubscriptions()) {

            mSubscription.unsubscribe();

        }

    }

    @Override
    public void getLandDetailData(String landId) {

        // landId goes unchanged to getLandDetail; results are delivered on the main thread.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .getLandDetail(landId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LandDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LandDetail landDetail) {

                        // Only the content part of the response is passed to showData.
                        LandDetailBean detail = landDetail.getContent();
                        mView.showData(detail);


                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void deleteLand(String targetId) {
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .deleteLand(targetId, MoveHelper.getInstance().getUsername())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDeleteError();
                    }

                    @Override
                    public void onNext(ContentBean contentBean) {
                            // A reply that arrives normally goes to showDeleteResult; the view
                            // must read the outcome from the ContentBean.
                            mView.showDeleteResult(contentBean);
                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void getSoil(String info) {
        // The info string is sent to getPicInfo, and the returned picture info is shown as soil
        // data, or showLoadError is called on failure.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .getPicInfo(info)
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
                    public void onNext(PictureInfo pictureInfo) {
                            mView.showSoilData(pictureInfo);
                    }
                });
        mSubscription.add(sub);
    }
}
