/*
 * Loads an existing requirement for re-editing, fetches upload credentials, and sends edited or
 * standard data back to the server, reporting each outcome to the view. Each request runs on a new
 * thread, delivers its result on the main thread, and registers its Subscription in a shared
 * CompositeSubscription. unsubscribe detaches the view and cancels registered requests, so it must
 * be the last call made on an instance.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.edit_requirement.EditReq;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetail;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.contract.ReEditRequirementContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ReEditRequirementPresenter implements ReEditRequirementContract.presenter{
	
	/**
	 * unsubscribe sets this to null, and the callbacks use it without a check. No request may
	 * therefore be started after that call.
	 */
	private ReEditRequirementContract.view mView;
	private CompositeSubscription mSubscription;
	
	public ReEditRequirementPresenter(ReEditRequirementContract.view mView){
		this.mView=mView;
		mSubscription=new CompositeSubscription();
	}

	@Override
	public void unsubscribe() {
		mView=null;
		// hasSubscriptions is false when nothing was added, or after an earlier unsubscribe
		// cleared the composite, so a repeated call does nothing. Once a CompositeSubscription is
		// unsubscribed, RxJava cancels anything added to it later straight away.
		if(mSubscription.hasSubscriptions()){
			mSubscription.unsubscribe();
		}
	}

	@Override
	public void commitStandardData(String demand_id, String commitDatas) {
		Subscription subscription= HttpUtil.getInstance().getRequest().commitStandard(demand_id,commitDatas)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ContentBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// Success and failure both arrive at showCommitStandardResult, with null
						// marking failure, so the view must null-check its argument.
						mView.showCommitStandardResult(null);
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
		// The identify type is read from the MoveHelper singleton on each call, not stored. The
		// view receives only the ReqDetailBean unwrapped by getContent, and failures go to
		// showLoadError.
		Subscription subscription=HttpUtil.getInstance().getRequest().getReqData(demand_id,"", MoveHelper.getInstance().getIdentifyType())
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ReqDetail>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						mView.showLoadError();
					}

					@Override
					public void onNext(ReqDetail data) {
						ReqDetailBean content=data.getContent();
						mView.showEditData(content);
					}
				});
		mSubscription.add(subscription);
	}

	@Override
	public void getUpLoadInfo(String username, String type) {
		// On success the QiNiu data goes to setQiNiuData. On failure the view gets
		// showUpdateResult(null), the same callback updateReqData uses.
		Subscription subscription=HttpUtil.getInstance().getRequest().getQNinfo(username,type)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<QiNiu>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						mView.showUpdateResult(null);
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
        // Copies 20 fields of editReq into a string map under the parameter names as they stand,
        // so renaming a key changes what is sent. HashMap accepts null values, so an unset field
        // is stored as a null entry rather than dropped.
        HashMap<String,String> data=new HashMap<>();
		data.put("demand_id",editReq.getDemand_id());
		data.put("demand_provence_id",editReq.getDemand_provence_id());
		data.put("demand_provence_name",editReq.getDemand_provence_name());
		data.put("demand_city_id",editReq.getDemand_city_id());
		data.put("demand_city_name",editReq.getDemand_city_name());
		data.put("demand_area_id",editReq.getDemand_area_id());
		data.put("demand_area_name",editReq.getDemand_area_name());
		data.put("demand_address",editReq.getDemand_address());
		data.put("release_user_id",editReq.getRelease_user_id());
		data.put("category_id",editReq.getCategory_id());
		data.put("demand_name",editReq.getDemand_name());
		data.put("machine_num",editReq.getMachine_num());
		data.put("task_price",editReq.getTask_price());
		data.put("task_num",editReq.getTask_num());
		data.put("task_block_num",editReq.getTask_block_num());
		data.put("task_start_time",editReq.getTask_start_time());
		data.put("task_end_time",editReq.getTask_end_time());
		data.put("land_img_url",editReq.getLand_img_url());
		data.put("payment_type",editReq.getPayment_type());
		// The status is always "1" here, whatever editReq holds, so every update made through this
		// method submits that same status.
		data.put("status","1");
		data.put("task_cycle",editReq.getTask_cycle());
		Subscription subscription=HttpUtil.getInstance().getRequest().updateReq(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUpdateResult(null);
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showUpdateResult(data);
                    }
                });
		mSubscription.add(subscription);
	}

}
