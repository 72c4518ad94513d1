/*
 * Presenter for a requirement screen that supplies ready-built maps. Insert, update and
 * order-pay-status requests send the caller's HashMap unchanged, and upload settings are fetched
 * by user and image type. Each request runs on a new thread, reports to the view on the main
 * thread, and joins one CompositeSubscription that unsubscribe cancels after clearing the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.EditRequirementWithSoundContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EditRequirementWithSoundPresenter implements EditRequirementWithSoundContract.presenter {
    private EditRequirementWithSoundContract.view mView;
    /**
     * Collects every request so unsubscribe can cancel them together. After an RxJava 1
     * CompositeSubscription is unsubscribed, anything added to it is cancelled at once.
     */
    private CompositeSubscription mSubscription;

    public EditRequirementWithSoundPresenter(EditRequirementWithSoundContract.view mView) {
        this.mView = mView;
        this.mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // mView is cleared first, then pending requests are cancelled, but only when at least one
        // was added.
        this.mView = null;
        if (this.mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * 提交作业
     *
     */
    @Override
    public void commitReqData(HashMap<String, String> twData) {

        // twData goes to insertReq as given, so the caller decides every key, including any fixed
        // fields such as status. Failure prints the trace and calls showCommitError.
        Subscription subscription = HttpUtil.getInstance().getRequest().insertReq(twData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommitResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(CommitResult content) {
                        mView.showCommitResult(content);
                    }
                });
        this.mSubscription.add(subscription);
    }


    /**
     * 获取七牛上传信息
     *
     * @param user_id
     */
    @Override
    public void getUpLoadInfo(String user_id, String imageType) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getQNinfo(user_id, imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure makes no view call, so setQiNiuData is the only outcome the view
                    // sees.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(QiNiu qiNiu) {
                        mView.setQiNiuData(qiNiu);
                    }
                });
        this.mSubscription.add(subscription);
    }

    @Override
    public void getOrderPayStauts(HashMap<String, String> twData) {
        // Pay status is looked up with the caller's map. Only a successful ContentBean reaches
        // showOrderPayStatus, and a failure makes no view call.
        Subscription subscription = HttpUtil.getInstance().getRequest().getOrderPayStatus(twData)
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
                    public void onNext(ContentBean contentBean) {
                        mView.showOrderPayStatus(contentBean);
                    }
                });
        this.mSubscription.add(subscription);
    }

    @Override
    public void updateReq(HashMap<String, String> twData) {
        // The caller's map goes to updateReq unchanged. Success reaches showUpdateResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().updateReq(twData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On failure the trace is printed and no view method is called.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ContentBean contentBean) {
                        mView.showUpdateResult(contentBean);
                    }
                });
        this.mSubscription.add(subscription);
    }
}
