package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.app.WxDataService;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.account.AccountList;
import com.qualenor.zdbplatform.bean.lastshop.ShopIdBean;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.bean.update_info.UpdateInfo;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.wxlogin.WxLogin;
import com.qualenor.zdbplatform.contract.LoginContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.presenter.LoginPresenter;
import com.qualenor.zdbplatform.ui.activity.new20.PrivacyWebActivity;
import com.qualenor.zdbplatform.ui.dialog.ChangeIpDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectAccountDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/*
 * 说明：登录页面。手机号+短信验证码登录（一个手机号关联多个账号时选择其中一个），或微信授权登录。
 * flag 为 88 时（其它页面登录失效打开），登录后回到原页面；否则登录后回到首页“我的”。
 */
public class LoginActivity extends BaseActivity implements LoginContract.view {

    private static final String TAG = LoginActivity.class.getSimpleName();
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final String WX_API_URL = "https://api.weixin.qq.com/";
    /**
     * 登录失效时打开本页的标记（UnAuthorizationInterceptor）
     */
    public static final int FLAG_UNAUTHORIZED = 88;
    /**
     * 字典类型：是否允许切换服务器（dicValue 为 "1" 时长按 logo 可切换）
     */
    private static final String TYPE_CHANGE_IP = "419";

    @BindView(R.id.titlebar_login)
    TitleBar mTitleBar;
    @BindView(R.id.iv_logo)
    ImageView mLogoIv;
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.et_code)
    EditText mCodeEt;
    @BindView(R.id.tv_getcode)
    TextView mGetCodeTv;
    @BindView(R.id.cb_agreement)
    CheckBox mAgreementCb;
    @BindView(R.id.tv_agreement)
    TextView mAgreementTv;
    @BindView(R.id.tv_privacy)
    TextView mPrivacyTv;
    @BindView(R.id.btn_login)
    Button mLoginBtn;
    @BindView(R.id.ll_wxlogin)
    LinearLayout mWxLoginLL;

    LoginContract.presenter mPresenter;
    IWXAPI api;
    CountDownTimer timer;
    /**
     * 短信验证码（随发送结果返回）
     */
    String code = "";
    /**
     * 获取验证码时的手机号，登录时必须一致
     */
    String codePhone = "";
    int flag;
    boolean isWx = false;
    SelectAccountDialog mSelectAccountDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 微信授权结果由 WXEntryActivity 通过 EventBus 发来
        EventBus.getDefault().register(this);
        flag = getIntent().getIntExtra("flag", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar.setTitle("登录");
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    @Override
    protected void initData() {
        mPresenter.queryChangeIp(TYPE_CHANGE_IP);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mGetCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mPhoneEt.getText().toString().trim();
                if (!MatchUtil.isMobileNO(phone)) {
                    ToastUtil.ShortToast(LoginActivity.this, "请输入正确的手机号");
                    return;
                }
                code = "";
                codePhone = phone;
                mPresenter.getMessageCode(phone);
                startTimer();
            }
        });
        mLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneLogin();
            }
        });
        mWxLoginLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxLogin();
            }
        });
        mAgreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ServeAgreementActivity.class));
            }
        });
        mPrivacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, PrivacyWebActivity.class));
            }
        });
    }

    private void startTimer() {
        mGetCodeTv.setClickable(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetCodeTv.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                mGetCodeTv.setText("重新获取验证码");
                mGetCodeTv.setClickable(true);
            }
        };
        timer.start();
    }

    private void phoneLogin() {
        String phone = mPhoneEt.getText().toString().trim();
        if (!mAgreementCb.isChecked()) {
            ToastUtil.ShortToast(this, "请阅读并同意我们的服务协议和隐私政策");
        } else if (!MatchUtil.isMobileNO(phone)) {
            ToastUtil.ShortToast(this, "请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.ShortToast(this, "请先获取验证码");
        } else if (!phone.equals(codePhone) || !code.equals(mCodeEt.getText().toString().trim())) {
            ToastUtil.ShortToast(this, "验证码错误");
        } else {
            isWx = false;
            mPresenter.loginforData(phone);
        }
    }

    /**
     * 微信授权登录；没有安装微信时提示并留在本页
     */
    private void wxLogin() {
        if (!mAgreementCb.isChecked()) {
            ToastUtil.ShortToast(this, "请阅读并同意我们的服务协议和隐私政策");
            return;
        }
        if (!api.isWXAppInstalled()) {
            ToastUtil.ShortToast(this, "您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    /**
     * 微信授权结果：用授权码换取 openid 和 unionid 后登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                getWxToken(((SendAuth.Resp) resp).code);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtil.ShortToast(this, "已取消微信授权");
                break;
            default:
                ToastUtil.ShortToast(this, "微信授权失败");
                break;
        }
    }

    private void getWxToken(String authCode) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(WX_API_URL).build();
        retrofit.create(WxDataService.class)
                .getWxTokneData(APP_ID, APP_SECRET, authCode, "authorization_code")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        String openid = null;
                        String unionid = null;
                        try {
                            JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
                            if (json.has("openid")) {
                                openid = json.get("openid").getAsString();
                            }
                            if (json.has("unionid")) {
                                unionid = json.get("unionid").getAsString();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "getWxToken: ", e);
                        }
                        if (TextUtils.isEmpty(unionid)) {
                            ToastUtil.ShortToast(LoginActivity.this, "微信授权失败");
                            return;
                        }
                        MoveHelper.getInstance().setUnionid(unionid);
                        new MyDbHelper().saveWxLoginData(new WxLogin(null, unionid));
                        isWx = true;
                        mPresenter.login(unionid, openid, "2");
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e(TAG, "getWxToken: ", t);
                        ToastUtil.ShortToast(LoginActivity.this, "微信授权失败");
                    }
                });
    }

    /**
     * 登录成功：记下身份，查询会员和上次购买的店铺，然后离开登录页
     */
    @Override
    public void switchToNext(UserInfoData data) {
        if (data == null || TextUtils.isEmpty(data.getUser_id())) {
            showLoginError();
            return;
        }
        MoveHelper.getInstance().setLogin(true);
        MoveHelper.getInstance().setIsWx(isWx);
        // user_identity 1 机手、2 种植户、3 经纪人 对应本地身份 2、1、3
        if ("1".equals(data.getUser_identity())) {
            MoveHelper.getInstance().setId(2);
        } else if ("2".equals(data.getUser_identity())) {
            MoveHelper.getInstance().setId(1);
        } else if ("3".equals(data.getUser_identity())) {
            MoveHelper.getInstance().setId(3);
        } else {
            MoveHelper.getInstance().setId(-1);
        }
        if (isWx) {
            // 选择账号登录时已保存，微信登录时再查询一次用户信息保存到本地
            mPresenter.getUserInfo(data.getUser_id(), "2");
        }
        // 自己的店铺：“我的云店”、店铺商品和订单按它查询
        MoveHelper.getInstance().setShopId(data.getShop() == null ? "" : data.getShop().getShop_id());
        mPresenter.queryUserPartInfo(data.getUser_id());
        mPresenter.queryLastShop(data.getUser_id());
        ToastUtil.ShortToast(this, "登录成功");
        if (flag != FLAG_UNAUTHORIZED) {
            startActivity(new Intent(this, MainActivity.class)
                    .putExtra("position", 4)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        finish();
    }

    @Override
    public void checkMessageCode(MessageCodeBean bean) {
        if ("1".equals(bean.getSuccess())) {
            code = bean.getVerification_code();
            ToastUtil.ShortToast(this, "验证码发送成功");
        } else {
            ToastUtil.ShortToast(this, bean.getInfo());
            if (timer != null) {
                timer.cancel();
                timer.onFinish();
            }
        }
    }

    @Override
    public void showLoginError() {
        ToastUtil.ShortToast(this, "登录失败，请重试");
    }

    /**
     * 保存到本地数据库，供“我的”等页面读取
     */
    @Override
    public void showUserInfo(UserInfoData data) {
        if (data != null && !TextUtils.isEmpty(data.getUser_id())) {
            new MyDbHelper().saveUserInfo(data);
            MoveHelper.getInstance().setUserPhone(data.getUser_phone());
        }
    }

    @Override
    public void showWxInsertError() {
        ToastUtil.ShortToast(this, "微信登录失败，请重试");
    }

    /**
     * 手机号关联的账号：只有一个时直接登录，多个时选择其中一个
     */
    @Override
    public void showPhontLoginData(AccountList accountList) {
        final List<UserInfoData> users = accountList == null ? null : accountList.getContent();
        final String phone = codePhone;
        if (users == null || users.size() == 0) {
            showLoginError();
        } else if (users.size() == 1) {
            mPresenter.selectAccount(users.get(0).getUser_id(), phone);
        } else {
            mSelectAccountDialog = new SelectAccountDialog();
            mSelectAccountDialog.setData(users, phone);
            mSelectAccountDialog.setListener(new SelectAccountDialog.OnButtonClickListener() {
                @Override
                public void onCloseClicked() {
                    mSelectAccountDialog.dismiss();
                }

                @Override
                public void onSelectClicked(int position) {
                    mSelectAccountDialog.dismiss();
                    mPresenter.selectAccount(users.get(position).getUser_id(), phone);
                }
            });
            mSelectAccountDialog.show(getSupportFragmentManager(), "account");
        }
    }

    @Override
    public void showUserPartnerInfo(SuperPartnerContent bean) {
        if (bean != null && bean.getContent() != null && bean.getContent().getPartner() != null) {
            MoveHelper.getInstance().setIsSuperPartner(true);
            MoveHelper.getInstance().setSuperPartnerId(bean.getContent().getPartner().getPartner_id());
        } else {
            MoveHelper.getInstance().setIsSuperPartner(false);
        }
    }

    /**
     * 版本更新由首页检查，登录页不查询
     */
    @Override
    public void showUpdateInfo(UpdateInfo bean) {

    }

    /**
     * 字典允许时，长按 logo 打开切换服务器地址
     */
    @Override
    public void showChangeIp(LoanAlertDialogBean bean) {
        if (bean != null && bean.getContent() != null && bean.getContent().size() != 0
                && "1".equals(bean.getContent().get(0).getDicValue())) {
            mLogoIv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new ChangeIpDialog().show(getSupportFragmentManager(), "changeip");
                    return true;
                }
            });
        }
    }

    @Override
    public void showLastShop(ShopIdBean bean) {
        if (bean != null && bean.getContent() != null && "0".equals(bean.getContent().getCode())
                && "1".equals(bean.getContent().getIs_follow())) {
            MoveHelper.getInstance().setWatchedShopId(bean.getContent().getShop_id());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }
}
