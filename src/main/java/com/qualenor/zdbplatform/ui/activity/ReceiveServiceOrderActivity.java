/*
 * Drives one service user's acceptance of a demand order, which arrives as JSON in the "data"
 * intent extra and is held in orderData. Tapping receive first requires an arrival date, then asks
 * the presenter for a machine check. A sufficient count opens the protocol dialog, and confirming
 * it inserts the agreement through the presenter. showInsertResult then either asks for a deposit
 * (when needPay) and launches MoneyPayActivity, or confirms the order directly. A payment reply in
 * onActivityResult is sent on to the presenter, and its answer flows through showUpdateResult and
 * showDiscountInfo to a success, share or failure dialog.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.ActivityCollector;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.bookservice_result.BookResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.discount_topics.CouponTypeBean;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.for_accept.ListBean;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheckBean;
import com.qualenor.zdbplatform.bean.protocol.Protocol;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.ReceiveServiceOrderContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.presenter.ReceiveServiceOrderPresenter;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.JobProtocolDialog;
import com.qualenor.zdbplatform.ui.dialog.PublishSuccessDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the contract's view side: the presenter reports every asynchronous result back
 * through the show* callbacks below.
 */
public class ReceiveServiceOrderActivity extends BaseActivity implements ReceiveServiceOrderContract.view {
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.et_machinist_name)
    EditText et_machinist_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_arrive_time)
    EditText et_arrive_time;
    @BindView(R.id.et_area)
    EditText et_area;
    @BindView(R.id.et_machine_num)
    EditText et_machine_num;
    @BindView(R.id.et_work_price)
    EditText et_work_price;
    @BindView(R.id.et_deposit)
    EditText et_deposit;
    @BindView(R.id.et_location)
    EditText et_location;
    @BindView(R.id.bt_receive)
    Button bt_receive;
    @BindView(R.id.ll_bond)
    LinearLayout ll_bond;
    /**
     * Created in initPresenter, and it is the only route to the server calls used here.
     */
    ReceiveServiceOrderContract.presenter mPresenter;
    /**
     * Parsed in onCreate; stays null when the "data" extra is empty, while initView and most
     * handlers read it.
     */
    ListBean orderData;
    /**
     * True only when the order's deposit_pay_status is "1", which decides both whether the bond
     * row shows and whether acceptance goes through payment.
     */
    private boolean needPay = false;

    /**
     * Every handler that dismisses this dialog first checks that it is non-null and showing.
     */
    ProgressDialog dialog;
    IWXAPI api;
    HashMap<String, String> commitData;

    @Override
    protected int initLayout() {
        return R.layout.activity_receive_order;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ReceiveServiceOrderPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // orderData and needPay are set before super.onCreate, so any setup hook the base class
        // runs inside it already sees them.
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            orderData = new Gson().fromJson(data, ListBean.class);
            // deposit_pay_status 为 1 时需要缴纳保证金

            String deposit_pay_status = orderData.getDeposit_pay_status();
            if ("1".equals(deposit_pay_status)) {
                needPay = true;

            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        new MyDbHelper();
        // Asynchronous: showUserInfo later fills the name and phone fields, and the name becomes
        // the second party of the protocol.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // The bond row is only ever made visible here; otherwise it keeps the layout's own
        // visibility.
        if (needPay) {
            ll_bond.setVisibility(View.VISIBLE);
        }
        // Deposit is 500 per machine, e.g. a machine count of "3" gives 1500. A non-numeric count
        // makes parseInt throw.
        et_deposit.setText(Integer.parseInt(orderData.getDriver_mechine_num()) * 500 + "");
        et_arrive_time.setText(orderData.getTask_start_time());
        et_area.setText(orderData.getTask_num());
        et_machine_num.setText(orderData.getDriver_mechine_num());
        et_work_price.setText(orderData.getTask_price());
        // Province, city and area names are joined with no separator between them.
        et_location.setText(orderData.getDemand_provence_name() + orderData.getDemand_city_name() + orderData.getDemand_area_name());
    }

    @Override
    protected void initClick() {

    }

    /**
     * Reached through the debounced listeners that the ViewBinder attaches to the button and the
     * arrival-time field.
     */
    @OnClick({R.id.bt_receive, R.id.et_arrive_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_arrive_time:
                showDatePickDialog(et_arrive_time);
                break;

            case R.id.bt_receive:
                // Acceptance is blocked while the arrival field text still contains the selection
                // prompt; once a date is in it, the machine check starts.
                if (et_arrive_time.getText().toString().contains("请选择")) {
                    ToastUtil.ShortToast(ReceiveServiceOrderActivity.this, "请先选择到达时间");
                } else {
                    checkMachineLeft();
                }
                break;
        }
    }

    /**
     * Fills a Protocol from the order terms, with the platform as one party, the order's user as
     * the other and the machinist name field as the third, and cash fixed at 0. Confirming the
     * dialog inserts the agreement and closes it.
     */
    private void showAgreement() {
        JobProtocolDialog dialog = new JobProtocolDialog();
        Protocol protocol = new Protocol();
        protocol.setBingF("种地保平台");
        protocol.setCash(0);
        protocol.setCycle(orderData.getTask_cycle());
        protocol.setDemand_city_name(orderData.getDemand_city_name());
        protocol.setEndTime(orderData.getTask_end_time());
        protocol.setJiaF(orderData.getUser_name());
        protocol.setLandNum(orderData.getTask_num());
        protocol.setMachineNum(orderData.getDriver_mechine_num());
        protocol.setStartTime(orderData.getTask_start_time());
        protocol.setTask_price(orderData.getTask_price());
        protocol.setYiF(et_machinist_name.getText().toString());
        dialog.setData(protocol);
        dialog.setOnCliclListener(new JobProtocolDialog.OnClickListener() {
            @Override
            public void onButtonClick() {
                Log.e("protocol", "onRightButtonClick: ");
                insertAgreement(protocol);
                dialog.dismiss();
            }
        });

        dialog.show(getSupportFragmentManager(), "protocol");
    }

    private void payAndInsertAgreement(Protocol protocol) {
        receiveOrder(needPay);
    }

    /**
     * Sends agreement_type "2" with the protocol serialised as JSON under "content"; the server
     * reply comes back through showInsertResult.
     */
    private void insertAgreement(Protocol protocol) {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("demand_order_id", orderData.getDemand_order_id());
        datas.put("demand_user_id", orderData.getDemand_user_id());
        datas.put("agreement_type", "2");
        datas.put("service_user_id", MoveHelper.getInstance().getUsername());
        datas.put("content", new Gson().toJson(protocol));
        mPresenter.insertAgreement(datas);
    }


    /**
     * Checks availability for the order's category at the task start time; the answer arrives in
     * showCheckMachineResult.
     */
    private void checkMachineLeft() {
        mPresenter.checkMachine(MoveHelper.getInstance().getUsername(), orderData.getCategory_id(), orderData.getTask_start_time());
    }


    /**
     * Shows the deposit amount before payment, e.g. 2 machines gives "1000元". Cancel only closes
     * the dialog, and confirm passes needPay on to receive.
     */
    private void receiveOrder(boolean needPay) {
        BaseDialog dialog = new BaseDialog();
        dialog.showIcon(false, -2);
        String money = Integer.parseInt(orderData.getDriver_mechine_num()) * 500 + "元";
        String info = "担保订单，您需要缴纳" + money + "保证金";
        dialog.setInfo("提示", info, "取消", "确定", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                receive(needPay);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "receive");
    }

    /**
     * Opens the payment screen only when needPay is true, passing the same 500-per-machine amount,
     * the machine count and the order id; the reply is handled in onActivityResult.
     */
    private void receive(boolean needPay) {
        if (needPay) {
            startActivityForResult(new Intent(this, MoneyPayActivity.class).putExtra("from", 502).putExtra("business_type", "2").putExtra("money", Integer.parseInt(orderData.getDriver_mechine_num()) * 500 + "").putExtra("machine", orderData.getDriver_mechine_num()).putExtra("id", orderData.getDemand_order_id()), 108);
        }
    }

    /**
     * Not cancelable, so the user must pick a button. The left button opens the order list, the
     * right one also finishes a live RequirementDetailNewActivity, and both finish this screen.
     */
    private void showReceiveSuccess() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        BaseDialog InfoDialog = new BaseDialog();
        InfoDialog.setInfo("接单成功", getResources().getString(R.string.receive_success), "查看任务", "返回首页", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                startActivity(new Intent(ReceiveServiceOrderActivity.this, MyOrderNewActivity.class));
                InfoDialog.dismiss();
                finish();
            }

            @Override
            public void onRightButtonClick() {
                if (ActivityCollector.isActivityExist(RequirementDetailNewActivity.class)) {
                    ActivityCollector.getActivity(RequirementDetailNewActivity.class).finish();
                }
                InfoDialog.dismiss();
                finish();
            }
        });
        InfoDialog.setCancelable(false);
        InfoDialog.show(getSupportFragmentManager(), "BaseDialog");
    }

    private void cancleOrder() {


    }

    private void updateOrder(String pay_status) {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showAcceptResult(ContentBean content, String msg) {

    }

    @Override
    public void showAcceptError() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToastUtil.ShortToast(getApplicationContext(), "接单失败，请稍后重试");
    }

    /**
     * A missing result or a success value other than "1" counts as an accept error. On success, a
     * true discount flag requests a random discount of type "1", and a false flag shows the
     * failure dialog.
     */
    @Override
    public void showUpdateResult(ContentBean content, boolean discount) {
        if (content == null || !content.getSuccess().equals("1")) {
            showAcceptError();
        } else {
            if (discount) {
                mPresenter.getRandomDiscount("1");
            } else {
                showReceiveFailed();
            }
        }
    }

    /**
     * Without data or without a coupon type the plain success dialog appears; otherwise the share
     * dialog offers the coupon. A non-null data is assumed to carry content.
     */
    @Override
    public void showDiscountInfo(DiscountTopics data) {
        if (data == null) {
            showReceiveSuccess();
        } else {
            CouponTypeBean couponType = data.getContent().getCouponType();
            if (couponType != null) {
                showDiscountShareDialog(couponType);
            } else {
                showReceiveSuccess();
            }
        }

    }

    /**
     * Compares the available machine count with the order's need, e.g. least_num 1 against "2"
     * shows the shortage dialog, while 2 against "2" moves on to the protocol.
     */
    @Override
    public void showCheckMachineResult(MachineCheck data) {
        if (data == null) {
            ToastUtil.ShortToast(this, "接单校验失败，请重试");
        } else {
            MachineCheckBean checkResult = data.getContent();
            String machine_num = orderData.getDriver_mechine_num();
            int least_num = checkResult.getLeast_num();
            int machine_need = Integer.parseInt(machine_num);
            if (least_num < machine_need) {
                showMachineNotEnoughDialog(checkResult.getMachine_type_id(), checkResult.getMachine_type_name());
            } else {
                showAgreement();
            }
        }
    }

    /**
     * Code "0" means the agreement was stored. Deposit orders then go to the payment prompt, and
     * the rest are confirmed directly.
     */
    @Override
    public void showInsertResult(Common data) {
        if (data != null) {
            if ("0".equals(data.getContent().getCode())) {
                if (needPay) {
                    receiveOrder(needPay);

                } else {
                    confirmServiceOrder();
                }
            } else {
                ToastUtil.ShortToast(this, "协议保存失败，请稍后重试");
            }
        } else {
            ToastUtil.ShortToast(this, "协议保存失败，请稍后重试");
        }
    }

    /**
     * On code "0" the server's info text is shown as the success toast; any other outcome shows a
     * generic retry toast.
     */
    @Override
    public void showConfirmResult(Common data) {

        if (data != null) {
            if ("0".equals(data.getContent().getCode())) {
                showAcceptOK(data.getContent().getInfo());
            } else {
                ToastUtil.ShortToast(this, "接单失败，请重试");
            }
        } else {
            ToastUtil.ShortToast(this, "接单失败，请重试");
        }
    }


    /**
     * Only a code of "0" produces feedback; any other outcome is silent.
     */
    @Override
    public void showBookResult(BookResult data) {

        if (data != null && "0".equals(data.getContent().getCode())) {
            showAcceptOK("接单成功");

        }
    }


    @Override
    public void showUserInfo(UserInfoData userInfo) {
        et_machinist_name.setText(userInfo.getUser_name());
        et_phone.setText(userInfo.getUser_phone());
    }

    @Override
    public void showPayFailed() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToastUtil.ShortToast(this,"支付失败，请稍后重试");
    }

    /**
     * The Handler is created on the UI thread, so finish runs there 2000 ms after the toast.
     */
    private void showAcceptOK(String info) {
        ToastUtil.showMyToast(this, info, R.mipmap.success);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 2000);
    }


    /**
     * The remarks are always sent empty, and the service date is whatever text the arrival field
     * holds.
     */
    private void confirmServiceOrder() {
        HashMap<String, String> confirmData = new HashMap<>();
        confirmData.put("demand_order_id", orderData.getDemand_order_id());
        confirmData.put("driver_serv_date", et_arrive_time.getText().toString());
        confirmData.put("driver_remarks", "");
        mPresenter.confirmServiceOrder(confirmData);
    }

    /**
     * Not cancelable. When the check returned both a machine type id and a name, the right button
     * opens AddMachineActivity pre-filled with them; otherwise it opens the machine list. Either
     * way this screen finishes.
     */
    private void showMachineNotEnoughDialog(String machine_type_id, String machine_type_name) {
        BaseDialog machineDialog = new BaseDialog();
        machineDialog.setInfo("接单提示", "可用农机数量不足，如果有新添加的农机待客服完成审核后可继续接单！", "取消", "前往添加", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                machineDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                if(TextUtils.isEmpty(machine_type_id)||TextUtils.isEmpty(machine_type_name)){
                    startActivity(new Intent(ReceiveServiceOrderActivity.this, MyMachinesActivity.class));
                }else{
                    startActivity(new Intent(ReceiveServiceOrderActivity.this, AddMachineActivity.class).putExtra("machine_type_id",machine_type_id).putExtra("machine_type_name",machine_type_name));
                }

                finish();
                machineDialog.dismiss();
            }
        });
        machineDialog.setCancelable(false);
        machineDialog.show(getSupportFragmentManager(), "machineDialog");
    }

    /**
     * Sharing hands the coupon to shareDiscount, which also finishes the screen; closing only
     * dismisses the dialog and finishes.
     */
    private void showDiscountShareDialog(CouponTypeBean couponType) {
        PublishSuccessDialog publishSuccessDialog = new PublishSuccessDialog();
        publishSuccessDialog.setData("接单成功", couponType, new PublishSuccessDialog.OnShareClickListener() {
            @Override
            public void onShareClick() {
                shareDiscount(couponType);
            }

            @Override
            public void onCloseClick() {
                publishSuccessDialog.dismiss();
                finish();
            }
        });
        publishSuccessDialog.show(getSupportFragmentManager(), "discount");
    }


    /**
     * Builds a mini-program share whose page path carries the coupon id as obj_id, then sends it
     * and finishes the activity straight after sendReq.
     */
    private void shareDiscount(CouponTypeBean couponType) {
        String couponId = couponType.getCoupon_id();
        String screenShot = ScreenShotUtil.getScreenShot(this);

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        String param = "?redictToPage=/pages/common/couponActivities/couponActivities&obj_id=" + couponId + "&obj_2=draw&obj_3=share&into_type=2";
        String url = "/page/login/login" + param;
        miniProgram.path = url;            //小程序页面路径；
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        String title = "保保送你一张优惠券，快来领取呀";
        msg.title = title;
        msg.description = "  ";

        Bitmap bmp;
        // A screenshot file path is used when one was produced; otherwise the app logo resource
        // serves as the image.
        if (!TextUtils.isEmpty(screenShot)) {
            bmp = BitmapFactory.decodeFile(screenShot);
        } else {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        // Only the 150x320 thumbnail is sent, so the full-size bitmap is recycled once the
        // thumbnail has been made.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 320, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Targets the timeline scene rather than a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
        finish();
    }

    /**
     * Prefixes the current millisecond time with the type, e.g. "webpage" followed by the millis
     * digits, so each request gets a distinct transaction; a null type yields the millis alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Both buttons do the same thing: dismiss the dialog and finish the screen.
     */
    private void showReceiveFailed() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        BaseDialog InfoDialog = new BaseDialog();
        InfoDialog.setInfo("接单失败", "由于您未成功支付，接单失败，请选择需求单重新接单", "取消", "确定", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                InfoDialog.dismiss();
                finish();
            }

            @Override
            public void onRightButtonClick() {
                InfoDialog.dismiss();
                finish();
            }
        });
        InfoDialog.setCancelable(false);
        InfoDialog.show(getSupportFragmentManager(), "BaseDialog");
    }


    /**
     * The picker opens on today's date in the China locale, and the chosen date is written into
     * tv_time as yyyy-MM-dd.
     */
    private void showDatePickDialog(final TextView tv_time) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date myDate = new Date();
        calendar.setTime(myDate);
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog dialog = new DatePickerDialog(ReceiveServiceOrderActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // DatePicker months start at 0, hence the +1. Month index 2 and day 7 come out as
                // "03" and "07".
                monthOfYear = monthOfYear + 1;
                String month = "";
                if (monthOfYear < 10)
                    month = "0" + monthOfYear;
                else
                    month = "" + monthOfYear;
                String day = "";
                if (dayOfMonth < 10)
                    day = "0" + dayOfMonth;
                else
                    day = "" + dayOfMonth;
                String date = year + "-" + month + "-" + day;
                //月份和日期不足两位时补0
                tv_time.setText(date);
            }
        }, year, month, day);
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("payresult", "收到回复");
        // Only RESULT_OK is inspected, whatever the request code; data and its "data" bundle are
        // then assumed present.
        if (resultCode == RESULT_OK) {//收到成功回复

            Log.e("payresult", "收到回复1");
            Bundle bundle = data.getBundleExtra("data");
            String state = bundle.getString("state");//1是成功
            String deposit_logs_id = bundle.getString("deposit_logs_id");
            String deposit_no = bundle.getString("deposit_no");
            String money = bundle.getString("money");
            String paytype = bundle.getString("paytype");//支付方式
            if ("1".equals(state)) {
                HashMap<String, String> update = new HashMap<>();
                update.put("is_type", "2");
                update.put("user_id", MoveHelper.getInstance().getUsername());
                // Converts the amount to hundredths and truncates, e.g. "1000" becomes 100000 and
                // "12.5" becomes 1250.
                long l = (long) (Float.parseFloat(money) * 100);
                String orderAmount = l + "";
                update.put("z_money", orderAmount);
                update.put("deposit_logs_id", deposit_logs_id);
                update.put("channel", "1");
                update.put("payType", paytype);
                update.put("out_trade_no", deposit_no);
                update.put("service_id", orderData.getService_id());
                update.put("driver_serv_date", et_arrive_time.getText().toString());

                // The presenter's reply arrives in showUpdateResult.
                mPresenter.updateBookServiceWithMoney(update);
            } else {//充值不成功
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtil.ShortToast(this, "支付失败，请重试");
            }
        } else//支付失败
        {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

}
