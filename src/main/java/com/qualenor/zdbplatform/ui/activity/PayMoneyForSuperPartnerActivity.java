package com.qualenor.zdbplatform.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResult;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.contract.PayMoneyForSuperPartnerContract;
import com.qualenor.zdbplatform.presenter.PayMoneyForSuperPartnerPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 购买超级合伙人：从字典读取可选的年限和价格，选一项后预下单，再用微信支付。
 * extra: partnerId（提交合伙人资料后得到）
 */
public class PayMoneyForSuperPartnerActivity extends BaseActivity implements PayMoneyForSuperPartnerContract.View {

    /**
     * 超级合伙人价格的字典类型：dic_key 为年限说明，dic_value 为价格（元）。
     */
    private static final String TYPE_SUPER_PARTNER_PRICE = "420";

    TitleBar mTitleBar;
    RadioGroup rg_price;
    Button bt_pay;
    PayMoneyForSuperPartnerContract.Presenter mPresenter;
    List<PictureInfoBean> prices = new ArrayList<>();
    String partnerId;
    IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        partnerId = getIntent().getStringExtra("partnerId");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_pay_money_for_super_partner;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PayMoneyForSuperPartnerPresenter(this);
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mTitleBar = findViewById(R.id.titlebar);
        rg_price = findViewById(R.id.rg_price);
        bt_pay = findViewById(R.id.bt_pay);
    }

    @Override
    protected void initData() {
        mPresenter.queryPrice(TYPE_SUPER_PARTNER_PRICE);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checked = rg_price.getCheckedRadioButtonId();
                if (checked == -1 || checked >= prices.size()) {
                    ToastUtil.ShortToast(PayMoneyForSuperPartnerActivity.this, "请选择购买年限");
                    return;
                }
                PictureInfoBean price = prices.get(checked);
                HashMap<String, Object> map = new HashMap<>();
                map.put("user_id", MoveHelper.getInstance().getUsername());
                map.put("partner_id", partnerId);
                map.put("dic_key", price.getDicKey());
                map.put("money", price.getDicValue());
                bt_pay.setEnabled(false);
                mPresenter.submitPreBuy(map);
            }
        });
    }

    @Override
    public void showPrice(LoanAlertDialogBean bean) {
        prices.clear();
        rg_price.removeAllViews();
        if (bean.getContent() != null) {
            prices.addAll(bean.getContent());
        }
        for (int i = 0; i < prices.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            // 选项 id 用下标，点支付时按下标取价格
            radioButton.setId(i);
            radioButton.setText(prices.get(i).getDicKey() + "  ¥" + prices.get(i).getDicValue());
            radioButton.setTextSize(16);
            radioButton.setPadding(0, 20, 0, 20);
            rg_price.addView(radioButton);
        }
        if (!prices.isEmpty()) {
            rg_price.check(0);
        }
    }

    @Override
    public void showPreBuyResult(PayResult result) {
        bt_pay.setEnabled(true);
        if (result == null) {
            return;
        }
        if (TextUtils.isEmpty(result.getPrepayid())) {
            ToastUtil.ShortToast(this, result.getInfo());
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = result.getAppid();
        payReq.partnerId = result.getPartnerid();
        payReq.prepayId = result.getPrepayid();
        payReq.nonceStr = result.getNoncestr();
        payReq.timeStamp = result.getTimestamp() + "";
        payReq.packageValue = result.getPkg();
        payReq.sign = result.getSign();
        api.sendReq(payReq);
    }

    /**
     * 微信支付结果：0 成功，-2 取消。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseResp baseResp) {
        if (baseResp.errCode == 0) {
            ToastUtil.ShortToast(this, "支付成功");
            finish();
        } else if (baseResp.errCode == -2) {
            ToastUtil.ShortToast(this, "支付已取消");
        } else {
            ToastUtil.ShortToast(this, "支付失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mPresenter.unsubscribe();
    }
}
