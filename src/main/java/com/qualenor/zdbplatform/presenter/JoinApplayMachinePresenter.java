/*
 * Supports a machine join application through six server calls. It fetches brand and type options
 * level by level, commits the form fields, uploads a signature, saves a signature path, signs the
 * agreement and fetches upload info through getQNinfo. Each method builds one request with the
 * same thread switching and forwards its result to a matching view method. Every subscription goes
 * into a shared composite, which unsubscribe cancels while detaching the view. The presenter
 * enforces no order between these calls, so any sequence the flow needs is left to the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrand;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;
import com.qualenor.zdbplatform.contract.JoinApplayMachineContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class JoinApplayMachinePresenter implements JoinApplayMachineContract.presenter {
    private JoinApplayMachineContract.view mView;
    /**
     * Collects the subscriptions of all six request methods; once unsubscribed, RxJava 1 cancels
     * anything added afterwards immediately.
     */
    private CompositeSubscription mSubscription;

    public JoinApplayMachinePresenter(JoinApplayMachineContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getMachineBrandType(Map<String,String> data, final int level) {

        // level is never sent to the server; it is only returned with the result. For example, a
        // call with level 2 ends in showMachineBrand(data, 2), which tells the view which tier the
        // options belong to. It is final so that the anonymous observer can read it.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .getMachineBrandType(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MachineBrand>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are printed as a stack trace only; the view receives no callback.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MachineBrand data) {
                        mView.showMachineBrand(data,level);
                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void commitMachineInfo(HashMap<String, String> fields) {

        // The HashMap of form fields is sent unchanged to commitJoinMachineInfo, and the Common
        // reply goes to showCommitResult.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .commitJoinMachineInfo(fields)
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
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void uploadSign(Map<String, RequestBody> map) {

        // Same multipart upload as JoinAgreementPresenter, but the result goes to this presenter's
        // own view.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .uploadSign(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UploadResult uploadResult) {
                        mView.showUploadResult(uploadResult);
                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void saveSign(String userId, String path) {

        // userId and path are passed to saveMachineSign in that order, and the Common reply is
        // shown through showSaveSign.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .saveMachineSign(userId,path)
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
                            mView.showSaveSign(data);
                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void signAgreement(String type, String objid,String userid) {

        // The arguments go to signMachineAgreement in the order type, objid, userid; reordering
        // them changes the request.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .signMachineAgreement(type,objid,userid)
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
                        mView.showSignResult(data);
                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void getUpLoadInfo(String username, String type) {
        // username and type are passed to getQNinfo, and the returned object is given to the view
        // through setQiNiuData.
        Subscription sub = HttpUtil.getInstance()
                .getRequest()
                .getQNinfo(username,type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(QiNiu qiNiu) {
                            mView.setQiNiuData(qiNiu);
                    }
                });
        mSubscription.add(sub);
    }

    @Override
    public void unsubscribe() {
        mView=null;
        // The cancel is skipped when no request was ever added.
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
