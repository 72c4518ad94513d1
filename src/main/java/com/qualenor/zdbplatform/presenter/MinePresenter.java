/*
 * Loads account-related data for the MineContract view, one network request per method. Each
 * request runs on a new thread and delivers its result on the Android main thread. All
 * Subscriptions go into a shared CompositeSubscription, which unsubscribe() cancels after dropping
 * the view. getPersonalInfo is the only path that also writes to local storage: it saves the
 * fetched user info through MyDbHelper before showing it. Three requests log their failures under
 * a tag and the rest ignore them. None of them reports an error to the view.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.account.AccountCountBean;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.bean.integral.MyIntegral;
import com.qualenor.zdbplatform.bean.member.MyMemberPrivilage;
import com.qualenor.zdbplatform.bean.qrcoderecommand.QRCodeRecommandBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MineContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MinePresenter implements MineContract.presenter{
    private MineContract.view mView;
    /**
     * Collects every request subscription, including finished ones, until unsubscribe() cancels
     * the whole set.
     */
    private CompositeSubscription mSubscription;
    public MinePresenter(MineContract.view view){
        this.mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void getPersonalInfo(String userId) {
        Subscription subscribe=HttpUtil.getInstance().getRequest().getUserInfo(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is only logged, and the view is not told.
                        Log.d("TAG", "onError: ---"+e.toString());
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        // The content is unwrapped once and used for both the database save and
                        // the display, so both see the same object.
                        UserInfoData userInfo = data.getContent();
                        // A new helper is made for each response. Because observeOn delivers
                        // onNext on the main thread, the save also runs there.
                        MyDbHelper myDbHelper = new MyDbHelper();
                        myDbHelper.saveUserInfo(userInfo);
                        // The data is shown only after the save call has returned.
                        mView.showData(userInfo);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getMyPrivilage(String userId) {
        // The MyMemberPrivilage reply is passed whole to showMyPrivilage. Errors are dropped.
        Subscription subscription = HttpUtil.getInstance().getRequest().getMyPrivilage(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyMemberPrivilage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyMemberPrivilage data) {
                        mView.showMyPrivilage(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getMoney(String username) {
        // Keyed by username rather than user id. The Balance reply is passed whole to showMoney.
        Subscription subscription = HttpUtil.getInstance().getRequest().getUserBalance(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Balance>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Balance data) {
                        mView.showMoney(data);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void getIntegral(String userId) {
        // Only the content of MyIntegral reaches showIntegral.
        Subscription subscription= HttpUtil.getInstance().getRequest().queryIntegral(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyIntegral>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyIntegral data) {
                        mView.showIntegral(data.getContent());
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void getQrCodeRecommand(String userId, String currentPage, String is_effictive) {
        // currentPage and is_effictive are forwarded unchanged along with userId.
        Subscription subscription=HttpUtil.getInstance().getRequest().getQRCodeCommand(userId,currentPage,is_effictive)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QRCodeRecommandBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(QRCodeRecommandBean qrCodeRecommandBean) {
                        // Logs the size of the content's list. A null content or list would throw
                        // here before showQRcodeRecommand is reached.
                        Log.d("TAG", "onNext: =="+qrCodeRecommandBean.getContent().getList().size());
                        mView.showQRcodeRecommand(qrCodeRecommandBean.getContent());
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void getGoldenBalance(String userid) {
        // The reply type is already a content object, so it goes to showGoldenBalance without
        // being unwrapped.
        Subscription subscription = HttpUtil.getInstance().getRequest().getGoldenBeanBalance(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoldenBalanceContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GoldenBalanceContent content) {
                        mView.showGoldenBalance(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryPartnerInfo(String userid) {
        // PartnerInfoContent goes straight to showPartnerInfo, and errors are dropped.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryPartnerInfo(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerInfoContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PartnerInfoContent object) {
                        mView.showPartnerInfo(object);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryAccount(String userid) {
        // The whole AccountCountBean is passed on, and errors are logged under the
        // AccountCountBean tag.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryAccount(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountCountBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("AccountCountBean", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(AccountCountBean data) {
                        mView.showAccountCount(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Releases the view before cancelling, which mirrors MessagePresenter.
        mView=null;
        // An empty composite is left open, so requests can still be added to it afterwards.
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
