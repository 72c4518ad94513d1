/*
 * Loads the machines of one type for a user and passes the list to MachineListContract.view. The
 * request runs on a new thread with its result delivered on the main thread, and it is tracked in
 * a CompositeSubscription. unsubscribe clears the view and ends that subscription.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.machinelistdetail.MachineListDetail;
import com.qualenor.zdbplatform.bean.machinelistdetail.MachineListDetailBean;
import com.qualenor.zdbplatform.contract.MachineListContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MachineListPresenter implements MachineListContract.presenter {
    private MachineListContract.view mView;
    private CompositeSubscription mSubscription;
    public MachineListPresenter(MachineListContract.view view){
        mView = view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void getMachinesListDetail(String user_id, String machine_type_id) {
        // Forwards user_id and machine_type_id unchanged to getMachinesDetail.
        Subscription subscription = HttpUtil.getInstance().getRequest().getMachinesDetail(user_id, machine_type_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MachineListDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request is dropped without any log or view callback, so the view
                    // receives nothing for it.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MachineListDetail list) {
                        // Unwraps the MachineListDetail reply, so showData receives only the list
                        // of MachineListDetailBean items and not the wrapper.
                        List<MachineListDetailBean> content = list.getContent();
                        mView.showData(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Clears the view, then unsubscribes the composite only if a request was ever added to it.
        mView=null;
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
