/*
 * Drives a requirement-editing view: it publishes, books, reloads and updates demands, attaches
 * standards to them, and fetches machine, upload and work-standard data. Each request method calls
 * the HttpUtil singleton's request interface, subscribes on a new thread and observes on the
 * Android main thread. It then forwards the result to one view callback and adds the subscription
 * to mSubscription. The four write calls (publish, book, commit standard, update) print the stack
 * trace and call showCommitError on failure, while the read calls pass nothing to the view on
 * failure. commitBookServiceData and updateReqData build their request maps from an EditReq; the
 * others pass their arguments through.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.bookservice_result.BookResult;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.edit_requirement.EditReq;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetail;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;
import com.qualenor.zdbplatform.contract.EditRequirementAgentContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EditRequirementAgentPresenter implements EditRequirementAgentContract.presenter {
    /**
     * Cleared by unsubscribe, after which the cancelled subscriptions deliver no more callbacks to
     * it.
     */
    private EditRequirementAgentContract.view mView;
    /**
     * Owns every subscription started here, so unsubscribe can cancel them together.
     */
    private CompositeSubscription mSubscription;

    public EditRequirementAgentPresenter(EditRequirementAgentContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // This is skipped when the composite is empty. An unsubscribed CompositeSubscription
        // immediately cancels anything added afterwards, so unsubscribing an empty one would make
        // later requests deliver nothing.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void commitReqData(HashMap<String, String> data) {
        // The caller's map is sent to publishBigDemand as is, and the CommitResult reply goes to
        // showCommitResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().publishBigDemand(data)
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
                    public void onNext(CommitResult data) {
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void commitBookServiceData(EditReq editReq) {
        // Builds the booking form from editReq, copying most values from the matching getters. The
        // release user id is sent under the key demand_user_id. The booking also carries land_id,
        // service_id and service_user_id, which updateReqData does not send.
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

        // bookService replies with a BookResult, which is passed to showBookResult; a failure
        // shares showCommitError with the other write calls.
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
                    public void onNext(BookResult data) {
                        mView.showBookResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getMachineDic(String bigDemandMachine) {
        // bigDemandMachine is passed to getPicInfo as is, and the PictureInfo reply goes to
        // showMachineNum.
        Subscription subscription = HttpUtil.getInstance().getRequest().getPicInfo(bigDemandMachine)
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
                        mView.showMachineNum(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void commitStandardData(String demand_id, String commitDatas) {
        // commitDatas is sent as one string alongside demand_id and is neither parsed nor checked
        // here; the ContentBean reply goes to showCommitStandardResult.
        Subscription subscription = HttpUtil.getInstance().getRequest().commitStandard(demand_id, commitDatas)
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
                    public void onNext(ContentBean data) {
                        mView.showCommitStandardResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getReEditData(String demand_id) {
        // Loads the demand to edit, passing the identify type held by the MoveHelper singleton as
        // the third argument.
        Subscription subscription = HttpUtil.getInstance().getRequest().getReqData(demand_id, "",
                MoveHelper.getInstance().getIdentifyType())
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
                        // Unwraps the reply to its content before handing it to the view. If
                        // getContent returns null, showEditData receives null, since nothing is
                        // checked here.
                        ReqDetailBean content = data.getContent();
                        mView.showEditData(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUpLoadInfo(String username, String type) {
        // Same request as EditPartnerInfoPresenter.getUpLoadInfo: a QiNiu result for the user name
        // and type, delivered to setQiNiuData.
        Subscription subscription = HttpUtil.getInstance().getRequest().getQNinfo(username, type)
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
                    public void onNext(QiNiu data) {
                        mView.setQiNiuData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void updateReqData(EditReq editReq) {
        // Builds the update form from editReq, keyed by demand_id. Unlike the booking form, it
        // sends the release user id as release_user_id and leaves out the demand image, land id
        // and service fields.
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
        // status is fixed here rather than read from editReq, so every update sends the same
        // value.
        data.put("status", "1");
        data.put("task_cycle", editReq.getTask_cycle());
        // updateReq replies with a ContentBean, which goes to showUpdateResult; showCommitError
        // covers failure.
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
                    public void onNext(ContentBean data) {
                        mView.showUpdateResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getStandardData(String workId) {
        // workId is passed to getWorkStandard as is, and the WorkStandard reply goes to
        // showStandardData.
        Subscription subscription = HttpUtil.getInstance().getRequest().getWorkStandard(workId)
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
        mSubscription.add(subscription);
    }
}
