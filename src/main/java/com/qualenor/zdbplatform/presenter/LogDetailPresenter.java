/*
 * Drives a work-log detail screen: each public method sends one network request and passes the
 * parsed response to the LogDetailContract view. Most requests go through HttpUtil's singleton;
 * the signature upload goes through UploadSignHttpUtils. Every request is subscribed on a fresh
 * background thread and observed on the Android main thread, so view callbacks run on the UI
 * thread. All subscriptions are collected in one CompositeSubscription. unsubscribe() cancels them
 * and drops the view, and after that call no further results are delivered.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.orderdetail.OrderDetail;
import com.qualenor.zdbplatform.bean.orderdetail.OrderDetailBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.worklogdetail.WorkLogDetail;
import com.qualenor.zdbplatform.contract.LogDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;
import com.qualenor.zdbplatform.utils.UploadSignHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LogDetailPresenter implements LogDetailContract.presenter{
    /**
     * Target for every result callback. unsubscribe() sets it to null, so it is only usable
     * between construction and that call.
     */
    private LogDetailContract.view mView;
    /**
     * Collects every request subscription made here, so unsubscribe() can cancel all in-flight
     * requests in one step.
     */
    private CompositeSubscription mSubscription;

    public LogDetailPresenter(LogDetailContract.view view){
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void uploadSign(Map<String, RequestBody> pathMap) {
      // This is the only method that uses UploadSignHttpUtils instead of HttpUtil. The map is sent
      // as given, and the UploadResult goes to the view unchanged.
      Subscription subscription= UploadSignHttpUtils.getInstance().getRequest().uploadSign(pathMap)
              .subscribeOn(Schedulers.newThread())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer<UploadResult>() {
                  @Override
                  public void onCompleted() {

                  }

                  // onError and onCompleted do nothing here, so the view is told only about a
                  // successful response and gets no callback when the upload fails.
                  @Override
                  public void onError(Throwable e) {

                  }

                  @Override
                  public void onNext(UploadResult data) {
                      mView.showUploadResult(data);
                  }
              });
      // Registering the subscription lets unsubscribe() cancel the request if the screen closes
      // before the reply arrives. In RxJava, anything added to a composite that is already
      // unsubscribed is unsubscribed at once.
      mSubscription.add(subscription);
    }

    @Override
    public void updateLog(HashMap<String, String> data) {
        // The string map is sent as the update unchanged, and the Common reply is handed to
        // showUpdateLogResult.
        Subscription subscription= HttpUtil.getInstance().getRequest().updateLog(data)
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
                        mView.showUpdateLogResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUserInfo(String username, int position) {
        Subscription subscription=HttpUtil.getInstance().getRequest().
                getUserInfo(username).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        UserInfoData userInfo=data.getContent();
                        // The position argument is captured by the closure and returned unchanged,
                        // so the view can match the reply to the item that asked for it. For
                        // example, getUserInfo("u", 3) ends in showUserInfo(userInfo, 3).
                        mView.showUserInfo(userInfo,position);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUpLoadInfo(String username, String imageType) {
       // Requests QiNiu parameters for the given user and image type and hands the whole response
       // to setQiNiuData.
       Subscription subscription= HttpUtil.getInstance().getRequest().getQNinfo( username, imageType)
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
    public void getData(String orderId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getOrderDetail(orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This is the only error handler in this class that does anything, and it
                        // only prints the stack trace; the view is not notified.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(OrderDetail data) {
                        // Only the content part of the response reaches the view, not the wrapper
                        // around it.
                        OrderDetailBean content=data.getContent();
                        mView.showOrderData(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getLogDetail(String user_work_logs_id) {
        Subscription subscription=HttpUtil.getInstance().getRequest().getWorkLogDetail(user_work_logs_id)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<WorkLogDetail>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(WorkLogDetail data) {
                // The whole WorkLogDetail response is handed to the view, unlike getData, which
                // unwraps its content first.
                mView.showData(data);
            }
        });
        mSubscription.add(subscription);
    }

    @Override
    public void getLandLordSign(String userWorkLogsId) {
        // Despite the method name, the request made is sendMsg for the given work log.
        Subscription subscription=HttpUtil.getInstance().getRequest().sendMsg(userWorkLogsId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommitResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CommitResult data) {
                        mView.showResult(data);
                    }
                });
        mSubscription.add(subscription);
    }



    @Override
    public void unsubscribe() {
        // The view is dropped first and the subscriptions are cancelled next, so no later response
        // reaches a released screen.
        mView=null;
        // If nothing has been added yet, the composite stays open and requests made afterwards
        // still run. Once it has been unsubscribed, any later request is cancelled as soon as it
        // is added.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
