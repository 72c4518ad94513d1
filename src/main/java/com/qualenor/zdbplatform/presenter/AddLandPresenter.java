package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.land_detail.LandDetail;
import com.qualenor.zdbplatform.bean.land_detail.LandDetailBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.AddLandContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for creating, editing and deleting a land record. It also loads soil options, land
 * details and upload info.
 */
public class AddLandPresenter implements AddLandContract.presenter {

    private AddLandContract.view mView;
    private CompositeSubscription mSubscription;

    public AddLandPresenter(AddLandContract.view view) {
         mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void commitData(HashMap<String, String> commitData) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .addLand(commitData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                            // Save and update failures both report through showError. Delete has
                            // its own error callback.
                            mView.showError();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getSoil(String typeId) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getPicInfo(typeId)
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
                        // typeId is echoed back with the data, so the view can request several
                        // option lists and match each reply to its request.
                        mView.showSoilData(data, typeId);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getLandDetailData(String landId) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getLandDetail(landId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LandDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed detail load calls nothing on the view, unlike save, update and
                    // delete.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LandDetail data) {
                        // Only the content part of the response reaches the view.
                        LandDetailBean content = data.getContent();
                        mView.showLandData(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void updataData(HashMap<String, String> commitData) {
        // This mirrors commitData against the update endpoint. Both report through
        // showCommitResult, so the view handles create and edit replies the same way.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .updateLand(commitData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void deleteLand(String landId) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .deleteLand(landId, MoveHelper.getInstance().getUsername())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Delete failures use showDeleteError, kept separate from showError so the
                        // view can react to each differently.
                        mView.showDeleteError();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showDeleteResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUpLoadInfo(String cuId, String imageType) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getQNinfo(cuId, imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A missing upload info is reported with the same showError used for save
                        // failures.
                        mView.showError();
                    }

                    @Override
                    public void onNext(QiNiu data) {
                        mView.setQiNiuData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // This clears the view and cancels pending requests. Any request started afterwards is
        // cancelled at once by the unsubscribed composite.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

}
