/*
 * Drives the add-or-edit machine screen. It fetches an existing machine's details, submits new,
 * changed or deleted machines, looks up upload credentials and loads brand or type lists by level.
 * Every method follows the same path: it builds a request from the shared HttpUtil client, runs it
 * on a fresh background thread, switches back to the Android main thread and hands the reply to
 * one matching view callback. Each Subscription goes into one CompositeSubscription, so a single
 * unsubscribe call both drops the view and cancels requests still pending.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrand;
import com.qualenor.zdbplatform.bean.machine_detail.MachineDetail;
import com.qualenor.zdbplatform.bean.machine_detail.MachineDetailBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.AddMachineContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddMachinePresenter implements AddMachineContract.presenter {


    /**
     * Receives every result on the main thread; cleared by unsubscribe.
     */
    private AddMachineContract.view mView;
    private CompositeSubscription mSubscription;

    public AddMachinePresenter(AddMachineContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getMachineDetail(String machineId) {

        // subscribeOn(newThread) gives each call its own thread for the network work, and
        // observeOn(mainThread) moves onNext back to the UI thread, which lets the view callbacks
        // touch widgets directly.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getMachineDetail(machineId)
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
                    public void onNext(MachineDetail machineDetail) {
                        // Only the inner MachineDetailBean is passed on; the outer MachineDetail
                        // wrapper stays here.
                        MachineDetailBean content = machineDetail.getContent();
                        mView.showData(content);
                    }
                });

        // Registering the subscription lets unsubscribe cancel this request if the screen closes
        // before the reply arrives.
        mSubscription.add(subscribe);


    }

    @Override
    public void addMachine(HashMap<String, String> data) {

        // A reply goes to showAddResult; a failed request prints its stack trace and then calls
        // showCommitError.
        Subscription subscribe = HttpUtil.getInstance().getRequest().addMachines(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {
                        // Logged at error level under the tag "result" just to mark the end of the
                        // add stream; no view method runs here.
                        Log.e("result", "complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(ContentBean contentBean) {
                        mView.showAddResult(contentBean);
                    }
                });
        mSubscription.add(subscribe);

    }

    @Override
    public void upDateMachine(HashMap<String, String> data) {
        // Sends the edited field map; the reply goes to showUpdateResult, and a failure prints its
        // stack trace.
        Subscription subscribe = HttpUtil.getInstance().getRequest().updateMachines(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ContentBean contentBean) {
                        mView.showUpdateResult(contentBean);
                    }
                });
        mSubscription.add(subscribe);

    }


    @Override
    public void deleteMachine(String machine_id) {
        // Deletes by id; the reply goes to showDeleteResult.
        Subscription subscribe = HttpUtil.getInstance().getRequest().deleteMachine(machine_id)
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
                        mView.showDeleteResult(contentBean);
                    }
                });
        mSubscription.add(subscribe);

    }

    @Override
    public void getUpLoadInfo(String username, String imageType) {
        // Credentials are requested per user and image type; the QiNiu reply goes to setQiNiuData.
        Subscription subscribe = HttpUtil.getInstance().getRequest().getQNinfo(username, imageType)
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
        mSubscription.add(subscribe);

    }

    /**
     * level is final so the anonymous Observer can capture it, and it comes back unchanged with
     * the reply. For example, a call with level 2 ends in showMachineBrand(brand, 2), so the view
     * can tell replies for different levels apart when several requests finish in any order.
     */
    @Override
    public void getMachineBrandType(Map<String, String> data, final int level) {

        Subscription subscribe = HttpUtil.getInstance().getRequest().getMachineBrandType(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MachineBrand>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MachineBrand machineBrand) {
                        mView.showMachineBrand(machineBrand, level);
                    }
                });
        mSubscription.add(subscribe);

    }

    @Override
    public void unsubscribe() {
        // The view is cleared first. The composite is then cancelled only if any request was ever
        // added, since hasSubscriptions is false for a composite that never received one.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
