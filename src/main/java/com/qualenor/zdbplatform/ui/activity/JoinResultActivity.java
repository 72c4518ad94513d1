/*
 * Shows the outcome of a join application and, once it is approved, lets the user pay the deposit.
 * initView reads the int extra join_status (1, 2 or 3) and the optional machine_info JSON, then
 * sets the result image, the message, whether the pay link shows and the enter button's style. The
 * pay link opens MoneyPayActivity, and its result in onActivityResult becomes a report map for the
 * presenter, which answers through showPayCallback or showPayCallbackError. The fields money, num
 * and machineInfo carry the parsed machine data from initView to those later callbacks. Other
 * links dial a service number, open the agreement with a date, or go to MainActivity.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.join_status.JoinMachineBean;
import com.qualenor.zdbplatform.bean.join_status.UserMachineBean;
import com.qualenor.zdbplatform.contract.JoinResultContract;
import com.qualenor.zdbplatform.presenter.JoinResultPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class JoinResultActivity extends BaseActivity implements JoinResultContract.view{
    private static final String TAG = JoinResultActivity.class.getSimpleName();
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.iv_result)
    ImageView iv_result;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    @BindView(R.id.bt_enter)
    TextView bt_enter;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_phone)
    TextView mPhoneTv;
    /**
     * Set in initPresenter with this activity as its view; it receives the deposit report built in
     * onActivityResult.
     */
    JoinResultContract.presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_join_result;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new JoinResultPresenter(this);
    }

    @Override
    protected void initView() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing extra gives 0, which matches none of the branches below, so the image, texts
        // and buttons keep their layout state.
        join_status = getIntent().getIntExtra("join_status", 0);
        String machine_info = getIntent().getStringExtra("machine_info");
        Log.d(TAG, "initView: ==="+machine_info);
        Log.d(TAG, "initView: ==="+join_status);
        // machine_info is optional JSON for a UserMachineBean; when present it supplies the
        // machine count, deposit amount, machine id and payment flag used by the pay and agreement
        // links.
        if (!TextUtils.isEmpty(machine_info)){
            machineInfo = new Gson().fromJson(machine_info, UserMachineBean.class);
            String machine_number = machineInfo.getMachine_number();
            // machine_number must be a decimal integer string or parseInt throws. The deposit is
            // 500 per machine: "3" gives num 3 and money "1500".
            num = Integer.parseInt(machine_number);
            money = ""+ num*500;
            // Status 1 means the application is accepted and under review: no reminder, no pay
            // link, and the enter button gets the filled bg_button style with white text.
            if (1 == join_status){
                iv_result.setImageResource(R.mipmap.join_check);
                String content = "您好，您的加盟申请<font color='#007ce5'>已受理</font>，正在进行信息核验，请耐心等待!";
                tv_result.setText(Html.fromHtml(content));
                tv_remind.setVisibility(View.INVISIBLE);
                tv_pay.setVisibility(View.INVISIBLE);
                bt_enter.setBackground(getResources().getDrawable(R.drawable.bg_button));
                bt_enter.setTextColor(Color.WHITE);
            }else if (2 == join_status){
                iv_result.setImageResource(R.mipmap.join_success);
                String content = "恭喜您，您的加盟申请已通过，客服人员将在24小时内与您联系";
                tv_result.setText(Html.fromHtml(content));
                tv_remind.setVisibility(View.INVISIBLE);
                String pay_stauts = machineInfo.getHas_pay_depositlog();
                // Any value other than "1" in has_pay_depositlog, null included, counts as unpaid:
                // the pay link shows and the enter button keeps its layout style until
                // showPayCallback reports a successful payment.
                if (!"1".equals(pay_stauts)){
                    tv_pay.setVisibility(View.VISIBLE);
                }else{
                    tv_pay.setVisibility(View.INVISIBLE);
                    bt_enter.setBackground(getResources().getDrawable(R.drawable.bg_button));
                    bt_enter.setTextColor(Color.WHITE);
                }

            }else if (3 == join_status){
                iv_result.setImageResource(R.mipmap.join_fail);
                String content = "您好，抱歉您的加盟申请<font color='#f14545'>未通过审核</font>。";
                tv_result.setText(Html.fromHtml(content));
                tv_remind.setVisibility(View.INVISIBLE);
                tv_pay.setVisibility(View.INVISIBLE);
                bt_enter.setBackground(getResources().getDrawable(R.drawable.bg_button));
                bt_enter.setTextColor(Color.WHITE);
            }
        }else{
            // These are the same three states without machine info, with the same texts as the
            // branches above.
            if (1 == join_status){
                iv_result.setImageResource(R.mipmap.join_check);
                String content = "您好，您的加盟申请<font color='#007ce5'>已受理</font>，正在进行信息核验，请耐心等待!";
                tv_result.setText(Html.fromHtml(content));
                tv_remind.setVisibility(View.INVISIBLE);
                tv_pay.setVisibility(View.INVISIBLE);
                bt_enter.setBackground(getResources().getDrawable(R.drawable.bg_button));
                bt_enter.setTextColor(Color.WHITE);
            }else if (2 == join_status){
                iv_result.setImageResource(R.mipmap.join_success);
                String content = "恭喜您，您的加盟申请已通过，客服人员将在24小时内与您联系";
                tv_result.setText(Html.fromHtml(content));
                tv_remind.setVisibility(View.INVISIBLE);
                // Without machine info there is no amount or machine id to send, so the pay link
                // stays hidden and the enter button keeps its layout style.
                String pay_stauts = machineInfo == null ? null : machineInfo.getHas_pay_depositlog();
                if (machineInfo == null){
                    tv_pay.setVisibility(View.INVISIBLE);
                }else if (!"1".equals(pay_stauts)){
                    tv_pay.setVisibility(View.VISIBLE);
                }else{
                    tv_pay.setVisibility(View.INVISIBLE);
                    bt_enter.setBackground(getResources().getDrawable(R.drawable.bg_button));
                    bt_enter.setTextColor(Color.WHITE);
                }

            }else if (3 == join_status){
                iv_result.setImageResource(R.mipmap.join_fail);
                String content = "您好，抱歉您的加盟申请<font color='#f14545'>未通过审核</font>。";
                tv_result.setText(Html.fromHtml(content));
                tv_remind.setVisibility(View.INVISIBLE);
                tv_pay.setVisibility(View.INVISIBLE);
                bt_enter.setBackground(getResources().getDrawable(R.drawable.bg_button));
                bt_enter.setTextColor(Color.WHITE);
            }
        }

        // Opens MoneyPayActivity for a result with request code 115, passing the origin code 506,
        // the amount, the machine count and the machine id. The outcome arrives in
        // onActivityResult.
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: =="+machineInfo.getMachine_id());
                startActivityForResult(new Intent(JoinResultActivity.this, MoneyPayActivity.class).
                        putExtra("from", 506).putExtra("money", money).putExtra("machine", num+"").putExtra("machineid", machineInfo.getMachine_id()), 115);
            }
        });
        // Calling finish after starting MainActivity removes this screen from the back stack.
        bt_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(JoinResultActivity.this, MainActivity.class));
                finish();
            }
        });
        mPhoneTv.setOnClickListener(v -> call());
        // Opens the agreement with the "bean" extra passed through unchanged, plus a year, month
        // and day as strings.
        findViewById(R.id.tv_agreement).setOnClickListener(v -> {
            JoinMachineBean bean = getIntent().getParcelableExtra("bean");
            if(machineInfo == null){
                // Without machine info the date is today's, formatted as a four-digit year and a
                // two-digit month and day.
                SimpleDateFormat year = new SimpleDateFormat("yyyy");
                SimpleDateFormat MM = new SimpleDateFormat("MM");
                SimpleDateFormat dd = new SimpleDateFormat("dd");
                String years = year.format(new Date());
                String monthStr = MM.format(new Date());
                String dayStr = dd.format(new Date());
                startActivity(new Intent(this, JoinAgreementActivity.class)
                        .putExtra("show", false)
                        .putExtra("bean", bean)
                        .putExtra("years", years)
                        .putExtra("monthStr", monthStr)
                        .putExtra("dd", dayStr));
            } else {
                // With machine info the date is cut from add_time by position: characters 0-3 are
                // the year, 5-6 the month and 8-9 the day. add_time must therefore be at least ten
                // characters in a year-month-day layout, or substring throws.
                startActivity(new Intent(this, JoinAgreementActivity.class)
                        .putExtra("bean", bean)
                        .putExtra("show", false)
                        .putExtra("years", machineInfo.getAdd_time().substring(0, 4))
                        .putExtra("monthStr", machineInfo.getAdd_time().substring(5, 7))
                        .putExtra("dd", machineInfo.getAdd_time().substring(8, 10)));
            }
        });
    }
    /**
     * Asks for CALL_PHONE through RxPermissions and dials the fixed service number only when it is
     * granted. The second check confirms the grant with the system just before ACTION_CALL starts.
     * A denial does nothing.
     */
    private void call() {
        RxPermissions.getInstance(this).request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean){
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Both hooks are empty, because the views, listeners and state are all set up in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }
    /**
     * This state is set by initView and read by the click listeners and onActivityResult. money is
     * the deposit as a string, num is the machine count, and machineInfo is the parsed JSON or
     * null.
     */
    String money = "";
    int num = 0;
    int join_status = 0;
    UserMachineBean machineInfo;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is handled. A RESULT_OK result is expected to carry a "data" bundle
        // from the payment screen, and a cancelled payment screen is ignored without a toast.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("data");
            String state = bundle.getString("state");
            String deposit_logs_id = bundle.getString("deposit_logs_id");
            String out_trade_no = bundle.getString("deposit_no");
            String payType = bundle.getString("paytype");
            // This local money shadows the field and holds the amount reported by the payment
            // screen.
            String money = bundle.getString("money");
            Log.d(TAG, "onActivityResult: ==" + deposit_logs_id+"\n"+out_trade_no+"\n"+payType+"\n"+money+"\n"+state);
            // State "1" means success; any other value only shows a retry toast.
            if ("1".equals(state)) {
                //支付成功
                HashMap<String, String> update = new HashMap<>();
                update.put("user_id", MoveHelper.getInstance().getUsername());
                // The amount is converted to hundredths through float and truncated toward zero,
                // so "12.5" gives 1250. A non-numeric string makes parseFloat throw.
                long m = (long) (Float.parseFloat(money) * 100);
                update.put("z_money", m+"");
                update.put("deposit_logs_id", deposit_logs_id);
                update.put("channel", "1");
                update.put("payType", payType);
                update.put("out_trade_no", out_trade_no);
                mPresenter.joinDepositCallback(update);
            }else{
                ToastUtil.ShortToast(this, "支付失败，请重试");
            }
        }

    }

    @Override
    public void showPayCallback(Common data) {
        if (data != null){
            if ("0".equals(data.getContent().getCode())){
                ToastUtil.ShortToast(this, "保证金缴纳成功");
                tv_pay.setVisibility(View.INVISIBLE);
                bt_enter.setBackground(getResources().getDrawable(R.drawable.bg_button));
                bt_enter.setTextColor(Color.WHITE);
            }else{
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showPayCallbackError() {
        // This runs only for a payment that already reported success, so the user is told to
        // contact support instead of paying again.
        ToastUtil.ShortToast(this, "保证金缴纳结果提交失败，请联系客服");
    }
}
