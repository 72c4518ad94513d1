package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.ActivityCollector;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.city.CityData;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;
import com.qualenor.zdbplatform.contract.ReceiveOrderContract;
import com.qualenor.zdbplatform.presenter.ReceiveOrderPresenter;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

/**
 * 农机手接普通需求单：显示需求单，填写机手姓名、电话、预计到达日期和农机台数后接单。
 * 需求详情页已做过可用农机校验。extras: demand_id, hasJoinAndPay（已加盟且缴纳保证金）
 */
public class ReceiveOrderActivity extends BaseActivity implements ReceiveOrderContract.view {

    TitleBar mTitleBar;
    TextView tv_type;
    TextView tv_mu_num;
    TextView tv_unit_price;
    TextView tv_time;
    TextView tv_location;
    EditText et_machinist_name;
    EditText et_phone;
    EditText et_arrive_time;
    EditText et_machine_num;
    Button bt_receive;
    ReceiveOrderContract.presenter mPresenter;
    ProgressDialog dialog;
    String demand_id;
    ReqDetailBean content;

    @Override
    protected int initLayout() {
        return R.layout.activity_receive_normal_order;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ReceiveOrderPresenter(this);
    }

    @Override
    protected void initView() {
        demand_id = getIntent().getStringExtra("demand_id");
        mTitleBar = findViewById(R.id.titlebar);
        tv_type = findViewById(R.id.tv_type);
        tv_mu_num = findViewById(R.id.tv_mu_num);
        tv_unit_price = findViewById(R.id.tv_unit_price);
        tv_time = findViewById(R.id.tv_time);
        tv_location = findViewById(R.id.tv_location);
        et_machinist_name = findViewById(R.id.et_machinist_name);
        et_phone = findViewById(R.id.et_phone);
        et_arrive_time = findViewById(R.id.et_arrive_time);
        et_machine_num = findViewById(R.id.et_machine_num);
        bt_receive = findViewById(R.id.bt_receive);
    }

    @Override
    protected void initData() {
        mPresenter.getOrderInfo(demand_id);
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receive();
            }
        });
    }

    private void receive() {
        if (content == null) {
            return;
        }
        String name = et_machinist_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String time = et_arrive_time.getText().toString().trim();
        String machineNum = et_machine_num.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.ShortToast(this, "请输入机手姓名");
            return;
        }
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.ShortToast(this, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtil.ShortToast(this, "请输入预计到达日期");
            return;
        }
        if (TextUtils.isEmpty(machineNum) || "0".equals(machineNum)) {
            ToastUtil.ShortToast(this, "请输入农机台数");
            return;
        }
        dialog = new ProgressDialog(this);
        dialog.setTitle("数据提交中...");
        dialog.show();
        HashMap<String, String> commitData = new HashMap<>();
        commitData.put("driver_serv_date", time);
        commitData.put("demand_id", demand_id);
        commitData.put("payment_type", content.getPayment_type());
        commitData.put("demand_user_id", content.getRelease_user_id());
        commitData.put("service_user_id", MoveHelper.getInstance().getUsername());
        commitData.put("service_oppen_id", "");
        commitData.put("driver_name", name);
        commitData.put("driver_phone", phone);
        commitData.put("driver_mechine_num", machineNum);
        mPresenter.acceptOrder(commitData, demand_id);
    }

    private void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showReceiveSuccess() {
        final BaseDialog infoDialog = new BaseDialog();
        String info = "恭喜您接单成功，请按照订单要求准时到达作业现场。接单成功订单可在“我的订单”中查看";
        infoDialog.setInfo("接单成功", info, "返回", "查看订单", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                closeDetail();
                infoDialog.dismiss();
                finish();
            }

            @Override
            public void onRightButtonClick() {
                closeDetail();
                startActivity(new Intent(ReceiveOrderActivity.this, MyOrderNewActivity.class).putExtra("tag", 0));
                infoDialog.dismiss();
                finish();
            }
        });
        infoDialog.setCancelable(false);
        infoDialog.show(getSupportFragmentManager(), "receiveSuccess");
    }

    /**
     * 接单后需求详情页已无意义，一并关闭。
     */
    private void closeDetail() {
        if (ActivityCollector.isActivityExist(RequirementDetailNewActivity.class)) {
            ActivityCollector.getActivity(RequirementDetailNewActivity.class).finish();
        }
        if (ActivityCollector.isActivityExist(RequirementDetailActivity.class)) {
            ActivityCollector.getActivity(RequirementDetailActivity.class).finish();
        }
    }

    @Override
    public void showAcceptOrderInfo(ReqDetailBean contentBean) {
        if (contentBean == null) {
            return;
        }
        content = contentBean;
        tv_type.setText(contentBean.getDemand_name());
        tv_mu_num.setText(contentBean.getTask_num() + "亩");
        tv_unit_price.setText("¥" + contentBean.getTask_price() + "/亩");
        tv_time.setText(contentBean.getTask_start_time());
        tv_location.setText(contentBean.getDemand_address());
        et_arrive_time.setText(contentBean.getTask_start_time());
        et_machine_num.setText(contentBean.getMachine_num());
    }

    @Override
    public void showUserInfo(UserInfoData userInfoData) {
        if (userInfoData == null) {
            return;
        }
        if (TextUtils.isEmpty(et_machinist_name.getText())) {
            et_machinist_name.setText(userInfoData.getUser_name());
        }
        if (TextUtils.isEmpty(et_phone.getText())) {
            et_phone.setText(userInfoData.getUser_phone());
        }
    }

    @Override
    public void showAcceptResult(ContentBean accept, String acceptCode) {
        dismissProgress();
        if (accept != null && "1".equals(accept.getSuccess())) {
            showReceiveSuccess();
        } else {
            ToastUtil.ShortToast(this, accept == null ? "接单失败，请稍后重试" : accept.getInfo());
        }
    }

    @Override
    public void showAcceptError() {
        dismissProgress();
        ToastUtil.ShortToast(getApplicationContext(), "接单失败，请稍后重试");
    }

    @Override
    public void showDiscountInfo(DiscountTopics discountInfo) {
    }

    @Override
    public void showPayInfo(ContentBean contentBean) {
    }

    @Override
    public void showPayOrderInfo(Till till) {
    }

    @Override
    public void showUpdateResult(ContentBean contentBean, boolean resultFlag) {
    }

    @Override
    public void showInsertResult(Common common) {
    }

    @Override
    public void showPayFailed() {
    }

    @Override
    public void showCityData(CityData result) {
    }

    @Override
    public void showOrderPayStatus(ContentBean contentBean) {
    }

    @Override
    public void ShowWxPayInfo(WxPay wxPay) {
    }

    @Override
    public void showUpdateDemandResult(ContentBean contentBean) {
    }

    @Override
    public void showCheckMachineResult(MachineCheck machineCheck) {
    }

    @Override
    public void showCollectionResult(Object object) {
    }

    @Override
    public void showShareSmsContent(Common common) {
    }
}
