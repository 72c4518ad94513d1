/*
 * Runs a checkout screen. It reads the amount, order ids and coupon ids from the launching Intent,
 * lets the user pick a payment route, sends the matching request through a
 * MoneyPayStrategyContract presenter, and hands the outcome back to the caller with setResult. The
 * int extra `from` decides which fields payMoney sends, which presenter call it makes, and how
 * results are reported. The WeChat OpenSDK (IWXAPI) launches in-app payments from the presenter's
 * replies, and it also shares a mini-program card so a friend can pay. Payment responses come back
 * as BaseResp events over EventBus. Bank-card payment and the coupon picker run in child
 * activities and return through onActivityResult. State such as payType, out_trade_no, hostId,
 * user_counid and shopCouponId is set by one step and read by a later one.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.pay_srtategy.OrderPayResult;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResult;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResultYp;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartPayResult;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopRandomCouponContent;
import com.qualenor.zdbplatform.contract.MoneyPayStrategyContract;
import com.qualenor.zdbplatform.presenter.MoneyPayStrategyPresenter;
import com.qualenor.zdbplatform.ui.activity.newactivity.MySelectDiscountActivity;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.DonwloadSaveImg;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付
 */

public class MoneyPayStrategyActivity extends BaseActivity implements MoneyPayStrategyContract.view, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = MoneyPayStrategyActivity.class.getSimpleName();

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.rl_bankcard)
    RelativeLayout rl_bankcard;
    @BindView(R.id.rl_alipay)
    RelativeLayout rl_alipay;
    @BindView(R.id.rl_wechat)
    RelativeLayout rl_wechat;
    /**
     * Created in initPresenter. Every server request on this screen goes through it, and the
     * replies come back through the show* methods below.
     */
    MoneyPayStrategyContract.presenter mPresenter;
    @BindView(R.id.bt_pay)
    Button bt_pay;
    @BindView(R.id.cb_bankcard)
    CheckBox cb_bankcard;
    @BindView(R.id.cb_alipay)
    CheckBox cb_alipay;
    @BindView(R.id.cb_wechat)
    CheckBox cb_wechat;
    @BindView(R.id.cb_bankcard1)
    CheckBox cb_allpay;
    @BindView(R.id.rl_discount)
    RelativeLayout rl_discount;
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_bankcard)
    TextView tv_bankcard;
    @BindView(R.id.tv_bank1)
    TextView tv_bankcard1;
    @BindView(R.id.rg1)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_wx_daifu)
    RadioButton mWxDaiFuRb;
    /**
     * The launching Intent, cached in onCreate. payMoney reads from, subtill_id and till_sum from
     * it again when it opens the bank-card screen.
     */
    Intent intent;
    @BindView(R.id.tv1)
    TextView mDiscounInfoTv;
    @BindView(R.id.rb_bankcard)
    RadioButton mTongLianRb;
    /**
     * Holds the route picked in the radio group: "1" builds an in-app request, "2" opens the
     * bank-card screen, and "3" shares for a friend to pay. It starts at "1", so pressing pay
     * without touching the group takes the first route.
     */
    String payMoneyType = "1";

    @BindView(R.id.ll_discount)
    LinearLayout mDiscountLL;
    @BindView(R.id.tv_discount_info)
    TextView mDiscountNewInfoTv;
    @BindView(R.id.ll_realmoney)
    LinearLayout mRealMoneyLL;
    @BindView(R.id.tv_real_pay)
    TextView mRealTv;

    /**
     * Filled in initView. onCheckedChanged walks this list so that turning one box on turns the
     * others off. cb_allpay is in the list, but it is never given the listener.
     */
    List<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * Saved when a pay reply launches an in-app payment. onMoonEvent later returns it to the
     * caller when from is 507.
     */
    private String out_trade_no;
    private String subtill_id;
    /**
     * While this is false, onBackPressed asks for confirmation instead of closing straight away.
     */
    boolean pay = false;
    /**
     * payMoney sets this to "wx" before sending a request. The reply handlers switch on it to
     * decide whether to launch an in-app PayReq.
     */
    private String payType;
    boolean paySuccess = false;
    IWXAPI api;
    /**
     * Defaults to -1 when the extra is missing. Every switch on it then takes its default branch,
     * so route "1" in payMoney sends nothing.
     */
    int from;
    /**
     * The amount is kept scaled by 100. initData divides it by 100 for display, so 12345 shows as
     * 123.45.
     */
    private double till_sum;
    /**
     * Set by showPayInfoYp and sent with the request-110 result in onActivityResult.
     */
    private String hostId;
    /**
     * Controls whether the friend-pay radio button can be shown.
     */
    boolean isShow = false;
    /**
     * Coupon ids taken from the Intent and then replaced by any result that reaches the coupon
     * block of onActivityResult. It is sent as userCouponIds, and an empty or null value becomes
     * an empty string.
     */
    String user_counid = "";

    @Override
    @Subscribe
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        // Registering first lets BaseResp events reach onMoonEvent. onDestroy unregisters. All
        // extras are copied into fields before super.onCreate runs.
        EventBus.getDefault().register(this);
        intent = getIntent();
        from = intent.getIntExtra("from", -1);
        subtill_id = intent.getStringExtra("subtill_id");
        isShow = getIntent().getBooleanExtra("isshow", false);
        user_counid = getIntent().getStringExtra("user_coupon_id");
        till_sum = intent.getDoubleExtra("till_sum", 0);
        shopId = getIntent().getStringExtra("shopId");
        Log.d(TAG, "onCreate: ===" + from);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_money_pay;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MoneyPayStrategyPresenter(this);
    }

    @Override
    protected void initView() {
        // api is created here. showPayInfo, showOrderPayInfo, showShopCartPayResult and sharePay
        // all call api.sendReq.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (isShow) {
            mWxDaiFuRb.setVisibility(View.VISIBLE);
        } else {
            mWxDaiFuRb.setVisibility(View.GONE);
        }
        // This runs after the isShow check, so hiding the bank card here also hides the
        // friend-pay option.
        if (getIntent().getBooleanExtra("isHideTongLian", false)) {
            mTongLianRb.setVisibility(View.GONE);
            mWxDaiFuRb.setVisibility(View.GONE);
        } else {
            mWxDaiFuRb.setVisibility(isShow ? View.VISIBLE : View.GONE);
            mTongLianRb.setVisibility(View.VISIBLE);
        }
        // For each known from value, the alipay row and the discount row are hidden and a default
        // box is checked. That box is cb_wechat for 507 and 508, and cb_allpay for 509.
        switch (from) {
            case 507:
                rl_alipay.setVisibility(View.GONE);
                rl_discount.setVisibility(View.GONE);
                cb_bankcard.setChecked(false);
                cb_wechat.setChecked(true);
                tv_paytype.setText("支付金额");
                rl_discount.setVisibility(View.GONE);
                break;
            case 508:
                // With the divide-by-100 scale used in initData, 300000 is 3000. Above that, the
                // wechat row and its box stop taking clicks, which matches the limits written into
                // the labels set below.
                if (till_sum > 300000) {
                    cb_wechat.setClickable(false);
                    rl_wechat.setClickable(false);
                }
                Log.d(TAG, "initView: ===" + user_counid);

                rl_alipay.setVisibility(View.GONE);
                rl_discount.setVisibility(View.GONE);
                tv_paytype.setText("支付金额");
                cb_bankcard.setChecked(false);
                cb_allpay.setChecked(false);
                cb_wechat.setChecked(true);
                tv_wechat.setText("微信（3000元以内）");
                tv_bankcard.setText("银行卡（3000元以上）");
                tv_bankcard1.setText("银行卡（3000元以上）");
                break;
            case 509:
                if (till_sum > 300000) {
                    cb_wechat.setClickable(false);
                    rl_wechat.setClickable(false);
                }
                rl_alipay.setVisibility(View.GONE);
                rl_discount.setVisibility(View.GONE);
                tv_paytype.setText("支付金额");
                cb_bankcard.setChecked(false);
                cb_wechat.setChecked(false);
                cb_allpay.setChecked(true);
                tv_wechat.setText("微信（3000元以内）");
                tv_bankcard.setText("银行卡（3000元以上）");
                tv_bankcard1.setText("银行卡（3000元以上）");
                break;
            default:
                break;
        }
        // The listeners are attached only after the defaults above are set. Because of this order,
        // those setChecked calls do not run onCheckedChanged.
        cb_alipay.setOnCheckedChangeListener(this);
        cb_bankcard.setOnCheckedChangeListener(this);
        cb_wechat.setOnCheckedChangeListener(this);
        checkBoxes.add(cb_wechat);
        checkBoxes.add(cb_bankcard);
        checkBoxes.add(cb_alipay);
        checkBoxes.add(cb_allpay);

    }

    @Override
    protected void initData() {
        // The coupon query below sends the formatted tv_money text, so it must come after this
        // text is set. With an empty or null shopId, no query is made and shopCouponId stays
        // empty.
        double money_show = till_sum / 100;
        tv_money.setText(AmountUtils.stringFormatMoney(new BigDecimal("" + money_show)));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("img"))) {
            DonwloadSaveImg.donwloadImg(this, getIntent().getStringExtra("img"));
        }
        if (!TextUtils.isEmpty(shopId)) {
            mPresenter.queryCanUseCoupon(shopId, tv_money.getText().toString());
        }
    }

    @Override
    protected void initClick() {

        // Any id not listed leaves payMoneyType at its previous value. Only the friend-pay choice
        // changes the button text.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_wx:
                        payMoneyType = "1";
                        bt_pay.setText("确认支付");
                        break;
                    case R.id.rb_bankcard:
                        payMoneyType = "2";
                        bt_pay.setText("确认支付");
                        break;
                    case R.id.rb_wx_daifu:
                        payMoneyType = "3";
                        bt_pay.setText("发送给微信好友");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.rl_bankcard, R.id.rl_alipay, R.id.rl_wechat, R.id.bt_pay, R.id.rl_discount,
            R.id.rl_bankcard1})
    public void onClick(View view) {
        // The wechat, bankcard and bankcard1 rows each clear the other two boxes and toggle their
        // own, so at most one of the three ends up checked. payMoney never reads these boxes; it
        // reads only payMoneyType from the radio group.
        switch (view.getId()) {
            case R.id.rl_bankcard:
                cb_allpay.setChecked(false);
                cb_wechat.setChecked(false);
                cb_bankcard.setChecked(cb_bankcard.isChecked() ? false : true);
                break;
            case R.id.rl_alipay:
                // This row only toggles its own box. If the box turns on, onCheckedChanged then
                // clears the others.
                cb_alipay.setChecked(cb_alipay.isChecked() ? false : true);
                break;
            case R.id.rl_wechat:
                cb_allpay.setChecked(false);
                cb_bankcard.setChecked(false);
                cb_wechat.setChecked(cb_wechat.isChecked() ? false : true);
                break;
            case R.id.bt_pay:
                //判断选择的是哪种支付方式
                Log.d("TAG", "onClick: ===" + subtill_id);
                payMoney();
                break;
            case R.id.rl_bankcard1:
                cb_bankcard.setChecked(false);
                cb_wechat.setChecked(false);
                cb_allpay.setChecked(cb_allpay.isChecked() ? false : true);
                break;
            case R.id.rl_discount:
                // The coupon screen gets the amount truncated to whole units. For example, 12399
                // becomes 123.99 and is sent as "123". Its result comes back as request 109.
                int f = Double.valueOf(till_sum / 100).intValue();
                startActivityForResult(new Intent(this, MySelectDiscountActivity.class)
                        .putExtra("obj_id", "")
                        .putExtra("obj_id_2", "")
                        .putExtra("money", "" + f)
                        .putExtra("isMulity", true), 109);
                break;
            default:
                break;
        }
    }

    /**
     * Only route "1" builds a request here. Route "2" opens PayMoneyNewActivity as request 88, and
     * route "3" goes to sharePay.
     */
    public void payMoney() {
        if (payMoneyType.equals("1")) {
            payType = "wx";
            switch (from) {
                case 507:
                    // The 507 request goes to commitPayInfo and carries no is_acitivity key.
                    // shop_user_coupon_id is added only when showCanUseCoupon stored a coupon.
                    HashMap<String, String> data = new HashMap<>();
                    data.put("subtill_id", subtill_id);
                    data.put("channel", "1");
                    data.put("user_id", MoveHelper.getInstance().getUsername());
                    if (TextUtils.isEmpty(user_counid)) {
                        data.put("userCouponIds", "");
                    } else {
                        data.put("userCouponIds", user_counid);
                    }
                    data.put("payType", payType);
                    data.put("openId", "");
                    if (!TextUtils.isEmpty(shopCouponId)) {
                        data.put("shop_user_coupon_id", shopCouponId);
                    }
                    mPresenter.commitPayInfo(data);
                    Log.d(TAG, "payMoney: ===" + data);
                    break;
                case 508:
                    // The 508 and 509 maps match the 507 map and add is_acitivity "2". They are
                    // sent through commitPayInfoNew rather than commitPayInfo.
                    HashMap<String, String> order_first = new HashMap<>();
                    order_first.put("subtill_id", subtill_id);
                    order_first.put("channel", "1");
                    order_first.put("user_id", MoveHelper.getInstance().getUsername());
                    Log.d(TAG, "payMoney: ===" + user_counid);
                    if (TextUtils.isEmpty(user_counid)) {
                        order_first.put("userCouponIds", "");
                    } else {
                        order_first.put("userCouponIds", user_counid);
                    }
                    order_first.put("openId", "");
                    order_first.put("payType", payType);
                    order_first.put("is_acitivity", "2");
                    if (!TextUtils.isEmpty(shopCouponId)) {
                        order_first.put("shop_user_coupon_id", shopCouponId);
                    }
                    if ("wx".equals(payType)) {
                        // A shop-cart order sends a smaller map through requestShopCartPay. That
                        // map has no user_id or payType, its userCouponIds is always empty, and it
                        // never includes the shop coupon.
                        if (getIntent().getBooleanExtra("isShopCart", false)) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("subtill_id", subtill_id);
                            params.put("channel", "1");
                            params.put("is_acitivity", "2");
                            params.put("userCouponIds", "");
                            params.put("openId", "");
                            mPresenter.requestShopCartPay(params);
                        } else {
                            mPresenter.commitPayInfoNew(order_first);
                        }

                    } else if ("yp".equals(payType)) {
                        mPresenter.commitPayInfoyP(order_first);
                    }
                    Log.d(TAG, "payMoney: ===" + order_first);
                    break;
                case 509:
                    HashMap<String, String> order_tail = new HashMap<>();
                    order_tail.put("subtill_id", subtill_id);
                    order_tail.put("channel", "1");
                    order_tail.put("user_id", MoveHelper.getInstance().getUsername());
                    if (TextUtils.isEmpty(user_counid)) {
                        order_tail.put("userCouponIds", "");
                    } else {
                        order_tail.put("userCouponIds", user_counid);
                    }
                    order_tail.put("openId", "");
                    order_tail.put("payType", payType);
                    order_tail.put("is_acitivity", "2");
                    if (!TextUtils.isEmpty(shopCouponId)) {
                        order_tail.put("shop_user_coupon_id", shopCouponId);
                    }
                    if ("wx".equals(payType)) {
                        mPresenter.commitPayInfoNew(order_tail);
                    } else if ("yp".equals(payType)) {
                        mPresenter.commitPayInfoyP(order_tail);
                    }
                    break;
                default:
                    break;
            }
        } else if (payMoneyType.equals("2")) {
            // The bank-card screen gets the shown amount text, the original from value,
            // subtill_id, till_sum and the coupon ids. Its result is handled under request 88.
            startActivityForResult(new Intent(this, PayMoneyNewActivity.class)
                            .putExtra("money1", tv_money.getText().toString())
                            .putExtra("from", intent.getIntExtra("from", -1))
                            .putExtra("money", "")
                            .putExtra("machine", "")
                            .putExtra("id", "")
                            .putExtra("work_log_id", "")
                            .putExtra("name", "")
                            .putExtra("business_type", "")
                            .putExtra("subtill_id", intent.getStringExtra("subtill_id"))
                            .putExtra("till_sum", intent.getDoubleExtra("till_sum", 0))
                            .putExtra("machineid", "")
                            .putExtra("user_coupon_id", user_counid),
                    88);
        } else if (payMoneyType.equals("3")) {
            sharePay();
        }
    }

    /**
     * Records the share with the server first, then sends a mini-program card through WeChat so a
     * friend can open the pending-payment page.
     */
    private void sharePay() {
        Log.d(TAG, "sharePay: ===share");
        uploadShareResult(getIntent().getStringExtra("order"));
        Log.d(TAG, "sharePay: ===" + subtill_id);
        //初始化一个WXMiniProgramObject, 填写小程序原始id
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
//兼容低版本的网页链接
        miniProgram.webpageUrl = "http://www.qq.com";
//小程序原始id
        miniProgram.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
//小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        String param = "?redictToPage=/active/commerce/commerce/pages/pendingpayment/pendingpayment&obj_id=" + getIntent().getStringExtra("order") + "&into_type=" + 20 + "&obj_2=" + subtill_id;
        String url = "/page/login/login" + param;
        Log.e("shareurl", url);
        miniProgram.path = url;

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = "我在示例农场买的超值农资,100%正品,好货低价,快帮我付款吧";
        msg.description = "";
        // The SDK's release type is 0 and its test type is 1. The choice depends on whether the
        // configured host contains "mserv".
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = 0;
        } else {
            miniProgram.miniprogramType = 1;
        }
//文件中获取
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg");
        if (!file.exists()) {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon)
                    .copy(Bitmap.Config.ARGB_4444, true);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 96, 96, true);
            // createScaledBitmap can return the same bitmap when the size already matches.
            // Recycling only a distinct source keeps the thumbnail usable.
            if (thumbBmp != bmp) {
                bmp.recycle();
            }
            msg.thumbData = Util.bitmap2Bytes(thumbBmp, 32);
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
                msg.thumbData = Util.bitmap2Bytes(Bitmap.createScaledBitmap(icon, 96, 96, true), 32);
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 4, bitmap.getHeight() / 4, true);
                msg.thumbData = Util.bitmap2Bytes(bitmap, 32);
            }
        }


        SendMessageToWX.Req req = new SendMessageToWX.Req();
//用于唯一标识一个请求
        req.transaction = CommonUtils.buildTransaction("webpage");
        req.message = msg;
        req.scene = 1;
        api.sendReq(req);

    }

    private void uploadShareResult(String order) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> jsonObject = new HashMap<>();
        // getUsername yields a String, as the String maps elsewhere show, so + 20 appends text.
        // User "u1" gives "u120", and recommend_id below becomes "tu120" followed by subtill_id.
        jsonObject.put("recommend_info_id", MoveHelper.getInstance().getUsername() + 20);
        jsonObject.put("obj_id", order);
        jsonObject.put("obj_2", subtill_id);
        jsonObject.put("into_type", "20");
        jsonObject.put("redictToPage", "" + "active/commerce/commerce/pages/pendingpayment/pendingpayment");
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("param_json", new Gson().toJson(jsonObject));
        map.put("recommend_type", "20");
        map.put("recommend_id", "t" + MoveHelper.getInstance().getUsername() + 20 + subtill_id);
        map.put("recommend_extend_three", subtill_id);
        mPresenter.getshare(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseResp resp) {
        Log.e("payresult", "传递消息收到了" + resp.errCode);
        int pay_result = resp.errCode;
        switch (pay_result) {
            case 0:
                paySuccess = true;
                switch (from) {
                    case 507:
                        Intent joinIntent = getIntent();
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("out_trade_no", out_trade_no);
                        bundle3.putString("state", "1");
                        bundle3.putString("paytype", payType);
                        joinIntent.putExtra("data", bundle3);
                        setResult(-1, joinIntent);
                        finish();
                        break;
                    case 508:
                        HashMap<String, String> update = new HashMap<>();
                        update.put("out_trade_no", out_trade_no);
                        update.put("channel", "1");
                        switchToNext();
                        break;
                    case 509:
                        HashMap<String, String> update_tail = new HashMap<>();
                        update_tail.put("out_trade_no", out_trade_no);
                        update_tail.put("channel", "1");
                        switchToNext();
                        break;
                    default:
                        break;
                }
                Log.e("payresult", "支付成功更新前1" + resp.errCode);
                break;
            case -2:
                //取消支付的状态；
                switch (from) {
                    case 507:
                        Intent joinIntent = getIntent();
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("out_trade_no", out_trade_no);
                        bundle4.putString("state", "3");
                        joinIntent.putExtra("data", bundle4);
                        setResult(-1, joinIntent);
                        finish();
                        break;
                    case 508:
                        ToastUtil.ShortToast(this, "取消支付");
                        finish();
                        break;
                    case 509:
                        ToastUtil.ShortToast(this, "取消支付");
                        finish();
                        break;
                    default:
                        break;
                }
                Log.e("payresult", "支付成功更新前1" + resp.errCode);
                break;
        }
        Log.e("pay_result", pay_result + "");
    }

    /**
     * Returns state "1" under "data" with RESULT_OK (-1) and closes. onMoonEvent, showYeePayResult
     * and showResult all use it.
     */
    private void switchToNext() {
        ToastUtil.ShortToast(this, "支付成功");
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("state", "1");
        intent.putExtra("data", bundle);
        setResult(-1, intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the start of onCreate, so no events reach this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) results are handled. Request 110 asks the presenter to confirm with
        // requestNo and the saved hostId, then returns. Requests 88 and 109 both go on to the
        // coupon block below, and any other code returns early.
        if (resultCode == -1) {
            switch (requestCode) {
                case 109:
                    break;
                case 110://易宝支付回调
                    Bundle bundle1 = data.getBundleExtra("data");
                    String requestNo = bundle1.getString("requestNo");
                    mPresenter.getYeePayCallback(requestNo, hostId, "1", MoveHelper.getInstance().getUsername());
                    return;
                case 88:
                    // The child screen's "type" picks the branch. 507 is answered straight back to
                    // the caller. 508 and 509 pass the child's trade number, hostid, agreeid and
                    // paytype to getYeePayCallback2.
                    switch (data.getBundleExtra("data").getInt("type")) {
                        case 507:
                            Intent joinIntent = getIntent();
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("out_trade_no", data.getBundleExtra("data").getString("out_trade_no"));
                            bundle3.putString("state", "1");
                            bundle3.putString("paytype", payType);
                            joinIntent.putExtra("data", bundle3);
                            setResult(-1, joinIntent);
                            finish();
                            break;
                        case 508:
                            String our_trade_no1 = data.getBundleExtra("data").getString("out_trade_no");
                            String hostid1 = data.getBundleExtra("data").getString("hostid");
                            String agreeid = data.getBundleExtra("data").getString("agreeid");
                            String paytype1 = data.getBundleExtra("data").getString("paytype");
                            Log.d("TAG", "onActivityResult: ==" + our_trade_no1 + "\n" + hostid1 + "\n" + agreeid + "\n" + paytype1);
                            mPresenter.getYeePayCallback2(our_trade_no1, hostid1, "1", MoveHelper.getInstance().getUsername(), agreeid, paytype1);
                            break;
                        case 509:
                            String our_trade_no2 = data.getBundleExtra("data").getString("out_trade_no");
                            String hostid2 = data.getBundleExtra("data").getString("hostid");
                            String agreeid2 = data.getBundleExtra("data").getString("agreeid");
                            String paytype2 = data.getBundleExtra("data").getString("paytype");
                            Log.d("TAG", "onActivityResult: ==" + our_trade_no2 + "\n" + hostid2 + "\n" + agreeid2 + "\n" + paytype2);
                            mPresenter.getYeePayCallback2(our_trade_no2, hostid2, "1", MoveHelper.getInstance().getUsername(), agreeid2, paytype2);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    return;
            }
            if (data != null) {

                // This also runs for request 88, so user_counid takes whatever "id" that result
                // holds, or null if it has none.
                user_counid = data.getStringExtra("id");
                discount_money = data.getDoubleExtra("money", 0);
                if (data.getIntExtra("num", 0) != 0) {
                    mDiscounInfoTv.setText("已选择" + data.getIntExtra("num", 0) + "张优惠券");
                }
                if (discount_money > 0) {
                    // For example, till_sum 10000 with a discount of 15 gives 100 - 15 = 85 in
                    // tv_money. A zero discount leaves the shown amount unchanged.
                    double m = till_sum / 100 - discount_money;
                    tv_money.setText("" + AmountUtils.formotMoney(m));
                    Log.d(TAG, "onActivityResult: ===" + m);
                }
                Log.d(TAG, "onActivityResult: ===" + user_counid + "\n" + discount_money);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The title bar's left button also comes here. Confirming the dialog returns state "3"
        // with RESULT_OK, the same state onMoonEvent uses for a cancelled 507 payment.
        if (pay == false) {
            BaseDialog dialog = new BaseDialog();
            dialog.setInfo("提醒", "是否确认取消支付？", "继续支付", "确认取消", new BaseDialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightButtonClick() {
                    dialog.dismiss();
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putString("state", "3");
                    intent.putExtra("data", bundle);
                    setResult(-1, intent);
                    finish();
                }
            });
            dialog.show(getSupportFragmentManager(), "moneypay");
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Acts only when a box turns on. The source box is already checked, so setChecked(true) on
        // it fires nothing. Unchecking the others re-enters this method with b false, which does
        // nothing, so there is no loop.
        if (b) {
            for (int i = 0; i < checkBoxes.size(); i++) {
                if (compoundButton.getId() == checkBoxes.get(i).getId()) {
                    checkBoxes.get(i).setChecked(true);
                } else {
                    checkBoxes.get(i).setChecked(false);
                }
            }
        }


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void showPayInfo(PayResult data) {
        if (data != null) {
            // out_trade_no is saved before the payment is launched because onMoonEvent needs it.
            // The timestamp is turned into a string to fill PayReq.
            out_trade_no = data.getOut_trade_no();
            PayReq req = new PayReq();
            req.appId = data.getAppid();
            req.partnerId = data.getPartnerid();
            req.prepayId = data.getPrepayid();
            req.nonceStr = data.getNoncestr();
            req.timeStamp = data.getTimestamp() + "";
            req.packageValue = data.getPkg();
            req.sign = data.getSign();
            api.sendReq(req);
        }
    }

    @Override
    public void showOrderPayInfo(OrderPayResult data) {
        if (data != null) {
            String code = data.getCode();
            // A code other than "0" shows the server's info text. With code "0", a PayReq is
            // launched only when payType is "wx"; any other payType does nothing.
            if ("0".equals(code)) {
                //微信支付这样处理，易宝支付那库那样处理，传递值都不一样
                switch (payType) {
                    case "wx":
                        out_trade_no = data.getOut_trade_no();
                        PayReq req = new PayReq();
                        req.appId = data.getAppid();
                        req.partnerId = data.getPartnerid();
                        req.prepayId = data.getPrepayid();
                        req.nonceStr = data.getNoncestr();
                        req.timeStamp = data.getTimestamp() + "";
                        req.packageValue = data.getPkg();
                        req.sign = data.getSign();
                        api.sendReq(req);
                        break;
                    default:

                        break;
                }

            } else {
                ToastUtil.ShortToast(this, data.getInfo());
            }

        }
    }

    @Override
    public void showPayInfoYp(PayResultYp data) {
        if (data != null) {
            // Saves hostId and opens the redirect URL in WebViewPayActivity as request 110.
            // onActivityResult then sends hostId back with the result.
            if (data.getCode().equals("0")) {
                hostId = data.getHost_id();
                String url = data.getYeepayInfo().getRedirectUrl();
                startActivityForResult(new Intent(this, WebViewPayActivity.class).putExtra("url", url), 110);
            } else {
                ToastUtil.ShortToast(this, data.getInfo());
            }
        }
    }

    @Override
    public void showYeePayResult(CommonBean data) {
        if (data != null) {
            String code = data.getCode();
            // A code of "0" is the only value treated as success. Anything else shows the server's
            // info text and keeps the screen open.
            if ("0".equals(code)) {
                paySuccess = true;
                switchToNext();
            } else {
                String info = data.getInfo();
                ToastUtil.ShortToast(this, info + "");
            }

        }
    }

    @Override
    public void showResult(Common data) {
        // Any non-null reply closes the screen as a success, without checking a code.
        if (data != null) {
            switchToNext();
        }
    }

    @Override
    public void showShareResult(Object obj) {

    }

    @Override
    public void showShopCartPayResult(ShopCartPayResult data) {
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                //微信支付这样处理，易宝支付那库那样处理，传递值都不一样
                switch (payType) {
                    case "wx":
                        out_trade_no = data.getContent().getPayReasultMap().getOut_trade_no();
                        PayReq req = new PayReq();
                        req.appId = data.getContent().getPayReasultMap().getAppid();
                        req.partnerId = data.getContent().getPayReasultMap().getPartnerid();
                        req.prepayId = data.getContent().getPayReasultMap().getPrepayid();
                        req.nonceStr = data.getContent().getPayReasultMap().getNoncestr();
                        req.timeStamp = data.getContent().getPayReasultMap().getTimestamp() + "";
                        req.packageValue = data.getContent().getPayReasultMap().getPkg();
                        req.sign = data.getContent().getPayReasultMap().getSign();
                        api.sendReq(req);
                        break;
                    default:
                        break;
                }

            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }

        }
    }

    /**
     * shopId is filled from the Intent in onCreate, and discount_money is filled from the
     * coupon-screen result. shopCouponId is added to pay requests only when it is non-empty.
     */
    String shopId = "";
    double discount_money = 0;
    String shopCouponId = "";

    @Override
    public void showCanUseCoupon(ShopRandomCouponContent object) {
        Log.d(TAG, "showCanUseCoupon: ---" + new Gson().toJson(object));
        if (object.getContent().getCode().equals("0")) {
            if (object.getContent().getShopUserCoupon() != null) {
                mDiscountLL.setVisibility(View.VISIBLE);
                mDiscountNewInfoTv.setText(object.getContent().getShopUserCoupon().getCoupon_amount_Y() +
                        object.getContent().getShopUserCoupon().getCoupon_name());
                shopCouponId = object.getContent().getShopUserCoupon().getShop_user_coupon_id();
                mRealMoneyLL.setVisibility(View.VISIBLE);
                mRealTv.setText(object.getContent().getReal_pay());
            } else {
                shopCouponId = "";
                mDiscountLL.setVisibility(View.GONE);
                mRealMoneyLL.setVisibility(View.GONE);
            }
        } else {
            shopCouponId = "";
            mDiscountLL.setVisibility(View.GONE);
            mRealMoneyLL.setVisibility(View.GONE);
        }

    }

    @Override
    public void showError() {
        // Same reset as the fallback branches of showCanUseCoupon, so a failed query never leaves
        // a stale coupon to be sent.
        mDiscountLL.setVisibility(View.GONE);
        shopCouponId = "";
        mRealMoneyLL.setVisibility(View.GONE);
    }

    @Override
    public void showPayFailed() {
        // A failed pay request keeps the shop coupon, so a retry still sends it.
        ToastUtil.ShortToast(this, "支付失败，请稍后重试");
    }
}
