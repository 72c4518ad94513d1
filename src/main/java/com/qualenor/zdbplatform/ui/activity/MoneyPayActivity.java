/*
 * Shows an amount, lets the user pick a payment channel and starts payment for the business type
 * given by the "from" extra. payMoney either hands off to PayMoneyNewActivity (request 88) when
 * payMoneyType is "2", or sends a parameter map to one of the presenter's order calls. The
 * presenter answers through the show* methods, which fill a WeChat PayReq and send it, or open
 * WebViewPayActivity (request 110) for a redirect URL. WeChat outcomes arrive as a BaseResp over
 * EventBus in onMoonEvent, and others arrive in onActivityResult. Both confirm with the presenter
 * or finish with a "data" bundle whose "state" is "1" on success and "3" on failure or cancel.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.createloan.WxPayLoanResultContent;
import com.qualenor.zdbplatform.bean.deposit_pay.DepositBean;
import com.qualenor.zdbplatform.bean.deposit_pay.DepositNew;
import com.qualenor.zdbplatform.bean.deposit_pay_big.BigDepositPay;
import com.qualenor.zdbplatform.bean.deposit_pay_big.BigDepositPayBean;
import com.qualenor.zdbplatform.bean.member_buy.MemberBuy;
import com.qualenor.zdbplatform.bean.member_buy.MemberBuyBean;
import com.qualenor.zdbplatform.bean.work_fee.TillsubBean;
import com.qualenor.zdbplatform.bean.work_fee.WorkFee;
import com.qualenor.zdbplatform.bean.work_fee.WxPayInfo;
import com.qualenor.zdbplatform.bean.work_fee.WxPayInfoBean;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.TillBean;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;
import com.qualenor.zdbplatform.bean.wx_pay.WxPayBean;
import com.qualenor.zdbplatform.bean.yeepay.YeePay;
import com.qualenor.zdbplatform.contract.MoneyPayContract;
import com.qualenor.zdbplatform.presenter.MoneyPayPresenter;
import com.qualenor.zdbplatform.ui.activity.newactivity.MySelectDiscountActivity;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoneyPayActivity extends BaseActivity implements MoneyPayContract.view, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = MoneyPayActivity.class.getSimpleName();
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
    /**
     * Amount in yuan as a decimal string, e.g. "12.34"; the pay paths turn it into whole cents
     * with BigDecimal, and initView fails if the extra is missing or not numeric.
     */
    String money = "0";
    /**
     * Sent as machine_num for the deposit orders; onCreate overwrites this default with the extra,
     * which is null when absent.
     */
    String machine="0";
    /**
     * Id from the extras; depending on from it is sent as memberGradeId, obj_id, till_sub_id or
     * subtill_id.
     */
    String id;
    /**
     * Filled from the coupon picker's result (request 109) and sent as userCouponIds or coupou_id.
     */
    String coupon_id = "";
    /**
     * Coupon value in cents, since onActivityResult subtracts it from the amount times 100; empty
     * means no coupon.
     */
    String coupon_price = "";
    String workLogId = "";
    /**
     * Order number taken from the latest order response; the success callbacks after WeChat
     * returns send it back, so it must be set before onMoonEvent runs.
     */
    String out_trade_no = "";
    String name = "";
    /**
     * Replaced only when the extra is non-empty, so it stays "" rather than null; it is obj_id for
     * 506 and is forwarded to PayMoneyNewActivity.
     */
    String machineId = "";
    Intent intent;
    /**
     * Forwarded unchanged to the 502 order and to PayMoneyNewActivity; the 506 order sends its own
     * fixed value instead.
     */
    String business_type;

    /**
     * The four channel checkboxes that onCheckedChanged keeps mutually exclusive.
     */
    List<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * @Desc 从哪个界面过来的: 会员501, 保证金502, 作业费503, 大需求保证金504/505, 加盟保证金506, 服务费888/889
     */
    int from;
    /**
     * Created in initPresenter; every network call goes through it, and its answers come back
     * through the view methods below.
     */
    MoneyPayContract.presenter mPresenter;
    /**
     * WeChat SDK handle created in initView; every PayReq in this class is sent through it, so it
     * must exist before any order response arrives.
     */
    IWXAPI api;

    /**
     * Returned by the deposit order responses and handed back to the caller in the result bundle
     * after WeChat pays or is cancelled.
     */
    String deposit_logs_id;
    String deposit_no;
    @BindView(R.id.rg1)
    RadioGroup mRadioGroup;

    /**
     * Extras are copied into fields before super.onCreate(), so they are already set if the base
     * class's setup reads them. Registering with EventBus here, paired with the unregister in
     * onDestroy, is what lets onMoonEvent receive the WeChat result.
     */
    @Subscribe
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        intent = getIntent();
        from = intent.getIntExtra("from", -1);
        money = intent.getStringExtra("money");
        machine=intent.getStringExtra("machine");
        id = intent.getStringExtra("id");
        workLogId = intent.getStringExtra("work_log_id");
        name = intent.getStringExtra("name");
        business_type = intent.getStringExtra("business_type");
        if(!TextUtils.isEmpty(intent.getStringExtra("machineid"))){
            machineId = intent.getStringExtra("machineid");
        }
        Log.d(TAG, "onCreate: ==" + workLogId + "\n" + money);
        Log.d(TAG, "onCreate: ==" + from);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_money_pay;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MoneyPayPresenter(this);

    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // AmountUtils formats the raw amount for display; the bank card path later forwards this
        // text as money1, so after a coupon is applied it carries the discounted figure.
        tv_money.setText(AmountUtils.stringFormatMoney(new BigDecimal(money)));
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Sets the title per business type and hides the rows that do not apply: the discount row
        // for 502, 504, 505, 506, 888 and 889, and the bank card row for 504 and 505. Unknown from
        // values keep the layout defaults.
        switch (from) {
            case 501:
                tv_paytype.setText("支付会员");
                break;
            case 502:
                tv_paytype.setText("支付保证金");
                rl_discount.setVisibility(View.GONE);
                break;
            case 503:
                tv_paytype.setText("支付作业费");
                rl_discount.setVisibility(View.VISIBLE);
                break;
            case 504:
                tv_paytype.setText("支付保证金");
                rl_bankcard.setVisibility(View.GONE);
                rl_discount.setVisibility(View.GONE);
                break;
            case 505:
                tv_paytype.setText("支付保证金");
                rl_bankcard.setVisibility(View.GONE);
                rl_discount.setVisibility(View.GONE);
                break;
            case 506:
                tv_paytype.setText("支付加盟保证金");
                rl_discount.setVisibility(View.GONE);
                break;
            case 888:
                tv_paytype.setText("支付服务费");
                rl_discount.setVisibility(View.GONE);
                break;
            case 889:
                tv_paytype.setText("支付服务费");
                rl_discount.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // cb_allpay gets no listener; onClick clears the other boxes by hand when its row is
        // tapped.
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
    }

    @Override
    protected void initClick() {
        // The radio group, not the checkboxes, decides the path payMoney takes: rb_wx sets "1"
        // (order through the presenter), rb_bankcard sets "2" (hand off to PayMoneyNewActivity).
        // Any other id keeps the previous value.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_wx:
                        payMoneyType = "1";
                        break;
                    case R.id.rb_bankcard:
                        payMoneyType = "2";
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Becomes true as soon as payMoney runs; from then on onBackPressed no longer asks for
     * confirmation.
     */
    boolean pay = false;
    /**
     * Set when WeChat or the redirect payment reports success.
     */
    boolean paySuccess = false;


    @OnClick({R.id.rl_bankcard, R.id.rl_alipay, R.id.rl_wechat, R.id.bt_pay, R.id.rl_bankcard1, R.id.rl_discount})
    public void onClick(View view) {
        // Row clicks toggle their checkbox. The card, WeChat and rl_bankcard1 rows first clear the
        // other two of that group; turning a box on also fires onCheckedChanged for boxes that
        // have a listener, which unchecks the rest.
        switch (view.getId()) {
            case R.id.rl_bankcard:
                cb_allpay.setChecked(false);
                cb_wechat.setChecked(false);
                // Toggling lets a second tap clear the card choice, leaving no checkbox selected.
                cb_bankcard.setChecked(!cb_bankcard.isChecked());
                break;
            case R.id.rl_alipay:
                // This row only toggles its own box; unchecking the others relies on
                // onCheckedChanged.
                cb_alipay.setChecked(!cb_alipay.isChecked());
                break;
            case R.id.rl_wechat:
                cb_allpay.setChecked(false);
                cb_bankcard.setChecked(false);
                cb_wechat.setChecked(!cb_wechat.isChecked());
                break;
            case R.id.rl_bankcard1:
                cb_bankcard.setChecked(false);
                cb_wechat.setChecked(false);
                cb_allpay.setChecked(!cb_allpay.isChecked());
                break;
            case R.id.bt_pay:
                payMoney();
                break;
            // Opens a coupon picker for 501, 502 and 503 with request code 109; the chosen coupon
            // comes back in onActivityResult. Other from values do nothing here.
            case R.id.rl_discount:
                // obj_id is the work log id and obj_id_2 the id extra, for whichever picker opens.
                String obj_id = workLogId;
                String obj_id_2 = id;
                switch (from) {
                    case 501:
                        startActivityForResult(new Intent(this, SelectDiscountActivity.class)
                                .putExtra("obj_id", obj_id)
                                .putExtra("obj_id_2", obj_id_2), 109);
                        break;
                    case 502:
                        startActivityForResult(new Intent(this, SelectDiscountActivity.class)
                                .putExtra("obj_id", obj_id)
                                .putExtra("obj_id_2", obj_id_2), 109);
                        break;
                    // The 503 picker also receives the amount and isMulity=false.
                    case 503:
                        startActivityForResult(new Intent(this, MySelectDiscountActivity.class)
                                .putExtra("obj_id", obj_id)
                                .putExtra("obj_id_2", obj_id_2)
                                .putExtra("money",money)
                                .putExtra("isMulity",false), 109);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * "1" by default or "2", set by the radio group; payMoney branches on it.
     */
    String payMoneyType = "1";
    /**
     * Coupon id from the picker; forwarded to PayMoneyNewActivity and sent with the work fee
     * order.
     */
    String user_coupon_id="";
    /**
     * Starting any attempt sets pay first, so a back press during the server round trip skips the
     * cancel dialog. Values of payMoneyType other than "1" and "2" do nothing beyond that.
     */
    public void payMoney(){
        pay = true;
        if (payMoneyType.equals("2")){
            // 888 and 889 forward a fixed from and no machine extra, while all other types forward
            // the original from and machine. money1 is the displayed, possibly discounted, text
            // and money is the original extra; the result comes back with request code 88.
            if (from==888){
                startActivityForResult(new Intent(this, PayMoneyNewActivity.class)
                                .putExtra("money1", tv_money.getText().toString())
                                .putExtra("from", 888)
                                .putExtra("money", intent.getStringExtra("money"))
                                .putExtra("id", intent.getStringExtra("id"))
                                .putExtra("work_log_id", intent.getStringExtra("work_log_id"))
                                .putExtra("name", intent.getStringExtra("name"))
                                .putExtra("business_type", intent.getStringExtra("business_type"))
                                .putExtra("subtii_id","")
                                .putExtra("till_sum","")
                                .putExtra("machineid",machineId)
                                .putExtra("user_coupon_id", user_coupon_id)
                        , 88);
            } else if (from==889){
                startActivityForResult(new Intent(this, PayMoneyNewActivity.class)
                                .putExtra("money1", tv_money.getText().toString())
                                .putExtra("from", 889)
                                .putExtra("money", intent.getStringExtra("money"))
                                .putExtra("id", intent.getStringExtra("id"))
                                .putExtra("work_log_id", intent.getStringExtra("work_log_id"))
                                .putExtra("name", intent.getStringExtra("name"))
                                .putExtra("business_type", intent.getStringExtra("business_type"))
                                .putExtra("subtii_id","")
                                .putExtra("till_sum","")
                                .putExtra("machineid",machineId)
                                .putExtra("user_coupon_id", user_coupon_id)
                        , 88);
            } else {
                startActivityForResult(new Intent(this, PayMoneyNewActivity.class)
                                .putExtra("money1", tv_money.getText().toString())
                                .putExtra("from", intent.getIntExtra("from",-1))
                                .putExtra("money", intent.getStringExtra("money"))
                                .putExtra("machine",intent.getStringExtra("machine"))
                                .putExtra("id", intent.getStringExtra("id"))
                                .putExtra("work_log_id", intent.getStringExtra("work_log_id"))
                                .putExtra("name", intent.getStringExtra("name"))
                                .putExtra("business_type", intent.getStringExtra("business_type"))
                                .putExtra("subtii_id","")
                                .putExtra("till_sum","")
                                .putExtra("machineid",machineId)
                                .putExtra("user_coupon_id", user_coupon_id)
                        , 88);
            }

        } else if (payMoneyType.equals("1")) {
            // Each case builds the request for one business type; types not listed send nothing.
            switch (from) {
                case 501:
                    HashMap<String, String> datas = new HashMap<>();
                    datas.put("userId", MoveHelper.getInstance().getUsername());
                    datas.put("memberGradeId", id);
                    datas.put("memberBuyCount", "1");
                    datas.put("channel", "1");
                    datas.put("openId", "");
                    datas.put("userCouponIds", coupon_id);
                    mPresenter.pay(datas);
                    break;
                case 502:
                    // Deposit order for 502; the answer arrives in showDepositWxInfo, where
                    // payType picks WeChat or redirect.
                    HashMap<String, String> depositData = new HashMap<>();
                    depositData.put("user_id",MoveHelper.getInstance().getUsername());
                    depositData.put("obj_id",id);
                    depositData.put("name","订单保证金");
                    depositData.put("margin_type","1");
                    // The account type from MoveHelper maps to is_identity: 1 gives "2", 2 gives
                    // "1", anything else gives "3".
                    int user_id = MoveHelper.getInstance().getId();
                    String is_identity = "";
                    if (user_id==1){
                        is_identity = "2";
                    } else if (user_id==2){
                        is_identity = "1";
                    } else{
                        is_identity = "3";
                    }
                    depositData.put("is_identity",is_identity);
                    // Converts yuan to whole cents: "12.345" becomes 1234.5 and longValue() drops
                    // the fraction, giving 1234.
                    BigDecimal money_float = new BigDecimal(money);
                    money_float = money_float.movePointRight(2);
                    long move_money = money_float.longValue();
                    String show_money = "";
                    show_money += move_money+"";
                    // The full amount in cents is sent only when the configured server address
                    // contains "mserv"; any other address sends "1".
                    if (MoveHelper.getInstance().getIp().contains("mserv")){
                        depositData.put("z_money",show_money);
                    } else {
                        depositData.put("z_money","1");
                    }
                    depositData.put("machine_num",machine);
                    // payMoneyType is "1" on this path, so payType becomes "wx"; showDepositWxInfo
                    // later branches on that value.
                    if (payMoneyType.equals("1")){
                        payType="wx";
                    } else {
                        payType="yp";
                    }
                    depositData.put("payType",payType);
                    depositData.put("channel","1");
                    depositData.put("business_type",business_type);
                    mPresenter.getDepositWxPayInfo(depositData);
                    break;
                case 503:
                    HashMap<String, String> workFeeData = new HashMap<>();
                    workFeeData.put("user_id",MoveHelper.getInstance().getUsername());
                    workFeeData.put("name","作业费");
                    long move_money_z = new BigDecimal(money).movePointRight(2).longValue();
                    String post_money = "";
                    if (!TextUtils.isEmpty(coupon_price)){
                        float c_price = Float.parseFloat(coupon_price);
                        post_money += (long) (move_money_z - c_price) +"";
                    } else {
                        post_money += move_money_z+"";
                    }
                    if (payMoneyType.equals("1")){
                        payType="wx";
                    } else {
                        payType="yp";
                    }
                    workFeeData.put("payType",payType);
                    workFeeData.put("channel","1");
                    // The order is identified by till_sub_id, work_log_id and user_coupon_id; the
                    // answer arrives in showWorkFeePayInfo.
                    workFeeData.put("till_sub_id",id);
                    workFeeData.put("work_log_id",workLogId);
                    workFeeData.put("user_coupon_id",user_coupon_id);
                    mPresenter.getWorkFeePay(workFeeData);
                    break;
                // 888 and 889 send the same parameters and differ only in the presenter call,
                // answered by showLonaInfo and showPalntLonaInfo respectively.
                case 888:
                    HashMap<String, String> map = new HashMap<>();
                    map.put("user_id", MoveHelper.getInstance().getUsername());
                    map.put("apply_id", workLogId);
                    map.put("channel", "1");
                    map.put("payType", "wx");
                    map.put("subtill_id", id);
                    mPresenter.getLoanPay(map);
                    break;
                case 889:
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("user_id", MoveHelper.getInstance().getUsername());
                    map1.put("apply_id", workLogId);
                    map1.put("channel", "1");
                    map1.put("payType", "wx");
                    map1.put("subtill_id", id);
                    mPresenter.getPlantLoanPay(map1);
                    break;
                case 504:
                    HashMap<String, String> bigDemand = new HashMap<>();
                    bigDemand.put("user_id",MoveHelper.getInstance().getUsername());
                    bigDemand.put("name","订单保证金");
                    // Cents minus the coupon, truncated to a long: "12.34" with coupon_price "200"
                    // gives 1234 - 200 = 1034.
                    long move_money_big = new BigDecimal(money).movePointRight(2).longValue();
                    String post_money_big = "";
                    if (!TextUtils.isEmpty(coupon_price)){
                        float c_price = Float.parseFloat(coupon_price);
                        post_money_big += (long) (move_money_big - c_price) +"";
                    } else {
                        post_money_big += move_money_big+"";
                    }
                    bigDemand.put("z_money",post_money_big);
                    if (payMoneyType.equals("1")){
                        payType="wx";
                    } else {
                        payType="yp";
                    }
                    bigDemand.put("payType",payType);
                    bigDemand.put("channel","1");
                    bigDemand.put("obj_id",id);
                    bigDemand.put("margin_type","1");
                    bigDemand.put("is_identity","2");
                    bigDemand.put("machine_num",machine);
                    // Answered by showBigDemandPayInfo, which stores the deposit ids used in
                    // onMoonEvent's 504 result.
                    mPresenter.getBigDemandPay(bigDemand);
                    break;
                // Built like the 504 order, but without is_identity and machine_num.
                case 505:
                    HashMap<String, String> overpay = new HashMap<>();
                    overpay.put("user_id",MoveHelper.getInstance().getUsername());
                    overpay.put("name","订单保证金");
                    long move_money_over = new BigDecimal(money).movePointRight(2).longValue();
                    String post_money_over = "";
                    if (!TextUtils.isEmpty(coupon_price)){
                        float c_price = Float.parseFloat(coupon_price);
                        post_money_over += (long) (move_money_over - c_price) +"";
                    } else {
                        post_money_over += move_money_over+"";
                    }
                    overpay.put("z_money",post_money_over);
                    if (payMoneyType.equals("1")){
                        payType="wx";
                    } else {
                        payType="yp";
                    }
                    overpay.put("payType",payType);
                    overpay.put("channel","1");
                    overpay.put("obj_id",id);
                    overpay.put("margin_type","1");
                    mPresenter.getBigDemandPay(overpay);
                    break;
                case 506:
                    HashMap<String, String> joinDepositData = new HashMap<>();
                    joinDepositData.put("user_id",MoveHelper.getInstance().getUsername());
                    joinDepositData.put("name","加盟保证金");
                    long move_money_join = new BigDecimal(money).movePointRight(2).longValue();
                    String post_money_join = "";
                    if (!TextUtils.isEmpty(coupon_price)){
                        float c_price = Float.parseFloat(coupon_price);
                        post_money_join += (long) (move_money_join - c_price) +"";
                    } else {
                        post_money_join += move_money_join+"";
                    }
                    joinDepositData.put("z_money",post_money_join);
                    if (payMoneyType.equals("1")){
                        payType="wx";
                    } else {
                        payType="yp";
                    }
                    joinDepositData.put("payType",payType);
                    joinDepositData.put("channel","1");
                    joinDepositData.put("coupou_id",coupon_id);
                    joinDepositData.put("machine_num",machine);
                    joinDepositData.put("isjoin","1");
                    // business_type is fixed to "5" here instead of the activity's extra, and
                    // obj_id is the machine id rather than id.
                    joinDepositData.put("business_type","5");
                    joinDepositData.put("obj_id",machineId);
                    joinDepositData.put("margin_type","1");
                    Log.e("pay",new Gson().toJson(joinDepositData));
                    // Reuses the deposit order call, so the answer also arrives in
                    // showDepositWxInfo.
                    mPresenter.getDepositWxPayInfo(joinDepositData);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Asks the presenter for a redirect payment with a fixed order amount of "1" and a type code
     * per business: "0" for 501, "1" for 502, "2" for 503. The answer arrives in showYeePayInfo.
     */
    private void yeePay() {
        pay = true;
        String userId = MoveHelper.getInstance().getUsername();
        float money = Float.parseFloat(this.money) * 100;
        String orderAmount = "1";
        switch (from) {
            case 501:
                mPresenter.getYeePay(userId, orderAmount, "0");
                break;
            case 502:
                mPresenter.getYeePay(userId, orderAmount, "1");
                break;
            case 503:
                mPresenter.getYeePay(userId, orderAmount, "2");
                break;
            default:
                break;
        }
    }


    /**
     * Starts the per-type WeChat chains. 501 goes straight to the member order. 502 starts at
     * getPayInfo, then goes through showPayInfo, getPayOrder, showPayOrderInfo and getWxPayInfo to
     * ShowWxPayInfo. 503 starts at getworkFee, then goes through showWorkFee and getWorkFeeWxInfo
     * to ShowFeeWxPayInfo.
     */
    private void weChatpay() {
        pay = true;
        switch (from) {
            case 501:
                HashMap<String, String> datas = new HashMap<>();
                datas.put("userId", MoveHelper.getInstance().getUsername());
                datas.put("memberGradeId", id);
                datas.put("memberBuyCount", "1");
                datas.put("channel", "1");
                datas.put("openId", "");
                datas.put("userCouponIds",coupon_id);
                mPresenter.pay(datas);
                break;
            case 502:
                mPresenter.getPayInfo(id, MoveHelper.getInstance().getUsername());
                break;
            case 503:
                mPresenter.getworkFee(id);
                break;
            default:
                break;
        }
    }

    /**
     * 微信支付
     */
    @Override
    public void showMemberBuyInfo(MemberBuy memberBuy) {
        // Keeps out_trade_no for the payCallBack that onMoonEvent sends after WeChat reports
        // success; a null response does nothing.
        if (memberBuy != null) {
            MemberBuyBean memberBuyBean = memberBuy.getContent();
            PayReq payReq = new PayReq();
            out_trade_no = memberBuyBean.getOut_trade_no();
            payReq.appId = memberBuyBean.getAppid();
            payReq.partnerId = memberBuyBean.getPartnerid();
            payReq.prepayId = memberBuyBean.getPrepayid();
            payReq.nonceStr = memberBuyBean.getNoncestr();
            // The SDK field is a string, so the numeric timestamp is concatenated into one; the
            // other show* methods do the same.
            payReq.timeStamp = memberBuyBean.getTimestamp() + "";
            payReq.packageValue = memberBuyBean.getPkg();
            payReq.sign = memberBuyBean.getSign();
            api.sendReq(payReq);
        }

    }

    @Override
    public void showPayInfo(ContentBean contentBean) {
        // Success "1" moves the 502 chain on to placing the order; anything else shows the generic
        // failure toast.
        if (contentBean.getSuccess().equals("1")) {
            mPresenter.getPayOrder(id, "1");
        } else {
            showPayFailed();
        }
    }

    @Override
    public void showPayOrderInfo(Till till) {
        TillBean tillbean = till.getContent();
        //成功返回code=0
        if (tillbean != null && tillbean.getCode().equals("0")) {
            // Only a non-null body with code "0" continues; its sub-till id is used to request the
            // WeChat parameters.
            mPresenter.getWxPayInfo(tillbean.getTillSub().getSubtillId(), MoveHelper.getInstance().getUsername());
        } else {
            //下单失败 支付失败
            ToastUtil.ShortToast(this, "支付失败，请稍后重试");
        }
    }

    @Override
    public void ShowWxPayInfo(WxPay wxPay) {
        WxPayBean wxPayBean = wxPay.getContent();
        // Code "0" means the server returned signed parameters; they are passed to WeChat as
        // received.
        if (wxPayBean.getCode().equals("0")) {
            PayReq payReq = new PayReq();
            payReq.appId = wxPayBean.getAppid();
            payReq.partnerId = wxPayBean.getPartnerid();
            payReq.prepayId = wxPayBean.getPrepayid();
            payReq.nonceStr = wxPayBean.getNoncestr();
            payReq.timeStamp = wxPayBean.getTimestamp() + "";
            payReq.packageValue = wxPayBean.getPkg();
            payReq.sign = wxPayBean.getSign();
            api.sendReq(payReq);
        } else {
            showPayFailed();
        }
    }

    @Override
    public void showWorkFee(WorkFee workFee) {
        // The till sum from the server becomes the "pice" of the fee order, sent together with the
        // current coupon.
        TillsubBean tillsub = workFee.getContent().getTillsub();
        HashMap<String, String> datas = new HashMap<>();
        datas.put("user_id", MoveHelper.getInstance().getUsername());
        datas.put("till_sub_id", id);
        datas.put("work_log_id", workLogId);
        datas.put("pice", tillsub.getTillSum());
        datas.put("oppen_id", "");
        datas.put("channel", "1");
        datas.put("coupou_id",coupon_id);
        mPresenter.getWorkFeeWxInfo(datas);
    }

    @Override
    public void ShowFeeWxPayInfo(WxPayInfo wxPayInfo) {
        WxPayInfoBean wxPayBean = wxPayInfo.getContent();
        if (wxPayBean.getCode().equals("0")) {
            PayReq payReq = new PayReq();
            payReq.appId = wxPayBean.getAppid();
            payReq.partnerId = wxPayBean.getPartnerid();
            payReq.prepayId = wxPayBean.getPrepayid();
            payReq.nonceStr = wxPayBean.getNoncestr();
            payReq.timeStamp = wxPayBean.getTimestamp() + "";
            payReq.packageValue = wxPayBean.getPkg();
            payReq.sign = wxPayBean.getSign();
            api.sendReq(payReq);
        } else {
            showPayFailed();
        }
    }

    private String payType;

    @Override
    public void showYeePayInfo(YeePay yeePay) {
        // Code "0" opens the returned URL in WebViewPayActivity, whose result returns as request
        // 110; other codes change nothing on screen.
        String code = yeePay.getContent().getCode();
        if ("0".equals(code)) {
            String url = yeePay.getContent().getRedirectUrl();
            startActivityForResult(new Intent(this, WebViewPayActivity.class)
                    .putExtra("url", url), 110);
        }
    }

    @Override
    public void showYeePayResult(Common data) {
        // Reached after onActivityResult forwards the requestNo. Success goes through the same
        // per-type handling as a WeChat success, and failure goes through showYeePayFailed; a null
        // response does nothing.
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                showYeePaySuccess();
                paySuccess = true;
            } else {
                String info = data.getContent().getInfo();
                showYeePayFailed(code, info);
            }
        }
    }


    @Override
    public void showDepositWxInfo(DepositNew data) {
        // Branches on the payType that payMoney stored. "wx" keeps the deposit ids for the result
        // bundle and sends the PayReq, "yp" opens the redirect URL with request 110, and "ali"
        // does nothing. A non-zero code shows the server's info text.
        if (data!=null){
            if ("0".equals(data.getContent().getCode())) {
                switch (payType){
                    case "wx":
                        DepositBean wxPayBean = data.getContent();
                        deposit_logs_id = wxPayBean.getDeposit_logs_id();
                        deposit_no = wxPayBean.getDeposit_no();
                        PayReq payReq = new PayReq();
                        payReq.appId = wxPayBean.getAppid();
                        payReq.partnerId = wxPayBean.getPartnerid();
                        payReq.prepayId = wxPayBean.getPrepayid();
                        payReq.nonceStr = wxPayBean.getNoncestr();
                        payReq.timeStamp = wxPayBean.getTimestamp() + "";
                        payReq.packageValue = wxPayBean.getPkg();
                        payReq.sign = wxPayBean.getSign();
                        api.sendReq(payReq);
                        break;
                    case "ali":
                        break;
                    case "yp":
                        String url = data.getContent().getRedirectUrl();
                        startActivityForResult(new Intent(MoneyPayActivity.this, WebViewPayActivity.class)
                                .putExtra("url", url), 110);
                        break;
                }
            } else {
                ToastUtil.ShortToast(this,data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showWorkFeePayInfo(DepositNew data) {
        if (data != null) {
            // out_trade_no is taken before the code check, so getWorkFeeCallback can send it once
            // WeChat or the redirect payment succeeds.
            out_trade_no = data.getContent().getOut_trade_no();
            if ("0".equals(data.getContent().getCode())) {
                switch (payType){
                    case "wx":
                        DepositBean wxPayBean = data.getContent();
                        PayReq payReq = new PayReq();
                        payReq.appId = wxPayBean.getAppid();
                        payReq.partnerId = wxPayBean.getPartnerid();
                        payReq.prepayId = wxPayBean.getPrepayid();
                        payReq.nonceStr = wxPayBean.getNoncestr();
                        payReq.timeStamp = wxPayBean.getTimestamp() + "";
                        payReq.packageValue = wxPayBean.getPkg();
                        payReq.sign = wxPayBean.getSign();
                        api.sendReq(payReq);
                        break;
                    case "ali":
                        break;
                    case "yp":
                        String url = data.getContent().getRedirectUrl();
                        startActivityForResult(new Intent(this, WebViewPayActivity.class)
                                .putExtra("url", url), 110);
                        break;
                }
            } else {
                ToastUtil.ShortToast(this,data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showWorkFeeCallBack(Common data) {
        // Code "0" finishes with state "1" through switchToNext; otherwise the server's text is
        // shown and the screen stays open.
        if (data!=null){
            CommonBean content = data.getContent();
            if ("0".equals(content.getCode())){
                switchToNext();
            } else {
                ToastUtil.ShortToast(this,content.getInfo()+"");
            }
        }
    }

    @Override
    public void showBigDemandPayInfo(BigDepositPay data) {
        if (data!=null){
            if ("0".equals(data.getContent().getCode())) {
                // Only "wx" acts here; "ali" and "yp" do nothing for the large deposit orders.
                switch (payType){
                    case "wx":
                        BigDepositPayBean wxPayBean = data.getContent();
                        deposit_logs_id = wxPayBean.getDeposit_logs_id();
                        deposit_no = wxPayBean.getDeposit_no();
                        PayReq payReq = new PayReq();
                        payReq.appId=wxPayBean.getAppid();
                        payReq.partnerId = wxPayBean.getPartnerid();
                        payReq.prepayId= wxPayBean.getPrepayid();
                        payReq.nonceStr= wxPayBean.getNoncestr();
                        payReq.timeStamp= wxPayBean.getTimestamp()+"";
                        payReq.packageValue = wxPayBean.getPkg();
                        payReq.sign= wxPayBean.getSign();
                        api.sendReq(payReq);
                        break;
                    case "ali":
                        break;
                    case "yp":
                        break;
                }
            } else {
                ToastUtil.ShortToast(this,data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showLonaInfo(WxPayLoanResultContent object) {
        // Stores the order number for the payLoanSuccessCallback that onMoonEvent sends for 888
        // once WeChat succeeds.
        out_trade_no = object.getContent().getOut_trade_no();
        PayReq payReq = new PayReq();
        payReq.appId=object.getContent().getPayReasultMap().getAppid();
        payReq.partnerId = object.getContent().getPayReasultMap().getPartnerid();
        payReq.prepayId= object.getContent().getPayReasultMap().getPrepayid();
        payReq.nonceStr= object.getContent().getPayReasultMap().getNoncestr();
        payReq.timeStamp= object.getContent().getPayReasultMap().getTimestamp()+"";
        payReq.packageValue = object.getContent().getPayReasultMap().getPkg();
        payReq.sign= object.getContent().getPayReasultMap().getSign();
        api.sendReq(payReq);
    }

    @Override
    public void payLoanSuccessCallBack(Common object) {
        // On code "0", returns RESULT_OK with state "1" in a new intent; otherwise it shows the
        // server text and stays open.
        if (object.getContent().getCode().equals("0")){
            Intent intent = new Intent();
            Bundle bundle=new Bundle();
            bundle.putString("state","1");
            intent.putExtra("data",bundle);
            setResult(RESULT_OK,intent);
            finish();
        } else {
            ToastUtil.ShortToast(this,object.getContent().getInfo());
        }
    }

    @Override
    public void showPalntLonaInfo(WxPayLoanResultContent object) {
        // Builds the PayReq only for code "0", and keeps out_trade_no for the
        // payPlantLoanSuccessCallback sent from onMoonEvent.
        if (object.getContent().getCode().equals("0")){
            out_trade_no = object.getContent().getOut_trade_no();
            PayReq payReq = new PayReq();
            payReq.appId=object.getContent().getPayReasultMap().getAppid();
            payReq.partnerId = object.getContent().getPayReasultMap().getPartnerid();
            payReq.prepayId= object.getContent().getPayReasultMap().getPrepayid();
            payReq.nonceStr= object.getContent().getPayReasultMap().getNoncestr();
            payReq.timeStamp= object.getContent().getPayReasultMap().getTimestamp()+"";
            payReq.packageValue = object.getContent().getPayReasultMap().getPkg();
            payReq.sign= object.getContent().getPayReasultMap().getSign();
            api.sendReq(payReq);
        } else {
            ToastUtil.ShortToast(this,object.getContent().getInfo());
        }
    }

    @Override
    public void payPlantLoanSuccessCallBack(Common object) {
        if (object.getContent().getCode().equals("0")){
            Intent intent = new Intent();
            Bundle bundle=new Bundle();
            bundle.putString("state","1");
            intent.putExtra("data",bundle);
            setResult(RESULT_OK,intent);
            finish();
        } else {
            ToastUtil.ShortToast(this,object.getContent().getInfo());
        }
    }

    /**
     * Returns state "3" for 502, 503 and 506, and 506 also passes deposit_logs_id and money; other
     * types keep the screen open. setResult(-1) is RESULT_OK, so the caller tells failure from
     * success only by state.
     */
    private void showYeePayFailed(String code, String info) {
        switch (from) {
            case 502:
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("state", "3");
                intent.putExtra("data", bundle);
                setResult(-1, intent);
                finish();
                break;
            case 503:
                Intent intent1 = getIntent();
                Bundle bundle1 = new Bundle();
                bundle1.putString("state", "3");
                intent1.putExtra("data", bundle1);
                setResult(-1, intent1);
                finish();
                break;
            case 506:
                Intent joinIntent = getIntent();
                Bundle bundle4 = new Bundle();
                bundle4.putString("deposit_logs_id",deposit_logs_id);
                bundle4.putString("money", money);
                bundle4.putString("state", "3");
                joinIntent.putExtra("data",bundle4);
                setResult(-1,joinIntent);
                finish();
                break;
        }
    }

    /**
     * Handles a redirect payment's success the same way onMoonEvent handles a WeChat success. 501
     * confirms the member order and 503 confirms the work fee, while 502 and 506 finish with the
     * deposit ids, amount and payType.
     */
    private void showYeePaySuccess() {
        switch (from) {
            case 501:
                HashMap<String, String> data = new HashMap<>();
                data.put("channel", "1");
                data.put("out_trade_no", out_trade_no);
                mPresenter.payCallBack(data);
                break;
            case 502:
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("deposit_logs_id",deposit_logs_id);
                bundle.putString("money", money);
                bundle.putString("deposit_no",deposit_no);
                bundle.putString("state", "1");
                bundle.putString("paytype", payType);
                intent.putExtra("data",bundle);
                setResult(-1,intent);
                finish();
                break;
            case 503:
                getWorkFeeCallback();
                break;
            case 506:
                Intent joinIntent = getIntent();
                Bundle bundle3 = new Bundle();
                bundle3.putString("deposit_logs_id",deposit_logs_id);
                bundle3.putString("money", money);
                bundle3.putString("deposit_no",deposit_no);
                bundle3.putString("state", "1");
                bundle3.putString("paytype", payType);
                joinIntent.putExtra("data",bundle3);
                setResult(-1,joinIntent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showPayFailed() {
        // Shared failure message for the 502 chain and the WeChat parameter responses; the screen
        // stays open so the user can try again.
        ToastUtil.ShortToast(this, "支付失败，请稍后重试");
    }

    @Override
    public void showCallBack(Common ob) {
        // Reached after the member payCallBack; finishes without setting a result.
        finish();
    }

    /**
     * Receives the WeChat result posted on EventBus, on the main thread so it can touch views and
     * finish. On success (0), 501, 503, 888 and 889 confirm the order with the presenter, whose
     * answer finishes the screen; 502, 504, 505 and 506 finish directly with state "1" and the
     * deposit ids. errCode -1 does nothing and leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseResp baseResp) {
        Log.e("payresult", "传递消息收到了"+baseResp.errCode);
        int i = baseResp.errCode;
        /**
         * 成功返回0   取消返回-2
         */
        switch (i) {
            case 0:
                paySuccess = true;
                switch (from) {
                    case 501:
                        HashMap<String, String> data = new HashMap<>();
                        data.put("channel", "1");
                        data.put("out_trade_no", out_trade_no);
                        mPresenter.payCallBack(data);
                        break;
                    case 502:
                        Intent intent = getIntent();
                        Bundle bundle = new Bundle();
                        bundle.putString("deposit_logs_id",deposit_logs_id);
                        bundle.putString("money", money);
                        bundle.putString("deposit_no",deposit_no);
                        bundle.putString("state", "1");
                        bundle.putString("paytype", payType);
                        intent.putExtra("data",bundle);
                        setResult(-1,intent);
                        finish();
                        break;
                    case 503:
                        getWorkFeeCallback();
                        break;
                    case 888:
                        HashMap<String, String> map = new HashMap<>();
                        map.put("channel", "1");
                        map.put("payType", "wx");
                        map.put("out_trade_no", out_trade_no);
                        map.put("user_id", MoveHelper.getInstance().getUsername());
                        mPresenter.payLoanSuccessCallback(map);
                        break;
                    case 889:
                        HashMap<String, String> map1 = new HashMap<>();
                        map1.put("channel", "1");
                        map1.put("payType", "wx");
                        map1.put("out_trade_no", out_trade_no);
                        map1.put("user_id", MoveHelper.getInstance().getUsername());
                        mPresenter.payPlantLoanSuccessCallback(map1);
                        break;
                    case 504:
                        Intent intent1 = getIntent();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("deposit_logs_id",deposit_logs_id);
                        bundle1.putString("money", money);
                        bundle1.putString("deposit_no",deposit_no);
                        bundle1.putString("state", "1");
                        bundle1.putString("paytype", payType);
                        intent1.putExtra("data",bundle1);
                        setResult(-1,intent1);
                        finish();
                        break;
                    case 505:
                        Intent intent2 = getIntent();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("deposit_logs_id",deposit_logs_id);
                        bundle2.putString("money", money);
                        bundle2.putString("deposit_no",deposit_no);
                        bundle2.putString("state", "1");
                        bundle2.putString("paytype", payType);
                        intent2.putExtra("data",bundle2);
                        setResult(-1,intent2);
                        finish();
                        break;
                    case 506:
                        Intent joinIntent = getIntent();
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("deposit_logs_id",deposit_logs_id);
                        bundle3.putString("money", money);
                        bundle3.putString("deposit_no",deposit_no);
                        bundle3.putString("state", "1");
                        bundle3.putString("paytype", payType);
                        joinIntent.putExtra("data",bundle3);
                        setResult(-1,joinIntent);
                        finish();
                        break;
                }
                Log.e("payresult", "支付成功更新前1"+baseResp.errCode);
                break;
            case -1:
                break;
            // Cancel finishes with state "3" for the deposit and work fee types, and only 502 and
            // 506 include deposit_logs_id and money. 888 and 889 just show a toast and stay open,
            // so the user can retry.
            case -2:
                switch (from){
                    case 502:
                        Intent intent = getIntent();
                        Bundle bundle = new Bundle();
                        bundle.putString("deposit_logs_id",deposit_logs_id);
                        bundle.putString("money", money);
                        bundle.putString("state", "3");
                        intent.putExtra("data",bundle);
                        setResult(-1,intent);
                        finish();
                        break;
                    case 503:
                        Intent intent1 = getIntent();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("state", "3");
                        intent1.putExtra("data", bundle1);
                        setResult(-1, intent1);
                        finish();
                        break;
                    case 506:
                        Intent joinIntent = getIntent();
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("deposit_logs_id",deposit_logs_id);
                        bundle4.putString("money", money);
                        bundle4.putString("state", "3");
                        joinIntent.putExtra("data",bundle4);
                        setResult(-1,joinIntent);
                        finish();
                        break;
                    case 505:
                        Intent intent2 = getIntent();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("state", "3");
                        intent2.putExtra("data",bundle2);
                        setResult(-1,intent2);
                        finish();
                        break;
                    case 504:
                        Intent intent3 = getIntent();
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("state", "3");
                        intent3.putExtra("data",bundle3);
                        setResult(-1,intent3);
                        finish();
                        break;
                    case 888:
                        ToastUtil.ShortToast(this,"用户取消");
                        break;
                    case 889:
                        ToastUtil.ShortToast(this,"用户取消");
                        break;
                }
                Log.e("payresult", "支付成功更新前1"+baseResp.errCode);
                break;
        }

        Log.e("pay_result", i+"");
    }

    /**
     * Confirms the work fee with the out_trade_no from showWorkFeePayInfo and the payType chosen
     * in payMoney; the answer arrives in showWorkFeeCallBack.
     */
    private void getWorkFeeCallback() {
        HashMap<String, String> callBackData = new HashMap<>();
        callBackData.put("user_id",MoveHelper.getInstance().getUsername());
        callBackData.put("channel","1");
        callBackData.put("payType",payType);
        callBackData.put("out_trade_no",out_trade_no);
        mPresenter.getWorkFeeCallBack(callBackData);
    }

    /**
     * Success exit for the work fee: a toast, then RESULT_OK with state "1" on the launching
     * intent.
     */
    private void switchToNext() {
        ToastUtil.ShortToast(this,"作业费支付成功");
        Intent intent1 = getIntent();
        Bundle bundle1 = new Bundle();
        bundle1.putString("state", "1");
        intent1.putExtra("data", bundle1);
        setResult(-1, intent1);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in onCreate; without it EventBus would keep a reference to the
        // finished activity and keep delivering WeChat results to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled child screen leaves everything
        // unchanged. Each case expects the child to have put a "data" bundle in the result.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 110:
                    Bundle bundle = data.getBundleExtra("data");
                    // The web screen's requestNo identifies the redirect payment; the presenter's
                    // answer arrives in showYeePayResult.
                    String requestNo = bundle.getString("requestNo");
                    mPresenter.getYeePayCallback(MoveHelper.getInstance().getUsername(),requestNo);
                    break;
                case 109:
                    Bundle bundle1 = data.getBundleExtra("data");
                    coupon_id = bundle1.getString("coupon_id");
                    coupon_price = bundle1.getString("coupon_price");
                    user_coupon_id = bundle1.getString("user_coupon_id");
                    // The coupon price is in cents: money "50" and coupon_price "1000" give (5000
                    // - 1000) / 100 = 40, shown as "40.00". A coupon at or above the amount shows
                    // "0.00". An empty price leaves the display unchanged, though the coupon ids
                    // are still replaced.
                    float money_all = Float.parseFloat(money);
                    money_all *= 100;
                    if (!TextUtils.isEmpty(coupon_price)){
                        float price = Float.parseFloat(coupon_price);
                        price = (money_all-price)/100;
                        if (price>0){
                            DecimalFormat df = new DecimalFormat("0.00");
                            String money_show = df.format(price);
                            tv_money.setText(money_show);
                        } else {
                            tv_money.setText("0.00");
                        }
                    }
                    break;
                case 88:
                    Log.d(TAG, "onActivityResult: ==" + data.getBundleExtra("data").getInt("type"));
                    // The child reports the business type it paid in "type". 502 and 506 finish
                    // here. 503, 888 and 889 still need server confirmation, sent with payType
                    // "allinpay" and the child's agreeid. Other types do nothing.
                    switch (data.getBundleExtra("data").getInt("type")) {
                        case 502:
                            ToastUtil.ShortToast(this,"支付成功");
                            Intent intent = new Intent();
                            intent.putExtra("data", data.getBundleExtra("data"));
                            setResult(-1, intent);
                            finish();
                            break;
                        case 503:
                            Log.d(TAG, "onActivityResult: ==返回");
                            HashMap<String, String> callBackData = new HashMap<>();
                            callBackData.put("user_id", MoveHelper.getInstance().getUsername());
                            callBackData.put("channel", "1");
                            callBackData.put("payType", "allinpay");
                            callBackData.put("agreeid", data.getBundleExtra("data").getString("agreeid"));
                            // The work fee reads the key "outtrade_no" and stringifies it, while
                            // 888 and 889 read "out_trade_no"; each must match the key
                            // PayMoneyNewActivity puts in its bundle.
                            callBackData.put("out_trade_no", data.getBundleExtra("data").get("outtrade_no") + "");
                            mPresenter.getWorkFeeCallBack(callBackData);
                            break;
                        case 506:
                            Intent joinIntent = getIntent();
                            Bundle bundle3 = new Bundle();
                            Log.d(TAG, "onActivityResult: =="+data.getBundleExtra("data").get("deposit_logs_id") +"\n"+data.getBundleExtra("data").get("deposit_no"));
                            // Concatenating with "" turns a missing value into the text "null"
                            // rather than a null extra.
                            bundle3.putString("deposit_logs_id",data.getBundleExtra("data").get("deposit_logs_id") +"");
                            bundle3.putString("money", money);
                            bundle3.putString("deposit_no",data.getBundleExtra("data").get("deposit_no") +"");
                            bundle3.putString("state", "1");
                            bundle3.putString("paytype", data.getBundleExtra("data").getString("paytype"));
                            joinIntent.putExtra("data",bundle3);
                            setResult(-1,joinIntent);
                            finish();
                            break;
                        case 888:
                            HashMap<String, String> map = new HashMap<>();
                            map.put("channel", "1");
                            map.put("payType", "allinpay");
                            map.put("out_trade_no", data.getBundleExtra("data").getString("out_trade_no"));
                            map.put("user_id", MoveHelper.getInstance().getUsername());
                            map.put("agreeid",data.getBundleExtra("data").getString("agreeid"));
                            Log.d(TAG, "onActivityResult: ===通联支付返回");
                            mPresenter.payLoanSuccessCallback(map);
                            break;
                        case 889:
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("channel", "1");
                            map1.put("payType", "allinpay");
                            map1.put("out_trade_no", data.getBundleExtra("data").getString("out_trade_no"));
                            map1.put("user_id", MoveHelper.getInstance().getUsername());
                            map1.put("agreeid",data.getBundleExtra("data").getString("agreeid"));
                            Log.d(TAG, "onActivityResult: ===农资通联支付返回");
                            mPresenter.payPlantLoanSuccessCallback(map1);
                            break;
                    }
                    break;
            }
        }
    }



    @Override
    public void onBackPressed() {
        // Before any payment attempt, back asks for confirmation, and confirming returns state
        // "3". After payMoney has run, back goes through the normal back handling without setting
        // a result here.
        if (!pay){
            final BaseDialog dialog = new BaseDialog();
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
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a box turning on acts: it is set checked again, which changes nothing, and every
        // other box in checkBoxes is unchecked. Unchecking fires this listener with false, which
        // returns at once, so there is no recursion. cb_allpay has no listener, so checking it
        // never reaches here.
        if(isChecked) {
            for(int i = 0; i < checkBoxes.size(); i++) {
                if(buttonView.getId() == checkBoxes.get(i).getId()) {
                    checkBoxes.get(i).setChecked(true);
                } else {
                    checkBoxes.get(i).setChecked(false);
                }
            }
        }
    }
}
