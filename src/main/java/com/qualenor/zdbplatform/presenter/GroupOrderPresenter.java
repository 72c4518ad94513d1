/*
 * Backs a group order screen: it lists group orders by page, loads one demand's detail, loads
 * radar dimension data for a user, and runs a machine check for a username, category and task
 * start time. The detail and radar calls are chained: when the detail arrives, the view first
 * receives its content, and then a radar request starts for that demand's release user, so
 * showData comes before showRadarData. Every request runs on a new thread and delivers on the main
 * thread. Each is added to one CompositeSubscription, which unsubscribe cancels after dropping the
 * view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.dimension.Dimension;
import com.qualenor.zdbplatform.bean.group_order.GroupOrder;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetail;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.contract.GroupOrderContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GroupOrderPresenter implements GroupOrderContract.presenter {

    private GroupOrderContract.view mView;
    private CompositeSubscription mSubscription;

    public GroupOrderPresenter(GroupOrderContract.view view){
        mView = view;
        mSubscription = new CompositeSubscription();
    }
    @Override
    public void unsubscribe() {
        mView = null;
        // Because the chained radar request is added to the same composite, cancelling here also
        // cancels it if it has started.
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getGroupOrder(String page) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getGroupOrder(page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupOrder>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GroupOrder data) {
                        mView.showGroupOrder(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getReqDetail(String demand_id) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getReqData(demand_id,"",MoveHelper.getInstance().getIdentifyType())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ReqDetail data) {

                        // The response must carry content, because it is read here and its release
                        // user id is needed for the follow-up request.
                        ReqDetailBean content = data.getContent();
                        mView.showData(content);

                        //请求雷达图数据，传入 release_user_id
                        getAdjustInfo("1",content.getRelease_user_id());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getAdjustInfo(String obj_type, String user_id) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getRadarData(obj_type,user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Dimension>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Dimension data) {
                        mView.showRadarData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void checkMachine(String username, String category_id, String task_start_time) {
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .checkMachineLeft(username,category_id,task_start_time)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MachineCheck>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Check failures only print a stack trace, and the view receives no result
                        // in that case.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MachineCheck data) {
                        mView.showCheckMachineResult(data);
                    }
                });
        mSubscription.add(subscription);
    }
}
