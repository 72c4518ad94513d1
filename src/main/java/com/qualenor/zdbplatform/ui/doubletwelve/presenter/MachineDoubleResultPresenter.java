package com.qualenor.zdbplatform.ui.doubletwelve.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.ui.doubletwelve.contract.MachineDoubleResultContract;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.HasSignContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.QueryContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitFirstResultContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 双十二农机手活动(报名结果页)：本人资料、报名、已报名信息、活动商品、分享标题和分享统计。
 */
public class MachineDoubleResultPresenter implements MachineDoubleResultContract.presenter {
    private static final String TAG = "MachineDoubleResultPresenter";
    private MachineDoubleResultContract.view mView;
    private CompositeSubscription mSubscription;

    public MachineDoubleResultPresenter(MachineDoubleResultContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getUserInfo(String userid) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserInfo(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        mView.showUserInfo(data.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void submitMachine(HashMap<String, String> params) {
        Subscription subscription = HttpUtil.getInstance().getRequest().submitMachineDouble(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Common data) {
                        mView.showSubmitResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryBookedInfo(String userid) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryBookedInfo(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(QueryContent data) {
                        mView.showBookedInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryHasBooked(String userid) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryHasBooked(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HasSignContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(HasSignContent data) {
                        mView.showHasSignList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 按字典类型读取分享标题。
     */
    @Override
    public void getShare(String id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getPicInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(PictureInfo data) {
                        mView.shareTitle(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> params) {
        Subscription subscription = HttpUtil.getInstance().getRequest().share_stattistics(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Object data) {
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 我的报名(预约)记录，与种植户页面的查询相同。
     */
    @Override
    public void queryYuYue(String userid) {
        Subscription subscription = HttpUtil.getInstance().getRequest().queryMyLandlordDouble(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitFirstResultContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(SubmitFirstResultContent data) {
                        mView.showQueryYuyueResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getUpLoadInfo(String trimToEmpty, String originalFilename) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getQNinfo(trimToEmpty, originalFilename)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QiNiu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(QiNiu data) {
                        mView.setQiNiuData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 参数依次为活动 id 和城市 id。
     */
    @Override
    public void getProduct(String activity_id, String city_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getDoubleProduct(activity_id, city_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(ProductContent data) {
                        mView.showProduct(data);
                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * 分享成功后增加报名记录的分享次数。
     */
    @Override
    public void modifyShareTImes(String code_id) {
        Subscription subscription = HttpUtil.getInstance().getRequest().modifyShareTimes(code_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Object data) {
                        mView.showModifyShare(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
