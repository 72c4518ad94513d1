/*
 * Screen where the user confirms an order for a combo: it shows combo details, takes a land
 * selection and a date, prices the order from the chosen area, submits it, and starts a WeChat
 * payment. Control passes through presenter callbacks. initData asks for combo info, and
 * showComboInfo stores the result in content. Tapping tv_order runs checkData, which serializes an
 * ActivityCommit and submits it. showCommitResult then requests a pay order, showPayOrderInfo
 * requests WeChat pay parameters, and ShowWxPayInfo sends the PayReq. checkData needs area, landid
 * and land_location, which only onActivityResult fills after a land selection.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.AcitivytCommitResult.ActivityCommitResult;
import com.qualenor.zdbplatform.bean.activity_commit.ActivityCommit;
import com.qualenor.zdbplatform.bean.activity_commit.JobRequest;
import com.qualenor.zdbplatform.bean.activity_commit.OrderGoodssBean;
import com.qualenor.zdbplatform.bean.activity_info.ActivityComboBean;
import com.qualenor.zdbplatform.bean.activity_info.ComboGoodsListBean;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.TillBean;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;
import com.qualenor.zdbplatform.bean.wx_pay.WxPayBean;
import com.qualenor.zdbplatform.contract.ConfirmOrderContract;
import com.qualenor.zdbplatform.presenter.ConfirmOrderPresenter;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.view.DatePickDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view side of ConfirmOrderContract; the presenter reports its results by calling
 * the show methods below.
 */
public class ConfirmOrderActivity extends BaseActivity implements ConfirmOrderContract.view {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.rlv_land)
    RelativeLayout rlv_land;
    @BindView(R.id.et_work_area)
    EditText et_work_area;
    @BindView(R.id.et_money_sum)
    EditText et_money_sum;
    @BindView(R.id.et_money_pre)
    EditText et_money_pre;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.et_zhibao_time)
    EditText et_zhibao_time;
    @BindView(R.id.et_remark)
    EditText et_remark;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pre)
    TextView tv_pre;
    @BindView(R.id.iv_combo)
    ImageView iv_combo;

    /**
     * Area string from the land selection, used for the displayed text, both price fields, the
     * goods line and every job.
     */
    private String area;
    /**
     * JSON array of land id strings, parsed into the commit's land ids.
     */
    private String landid;
    /**
     * Address of the selected land, copied into each JobRequest.
     */
    private Location land_location;
    private String comboId ;
    IWXAPI api;
    /**
     * Combo delivered by the presenter; null until showComboInfo runs, and checkData refuses to
     * build an order while it is null.
     */
    ActivityComboBean content;

    ConfirmOrderContract.presenter mPresenter;
    @Override
    protected int initLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmOrderPresenter(this);
    }

    @Override
    protected void initView() {
        // Both fields are set here before initData runs; api is the handle that ShowWxPayInfo
        // later sends the payment request through.
        comboId = getIntent().getStringExtra("id");
        //regist wx pay
        api = WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID",true);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The reply arrives later in showComboInfo, and until then an order tap only shows the
        // loading toast.
        mPresenter.getComboInfo("666666666666666");
    }

    @Override
    protected void initClick() {

    }

    @OnClick({R.id.rlv_land, R.id.et_work_area,R.id.tv_order,R.id.et_zhibao_time})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the land row does nothing; land is chosen through et_work_area.
            case R.id.rlv_land:

                break;
            case R.id.et_work_area:
                Intent intent = new Intent(ConfirmOrderActivity.this, SelectLandActivity.class);
                // onActivityResult reacts to RESULT_OK without comparing this request code.
                startActivityForResult(intent, 106);
                break;
            case R.id.et_zhibao_time:
                // checkData later reads the date back from the text of et_zhibao_time.
                DatePickDialog datePickDialog = new DatePickDialog(this, et_zhibao_time);
                datePickDialog.showDatePickDialog();

                break;
            case R.id.tv_order:
                checkData();
                break;
        }
    }

    /**
     * Checks land, then date, then combo, and shows a toast for the first one missing. Only when
     * all three are present does it build and submit the order.
     */
    private void checkData() {

        String landarea = et_work_area.getText().toString().trim();
        String zhibaoTime = et_zhibao_time.getText().toString();
        String remark = et_remark.getText().toString();

        String moneySum = et_money_sum.getText().toString();
        String moneypre = et_money_pre.getText().toString();

        // area is set only in onActivityResult, so a non-empty text alone does not pass without a
        // land selection.
        if (TextUtils.isEmpty(landarea)||TextUtils.isEmpty(area)) {
            ToastUtil.ShortToast(ConfirmOrderActivity.this, "请完善土地信息");
        } else if(TextUtils.isEmpty(zhibaoTime)) {
            ToastUtil.ShortToast(ConfirmOrderActivity.this, "请选择植保时间");
        } else if (content == null) {
            ToastUtil.ShortToast(ConfirmOrderActivity.this, "套餐信息加载中，请稍后重试");
        }else {
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            // landid holds a JSON string array: ["a","b"] becomes a list of two ids.
            List<String> lands = new Gson().fromJson(landid, listType);

            ActivityCommit commit = new ActivityCommit();

            List<JobRequest> jobs = new ArrayList<>();
            List<OrderGoodssBean> goods = new ArrayList<>();
            // Exactly one goods line is built, with the area as the buy number and the same fixed
            // combo id that initData requests.
            OrderGoodssBean orderGoodssBean = new OrderGoodssBean();
            orderGoodssBean.setBuyNumber(area);
            orderGoodssBean.setComboId("666666666666666");
            goods.add(orderGoodssBean);

            // One JobRequest is built for each goods item in the combo, and each covers the same
            // land and area; a combo with three goods gives three jobs.
            final List<ComboGoodsListBean> comboGoodsList = content.getComboGoodsList();
            for (int i =0;i<comboGoodsList.size();i++){
                JobRequest jobRequest = new JobRequest();
                jobRequest.setAddressId(land_location.getAre_id());
                jobRequest.setAddressName(land_location.getAre_name());
                jobRequest.setJobAcreage(area);
                jobRequest.setJobTypeName(comboGoodsList.get(i).getGoodsName());
                jobRequest.setGoodsLogId(comboGoodsList.get(i).getGoodsId());
                // Only the goods item with exactly this name gets the picked date as its start
                // date; the other jobs are sent without one.
                if ("小麦飞防".equals(comboGoodsList.get(i).getGoodsName())) {
                    jobRequest.setStartDate(zhibaoTime);
                }
                jobs.add(jobRequest);
            }

            commit.setUserId(MoveHelper.getInstance().getUsername());
            commit.setJobRequestList(jobs);
            commit.setLandIds(lands);
            commit.setLandArea(area);
            commit.setOrderGoodss(goods);

            // Gson names the JSON keys after the bean fields, and the presenter receives the
            // commit as that single string.
            String commitData = new Gson().toJson(commit);

            mPresenter.commitData(commitData);
        }
    }

    /**
     * The dialog's left button closes both the dialog and the activity; the right button has empty
     * text and a handler that does nothing.
     */
    private void showOrderResult() {
        final BaseDialog dialog = new BaseDialog();
        dialog.showIcon(true, R.mipmap.verify_ing);
        dialog.setInfo("审核中", getResources().getString(R.string.verify),
                "知道了", "", new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onRightButtonClick() {

                    }
                });
        dialog.show(getSupportFragmentManager(), "activity");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code, such as a cancelled selection, keeps the earlier land data
        // unchanged.
        if (resultCode == RESULT_OK) {
            // Expects a "data" bundle with landid, area, areaNum and location strings, where
            // location is Location JSON.
            Bundle bundle = data.getBundleExtra("data");

            landid = bundle.getString("landid");
            area = bundle.getString("area");
            String areaNum = bundle.getString("areaNum");

            String location = bundle.getString("location");
            land_location = new Gson().fromJson(location, Location.class);

            // For area "2.5" and areaNum "3", the field shows 2.5亩（3块地）.
            et_work_area.setText(area + "亩（" + areaNum + "块地）");
            // The total is area × 38 and the prepayment area × 10, each rounded to two decimals:
            // area 2.5 gives 95.0 and 25.0, and tv_money repeats the prepayment. A non-numeric
            // area makes parseFloat throw.
            et_money_sum.setText("" + getFormatData(Float.parseFloat(area) * 38));
            et_money_pre.setText("" + getFormatData(Float.parseFloat(area) * 10));

            tv_money.setText("" + getFormatData(Float.parseFloat(area) * 10));

        }
    }

    /**
     * 保留两位小数
     *
     * @param data
     * @return
     */
    public float getFormatData(float data) {
        // Rounds to two decimals by scaling: 3.14159 × 100 = 314.159, Math.round gives 314, and
        // 314 / 100f = 3.14.
        data *= 100;
        return Math.round(data) / 100f;

    }

    @Override
    public void showComboInfo(ActivityComboBean content) {
        this.content = content;
        final List<ComboGoodsListBean> comboGoodsList = content.getComboGoodsList();
        String pre_show = "";

        tv_title.setText(content.getComboIntro());
        Glide.with(ConfirmOrderActivity.this).load(content.getComboThumbnailUrl()).into(iv_combo);
        String price = content.getComboActualPrice();
        // With an empty price neither tv_price nor tv_pre is updated. The price arrives as an
        // integer in cents, so "3800" becomes 38.0, and a non-integer string makes parseInt throw.
        if (!TextUtils.isEmpty(price)) {
            //金额单位，分
            float price_num = Integer.parseInt(price) / 100f;

            String pre = content.getPaymentStrategyId();
            if (!TextUtils.isEmpty(pre)) {
                //预付金,也可能小于1， 为折扣数。
                String pre1 = pre.split("#")[0];
                // Only the text before the first '#' counts: "0.5#x" gives 0.5.
                float pre_num = Float.parseFloat(pre1);
                // Zero shows "0". A value from above 0 up to 1 is a fraction of the price: 38.0 ×
                // 0.5 = 19.0, rounded to two decimals, and exactly 1 gives the full price. A value
                // above 1 is treated as cents: 1000 gives 10.0.
                if (pre_num == 0) {
                    pre_show = "0";
                } else if (pre_num <= 1) {
                    pre_show = price_num * pre_num + "";
                    pre_show = "" + getFormatNum(Float.parseFloat(pre_show));
                } else {
                    pre_show = "" + pre_num / 100;
                }
            }

            // tv_pre is cleared when there is no payment strategy.
            tv_price.setText("" + price_num);
            tv_pre.setText(pre_show);
        }
    }

    @Override
    public void showCommitResult(ActivityCommitResult result) {
        // The "0" argument is passed on unchanged, and the reply arrives in showPayOrderInfo.
        String orderId = result.getContent().getOrderId();
        mPresenter.getPayOrder(orderId,"0");
    }

    @Override
    public void showPayOrderInfo(Till data) {
        TillBean content = data.getContent();
        // Continues only when content is present with code "0"; any other reply logs the problem
        // and shows the payment-failed toast.
        if (content!=null&&content.getCode().equals("0")) {
            Log.e("pay",""+data.getContent().getTillSub());
            // The pay order's sub-till id and the current username request WeChat pay parameters,
            // which arrive in ShowWxPayInfo.
            mPresenter.getWxPayInfo(content.getTillSub().getSubtillId(), MoveHelper.getInstance().getUsername());
        }else {
            Log.e("pay","PayOrderInfo错误");
            ToastUtil.ShortToast(ConfirmOrderActivity.this, "支付失败，请稍后重试");
        }
    }

    @Override
    public void showPayFailed() {
        ToastUtil.ShortToast(ConfirmOrderActivity.this, "支付失败，请稍后重试");
    }

    @Override
    public void ShowWxPayInfo(WxPay data) {
        WxPayBean wxPayBean = data.getContent();
        // Only code "0" leads to a payment; any other code goes through showPayFailed.
        if (wxPayBean.getCode().equals("0")) {
            //调起微信支付
            Log.e("pay","wxpayinfo");
            PayReq req = new PayReq();
            req.appId = wxPayBean.getAppid();
            req.partnerId = wxPayBean.getPartnerid();
            req.prepayId = wxPayBean.getPrepayid();
            req.nonceStr = wxPayBean.getNoncestr();
            // The timestamp is turned into a string because PayReq holds its fields as strings.
            req.timeStamp = "" + wxPayBean.getTimestamp();
            req.packageValue = wxPayBean.getPkg();
            req.sign = wxPayBean.getSign();
            // Hands the filled request to WeChat through the api created in initView.
            api.sendReq(req);
        } else {
            Log.e("pay","wxpayinfo错误");
            showPayFailed();
        }
    }

    /**
     * 2位的形式返回
     *
     * @param data
     * @return
     */
    public float getFormatNum(float data) {
        // Same two-decimal rounding as getFormatData: 18.996 becomes 1899.6, rounds to 1900, and
        // gives 19.0.
        data *= 100;
        return Math.round(data) / 100f;

    }

    /**
     * Makes the same pay-order request that showCommitResult makes, for the given order id.
     */
    private void wxPay(String orderId) {

        mPresenter.getPayOrder(orderId,"0");
    }
}
