/*
 * Runs a bank-card payment screen. It loads the user's bound cards, builds a payment order for one
 * purpose, sends for an SMS verification code, submits that code and reports success back to the
 * caller. The integer extra "from" picks both the title and the field map and presenter call that
 * switchType sends. Presenter callbacks store the returned trade number in paycode, which resend,
 * requestPay, queryPayResult and the result bundle all reuse, so an order must be created before
 * paying. When a pay reply asks for a query, a non-cancelable dialog polls every two seconds until
 * success or until its countdown ends; on success back() sets RESULT_OK with a "data" bundle and
 * finishes.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.BankSelectAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.bindlistbean.APayResendMessageContent;
import com.qualenor.zdbplatform.bean.bindlistbean.BindBankContent;
import com.qualenor.zdbplatform.bean.bindlistbean.BindBankItemBean;
import com.qualenor.zdbplatform.bean.createloan.WxPayLoanResultContent;
import com.qualenor.zdbplatform.bean.deposit_pay.DepositNew;
import com.qualenor.zdbplatform.bean.deposit_pay_big.BigDepositPay;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResult;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResultYp;
import com.qualenor.zdbplatform.bean.tonglainpayresult.QueryPayResult;
import com.qualenor.zdbplatform.bean.tonglainpayresult.TongLianPayContent;
import com.qualenor.zdbplatform.contract.PayNewContract;
import com.qualenor.zdbplatform.presenter.PayNewPresenter;
import com.qualenor.zdbplatform.ui.view.CountDownView;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the view side of PayNewContract: the presenter built in initPresenter reports server
 * replies through the show and request methods below.
 */
public class PayMoneyNewActivity extends BaseActivity implements PayNewContract.view {

    private static final String TAG = PayMoneyNewActivity.class.getSimpleName();
    @BindView(R.id.titlepaynew)
    TitleBar mTitleBar;
    @BindView(R.id.rl1)
    RelativeLayout mAddBankRl;
    @BindView(R.id.tv_banklist)
    TextView mBankListTv;
    @BindView(R.id.tv_money_paynew)
    TextView mMoneyTv;
    @BindView(R.id.ll1)
    LinearLayout mVerfiyLL;
    @BindView(R.id.rl2)
    RelativeLayout mBankRl;
    @BindView(R.id.tv_bankname)
    TextView mBankNameTv;
    @BindView(R.id.tv1)
    TextView mTitleTv;
    @BindView(R.id.et_verfycode)
    EditText mVerfyCodeEt;
    @BindView(R.id.iv_bakicon)
    ImageView mBankIcon;
    @BindView(R.id.tv_getCode)
    TextView mGetCodeTv;
    @BindView(R.id.btn_pay_paynew)
    Button mButton;
    @BindView(R.id.tv_resetcode)
    TextView mRestCodeTv;

    /**
     * Last bound-card reply whose code was "0", kept by showBindResult.
     */
    BindBankContent mContent;
    //银行卡选择弹出框
    AlertDialog mAlertDialog;
    /**
     * mAddBankTv, mRecyclerView and mView belong to the card-picker dialog. initAlertDialogView
     * rebuilds them each time a non-empty card list arrives.
     */
    TextView mAddBankTv;
    RecyclerView mRecyclerView;
    View mView;
    /**
     * The adapter is built over mDatas, so filling that list and calling notifyDataSetChanged
     * changes what the picker shows.
     */
    BankSelectAdapter mAdapter;

    /**
     * A no-argument Handler binds to the thread that constructs the activity. mRunnable posted
     * here therefore runs there, even though timer1 fires on its own background thread.
     */
    private Handler mHandler = new Handler();
    Runnable mRunnable;
    /**
     * timer1 and timerTask drive result polling. showQueryPayDialog replaces both, and
     * showQueryResult or the countdown's onEnd cancels them.
     */
    Timer timer1 = new Timer();
    TimerTask timerTask;
    private String subtill_id;
    /**
     * Set by showQueryResult. When true, back() succeeds without looking at the stored pay reply.
     */
    boolean isPasySuccess = false;
    private double till_sum;

    /**
     * Bound cards shown in the picker. onResume clears the list before each reload so cards are
     * not appended twice.
     */
    private List<BindBankItemBean> mDatas = new ArrayList<>();

    /**
     * Created in initPresenter; every network request on this screen goes through it.
     */
    PayNewContract.presenter mPresenter;

    Intent intent;

    /**
     * Polling dialog, created fresh by each showQueryPayDialog call.
     */
    AlertDialog mCircleQueryDialog;

    //501是 支付会员 502是支付保证金 503是支付作业费
    int from = -1;
    String coupon_id = "";
    /**
     * Decimal amount string from the intent. switchType multiplies it by 100 and truncates it,
     * e.g. "12.5" becomes 1250.
     */
    String money = "0";
    String machine = "0";
    /**
     * When non-empty, this is subtracted from the multiplied amount in the 503 to 506 branches.
     */
    String coupon_price = "";
    String id;
    String workLogId = "";
    String out_trade_no = "";
    String name = "";
    String hostid = "";
    /**
     * Sent in most order maps and returned in the result bundle for 506 to 509; the 888 and 889
     * branches send the literal "allinpay" instead.
     */
    String payType = "allinpay";
    /**
     * Taken from the first bound card in showBindResult and sent with orders; it stays null until
     * a non-empty card list has loaded.
     */
    String agreeid = null;
    /**
     * Trade number of the current order. It is empty until an order callback fills it, and each
     * new callback overwrites it.
     */
    String paycode = "";
    /**
     * Filled only by showDepositWxInfo and returned for 502 and 506.
     */
    String deposit_logs_id = null;
    String machineId = null;
    /**
     * Optional; added to the 502 map only when non-empty.
     */
    String business_type ;
    String userCouponIds = "";


    @Override
    protected int initLayout() {
        return R.layout.activity_pay_money_new;
    }

    /**
     * Reads every request parameter from the launching intent before creating the presenter.
     * Missing string extras become null, and till_sum defaults to 0.
     */
    @Override
    protected void initPresenter() {
        intent = getIntent();
        from = intent.getIntExtra("from", -1);
        money = intent.getStringExtra("money");
        machine = intent.getStringExtra("machine");
        id = intent.getStringExtra("id");
        workLogId = intent.getStringExtra("work_log_id");
        name = intent.getStringExtra("name");
        business_type = intent.getStringExtra("business_type");
        from = intent.getIntExtra("from", -1);
        subtill_id = intent.getStringExtra("subtill_id");
        machineId = intent.getStringExtra("machineid");
        Log.d(TAG, "initPresenter: =="+machineId);
        till_sum = intent.getDoubleExtra("till_sum", 0);
        userCouponIds = intent.getStringExtra("user_coupon_id");
        mPresenter = new PayNewPresenter(this);
    }

    /**
     * Reloads the cards each time the screen returns to the foreground, for example after
     * AddBankcardNewActivity or BankListActivity, so a newly added card appears. mPresenter must
     * already exist at this point.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取对应的用户，而用户名则可以获取底下绑定对应的银行卡列表。
        mDatas.clear();
        mPresenter.getBindBank(MoveHelper.getInstance().getUsername());
    }

    /**
     * Only the title depends on from. Codes 501 to 509 write mTitleTv, 888 and 889 set the
     * TitleBar title instead, and any other code keeps the layout's text.
     */
    @Override
    protected void initView() {
        switch (from) {
            case 501:
                mTitleTv.setText("支付会员");
                break;
            case 502:
                mTitleTv.setText("支付保证金");
                break;
            case 503:
                mTitleTv.setText("支付作业费");
                break;
            case 504:
                mTitleTv.setText("支付保证金");
                break;
            case 505:
                mTitleTv.setText("支付保证金");
                break;
            case 506:
                mTitleTv.setText("支付加盟保证金");
                break;
            case 507:
                mTitleTv.setText("支付金额");
                break;
            case 508:
                mTitleTv.setText("支付金额");
                break;
            case 509:
                mTitleTv.setText("支付金额");
                break;
            case 888://支付服务费
                mTitleBar.setTitle("支付服务费");
                break;
            case 889:
                mTitleBar.setTitle("支付服务费");
                break;
            default:
                break;
        }
    }

    /**
     * Builds the card-picker dialog over mDatas. showBindResult calls it before filling mDatas, so
     * its notifyDataSetChanged reaches this new adapter.
     */
    private void initAlertDialogView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        mView = LayoutInflater.from(PayMoneyNewActivity.this).inflate(R.layout.bank_select_view, null, false);
        builder.setView(mView);
        mAddBankTv = mView.findViewById(R.id.tv_addnewbankcard);
        mRecyclerView = mView.findViewById(R.id.rcl_selectbank);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BankSelectAdapter(R.layout.select_bank_item, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The empty layout shows while mDatas holds no cards.
        mAdapter.setEmptyView(R.layout.empty_view);
        mAlertDialog = builder.create();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the tapped card's bank name and masked number and loads its icon, in the
                // same format showBindResult uses for the first card.
                mBankNameTv.setText(mDatas.get(position).getBankname() + "\t\t" + MatchUtil.hideCardNo(mDatas.get(position).getAcctno()));
                Glide.with(PayMoneyNewActivity.this).load(mDatas.get(position).getIconUrl()).into(mBankIcon);
            }
        });
        mAddBankTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PayMoneyNewActivity.this, AddBankcardNewActivity.class));
                // Closes the picker so it is not left open behind the add-card screen.
                mAlertDialog.dismiss();
            }
        });
    }

    /**
     * The shown amount comes from the "money1" extra, not from "money", which the order maps use.
     * new BigDecimal throws if that extra is null or not a number.
     */
    @Override
    protected void initData() {
        mMoneyTv.setText("¥"+ AmountUtils.stringFormatMoney(new BigDecimal(getIntent().getStringExtra("money1"))));
        mBankListTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mBankListTv.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * timer drives the get-code view and timer2 the resend view; each click creates a new one.
     */
    CountDownTimer timer;
    CountDownTimer timer2;

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAddBankRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加银行卡
                startActivity(new Intent(PayMoneyNewActivity.this, AddBankcardNewActivity.class));
            }
        });
        mBankListTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到银行卡列表
                startActivity(new Intent(PayMoneyNewActivity.this, BankListActivity.class));
            }
        });
        mBankRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectBank();
            }
        });
        mGetCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the order request for the current from code. Its callback stores the trade
                // number in paycode, which the pay and resend buttons need.
                switchType();
                // Counts down 60 s in 1 s steps. The label shows whole seconds left, e.g. 45000 ms
                // shows "45s", and the view stays unclickable meanwhile.
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mGetCodeTv.setText(millisUntilFinished / 1000 + "s");
                        mGetCodeTv.setClickable(false);
                        mGetCodeTv.setBackground(getResources().getDrawable(R.drawable.bg_tab));
                        mGetCodeTv.setTextColor(getResources().getColor(R.color.text_black));
                    }

                    @Override
                    public void onFinish() {
                        // At the end the get-code view is hidden for good and the resend view
                        // replaces it. Any further code request then goes through resendPayMessage
                        // and does not create a new order.
                        mGetCodeTv.setVisibility(View.GONE);
                        mRestCodeTv.setVisibility(View.VISIBLE);
                        mGetCodeTv.setText("获取");
                        mGetCodeTv.setClickable(true);
                        mGetCodeTv.setBackground(getResources().getDrawable(R.drawable.bg_button));
                        mGetCodeTv.setTextColor(getResources().getColor(R.color.white));
                    }
                };
                timer.start();
            }
        });
        mRestCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resends for the existing trade number in paycode instead of creating another
                // order.
                mPresenter.resendPayMessage(paycode);
                timer2 = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mRestCodeTv.setText(millisUntilFinished / 1000 + "s");
                        mRestCodeTv.setClickable(false);
                        mRestCodeTv.setBackground(getResources().getDrawable(R.drawable.bg_tab));
                        mRestCodeTv.setTextColor(getResources().getColor(R.color.text_black));

                    }

                    @Override
                    public void onFinish() {
                        // Hiding mGetCodeTv again keeps the same end state as the first countdown.
                        mGetCodeTv.setVisibility(View.GONE);
                        mRestCodeTv.setVisibility(View.VISIBLE);
                        mRestCodeTv.setText("重新获取验证码");
                        mRestCodeTv.setClickable(true);
                        mRestCodeTv.setBackground(getResources().getDrawable(R.drawable.bg_button));
                        mRestCodeTv.setTextColor(getResources().getColor(R.color.white));
                    }
                };
                timer2.start();
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the request when no code was typed. Otherwise the code and paycode go to
                // requestPay, whose reply arrives in requestPayResult.
                if (TextUtils.isEmpty(mVerfyCodeEt.getText().toString())) {
                    ToastUtil.ShortToast(PayMoneyNewActivity.this, "请先输入验证码");
                } else {
                    mPresenter.requestPay(paycode, mVerfyCodeEt.getText().toString());
                }
            }
        });
        // Starts result polling by hand, using the same dialog that requestPayResult opens.
        findViewById(R.id.btn_query_paynew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查询当前的支付结果
                showQueryPayDialog();
            }
        });
    }

    /**
     * Each branch builds its own field map holding the user name from MoveHelper. The 502 to 509,
     * 888 and 889 branches also send agreeid and call exactly one presenter method; for any other
     * code nothing is sent.
     */
    private void switchType() {//分类型
        Log.d(TAG, "switchType: =="+from);
        switch (from) {
            case 501://支付会员金额
                HashMap<String, String> datas = new HashMap<>();
                datas.put("userId", MoveHelper.getInstance().getUsername());
                datas.put("memberGradeId", id);
                datas.put("memberBuyCount", "1");
                datas.put("channel", "1");
                datas.put("openId", "");
                datas.put("userCouponIds", coupon_id);
                break;
            case 502://支付保证金金额
                HashMap<String, String> depositData = new HashMap<>();
                depositData.put("user_id", MoveHelper.getInstance().getUsername());
                depositData.put("obj_id", id);
                depositData.put("name", "订单保证金");
                depositData.put("margin_type", "1");
                // Maps the MoveHelper id to is_identity: 1 gives "2", 2 gives "1", and anything
                // else gives "3".
                int user_id = MoveHelper.getInstance().getId();
                String is_identity;
                if (user_id == 1) {
                    is_identity = "2";
                } else if (user_id == 2) {
                    is_identity = "1";
                } else {
                    is_identity = "3";
                }
                depositData.put("is_identity", is_identity);
                // Multiplies by 100 and truncates to a whole number, e.g. "12.5" gives 1250.
                Float m = Float.parseFloat(money) * 100;
                String orderAmount = m.longValue() + "";
                depositData.put("z_money", orderAmount);
                depositData.put("machine_num", machine);
                depositData.put("payType", payType);
                depositData.put("channel", "1");
                depositData.put("agreeid", agreeid);
                // business_type is left out of the map when it is null or empty.
                if(!TextUtils.isEmpty(business_type)){
                    depositData.put("business_type",business_type);
                }
                mPresenter.getDepositWxPayInfo(depositData);
                break;
            case 503://支付作业费
                HashMap<String, String> workFeeData = new HashMap<>();
                workFeeData.put("user_id", MoveHelper.getInstance().getUsername());
                workFeeData.put("name", "作业费");
                long m1 = (long) (Float.parseFloat(money) * 100);
                long orderAmount2;
                if (!TextUtils.isEmpty(coupon_price)) {
                    float coupon = Float.parseFloat(coupon_price);
                    orderAmount2 = (long) (m1 - coupon);
                    orderAmount = orderAmount2 + "";
                } else {
                    orderAmount = m1 + "";
                }
                workFeeData.put("payType", payType);
                workFeeData.put("channel", "1");
                workFeeData.put("till_sub_id", id);
                workFeeData.put("work_log_id", workLogId);
                workFeeData.put("agreeid", agreeid);
                // A null or empty userCouponIds is sent as an empty string rather than null; the
                // same rule holds in 507 to 509.
                if(TextUtils.isEmpty(userCouponIds)){
                    workFeeData.put("user_coupon_id", "");
                }else {
                    workFeeData.put("user_coupon_id", userCouponIds);
                }
                mPresenter.getWorkFeePay(workFeeData);
                break;
            case 504://支付大需求
                HashMap<String, String> bigDemand = new HashMap<>();
                bigDemand.put("user_id", MoveHelper.getInstance().getUsername());
                bigDemand.put("name", "订单保证金");
                // Same conversion, then a non-empty coupon_price is subtracted. For example,
                // "12.5" with a coupon_price of "300" gives 1250 - 300 = 950.
                long money1 = (long) (Float.parseFloat(money) * 100);
                if (!TextUtils.isEmpty(coupon_price)) {
                    float coupon = Float.parseFloat(coupon_price);
                    orderAmount2 = (long) (money1 - coupon);
                    orderAmount = orderAmount2 + "";
                } else {
                    orderAmount = money1 + "";
                }
                bigDemand.put("z_money", orderAmount);

                bigDemand.put("payType", payType);
                bigDemand.put("channel", "1");
                bigDemand.put("obj_id", id);
                bigDemand.put("margin_type", "1");
                // This branch always sends is_identity "2" and the machine count. The 505 branch
                // sends neither but calls the same getBigDemandPay.
                bigDemand.put("is_identity", "2");
                bigDemand.put("machine_num", machine);
                bigDemand.put("agreeid", agreeid);
                mPresenter.getBigDemandPay(bigDemand);
                break;
            case 505://补尾款
                HashMap<String, String> overpay = new HashMap<>();
                overpay.put("user_id", MoveHelper.getInstance().getUsername());
                overpay.put("name", "订单保证金");
                long money2 = (long) (Float.parseFloat(money) * 100);
                if (!TextUtils.isEmpty(coupon_price)) {
                    float coupon = Float.parseFloat(coupon_price);
                    orderAmount2 = (long) (money2 - coupon);
                    orderAmount = orderAmount2 + "";
                } else {
                    orderAmount = money2 + "";
                }
                overpay.put("z_money", orderAmount);
                overpay.put("payType", payType);
                overpay.put("channel", "1");
                overpay.put("obj_id", id);
                overpay.put("margin_type", "1");
                overpay.put("agreeid", agreeid);
                mPresenter.getBigDemandPay(overpay);
                break;
            case 506:
                // Uses the same deposit call as 502, but adds isjoin "1", a fixed business_type
                // "5", and the "machineid" extra as obj_id.
                HashMap<String, String> joinDepositData = new HashMap<>();
                joinDepositData.put("user_id", MoveHelper.getInstance().getUsername());
                joinDepositData.put("name", "加盟保证金");
                long join1 = (long) (Float.parseFloat(money) * 100);
                String joinAmount;
                if (!TextUtils.isEmpty(coupon_price)) {
                    float coupon = Float.parseFloat(coupon_price);
                    long jiameng = (long) (join1 - coupon);
                    joinAmount = jiameng + "";
                } else {
                    joinAmount = join1 + "";
                }
                joinDepositData.put("z_money", joinAmount);
                joinDepositData.put("payType", payType);
                joinDepositData.put("channel", "1");
                joinDepositData.put("coupou_id", coupon_id);
                joinDepositData.put("machine_num", machine);
                joinDepositData.put("isjoin", "1");
                joinDepositData.put("business_type", "5");
                joinDepositData.put("agreeid", agreeid);

                joinDepositData.put("obj_id",machineId);

                Log.e("pay", new Gson().toJson(joinDepositData));
                mPresenter.getDepositWxPayInfo(joinDepositData);

                break;
            case 507://大客户服务费
                // Branches 507 to 509 identify the order by subtill_id and send an empty openId.
                HashMap<String, String> data = new HashMap<>();
                data.put("subtill_id", subtill_id);
                data.put("channel", "1");
                data.put("user_id", MoveHelper.getInstance().getUsername());
                if(TextUtils.isEmpty(userCouponIds)){
                    data.put("userCouponIds", "");
                }else {
                    data.put("userCouponIds", userCouponIds);
                }
                data.put("payType", payType);
                data.put("openId", "");
                data.put("agreeid", agreeid);
                //支付服务费
                mPresenter.commitPayInfo(data);
                break;
            case 508:
                // Differs from 507 by sending is_acitivity "2" and calling commitPayInfoyP; 509
                // builds the same map.
                HashMap<String, String> order_first = new HashMap<>();
                order_first.put("subtill_id",subtill_id);
                order_first.put("channel","1");
                order_first.put("user_id", MoveHelper.getInstance().getUsername());
                if(TextUtils.isEmpty(userCouponIds)){
                    order_first.put("userCouponIds", "");
                }else {
                    order_first.put("userCouponIds", userCouponIds);
                }
                order_first.put("openId", "");
                order_first.put("payType", payType);
                order_first.put("is_acitivity","2");
                order_first.put("agreeid", agreeid);
                Log.d(TAG, "switchType: =="+order_first.get("subtill_id"));
                mPresenter.commitPayInfoyP(order_first);
                break;
            case 509:
                HashMap<String, String> order_tail = new HashMap<>();
                order_tail.put("subtill_id",subtill_id);
                order_tail.put("channel","1");
                order_tail.put("user_id", MoveHelper.getInstance().getUsername());
                if(TextUtils.isEmpty(userCouponIds)){
                    order_tail.put("userCouponIds", "");
                }else {
                    order_tail.put("userCouponIds", userCouponIds);
                }
                order_tail.put("openId", "");
                order_tail.put("payType", payType);
                order_tail.put("is_acitivity","2");
                order_tail.put("agreeid", agreeid);
                mPresenter.commitPayInfoyP(order_tail);
                break;
            case 888:
                // Branches 888 and 889 send identical maps: workLogId as apply_id, id as
                // subtill_id, and payType fixed to "allinpay".
                HashMap<String, String> map = new HashMap<>();
                map.put("user_id", MoveHelper.getInstance().getUsername());
                map.put("apply_id", workLogId);
                map.put("channel", "1");
                map.put("payType", "allinpay");
                map.put("subtill_id", id);
                map.put("agreeid", agreeid);

                mPresenter.getLoanPay(map);
                break;
            case 889:
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("user_id", MoveHelper.getInstance().getUsername());
                map1.put("apply_id", workLogId);
                map1.put("channel", "1");
                map1.put("payType", "allinpay");
                map1.put("subtill_id", id);
                map1.put("agreeid", agreeid);

                mPresenter.getLoanPay(map1);

                break;
            default:
                break;
        }
    }

    /**
     * Opens the picker and sets a listener that closes it after a tap. The dialog must already
     * exist; mBankRl, which calls this, is made visible only in the showBindResult branch that
     * builds the dialog.
     */
    private void showSelectBank() {
        mAlertDialog.show();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAlertDialog.dismiss();
            }
        });
    }

    /**
     * A reply code of "0" with an empty list shows the add-card row and hides code entry. A
     * non-empty list preselects the first card, takes its agreeid and rebuilds the picker with all
     * cards. Any other code only shows the server's info text.
     */
    @Override
    public void showBindResult(BindBankContent content) {
        if (content.getContent().getCode().equals("0")) {
            mContent = content;
            if (content.getContent().getList().size() == 0) {
                mVerfiyLL.setVisibility(View.GONE);
                mBankListTv.setVisibility(View.VISIBLE);
                mAddBankRl.setVisibility(View.VISIBLE);
                mBankRl.setVisibility(View.GONE);
            } else {
                mVerfiyLL.setVisibility(View.VISIBLE);
                mBankListTv.setVisibility(View.VISIBLE);
                mAddBankRl.setVisibility(View.GONE);
                mBankRl.setVisibility(View.VISIBLE);
                mBankNameTv.setText(content.getContent().getList().get(0).getBankname() + "\t\t" + MatchUtil.hideCardNo(content.getContent().getList().get(0).getAcctno()));
                Glide.with(this).load(content.getContent().getList().get(0).getIconUrl()).into(mBankIcon);
                agreeid = content.getContent().getList().get(0).getAgreeid();
                // The picker is rebuilt before mDatas is filled, so the new adapter shows the
                // fresh list when notified.
                initAlertDialogView();
                mDatas.addAll(content.getContent().getList());
                mAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    @Override
    public void showBigDemandPayInfo(BigDepositPay data) {
    }

    /**
     * Each order callback from here on stores the server's trade number in paycode; later steps
     * use whichever number arrived last.
     */
    @Override
    public void showWorkFeePayInfo(DepositNew data) {
        ToastUtil.ShortToast(this, data.getContent().getInfo());
        paycode = data.getContent().getOut_trade_no();
    }

    @Override
    public void showDepositWxInfo(DepositNew data) {
        ToastUtil.ShortToast(PayMoneyNewActivity.this, data.getContent().getInfo());
        // Deposit orders use deposit_no as the trade number and also keep deposit_logs_id for the
        // result bundle.
        paycode = data.getContent().getDeposit_no();
        deposit_logs_id = data.getContent().getDeposit_logs_id();
    }

    @Override
    public void showPayInfoYp(PayResultYp data) {
        // Only a "0" code updates paycode and hostid; otherwise the earlier values stay.
        if (data.getCode().equals("0")) {
            paycode = data.getOut_trade_no();
            hostid = data.getHost_id();
        } else {
            ToastUtil.ShortToast(this, data.getInfo());
        }
    }

    @Override
    public void showPayInfo(PayResult data) {
        ToastUtil.ShortToast(PayMoneyNewActivity.this, data.getInfo());
        paycode = data.getOut_trade_no();
    }

    @Override
    public void showCommitError() {
        // paycode is left unchanged here, so a resend still targets the previous order.
        ToastUtil.ShortToast(PayMoneyNewActivity.this, "支付请求失败，请稍后重试");
    }

    /**
     * Last pay reply; back() receives it after polling succeeds.
     */
    TongLianPayContent mPayResultContent;

    @Override
    public void requestPayResult(TongLianPayContent content) {
        mPayResultContent = content;
        // Code "0" finishes through back. Code "1" with needQuery "1" opens polling, and every
        // other case shows the server's info text.
        if (content.getContent().getCode().equals("0")) {
            back(mPayResultContent);
        } else if (content.getContent().getCode().equals("1")) {
            if (content.getContent().getNeedQuery().equals("1")) {
                showQueryPayDialog();
            } else {
                ToastUtil.ShortToast(this, content.getContent().getInfo());
            }
        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    /**
     * Returns RESULT_OK with a "data" bundle whose "type" is the from value and whose "state" is
     * "1". For 502 and 503 the screen only finishes when polling reported success or the info text
     * contains "成功", and otherwise stays open. For 501, 504 and 505 nothing is returned and the
     * screen stays open.
     */
    private void back(TongLianPayContent content) {
        // The outer check lets a polled success through even when the stored reply's code is not
        // "0". "state" is "1" for every case before the switch.
        if (isPasySuccess || content.getContent().getCode().equals("0")) {
            Intent intent1 = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("state", "1");
            switch (from) {
                case 502:
                    // isPasySuccess is tested first, so the info text is read only when no poll
                    // has succeeded.
                    if (isPasySuccess || content.getContent().getInfo().contains("成功")) {
                        bundle.putInt("type", 502);
                        bundle.putString("deposit_logs_id", deposit_logs_id);
                        bundle.putString("money", money);
                        intent1.putExtra("data", bundle);
                        setResult(RESULT_OK, intent1);
                        finish();
                    }
                    break;
                case 503:
                    if (isPasySuccess || content.getContent().getInfo().contains("成功")) {
                        bundle.putInt("type", 503);
                        bundle.putString("outtrade_no", paycode);
                        bundle.putString("agreeid", agreeid);
                        intent1.putExtra("data", bundle);
                        setResult(RESULT_OK, intent1);
                        finish();
                    }
                    break;
                case 506://加盟保证金
                    // Cases 506 to 509, 888 and 889 finish on any success, with no check of the
                    // info text.
                    bundle.putInt("type", 506);
                    bundle.putString("deposit_logs_id", deposit_logs_id);
                    bundle.putString("money", money);
                    bundle.putString("deposit_no", paycode);
                    bundle.putString("state", "1");
                    bundle.putString("paytype", payType);
                    intent1.putExtra("data", bundle);
                    setResult(RESULT_OK, intent1);
                    finish();
                    break;
                case 507:
                    bundle.putInt("type", 507);
                    bundle.putString("out_trade_no", paycode);
                    bundle.putString("state", "1");
                    bundle.putString("paytype", payType);
                    intent1.putExtra("data", bundle);
                    setResult(RESULT_OK, intent1);
                    finish();
                    break;
                case 508:
                    bundle.putInt("type", 508);
                    bundle.putString("out_trade_no", paycode);
                    bundle.putString("hostid", hostid);
                    bundle.putString("agreeid", agreeid);
                    bundle.putString("paytype", payType);
                    intent1.putExtra("data", bundle);
                    setResult(RESULT_OK, intent1);
                    finish();
                    break;
                case 509:
                    bundle.putInt("type", 509);
                    bundle.putString("out_trade_no", paycode);
                    bundle.putString("hostid", hostid);
                    bundle.putString("agreeid", agreeid);
                    bundle.putString("paytype", payType);
                    intent1.putExtra("data", bundle);
                    setResult(RESULT_OK, intent1);
                    finish();
                    break;
                case 888:
                    // Cases 888 and 889 return only the trade number and agreeid besides type and
                    // state.
                    bundle.putString("out_trade_no", paycode);
                    bundle.putString("agreeid", agreeid);
                    intent1.putExtra("data", bundle);
                    bundle.putInt("type", 888);
                    setResult(RESULT_OK, intent1);
                    finish();
                    break;
                case 889:
                    bundle.putString("out_trade_no", paycode);
                    bundle.putString("agreeid", agreeid);
                    intent1.putExtra("data", bundle);
                    bundle.putInt("type", 889);
                    setResult(RESULT_OK, intent1);
                    finish();
                    break;
                default:
                    break;
            }

        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    @Override
    public void showResendMessage(APayResendMessageContent content) {
        ToastUtil.ShortToast(this, content.getContent().getInfo());
    }

    @Override
    public void showResendError() {
        ToastUtil.ShortToast(this, "验证码发送失败，请稍后重试");
    }

    /**
     * Runs for each poll. On code "0" it marks success, closes the dialog, stops the timer and any
     * queued query, then calls back(). Because isPasySuccess is already true by then, back() never
     * reads the stored reply's fields.
     */
    @Override
    public void showQueryResult(QueryPayResult content) {
        if (content.getContent().getCode().equals("0")) {
            isPasySuccess = true;
            if (mCircleQueryDialog.isShowing()) {
                mCircleQueryDialog.dismiss();
            }
            timerTask.cancel();
            timer1.cancel();
            // Removing mRunnable drops a query the timer already posted but that has not run yet,
            // so no extra query fires after success.
            mHandler.removeCallbacks(mRunnable);
            back(mPayResultContent);
        } else {
            // A non-zero code only clears the flag; polling continues until the countdown view
            // ends.
            isPasySuccess = false;
        }
    }

    @Override
    public void showLonaInfo(WxPayLoanResultContent object) {
        // Stores the loan reply's trade number in paycode without showing any message.
        paycode = object.getContent().getOut_trade_no();
    }

    View mCircleQueryView;
    CountDownView mCountDownView;

    /**
     * Builds the dialog and queries the result for paycode at once, then every 2 seconds. Polling
     * stops in showQueryResult on success, or in onEnd when the countdown finishes.
     */
    public void showQueryPayDialog() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        mCircleQueryView = LayoutInflater.from(this).inflate(R.layout.circle_query_allpay, null, false);
        builder2.setView(mCircleQueryView);
        mCountDownView = mCircleQueryView.findViewById(R.id.counttimeview);
        mCircleQueryDialog = builder2.create();
        // Non-cancelable, so the user cannot dismiss it while the timer keeps querying.
        mCircleQueryDialog.setCancelable(false);
        mCircleQueryDialog.show();

        mCountDownView.startCountDown();//开始倒计时动画

        mRunnable = new Runnable() {
            @Override
            public void run() {
                //查询支付结果
                mPresenter.queryPayResult(paycode);
            }
        };
        // The TimerTask runs on the Timer's own thread, so it only posts mRunnable, and the
        // presenter is called on the handler's thread.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.post(mRunnable);
            }
        };
        //上一次查询结束时计时器已被取消，需重新创建
        timer1 = new Timer();
        // With delay 0 and period 2000 ms, queries run at 0 s, 2 s, 4 s and so on until cancelled.
        timer1.schedule(timerTask, 0, 2000);
        mCountDownView.setCountdownListener(new CountDownView.CountdownListener() {
            @Override
            public void onStart() {
                //开始倒计时
                Log.d(TAG, "onStart: ===111111");
            }

            @Override
            public void onEnd() {
                //计时结束的操作
                if (mCircleQueryDialog.isShowing()) {
                    mCircleQueryDialog.dismiss();
                }
                // The failure message shows only when no poll reported success before the
                // countdown ended.
                if (!isPasySuccess) {
                    ToastUtil.ShortToast(PayMoneyNewActivity.this, "支付错误,请联系客服,客服电话:4000000000");
                }
                // Cancelling the task, the Timer and the pending post together stops every path by
                // which another query could still run.
                timerTask.cancel();
                timer1.cancel();
                mHandler.removeCallbacks(mRunnable);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
