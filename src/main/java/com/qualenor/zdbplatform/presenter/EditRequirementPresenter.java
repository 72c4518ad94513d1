/*
 * Presenter for the requirement editing screen. Each public method turns an EditReq or a few ids
 * into one call on HttpUtil's request object, runs it on a new thread, and hands the parsed result
 * to the view on the Android main thread. Create, book-service and update each build their own
 * key-value map from the same EditReq getters, with different key sets. The other methods pass ids
 * straight through and return either the whole response or its content. Every request joins one
 * CompositeSubscription, and unsubscribe clears the view and cancels them together.
 */
package com.qualenor.zdbplatform.presenter;

import android.text.TextUtils;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.bookservice_result.BookResult;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.edit_requirement.EditReq;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetail;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;
import com.qualenor.zdbplatform.contract.EditRequirementContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Besides the subscription set, the only shared state is mView, and every success or error
 * callback below reads it. Callbacks therefore depend on unsubscribe cancelling delivery before
 * the reference is gone.
 */
public class EditRequirementPresenter implements EditRequirementContract.presenter {
    private EditRequirementContract.view mView;
    /**
     * Holds every request's Subscription so unsubscribe can cancel all in-flight requests in one
     * call. In RxJava 1, once a CompositeSubscription is unsubscribed, any later add unsubscribes
     * the new entry at once. Requests made after that never deliver.
     */
    private CompositeSubscription mSubscription;

    public EditRequirementPresenter(EditRequirementContract.view mView) {
        this.mView = mView;
        this.mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        this.mView = null;
        // The composite is unsubscribed only if it holds at least one request. A presenter that
        // never issued a request leaves it open.
        if (this.mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * 普通作业提交
     *
     * @param editReq
     */
    @Override
    public void commitReqData(EditReq editReq) {

        // Keys are the server's field names, and values come straight from the EditReq getters
        // without checks. A getter that returns null puts a null value into the HashMap, which
        // HashMap accepts.
        HashMap<String, String> data = new HashMap<>();
        data.put("demand_provence_id", editReq.getDemand_provence_id());
        data.put("demand_provence_name", editReq.getDemand_provence_name());
        data.put("demand_city_id", editReq.getDemand_city_id());
        data.put("demand_city_name", editReq.getDemand_city_name());
        data.put("demand_area_id", editReq.getDemand_area_id());
        data.put("demand_area_name", editReq.getDemand_area_name());
        // TextUtils.isEmpty is true for both null and "", so the town pair is sent only when a
        // town id is set. Without a town the map has 23 keys; with one it has 25.
        if(!TextUtils.isEmpty(editReq.getDemand_town_id())){
            data.put("demand_town_id", editReq.getDemand_town_id());
            data.put("demand_town_name", editReq.getDemand_town_name());
        }
        data.put("demand_address", editReq.getDemand_address());
        data.put("release_user_id", editReq.getRelease_user_id());
        data.put("category_id", editReq.getCategory_id());
        data.put("demand_name", editReq.getDemand_name());
        data.put("machine_num", editReq.getMachine_num());
        data.put("task_price", editReq.getTask_price());
        data.put("remarks", editReq.getRemarks());
        data.put("task_num", editReq.getTask_num());
        data.put("task_block_num", editReq.getTask_block_num());
        data.put("task_start_time", editReq.getTask_start_time());
        data.put("task_end_time", editReq.getTask_end_time());
        data.put("land_img_url", editReq.getLand_img_url());
        data.put("payment_type", editReq.getPayment_type());
        data.put("land_id", editReq.getLand_id());
        // is_delete and status are fixed to "1" here, whatever the EditReq holds.
        data.put("is_delete", "1");
        data.put("status", "1");
        data.put("task_cycle", editReq.getTask_cycle());
        // Schedulers.newThread starts a fresh thread for each insertReq call. observeOn moves all
        // three callbacks to the main thread, so the view may touch widgets from them.
        Subscription subscription = HttpUtil.getInstance().getRequest().insertReq(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommitResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure prints the trace and shows the generic commit error. Success
                        // passes the CommitResult to the view unchanged.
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
     * 产品作业提交
     *
     * @param editReq
     */
    @Override
    public void commitBookServiceData(EditReq editReq) {
        // This map uses a different key set from the same EditReq. demand_img is sent empty, the
        // user id goes under demand_user_id instead of release_user_id, and service_id and
        // service_user_id are added. There are no town, remarks, is_delete or status keys.
        HashMap<String, String> data = new HashMap<>();
        data.put("demand_name", editReq.getDemand_name());
        data.put("demand_img", "");
        data.put("demand_provence_id", editReq.getDemand_provence_id());
        data.put("demand_provence_name", editReq.getDemand_provence_name());
        data.put("demand_city_id", editReq.getDemand_city_id());
        data.put("demand_city_name", editReq.getDemand_city_name());
        data.put("demand_area_id", editReq.getDemand_area_id());
        data.put("demand_area_name", editReq.getDemand_area_name());
        data.put("demand_address", editReq.getDemand_address());
        data.put("demand_user_id", editReq.getRelease_user_id());
        data.put("category_id", editReq.getCategory_id());
        // demand_name was already put above from the same getter. HashMap keeps one entry per key,
        // so this put overwrites it with the same value and the map ends with 23 distinct keys
        // from 24 puts.
        data.put("demand_name", editReq.getDemand_name());
        data.put("machine_num", editReq.getMachine_num());
        data.put("task_price", editReq.getTask_price());
        data.put("task_num", editReq.getTask_num());
        data.put("task_block_num", editReq.getTask_block_num());
        data.put("task_start_time", editReq.getTask_start_time());
        data.put("task_end_time", editReq.getTask_end_time());
        data.put("land_img_url", editReq.getLand_img_url());
        data.put("payment_type", editReq.getPayment_type());
        data.put("land_id", editReq.getLand_id());
        data.put("task_cycle", editReq.getTask_cycle());
        data.put("service_id", editReq.getService_id());
        data.put("service_user_id", editReq.getService_user_id());
        // bookService answers with a BookResult shown through showBookResult. Failures reuse
        // showCommitError, the same callback as the plain submit.
        Subscription subscription = HttpUtil.getInstance().getRequest().bookService(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(BookResult content) {
                        mView.showBookResult(content);
                    }
                });
        this.mSubscription.add(subscription);
    }

    /**
     * demand_id and the commitDatas string go to commitStandard exactly as given. Unlike the
     * map-based submits, onError calls showCommitError without printing the trace.
     */
    @Override
    public void commitStandardData(String demand_id, String commitDatas) {
        Subscription subscription = HttpUtil.getInstance().getRequest().commitStandard(demand_id, commitDatas)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(ContentBean content) {
                        mView.showCommitStandardResult(content);
                    }
                });
        this.mSubscription.add(subscription);
    }

    /**
     * 进入编辑模式获取需求数据
     *
     * @param demand_id
     */
    @Override
    public void getReEditData(String demand_id) {
        // Along with demand_id, the request sends an empty second argument and the identify type
        // read from the MoveHelper singleton at call time.
        Subscription subscription = HttpUtil.getInstance().getRequest().getReqData(demand_id, "", MoveHelper.getInstance().getIdentifyType())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures end here with no view call, so showEditData is the only sign the
                    // load finished.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ReqDetail content) {
                        // Only the ReqDetailBean inside the response reaches the view. If
                        // getContent returns null, showEditData receives null.
                        ReqDetailBean data = content.getContent();
                        mView.showEditData(data);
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
        // Upload settings are requested per user and imageType. The QiNiu result is handed to
        // setQiNiuData as received.
        Subscription subscription = HttpUtil.getInstance().getRequest().getQNinfo(user_id, imageType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed lookup makes no view call, so the view learns of upload settings
                    // only through setQiNiuData.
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
    public void updateReqData(EditReq editReq) {
        // Unlike commitReqData, this map carries demand_id to name the record being updated. It
        // leaves out the town keys, remarks, land_id and is_delete, and sets status to "1" again,
        // giving 21 keys.
        HashMap<String, String> data = new HashMap<>();
        data.put("demand_id", editReq.getDemand_id());
        data.put("demand_provence_id", editReq.getDemand_provence_id());
        data.put("demand_provence_name", editReq.getDemand_provence_name());
        data.put("demand_city_id", editReq.getDemand_city_id());
        data.put("demand_city_name", editReq.getDemand_city_name());
        data.put("demand_area_id", editReq.getDemand_area_id());
        data.put("demand_area_name", editReq.getDemand_area_name());
        data.put("demand_address", editReq.getDemand_address());
        data.put("release_user_id", editReq.getRelease_user_id());
        data.put("category_id", editReq.getCategory_id());
        data.put("demand_name", editReq.getDemand_name());
        data.put("machine_num", editReq.getMachine_num());
        data.put("task_price", editReq.getTask_price());
        data.put("task_num", editReq.getTask_num());
        data.put("task_block_num", editReq.getTask_block_num());
        data.put("task_start_time", editReq.getTask_start_time());
        data.put("task_end_time", editReq.getTask_end_time());
        data.put("land_img_url", editReq.getLand_img_url());
        data.put("payment_type", editReq.getPayment_type());
        data.put("status", "1");
        data.put("task_cycle", editReq.getTask_cycle());
        // Success goes to showUpdateResult with a ContentBean. Failure prints the trace and reuses
        // showCommitError, so the view cannot tell an update failure from a submit failure.
        Subscription subscription = HttpUtil.getInstance().getRequest().updateReq(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.showCommitError();
                    }

                    @Override
                    public void onNext(ContentBean content) {
                        mView.showUpdateResult(content);
                    }
                });
        this.mSubscription.add(subscription);
    }

    @Override
    public void getStandardData(String workId) {
        // workId is passed to getWorkStandard unchanged, and the whole WorkStandard response
        // goes to the view.
        Subscription subscription = HttpUtil.getInstance().getRequest().getWorkStandard(workId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkStandard>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures make no view call, so the view gets neither standard data nor an
                    // error.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WorkStandard content) {
                        mView.showStandardData(content);
                    }
                });
        this.mSubscription.add(subscription);
    }
}
