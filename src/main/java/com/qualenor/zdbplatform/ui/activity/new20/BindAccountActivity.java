package com.qualenor.zdbplatform.ui.activity.new20;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
import com.qualenor.zdbplatform.bean.bind_account.BindAccountContent;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.BindAccountContract;
import com.qualenor.zdbplatform.presenter.BindAccountPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 账号绑定微信：显示当前账号是否已绑定微信，可以用微信授权绑定，或者解除绑定。
 */
public class BindAccountActivity extends BaseActivity implements BindAccountContract.View {
    private static final String TAG = BindAccountActivity.class.getSimpleName();
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final String WX_API_URL = "https://api.weixin.qq.com/";

    TitleBar mTitleBar;
    TextView mStatusTv;
    TextView mBindTv;
    BindAccountContract.Presenter mPresenter;
    IWXAPI api;
    boolean isBind = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BindAccountPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mStatusTv = findViewById(R.id.tv_bind_status);
        mBindTv = findViewById(R.id.tv_bind);
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    @Override
    protected void initData() {
        // 微信授权结果由 WXEntryActivity 通过 EventBus 发来
        EventBus.getDefault().register(this);
        mPresenter.queryBindStatus(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBindTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBind) {
                    mPresenter.unBindAccountWx(MoveHelper.getInstance().getUsername());
                } else {
                    wxAuth();
                }
            }
        });
    }

    private void wxAuth() {
        if (!api.isWXAppInstalled()) {
            ToastUtil.ShortToast(this, "您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "bind";
        api.sendReq(req);
    }

    /**
     * 微信授权结果：用授权码换取 openid 和 unionid 后绑定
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
                            ToastUtil.ShortToast(BindAccountActivity.this, "微信授权失败");
                            return;
                        }
                        mPresenter.bindAccountToWx(MoveHelper.getInstance().getUsername(), openid, unionid);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e(TAG, "getWxToken: ", t);
                        ToastUtil.ShortToast(BindAccountActivity.this, "微信授权失败");
                    }
                });
    }

    /**
     * code "0" 表示已绑定
     */
    @Override
    public void showBindStatus(BindAccountContent content) {
        isBind = content.getContent() != null && "0".equals(content.getContent().getCode());
        if (isBind) {
            mStatusTv.setText("已绑定微信");
            mBindTv.setText("解除绑定");
        } else {
            mStatusTv.setText("未绑定微信");
            mBindTv.setText("绑定微信");
        }
    }

    @Override
    public void showBindResult(Common common) {
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "绑定成功");
            mPresenter.queryBindStatus(MoveHelper.getInstance().getUsername());
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    public void showUnBindResult(Common common) {
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "已解除绑定");
            mPresenter.queryBindStatus(MoveHelper.getInstance().getUsername());
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
