/*
 * Supports the loan submission screen: it lists the user's machines, loads machine brand data for
 * a level, submits the loan form, and checks the user's loan state. Each request runs on a new
 * thread, answers on the Android main thread and stores its subscription in mSubscription.
 * Failures either print a stack trace or, in getMachineType, do nothing, so the view is only
 * called on success.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.loanbean.LoanContent;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrand;
import com.qualenor.zdbplatform.bean.machines.MyMachines;
import com.qualenor.zdbplatform.bean.machines.MyMachinesBean;
import com.qualenor.zdbplatform.contract.LoanSubmitContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoanSubmitPresenter implements LoanSubmitContract.presenter {
    LoanSubmitContract.view mView;
    /**
     * Created in the constructor and filled by each request method with that request's
     * subscription.
     */
    CompositeSubscription mSubscription;

    public LoanSubmitPresenter(LoanSubmitContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getMachineType(String userid) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getMachines(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyMachines>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyMachines myMachines) {
                        // Only the content list reaches the view; the wrapper around it is not
                        // passed on.
                        List<MyMachinesBean> machines = myMachines.getContent();
                        mView.showData(machines);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * level is final so the anonymous observer can capture it; it returns with the brand data so
     * the view knows which level the answer is for.
     */
    @Override
    public void getMachineBrand(HashMap<String, String> map, final int level) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getMachineBrandType(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MachineBrand>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error goes to standard error through printStackTrace, not to the
                        // view.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MachineBrand machineBrand) {
                        mView.showMachineBrand(machineBrand, level);
                    }
                });
        mSubscription.add(subscription);

    }

    /**
     * Unlike the other request maps in these presenters, the values here are Objects, so entries
     * of any type are passed to the request as given.
     */
    @Override
    public void submitloan(HashMap<String, Object> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest().submitloan(map)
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
                    public void onNext(Common common) {
                        mView.showloanResult(common);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getResult(String userid) {
        // Uses the isLoan request, not queryPlantLoan, though both return LoanContent; the result
        // goes to showResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().isLoan(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoanContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Failures go to standard error only; the view gets no callback.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(LoanContent loanContent) {
                        mView.showResult(loanContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {

    }
}
