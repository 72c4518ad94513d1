/*
 * Handles the assessment standard for a job: it loads the standard, submits a score and loads the
 * user's own score. Each method builds a request from the shared HttpUtil instance, subscribes on
 * a new background thread, observes on the Android main thread and adds the Subscription to one
 * CompositeSubscription. Results go to the view held since construction. Submitting a score and
 * loading one's own score both report failure through showCommitError, while loading the standard
 * reports nothing when it fails. unsubscribe clears the view and cancels pending requests.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;
import com.qualenor.zdbplatform.contract.WorkStandardContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WorkStandardPresenter implements WorkStandardContract.presenter {
    /**
     * Set in the constructor and cleared to null by unsubscribe.
     */
    private WorkStandardContract.view mView;
    private CompositeSubscription mSubscription;

    public WorkStandardPresenter(WorkStandardContract.view view) {
        this.mView = view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        // The view reference is released before pending requests are cancelled.
        mView=null;
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }

    //获取考核标准数据
    @Override
    public void getStandardData(String workId) {
        // workId is forwarded to getWorkStandard, and the WorkStandard result goes to
        // showStandardData.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getWorkStandard(workId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkStandard>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WorkStandard data) {
                        mView.showStandardData(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    //提交评分
    @Override
    public void commitStandardData(String demand_id, String commitDatas) {
        // commitDatas is one prepared String, so the caller builds the scores into it beforehand;
        // this method sends it unchanged with demand_id.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .commitStandard(demand_id, commitDatas)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //数据提交失败
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        //评分提交成功
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(subscribe);
    }

    //获取我的评分
    @Override
    public void getMyStandardData(String demand_id) {
        // Returns the same WorkStandard type as getStandardData but sends the result to
        // showMyStandard, so the view can tell which request answered.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getMyStandard(demand_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkStandard>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares the error callback of the score submission, so a failed load
                        // shows the same error as a failed commit.
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(WorkStandard data) {
                        //显示我的评分
                        mView.showMyStandard(data);
                    }
                });
        mSubscription.add(subscribe);
    }
}
