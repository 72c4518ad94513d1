/*
 * Handles the login screen's server calls: WeChat lookup and registration, SMS codes, phone login
 * with account selection, update checks and several follow-up queries. Each result is forwarded to
 * the LoginContract view. Each request runs on a new background thread, is observed on the main
 * thread and is tracked in a CompositeSubscription, which unsubscribe() cancels after clearing the
 * view. login() and wxlogin() call each other: an unknown unionid is registered through wxlogin,
 * and a successful registration runs login again. Once an account is found by login or
 * selectAccount, its user id and phone are stored in the MoveHelper singleton before the view is
 * told to move on.
 */
package com.qualenor.zdbplatform.presenter;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.account.AccountList;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.lastshop.ShopIdBean;
import com.qualenor.zdbplatform.bean.message_code.MessageCode;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.bean.update_info.UpdateInfo;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.LoginContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContract.presenter {

    SharedPreferences sp;
    /**
     * Receives every callback. unsubscribe() clears it, which is why the delayed runnable in login
     * checks it for null.
     */
    private LoginContract.view loginView;
    private CompositeSubscription mSubscription;

    public LoginPresenter(LoginContract.view loginView) {
        this.loginView = loginView;
        mSubscription = new CompositeSubscription();
    }


    @Override
    public void login(String unionid, String openid, String resource) {
        // Looks the account up by unionid alone: the other identifiers are passed as null and the
        // last argument is the fixed string "1". openid and resource are not sent here; they are
        // kept only for a possible wxlogin call.
        Subscription subscription = HttpUtil.getInstance().getRequest().
                getUserInfo(null,
                        unionid, null, null, null, "1")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure shows the generic login error and does not
                        // fall back to registration.
                        e.printStackTrace();
                        loginView.showLoginError();
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        // Logs the whole response serialized with Gson.
                        Log.e("wxlogin", new Gson().toJson(data));
                        UserInfoData userInfo=data.getContent();
                        // TextUtils.isEmpty treats null and "" alike, so either value means no
                        // account is linked to this unionid yet. The user is then registered
                        // through wxlogin, which calls back into login on success.
                        if (TextUtils.isEmpty(userInfo.getUser_id())){
                            Log.d("TAG", "onNext: ==="+unionid+"\n"+openid+"\n"+resource);
                            wxlogin(unionid,openid,resource);
                        }else{
                            new MyDbHelper();

                            // The user id and phone go into the MoveHelper singleton before the
                            // view switches, so they are set by the time switchToNext runs.
                            MoveHelper.getInstance().setUsername(data.getContent().getUser_id());

                            MoveHelper.getInstance().setUserPhone(data.getContent().getUser_phone());
                            // This Handler is created inside onNext, which runs on the main
                            // thread, so it binds to the main looper and the runnable runs there
                            // after 1000 ms. The posted runnable is not part of mSubscription, so
                            // unsubscribe() cannot cancel it.
                            Handler handler=new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // the view may have been released during the delay
                                    if (loginView != null) {
                                        loginView.switchToNext(data.getContent());
                                    }
                                }
                            }, 1000);
                        }
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void wxlogin(String unionid, String openid, String resource) {
        // Registers the WeChat identity on the server using all three identifiers.
        Subscription subscription=HttpUtil.getInstance().getRequest().wxLogin(unionid, openid, resource)
                .subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        loginView.showLoginError();
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        Log.e("wxlogin",new Gson().toJson(data));
                        // Success is signalled only by the string "1" in the success field. A null
                        // body or any other value, for example "0", is shown as a failed insert.
                        if (data==null||!"1".equals(data.getSuccess())){
                            loginView.showWxInsertError();
                        }else{
                            // After a successful insert, login runs again with the same unionid.
                            // If that lookup still finds no user_id, wxlogin is called once more.
                            login(unionid, openid, resource);
                        }
                    }
                });
        mSubscription.add(subscription);
    }


    @Override
    public void getMessageCode(String userPhone) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getLoginMessageCode(userPhone).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; checkMessageCode is not called, so the view
                        // receives nothing for this request.
                        Log.e("login","onError: ");
                    }

                    @Override
                    public void onNext(MessageCode data) {
                        // Only the content of the MessageCode reply is passed to the view for
                        // checking.
                        loginView.checkMessageCode(data.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getMessageCode(String userPhone, String request) {
        // Works like the one-argument overload, but also sends the extra request string with the
        // phone number; the result goes to the same view callback.
        Subscription subscription = HttpUtil.getInstance().getRequest().getLoginMessageCode(userPhone,request).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("login","onError: ");
                    }

                    @Override
                    public void onNext(MessageCode data) {
                        loginView.checkMessageCode(data.getContent());
                    }
                });
        mSubscription.add(subscription);
    }


    @Override
    public void loginforData(String phone) {
        // Phone login returns an AccountList rather than a single user. The view receives it
        // through showPhontLoginData, and selectAccount completes the login for one account given
        // its user id and phone.
        Subscription subscription = HttpUtil.getInstance().getRequest().phoneLogin(phone)
                .subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<AccountList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is logged with the exception and then reported through the
                        // generic login error.
                        Log.d("loginforData", "onError: ---"+e);
                        loginView.showLoginError();
                    }

                    @Override
                    public void onNext(AccountList data) {
                        loginView.showPhontLoginData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    //检查更新
    @Override
    public void checkUpdate(String charnnle, String versionCode) {
        // The channel and version code are sent as given. A failure is reported through
        // showLoginError, the same callback that login failures use.
        Subscription subscription = HttpUtil.getInstance().getRequest().getUpdataInfo(charnnle, versionCode)
                .subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<UpdateInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loginView.showLoginError();
                    }

                    @Override
                    public void onNext(UpdateInfo data) {
                        loginView.showUpdateInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void selectAccount(String user_Id, String phone) {
        // Completes the login for one account, identified by user id and phone.
        Subscription subscription = HttpUtil.getInstance().getRequest().
                selectAccount(user_Id,phone).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loginView.showLoginError();
            }

            @Override
            public void onNext(UserInfoBean data) {
                UserInfoData userInfo=data.getContent();
                // Unlike login, this path saves the user info through MyDbHelper and switches
                // screens at once, with no delay.
                MyDbHelper myDbHelper=new MyDbHelper();
                myDbHelper.saveUserInfo(userInfo);
                MoveHelper.getInstance().setUserPhone(data.getContent().getUser_phone());
                MoveHelper.getInstance().setUsername(data.getContent().getUser_id());
                loginView.switchToNext(data.getContent());
            }
        });
        mSubscription.add(subscription);
    }

    @Override
    public void getUserInfo(String userId, String channel) {
        // Errors are ignored here, so showUserInfo is called only when a response arrives.
        Subscription subscription=HttpUtil.getInstance().getRequest().
                getUserInfo(userId, channel).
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
                        loginView.showUserInfo(userInfo);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryChangeIp(String areaId) {
        // The LoanAlertDialogBean reply for the area id is passed to showChangeIp unchanged.
        Subscription subscription=HttpUtil.getInstance().getRequest().
                queryChangeIp(areaId).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<LoanAlertDialogBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LoanAlertDialogBean data) {
                        loginView.showChangeIp(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryUserPartInfo(String userId) {
        // On failure the error is only logged and showUserPartnerInfo is not called.
        Subscription subscription=HttpUtil.getInstance().getRequest().
                queryUserPartnerInfo(userId).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SuperPartnerContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ---"+e);
                    }

                    @Override
                    public void onNext(SuperPartnerContent data) {
                        loginView.showUserPartnerInfo(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryLastShop(String userid) {
        // On failure the error is only logged and showLastShop is not called.
        Subscription subscription=HttpUtil.getInstance().getRequest().
                queryLastShop(userid).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("queryLastShop", "onError: ---"+e);
                    }

                    @Override
                    public void onNext(ShopIdBean data) {
                        loginView.showLastShop(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Clearing the view first also disables the delayed switch in login, which checks for null
        // before calling the view.
        loginView = null;
        // An empty composite is left open, so it can still collect requests. Once it has been
        // unsubscribed, any later request is cancelled as soon as it is added.
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }


}
