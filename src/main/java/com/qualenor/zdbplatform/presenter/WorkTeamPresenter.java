/*
 * Manages a work team for a demand order: it loads invite information, removes a member and
 * creates the team. Each call takes a request from the shared HttpUtil instance, runs it on a new
 * background thread, observes it on the Android main thread and adds its Subscription to one
 * CompositeSubscription. Successful responses are passed whole to the matching view methods. A
 * failed invite load is only logged, and the other two calls give no callback on failure.
 * unsubscribe sets the view to null and cancels pending requests.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.inviteworker.InviteWorkerContent;
import com.qualenor.zdbplatform.bean.inviteworker.JoinResultContent;
import com.qualenor.zdbplatform.bean.workteam.WorkTeamContent;
import com.qualenor.zdbplatform.contract.WorkTeamContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 类的作用：工作团队的p层实现类
 */

public class WorkTeamPresenter implements WorkTeamContract.presenter {

    /**
     * Set only in the constructor and cleared to null in unsubscribe.
     */
    WorkTeamContract.view mView;
    private CompositeSubscription mSubscription;

    public WorkTeamPresenter(WorkTeamContract.view view) {
        this.mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // Dropping the view first removes the presenter's reference to it.
        mView = null;
        // If nothing was ever added, the composite is left open and still tracks later requests.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getInviteInfo(String demand_id) {
        // The invite data is requested through getWorkTeam with demand_id, and the
        // InviteWorkerContent result goes to showInviteResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().getWorkTeam(demand_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InviteWorkerContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's text is logged; the view receives no call on this
                        // path.
                        Log.d("TAG", "onError: --=="+e);
                    }

                    @Override
                    public void onNext(InviteWorkerContent inviteWorkerContent) {
                        mView.showInviteResult(inviteWorkerContent);
                    }
                });
        mSubscription.add(subscription);
    }

    //删除工作组成员
    @Override
    public void deleteMember(String user_id, String team_id) {
        // user_id and team_id are forwarded in that order to deleteWorkTeamMember, and the
        // WorkTeamContent returned goes to showDeleteResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().deleteWorkTeamMember(user_id, team_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkTeamContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WorkTeamContent workTeamContent) {
                        mView.showDeleteResult(workTeamContent);
                    }
                });
        mSubscription.add(subscription);
    }

    //创建工作队
    @Override
    public void createWorkTeam(String demand_order_id) {
        // demand_order_id alone identifies the team to create; the JoinResultContent returned is
        // passed to creatWorkTeam as is.
        Subscription subscription = HttpUtil.getInstance().getRequest().createWorkTeam(demand_order_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JoinResultContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JoinResultContent joinResultContent) {
                        mView.creatWorkTeam(joinResultContent);
                    }
                });
        mSubscription.add(subscription);
    }
}
