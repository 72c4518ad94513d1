/*
 * Runs a service provider's acceptance of a demand order. It loads the order and the user's name
 * and phone, and lets the user pick an arrival date and a work location from multiple-choice
 * checks. It then validates the machine count, shows an agreement, submits the acceptance and
 * opens a payment screen for a deposit of 500 per machine. The activity only issues requests; each
 * presenter callback (the show... methods) decides the next request, so checkMachine, acceptOrder,
 * the payment screen, getBigDemandPayBack and getRandomDiscount run in that order. The loaded
 * order in content gates every click, and the shared progress dialog field lets any later callback
 * in the chain dismiss it.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.ActivityCollector;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.city.CityData;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.discount_topics.CouponTypeBean;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheckBean;
import com.qualenor.zdbplatform.bean.protocol.Protocol;
import com.qualenor.zdbplatform.bean.receive_result.ReceiveResult;
import com.qualenor.zdbplatform.bean.receive_result.ReceiveResultBean;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.TillBean;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;
import com.qualenor.zdbplatform.bean.wx_pay.WxPayBean;
import com.qualenor.zdbplatform.contract.ReceiveAgentOrderContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.presenter.ReceiveAgentOrderPresenter;
import com.qualenor.zdbplatform.ui.dialog.Base2Dialog;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.CheckDataDialog;
import com.qualenor.zdbplatform.ui.dialog.JobProtocolAgentDialog;
import com.qualenor.zdbplatform.ui.dialog.PublishSuccessDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the view side of the contract; each show... method below is a callback the presenter
 * invokes with a server result.
 */
public class ReceiveAgentOrderActivity extends BaseActivity implements ReceiveAgentOrderContract.view {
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
    @BindView(R.id.ll_pay_deposit)
    LinearLayout ll_pay_deposit;
    @BindView(R.id.cb_bond)
    CheckBox cb_bond;
    @BindView(R.id.tv_money)
    TextView tv_money;
    /**
     * Created in initPresenter and used for every server request on this screen.
     */
    ReceiveAgentOrderContract.presenter mPresenter;
    String demand_id;
    /**
     * Order details set by showAcceptOrderInfo; null until that callback runs, and onClick ignores
     * all clicks while it is null.
     */
    ReqDetailBean content;
    /**
     * least_num starts as the intent's myMachine count and is replaced by the server's figure in
     * showCheckMachineResult; total_num caps the machine count at the order's total need.
     */
    private int least_num, total_num;
    private String task_num, is_demand_type, demand_area_name, demand_area_id, demand_city_id, demand_city_name;
    /**
     * Set only when the server accepts the order in showReceiveResult; it keys the payment screen,
     * the agreement record and the pay-back request.
     */
    String demand_order_id;
    /**
     * Progress dialog shown by receive; later callbacks dismiss it when their step fails or the
     * chain ends.
     */
    ProgressDialog dialog;
    IWXAPI api;
    HashMap<String, String> commitData;
    /**
     * Set to true by showAcceptOrderInfo once the order loads; decides whether receiveAndPay first
     * asks the user to confirm the deposit.
     */
    private boolean needPay = false;
    boolean showPayMoney = false;
    /**
     * JSON of the agreement the user confirmed in showAgreement.
     */
    private String protocolString = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_receive_agent_order;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ReceiveAgentOrderPresenter(this);
        // User info is requested as soon as the presenter exists; showUserInfo fills name and
        // phone when it returns.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        demand_id = getIntent().getStringExtra("demand_id");
        least_num = getIntent().getIntExtra("myMachine", 0);
        // A missing totalMachine extra leaves total_num at 0, and receiveOrder then rejects every
        // machine count.
        total_num = getIntent().getIntExtra("totalMachine", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        MyDbHelper myDbHelper = new MyDbHelper();
        // The same API object sends payment requests in ShowWxPayInfo and share requests in
        // shareDiscount.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceiveAgentOrderActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the order; the reply arrives in showAcceptOrderInfo.
        mPresenter.getOrderInfo(demand_id);
    }

    @Override
    protected void initClick() {

    }


    @OnClick({R.id.bt_receive, R.id.et_arrive_time, R.id.et_location})
    public void onClick(View view) {
        // Every branch reads the loaded order, so clicks that come before it arrives are dropped.
        if (content == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_receive:
                // The receive button first asks the server how many machines are free; validation
                // continues in showCheckMachineResult.
                checkMachineLeft();
                break;
            case R.id.et_location:
                // Location options are built from the server's area list in showCityData.
                mPresenter.getAreaData("", content.getDemand_city_id(), "");
                break;
            case R.id.et_arrive_time:
                checkData(et_arrive_time, CHECK_DATE);
                break;
            default:
                break;
        }
    }

    /**
     * Type codes for checkData; only 1 and 3 have a case there, so CHECK_CITY falls to default and
     * shows nothing.
     */
    private int CHECK_DATE = 1;
    private int CHECK_CITY = 2;
    private int CHECK_AREA = 3;

    /**
     * Shows a multiple-choice check dialog built from the loaded order and writes the chosen
     * option back into a field.
     */
    private void checkData(EditText editText, int type) {
        switch (type) {
            case 1:
                String title = "到达日期";
                String reminder = "(请选择您的到达日期)";
                String info = "到达日期与要求不一致";
                final List<String> date = new ArrayList<>();
                // An empty expected answer is passed, so the date dialog gets no single correct
                // option from here.
                String right_data = "";
                String arriveData = content.getTask_start_time();
                long time = DateUtil.getLongFromString(arriveData);
                // Options are one day apart: 24*60*60*1000 = 86,400,000 ms, so for a start day D
                // the list holds D, D-1 and D-2 in that order, each formatted by DateUtil.
                long time_1 = time - 24 * 60 * 60 * 1000;
                long time_2 = time_1 - 24 * 60 * 60 * 1000;
                date.add(DateUtil.getFormatedDateTime(time));
                date.add(DateUtil.getFormatedDateTime(time_1));
                date.add(DateUtil.getFormatedDateTime(time_2));
                CheckDataDialog simpleDialog = new CheckDataDialog();
                simpleDialog.setData(type, title, reminder, date, right_data, info);
                simpleDialog.setOnItemSelectedListener(new CheckDataDialog.OnItemSelected() {
                    @Override
                    public void onItemSelected(String data, int i) {
                        // Writes into the field passed in, not into a fixed one.
                        editText.setText(data);
                    }
                });
                simpleDialog.show(getSupportFragmentManager(), "tag");
                break;
            case 3:
                String area_title = "作业亩数";
                String area_reminder = "(需与需求单亩数一致)";
                String area_info = "作业亩数与需求单不一致";
                final List<String> area_date = new ArrayList<>();
                String task_num = content.getTask_num();
                area_date.add(task_num + "亩");
                // task_num must parse as a float; Float.parseFloat throws on a non-numeric value.
                float area_req = Float.parseFloat(task_num);
                for (int i = 0; i < 2; i++) {
                    Random random = new Random();
                    // nextInt(4) gives 0 to 3, so the factor is 0.8, 0.9, 1.0 or 1.1. With
                    // task_num "50", a factor of 0.9 adds "45.00亩", while the correct entry stays
                    // "50亩" with no decimals.
                    float randomFloat = 0.1f * (random.nextInt(4) + 8);
                    DecimalFormat df = new DecimalFormat("0.00");
                    area_date.add(df.format(randomFloat * area_req) + "亩");
                }
                // Shuffling hides the correct entry's position; the dialog receives that entry
                // separately as the expected answer.
                Collections.shuffle(area_date);
                CheckDataDialog areaDialog = new CheckDataDialog();
                areaDialog.setData(type, area_title, area_reminder, area_date, task_num + "亩", area_info);
                areaDialog.setOnItemSelectedListener(new CheckDataDialog.OnItemSelected() {
                    @Override
                    public void onItemSelected(String data, int i) {
                        // The unit suffix is stripped so et_area holds only the number.
                        et_area.setText(data.replace("亩", ""));
                    }
                });
                areaDialog.show(getSupportFragmentManager(), "tag");
                break;
            default:
                break;
        }
    }

    private void checkMachineLeft() {
        // Sends user, category and start time; the reply is handled in showCheckMachineResult.
        mPresenter.checkMachine(MoveHelper.getInstance().getUsername(), content.getCategory_id(), content.getTask_start_time());
    }

    private void showCityPickView() {
    }

    /**
     * Single-button notice; acknowledging it also closes this screen.
     */
    public void showAcceptLimitDialog(String info) {
        Base2Dialog dialog = new Base2Dialog();
        dialog.setData(-1, "提示", info, "", "知道了", "");
        dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "dialog");

    }

    /**
     * Checks run in this order: empty, below 1, above the free count least_num, above the order's
     * total_num. Only the first failing check shows a toast. Integer.parseInt throws if the text
     * is not a whole number.
     */
    private void receiveOrder(boolean needPay) {
        String machineNum = et_machine_num.getText().toString();
        if (TextUtils.isEmpty(machineNum)) {
            ToastUtil.ShortToast(this, "农机数量不能为空");
        } else {
            int machine = Integer.parseInt(machineNum);
            if (machine < 1) {
                ToastUtil.ShortToast(this, "农机数量不能少于1台");
            } else if (machine > least_num) {
                ToastUtil.ShortToast(this, "您可用的农机没有那么多！");
            } else if (machine > total_num) {
                ToastUtil.ShortToast(this, "当前订单不需要这么多农机！");
            } else {
                // The deposit is 500 per machine, so 3 machines give "1500"; the agreement dialog
                // follows.
                et_deposit.setText("" + machine * 500);
                showAgreement();
            }
        }
    }

    private void receiveAndPay(boolean needPay) {
        // Reads the machine count again from the field that receiveOrder has already validated.
        int machine = Integer.parseInt(et_machine_num.getText().toString());
        if (needPay) {
            BaseDialog dialog = new BaseDialog();
            dialog.showIcon(false, -2);
            // Same 500-per-machine rule, e.g. 2 machines show "1000元".
            String money = (machine * 500) + "元";
            String info = "担保订单，您需要缴纳" + money + "保证金";
            dialog.setInfo("提示", info, "取消", "确定", new BaseDialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightButtonClick() {
                    // Submission happens only on confirm; cancel leaves the screen as it was.
                    receive(needPay);
                    dialog.dismiss();
                }
            });
            dialog.show(getSupportFragmentManager(), "receive");
        } else {
            receive(needPay);
        }
    }

    /**
     * Builds the agreement from the loaded order plus the name and machine count typed on screen,
     * with cash fixed at 0.
     */
    private void showAgreement() {
        JobProtocolAgentDialog dialog = new JobProtocolAgentDialog();
        final Protocol protocol = new Protocol();
        protocol.setCash(0);
        protocol.setCycle(content.getTask_cycle());
        protocol.setDemand_city_name(content.getDemand_city_name());
        protocol.setEndTime(content.getTask_end_time());
        protocol.setJiaF(content.getUser_name());
        protocol.setLandNum(content.getTask_num());
        protocol.setMachineNum(content.getMachine_num());
        protocol.setStartTime(content.getTask_start_time());
        protocol.setTask_price(content.getTask_price());
        protocol.setYiF(et_machinist_name.getText().toString());
        protocol.setMyMachineNum(et_machine_num.getText().toString());
        dialog.setData(protocol);
        dialog.setOnCliclListener(new JobProtocolAgentDialog.OnClickListener() {
            @Override
            public void onButtonClick() {
                Log.e("protocol", "onRightButtonClick: ");
                // The confirmed agreement is kept as JSON, then the flow continues with the
                // needPay field rather than a passed-in value.
                protocolString = new Gson().toJson(protocol);
                receiveAndPay(needPay);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "protocol");
    }

    /**
     * Records the agreement against the accepted order, so demand_order_id must already be set by
     * showReceiveResult.
     */
    private void insertAgreement(Protocol protocol) {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("demand_order_id", demand_order_id);
        datas.put("demand_user_id", content.getRelease_user_id());
        datas.put("agreement_type", "2");
        datas.put("service_user_id", MoveHelper.getInstance().getUsername());
        datas.put("content", new Gson().toJson(protocol));
        mPresenter.insertAgreement(datas);
    }

    @Override
    public void showInsertResult(Common data) {
        if (data != null) {
            String code = data.getContent().getCode();
            // Code "0" with needPay set sends the user back through receiveOrder's validation; any
            // other reply does nothing.
            if ("0".equals(code)) {
                if (needPay) {
                    receiveOrder(needPay);
                }
            }
        }
    }


    @Override
    public void showOrderPayStatus(ContentBean data) {
        if (data != null) {
            String success = data.getSuccess();
            // A success of "1" marks the demand as status 4 through updateDemand; other values are
            // ignored.
            if ("1".equals(success)) {
                updateDemand();
            }
        }
    }

    private void updateDemand() {
        HashMap<String, String> update = new HashMap<>();
        update.put("release_user_id", content.getRelease_user_id());
        update.put("demand_id", demand_id);
        update.put("status", "4");
        mPresenter.updateReq(update);
    }

    @Override
    public void showUpdateDemandResult(ContentBean data) {
        // Success leads to the coupon lookup that ends the flow; anything else shows a retry
        // toast.
        if (data.getSuccess().equals("1")) {
            mPresenter.getRandomDiscount("1");
        } else {
            ToastUtil.ShortToast(this, "接单失败，请重试");
        }
    }

    @Override
    public void showReceiveResult(ReceiveResult data) {
        if (data != null) {
            ReceiveResultBean content = data.getContent();
            String code = data.getContent().getCode();
            // Code "0" stores the new order id and opens payment; any other code clears the
            // progress dialog and reports failure.
            if ("0".equals(code)) {
                // payMoney reads this id, so it must be set first.
                demand_order_id = content.getDemandOrder().getDemand_order_id();
                payMoney();
            } else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtil.ShortToast(this, "接单失败，请重试");
            }
        }
    }

    @Override
    public void showBigDemandPayback(Common data) {
        // The progress dialog is closed whatever the outcome, since this is the last server step
        // before the coupon lookup.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // An empty or non-"1" success shows the server's own message instead of a fixed text.
        if (TextUtils.isEmpty(data.getSuccess()) || !data.getSuccess().equals("1")) {
            ToastUtil.ShortToast(this, data.getContent().getInfo());
        } else {
            mPresenter.getRandomDiscount("1");
        }
    }

    @Override
    public void showCityData(CityData data) {
        List<com.qualenor.zdbplatform.bean.city.ContentBean> citys = data.getContent();
        String title = "作业地址";
        String reminder = "(需与需求单地址一致)";
        String info = "作业地址与需求单不一致";
        final List<String> areas = new ArrayList<>();
        // The correct answer is province, city and area of the order. Distractors reuse the same
        // province and city prefix with names from the returned list, so every option reads like a
        // full address.
        String front = content.getDemand_provence_name() + content.getDemand_city_name();
        String right_data = front + content.getDemand_area_name();
        areas.add(right_data);
        int i = 0;
        // Duplicate labels are skipped; drawing stops at three distinct entries or when the list
        // runs out.
        List<com.qualenor.zdbplatform.bean.city.ContentBean> shuffled = new ArrayList<>(citys);
        Collections.shuffle(shuffled, new Random());
        // The cap of 3 includes the correct entry, so at most two names come from the list.
        for (i = 0; i < shuffled.size() && areas.size() < 3; i++) {
            String other = shuffled.get(i).getCity_name();
            if (!areas.contains(front + other))
                areas.add(front + other);
        }
        // Shuffled again so the correct entry is not always first.
        Collections.shuffle(areas);
        CheckDataDialog simpleDialog = new CheckDataDialog();
        simpleDialog.setData(CHECK_AREA, title, reminder, areas, right_data, info);
        simpleDialog.setOnItemSelectedListener(new CheckDataDialog.OnItemSelected() {
            @Override
            public void onItemSelected(String data, int i) {
                // receive only checks that this text is non-empty, so any picked option passes
                // there.
                et_location.setText(data);
            }
        });
        simpleDialog.show(getSupportFragmentManager(), "tag");

    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        et_machinist_name.setText(userInfo.getUser_name());
        et_phone.setText(userInfo.getUser_phone());
    }


    /**
     * Final submission: shows the progress dialog, builds the acceptance request and sends it; the
     * reply arrives in showReceiveResult.
     */
    private void receive(boolean needPay) {
        String area = et_area.getText().toString();
        String location = et_location.getText().toString();
        // An empty location means no option was picked in the location check, so nothing is
        // submitted.
        if (TextUtils.isEmpty(location)) {
            ToastUtil.ShortToast(this, "作业地点与需求单不一致，请核实后再接单");
        } else {
            // Stored in the field so showReceiveResult, showAcceptError and the payment callbacks
            // can close it.
            dialog = new ProgressDialog(this);
            dialog.setTitle("数据提交中...");
            dialog.show();
            MyDbHelper myDbHelper = new MyDbHelper();
            commitData = new HashMap<>();
            String machinistname = et_machinist_name.getText().toString();
            String phone = et_phone.getText().toString();
            String time = et_arrive_time.getText().toString();
            String machineNum = et_machine_num.getText().toString();
            String work_price = et_work_price.getText().toString();
            String deposit = "" + Integer.parseInt(machineNum) * 500;

            commitData.put("driver_serv_date", time);//农机手预计到达时间
            commitData.put("demand_id", demand_id);//需求ID
            commitData.put("payment_type", content.getPayment_type());//付款类型
            commitData.put("demand_user_id", content.getRelease_user_id());
            commitData.put("service_user_id", MoveHelper.getInstance().getUsername());//农机手用户ID
            commitData.put("service_oppen_id", "");
            commitData.put("driver_phone", phone);
            commitData.put("driver_mechine_num", machineNum);
            commitData.put("is_delete", "1");
            mPresenter.acceptOrder(commitData);
        }
    }

    /**
     * Ends the flow when no coupon is offered; the dialog cannot be cancelled, so the user must
     * leave through its button.
     */
    private void showReceiveSuccess() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        final BaseDialog InfoDialog = new BaseDialog();
        String content = "恭喜您接单成功，请按照订单要求准时到达作业现场。接单成功订单可在“我的任务”中查看";
        InfoDialog.setInfo("接单成功", content, "返回首页", "", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                // Also closes the order detail screen if it is still open, so the user returns
                // past it.
                if (ActivityCollector.isActivityExist(RequirementDetailNewActivity.class)) {
                    ActivityCollector.getActivity(RequirementDetailNewActivity.class).finish();
                }
                dialog.dismiss();
                finish();
            }

            @Override
            public void onRightButtonClick() {

            }
        });
        InfoDialog.setCancelable(false);
        InfoDialog.show(getSupportFragmentManager(), "BaseDialog");
    }

    @Override
    public void showAcceptOrderInfo(ReqDetailBean content) {
        // Storing content here enables onClick; the remaining assignments cache order values.
        this.content = content;
        String is_money = content.getIs_money();
        ll_bond.setVisibility(View.VISIBLE);
        // Set unconditionally once an order loads, so receiveAndPay always shows the deposit
        // confirmation after that.
        needPay = true;
        // The deposit shows 0 until receiveOrder computes it from the machine count.
        et_deposit.setText("0");
        task_num = content.getTask_num();
        is_demand_type = content.getIs_demand_type();
        demand_area_name = content.getDemand_area_name();
        demand_area_id = content.getDemand_area_id();
        demand_city_id = content.getDemand_city_id();
        demand_city_name = content.getDemand_city_name();
        et_work_price.setText(content.getTask_price());
    }

    /**
     * Opens the payment screen with request code 108; the result comes back in onActivityResult.
     * The amount again uses the 500-per-machine rule, and the order id goes along as "id".
     */
    private void payMoney() {

        startActivityForResult(new Intent(ReceiveAgentOrderActivity.this, MoneyPayActivity.class)
                .putExtra("from", 504)
                .putExtra("money", "" + (Integer.parseInt(et_machine_num.getText().toString()) * 500))
                .putExtra("machine", et_machine_num.getText().toString())
                .putExtra("id", demand_order_id), 108);

    }

    @Override
    public void showAcceptError() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToastUtil.ShortToast(getApplicationContext(), "接单失败，请稍后重试");

    }

    @Override
    public void showPayInfo(ContentBean data) {
        // Success "1" requests a payment order for the demand; anything else reports payment
        // failure.
        String code = data.getSuccess();
        if (code.equals("1")) {
            mPresenter.getPayOrder(demand_id, "1");
        } else {
            showPayFailed();
        }
    }

    @Override
    public void showUpdateResult(ContentBean content, boolean b) {
        if (content != null && content.getSuccess().equals("1")) {
            if (b) {
                mPresenter.getRandomDiscount("1");
            } else {
                showReceiveFailed();
            }
        } else {
            showAcceptError();
        }
    }

    @Override
    public void showDiscountInfo(DiscountTopics data) {
        if (data != null) {
            // A missing coupon type falls back to the plain success dialog, as does a null reply.
            CouponTypeBean couponType = data.getContent().getCouponType();
            if (couponType != null) {
                showDiscountShareDialog(couponType);
            } else {
                showReceiveSuccess();
            }
        } else {
            showReceiveSuccess();
        }
    }

    @Override
    public void showCheckMachineResult(MachineCheck data) {
        if (data != null) {
            MachineCheckBean checkResult = data.getContent();
            // The server's count replaces the intent value before receiveOrder compares against
            // it.
            least_num = checkResult.getLeast_num();
            receiveOrder(needPay);
        } else {
            ToastUtil.ShortToast(this, "接单校验失败，请重试");
        }
    }

    /**
     * Acknowledging the reminder submits the acceptance through receive.
     */
    private void showPayReminder() {
        final Base2Dialog dialog = new Base2Dialog();
        String content = "接单成功后请及时与种植户沟通，提醒对方缴纳保证金。";
        String content1 = "如果种植户没有按时缴纳保证金，三天后系统将自动取消订单。";
        dialog.setData(-1, null, content, content1, "知道了", "");
        dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                receive(needPay);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "remind");
    }

    /**
     * Offers to add a machine. With both type id and name it opens the add screen for that type,
     * otherwise the machine list; either way this screen finishes.
     */
    private void showMachineNotEnoughDialog(final String machine_type_id, final String machine_type_name) {
        final BaseDialog machineDialog = new BaseDialog();
        machineDialog.setInfo("接单提示", "可用农机数量不足，如果有新添加的农机待客服完成审核后可继续接单！", "取消", "前往添加", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                machineDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                if (!TextUtils.isEmpty(machine_type_id) && !TextUtils.isEmpty(machine_type_name)) {
                    startActivity(new Intent(ReceiveAgentOrderActivity.this, AddMachineActivity.class)
                            .putExtra("machine_type_id", machine_type_id)
                            .putExtra("machine_type_name", machine_type_name));
                } else {
                    startActivity(new Intent(ReceiveAgentOrderActivity.this, MyMachinesActivity.class));
                }
                finish();
                machineDialog.dismiss();
            }
        });
        machineDialog.setCancelable(false);
        machineDialog.show(getSupportFragmentManager(), "machineDialog");
    }

    /**
     * Closing the dialog finishes this screen; sharing finishes it inside shareDiscount.
     */
    private void showDiscountShareDialog(final CouponTypeBean couponType) {
        final PublishSuccessDialog publishSuccessDialog = new PublishSuccessDialog();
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
     * Shares a mini-program card carrying the coupon id to the timeline, using a screenshot as
     * thumbnail when one is available and the app logo otherwise.
     */
    private void shareDiscount(CouponTypeBean couponType) {
        String discountId = couponType.getCoupon_id();

        String imgPath = ScreenShotUtil.getScreenShot(this);
        // 初始化一个WXMiniProgramObject对象
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        //低版本微信分享的url地址
        miniProgram.webpageUrl = "http://www.qq.com";
        //小程序原始id
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        //小程序页面路径
        String data = "?redictToPage=/pages/common/couponActivities/couponActivities&obj_id=" + discountId
                + "&obj_2=draw&obj_3=share&into_type=2";
        // The coupon id travels as obj_id in the query appended to the login page path.
        String url = "/page/login/login" + data;
        miniProgram.path = url;

        WXMediaMessage msg = new WXMediaMessage(miniProgram);

        msg.title = "保保送你一张优惠券，快来领取呀";
        msg.description = "  ";
        Bitmap bmp;
        if (!TextUtils.isEmpty(imgPath)) {
            bmp = BitmapFactory.decodeFile(imgPath);
        } else {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }

        // The thumbnail is fixed at 150 by 320 pixels, and the source bitmap is recycled once
        // scaled.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 320, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);  // 设置缩略图
//构造一个SendMessageToWX.Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
        req.message = msg;
//SendMessageToWX.Req.WXSceneTimeline是分享到朋友圈
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);


        // The screen closes right after the share request is handed off, without waiting for a
        // share result.
        finish();
    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds so each request gets a distinct tag, e.g.
        // "webpage" followed by the millisecond count; null gives the count alone.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Both buttons dismiss the dialog and finish the screen; the dialog cannot be cancelled in any
     * other way.
     */
    private void showReceiveFailed() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        final BaseDialog InfoDialog = new BaseDialog();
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

    @Override
    public void showPayFailed() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToastUtil.ShortToast(this, "支付失败，请稍后重试");
    }

    @Override
    public void showPayOrderInfo(Till data) {
        TillBean content = data.getContent();
        // Code "0" passes the sub-till id on to request payment parameters; any other code clears
        // the progress dialog and reports failure.
        if (content != null && content.getCode().equals("0")) {
            mPresenter.getWxPayInfo(content.getTillSub().getSubtillId(), MoveHelper.getInstance().getUsername());
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToastUtil.ShortToast(this, "支付失败，请稍后重试");
        }
    }

    @Override
    public void ShowWxPayInfo(WxPay data) {
        WxPayBean wxPayBean = data.getContent();
        // Copies the server-signed parameters into the SDK's PayReq unchanged; the timestamp
        // becomes a string because PayReq holds it as text.
        if (wxPayBean.getCode().equals("0")) {
            PayReq req = new PayReq();
            req.appId = wxPayBean.getAppid();
            req.partnerId = wxPayBean.getPartnerid();
            req.prepayId = wxPayBean.getPrepayid();
            req.nonceStr = wxPayBean.getNoncestr();
            req.timeStamp = "" + wxPayBean.getTimestamp();
            req.packageValue = wxPayBean.getPkg();
            String sign = wxPayBean.getSign();
            req.sign = sign;

            api.sendReq(req);
        } else {
            showPayFailed();
        }
    }

    /**
     * Opens at today's date and writes the chosen date as year-MM-DD.
     */
    private void showDatePickDialog(final TextView tv_time) {

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date myDate = new Date();
        calendar.setTime(myDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String month;
                // monthOfYear is 0-based, so index 2 with day 5 gives "-03-05" after padding.
                if (monthOfYear + 1 < 10) {
                    month = "0" + (monthOfYear + 1);
                } else {
                    month = "" + (monthOfYear + 1);
                }
                String day;
                if (dayOfMonth < 10) {
                    day = "0" + dayOfMonth;
                } else {
                    day = "" + dayOfMonth;
                }
                String date = year + "-" + month + "-" + day;
                tv_time.setText(date);
            }
        }, year, month, day);
        dialog.show();
    }

    /**
     * Marks the order as status 6 with deposit_pay_status 1 and reports back through
     * showUpdateResult with b false.
     */
    private void cancleOrder() {
        final HashMap<String, String> update = new HashMap<>();
        update.put("demand_order_id", demand_order_id);
        update.put("deposit_pay_status", "1");
        update.put("status", "6");
        mPresenter.updateOrder(update, false);

    }

    /**
     * Sets status 0 with deposit_pay_status 2; b true sends showUpdateResult on to the coupon
     * lookup.
     */
    private void updateOrder(String pay_status) {
        HashMap<String, String> update = new HashMap<>();
        update.put("demand_order_id", demand_order_id);
        update.put("status", "0");
        update.put("deposit_pay_status", "2");
        mPresenter.updateOrder(update, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 支付回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled and requestCode is not checked; data is expected to carry a
        // bundle under "data".
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("data");
            String state = bundle.getString("state");
            String deposit_logs_id = bundle.getString("deposit_logs_id");
            String deposit_no = bundle.getString("deposit_no");
            String money = bundle.getString("money");
            String paytype = bundle.getString("paytype");
            //1成功 2失败 3取消
            if ("1".equals(state)) {//支付成功
                // Success and failure send the same pay-back record, which differs only in
                // is_success: "0" here and "1" in the failure branch. The reply goes to
                // showBigDemandPayback.
                HashMap<String, String> update = new HashMap<>();
                update.put("obj_id", demand_order_id);
                update.put("is_type", "2");
                update.put("user_id", MoveHelper.getInstance().getUsername());
                update.put("deposit_logs_id", deposit_logs_id);
                update.put("oppen_id", "");
                update.put("pay_type", "0");
                update.put("is_success", "0");
                update.put("is_money", "1");
                update.put("is_delete", "0");
                // The amount string is parsed as a float and truncated, e.g. "1500.0" becomes 1500
                // and "99.9" becomes 99.
                long m = (long) Float.parseFloat(money);
                String orderAmount = "" + m;
                update.put("z_money", orderAmount);
                update.put("driver_user_id", MoveHelper.getInstance().getUsername());
                update.put("obj_type", "1");
                mPresenter.getBigDemandPayBack(update);
            } else if ("3".equals(state)) {
                // Cancelling sends nothing to the server; it only clears the progress dialog.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtil.ShortToast(this, "用户取消支付");
            } else if ("2".equals(state)) {
                HashMap<String, String> update = new HashMap<>();


                update.put("obj_id", demand_order_id);
                update.put("is_type", "2");
                update.put("user_id", MoveHelper.getInstance().getUsername());
                update.put("deposit_logs_id", deposit_logs_id);
                update.put("oppen_id", "");
                update.put("pay_type", "0");
                update.put("is_success", "1");
                update.put("is_money", "1");
                update.put("is_delete", "0");
                long m = (long) Float.parseFloat(money);
                String orderAmount = "" + m;
                update.put("z_money", orderAmount);
                update.put("driver_user_id", MoveHelper.getInstance().getUsername());
                update.put("obj_type", "1");
                mPresenter.getBigDemandPayBack(update);

            }
        }

    }
}
