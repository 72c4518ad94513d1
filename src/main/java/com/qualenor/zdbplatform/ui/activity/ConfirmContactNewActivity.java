/*
 * Runs the final step of publishing a demand or booking a service. It shows a deposit of 500 per
 * machine, lists selectable convenience tags loaded by the presenter, and on publish sends the
 * form either as a plain update or, when the bond box is checked, as an update followed by a
 * deposit payment in MoneyPayActivity. Intent extras read in initView pick the mode, and a
 * non-empty service_id switches it to booking. The presenter answers through the
 * ConfirmContactContract.view callbacks, and successful saves or payments go on to
 * getRandomDiscount, whose result chooses between a coupon share dialog and a plain success
 * dialog. The ProgressDialog created on publish is shared state that the callbacks dismiss.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ConvenientAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.bookservice_result.BookResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.convenient.Convenient;
import com.qualenor.zdbplatform.bean.convenient.ConvenientBean;
import com.qualenor.zdbplatform.bean.discount_topics.CouponTypeBean;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.TillBean;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;
import com.qualenor.zdbplatform.bean.wx_pay.WxPayBean;
import com.qualenor.zdbplatform.contract.ConfirmContactContract;
import com.qualenor.zdbplatform.presenter.ConfirmContactPresenter;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.PublishSuccessDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ConfirmContactNewActivity extends BaseActivity implements ConfirmContactContract.view {
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    @BindView(R.id.bt_publish)
    Button bt_publish;
    /**
     * Created in initPresenter, which also fires the first request; every network call on this
     * screen goes through it.
     */
    ConfirmContactContract.presenter mPresenter;
    @BindView(R.id.et_landlord_name)
    EditText et_landlord_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.rlv_convenient)
    RecyclerView rlv_convenient;
    @BindView(R.id.flexbox)
    FlexboxLayout flexbox;
    @BindView(R.id.ll_frame)
    LinearLayout ll_frame;
    @BindView(R.id.cb_bond)
    CheckBox cb_bond;
    @BindView(R.id.et_special)
    EditText et_special;
    @BindView(R.id.et_land_scribe)
    EditText et_land_scribe;
    @BindView(R.id.et_road_condition)
    EditText et_road_condition;
    ConvenientAdapter mAdapter;
    String ctg_id;
    /**
     * Names of the convenience tags the user has switched on, in tap order; on publish they are
     * joined into remark.
     */
    List<String> selecteddata = new ArrayList<>();
    List<ConvenientBean> datas = new ArrayList<>();
    /**
     * WeChat API handle, used both to send payment requests and to share the coupon card.
     */
    IWXAPI api;
    ProgressDialog dialog;
    /**
     * True when the launching intent carried a non-empty service_id; it decides the request keys,
     * the dialog titles and which result callbacks lead on.
     */
    boolean isBookService = false;
    Map<Integer,String> selected = new HashMap<>();
    String demand_order_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens, even though the form holds several
        // EditText fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_confirm_concat_new;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new ConfirmContactPresenter(this);
        // Requests the current user's profile straight away; showUserInfo uses it to pre-fill the
        // name and phone fields.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // Chips wrap into left-aligned rows; auto-measure together with disabled nested scrolling
        // lets the list take its full content height instead of scrolling on its own.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager();
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAutoMeasureEnabled(true);
        rlv_convenient.setLayoutManager(layoutManager);
        rlv_convenient.setHasFixedSize(true);
        rlv_convenient.setNestedScrollingEnabled(false);
        // All mode and amount inputs come from the launching intent; machines must be an integer
        // string, because it is parsed below and again on both payment paths.
        machines = getIntent().getStringExtra("machines");
        demandId = getIntent().getStringExtra("demandId");
        ctg_id = getIntent().getStringExtra("ctg_id");
        service_id = getIntent().getStringExtra("service_id");
        demand_order_id = getIntent().getStringExtra("demand_order_id");
        if (!TextUtils.isEmpty(service_id)) {
            isBookService = true;
            bt_publish.setText("确认预约");
        }else {
            isBookService = false;
        }
        // The deposit shown is 500 per machine, so machines "3" gives 1500 followed by the
        // currency suffix.
        tv_money.setText(Integer.parseInt(machines) * 500 + "元");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("其他说明");
    }

    @Override
    protected void initData() {
        // Fetches the system convenience options for this category; the list arrives in
        // showConvenient.
        mPresenter.getConvenient("system",ctg_id);
    }

    @Override
    protected void initClick() {

    }

    @OnClick({R.id.bt_publish,R.id.tv_explain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_publish:
                String special = et_special.getText().toString();
                String landremark = et_land_scribe.getText().toString();
                String traffic_condition = et_road_condition.getText().toString();
                // Builds a comma list with no trailing comma, e.g. ["A","B","C"] becomes "A,B,C";
                // when nothing is selected, remark keeps its previous value, which starts as "".
                StringBuffer sb = new StringBuffer();
                if (selecteddata!=null&&selecteddata.size()!=0) {
                    for (int i = 0; i < selecteddata.size(); i++) {
                        if (i == selecteddata.size() - 1) {
                            sb.append(selecteddata.get(i));
                        } else {
                            sb.append(selecteddata.get(i) + ",");
                        }
                    }
                    remark = sb.toString();
                }
                    // A new progress dialog is created on every publish and left showing for the
                    // result callbacks to dismiss.
                    dialog = new ProgressDialog(this);
                    dialog.setTitle("数据提交中...");
                    dialog.show();
                    // With the bond box checked, the demand is saved with ensure_money first, and
                    // payment only starts once showCommitResult reports success.
                    if (cb_bond.isChecked()) {
                        updateDemand();
                    } else {
                        // Booking without a deposit sends the selected tags as service_remarks
                        // plus the ids from the intent; each optional text field is added only
                        // when it is not empty.
                        if (isBookService){
                            is_money="0";
                            HashMap<String,String> update=new HashMap<>();
                            update.put("service_remarks",remark);
                            update.put("service_id",service_id);
                            update.put("demand_id",demandId);
                            update.put("demand_order_id",demand_order_id);
                            if (!TextUtils.isEmpty(special)){
                                update.put("special_remark",special);
                            }
                            if (!TextUtils.isEmpty(landremark)){
                                update.put("land_remark",landremark);
                            }
                            if (!TextUtils.isEmpty(traffic_condition)){
                                update.put("traffic_condition",traffic_condition);
                            }
                            mPresenter.updateBookService(update);
                        }else {
                            // Publishing without a deposit sends fixed status, message, delete and
                            // money flags, an empty driver id and the tag list as remarks; each
                            // optional text is added only when it is not empty.
                            is_money = "0";
                            HashMap<String, String> update = new HashMap<>();
                            update.put("demand_id", demandId);
                            update.put("release_user_id", MoveHelper.getInstance().getUsername());
                            update.put("status", "1");
                            update.put("is_message", "1");
                            update.put("is_delete", "0");
                            update.put("is_money", is_money);
                            update.put("driver_user_id", "");
                            update.put("remarks", remark);
                            if (!TextUtils.isEmpty(special)) {
                                update.put("special_remark", special);
                            }
                            if (!TextUtils.isEmpty(landremark)) {
                                update.put("land_remark", landremark);
                            }
                            if (!TextUtils.isEmpty(traffic_condition)) {
                                update.put("traffic_condition", traffic_condition);
                            }
                            mPresenter.updateReq(update);
                        }

                    }
                break;
            case R.id.tv_explain:
                startActivity(new Intent(this,BoundExplainActivity.class));
                break;
        }
    }

    /**
     * Hands the payment to MoneyPayActivity with request code 108, passing the same
     * 500-per-machine amount as a plain string, e.g. 2 machines gives "1000". The outcome returns
     * in onActivityResult, which does not check the request code.
     */
    private void wxPay() {
        startActivityForResult(new Intent(this, MoneyPayActivity.class).putExtra("from", 502)
                .putExtra("business_type", "1").putExtra("money", "" + Integer.parseInt(machines) * 500).putExtra("machine",machines).putExtra("id", demandId), 108);
        is_money="1";
    }

    /**
     * Plain success dialog with no coupon. The left button opens MyBigDemandListActivity in
     * booking mode or MyRequirementActivity otherwise, and the right button returns to
     * PublishWorkWithSoundActivity; both then dismiss the progress dialog and finish this screen.
     */
    private void showCommitSuccessDialog() {
        BaseDialog infoDialog=new BaseDialog();
        if (isBookService){
            infoDialog.setInfo("预约成功",getResources().getString(R.string.publish_success),"查看","确定", new BaseDialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {
                    startActivity(new Intent(ConfirmContactNewActivity.this, MyBigDemandListActivity.class));
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightButtonClick() {
                    startActivity(new Intent(ConfirmContactNewActivity.this, PublishWorkWithSoundActivity.class));
                    dialog.dismiss();
                    finish();
                }
            });
            infoDialog.show(getSupportFragmentManager(),"BaseDialog");
        }else {
            infoDialog.setInfo("发布成功",getResources().getString(R.string.publish_success),"查看需求","继续发布", new BaseDialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {
                    startActivity(new Intent(ConfirmContactNewActivity.this, MyRequirementActivity.class));
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightButtonClick() {
                    startActivity(new Intent(ConfirmContactNewActivity.this, PublishWorkWithSoundActivity.class));
                    dialog.dismiss();
                    finish();
                }
            });
            infoDialog.show(getSupportFragmentManager(),"BaseDialog");
        }

    }

    /**
     * Success is the string "1". With the bond box checked this result leads on to the deposit
     * payment; otherwise it goes straight to the discount lookup.
     */
    @Override
    public void showCommitResult(ContentBean data) {
        if (data.getSuccess().equals("1")) {
            if (cb_bond.isChecked()) {
                wxPay();
            } else {
                mPresenter.getRandomDiscount("1");
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            ToastUtil.ShortToast(this, "发布失败，请重试");
        }
    }

    @Override
    public void showConvenient(Convenient data) {
        List<ConvenientBean> convenientList = data.getContent();
        if (convenientList != null && convenientList.size() != 0) {
            datas.clear();
            datas.addAll(convenientList);
        }
        if (datas.size()==0){
            ll_frame.setVisibility(View.GONE);
        }else {
            ll_frame.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < datas.size(); i++) {
            ConvenientBean convenientBean=datas.get(i);
            // Each option gets its own item_convenient view; ll_bg, tv and iv are captured by its
            // listener, so a tap restyles only that chip.
            final View view = View.inflate(this, R.layout.item_convenient, null);
            final LinearLayout ll_bg=view.findViewById(R.id.ll_frame);
            final TextView tv=view.findViewById(R.id.tv_text);
            final ImageView iv=view.findViewById(R.id.iv_heart);
            tv.setText(convenientBean.getDriverWelfareName());
            flexbox.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Selection is keyed by the option name: the first tap adds it and switches
                    // the chip to the red style, and a second tap removes it and restores the grey
                    // style.
                    if (!selecteddata.contains(convenientBean.getDriverWelfareName())){
                        ll_bg.setBackgroundResource(R.drawable.bg_convenient_red);
                        tv.setTextColor(getResources().getColor(R.color.state));
                        iv.setImageResource(R.mipmap.heart_red);
                        selecteddata.add(convenientBean.getDriverWelfareName());
                    }else {
                        ll_bg.setBackgroundResource(R.drawable.bg_convenient_grey);
                        tv.setTextColor(getResources().getColor(R.color.grey_convenient));
                        iv.setImageResource(R.mipmap.heart_grey);
                        selecteddata.remove(convenientBean.getDriverWelfareName());
                    }

                }
            });
        }
    }

    @Override
    public void ShowWxPayInfo(WxPay data) {
        WxPayBean wxPayBean = data.getContent();
        if (wxPayBean.getCode().equals("0")) {
            PayReq req = new PayReq();
            req.appId = wxPayBean.getAppid();
            req.partnerId = wxPayBean.getPartnerid();
            req.prepayId = wxPayBean.getPrepayid();
            req.nonceStr = wxPayBean.getNoncestr();
            req.timeStamp = "" + wxPayBean.getTimestamp();
            req.packageValue = wxPayBean.getPkg();
            req.sign = wxPayBean.getSign();
            api.sendReq(req);
        } else {
            showPayFailed();
        }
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
        if (content == null || !content.getCode().equals("0")) {
            ToastUtil.ShortToast(this, "支付失败，请稍后重试");
            return;
        }
        mPresenter.getWxPayInfo(content.getTillSub().getSubtillId(), MoveHelper.getInstance().getUsername());
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void showPayInfo(ContentBean data) {
        if (data.getSuccess().equals("1")) {
            mPresenter.getPayOrder(demandId, "1");
        }else {
            showPayFailed();
        }
    }

    @Override
    public void showDiscountInfo(DiscountTopics data) {
        if (data !=null){
            CouponTypeBean couponType = data.getContent().getCouponType();
            if (couponType!=null) {
                if (isBookService){
                    showDiscountShareDialog("服务预约成功",couponType);
                }else {
                    showDiscountShareDialog("发布成功",couponType);
                }
            } else {
                if (isBookService){
                    showDiscountShareDialog("服务预约成功",null);
                }else{
                    showCommitSuccessDialog();
                }

            }
        }else{
            if (isBookService){
                showDiscountShareDialog("服务预约成功",null);
            }else {
                showCommitSuccessDialog();
            }
        }
    }

    @Override
    public void showBookResult(BookResult data) {
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        if (data!=null){
            if ("0".equals(data.getContent().getCode())){
                mPresenter.getRandomDiscount("1");
            }else {
                ToastUtil.ShortToast(this, "预约失败，请重试");
            }
        }else{
            ToastUtil.ShortToast(this, "预约失败，请重试");
        }

    }

    /**
     * Close dismisses the dialog and finishes the screen, while share passes the same couponType
     * on to shareDiscount, which reads its coupon id.
     */
    private void showDiscountShareDialog(String title, CouponTypeBean couponType) {
        PublishSuccessDialog publishSuccessDialog=new PublishSuccessDialog();
        publishSuccessDialog.setData(title, couponType, new PublishSuccessDialog.OnShareClickListener() {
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
        publishSuccessDialog.show(getSupportFragmentManager(),"discount");
    }


    /**
     * Shares a mini-program card to the WeChat timeline; its path opens the login page with a
     * redirect to the coupon page for this coupon id. The thumbnail is the saved screenshot when a
     * path is returned, otherwise the app logo.
     */
    private void shareDiscount(CouponTypeBean couponType) {

        String couponId = couponType.getCoupon_id();
        Bitmap bmp;
        String screenShot = ScreenShotUtil.getScreenShot(this);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
        String param="?redictToPage=/pages/common/couponActivities/couponActivities&obj_id="+couponId+"&obj_2=draw&obj_3=share&into_type=2";
        String url="/page/login/login"+param;
        miniProgram.path = url;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        String title="保保送你一张优惠券，快来领取呀";
        msg.title = title;
        msg.description = "  ";

        if (!TextUtils.isEmpty(screenShot)) {
            bmp = BitmapFactory.decodeFile(screenShot);
        } else {
            bmp = BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo);
        }
        // The source bitmap is scaled to 150x320 and recycled right after; the screen then
        // finishes straight after sending, without waiting for a reply.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 320, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
        finish();
    }

    private String buildTransaction(final String type) {
        // Transaction ids are the type followed by the current milliseconds, e.g. "webpage" plus
        // the timestamp digits; a null type gives the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showOrderPayStatus(ContentBean data) {
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        if (data.getSuccess().equals("1")){
            mPresenter.getRandomDiscount("1");
        }else{
            ToastUtil.ShortToast(this, "发布失败，请重试");
        }
    }


    @Override
    public void showUserInfo(UserInfoData userInfo) {
        et_landlord_name.setText(userInfo.getUser_name());
        et_phone.setText(userInfo.getUser_phone());
    }
    /**
     * The comma-joined selected tags; it stays "" until a publish happens with at least one tag
     * selected.
     */
    private String remark = "";
    private String machines;
    String demandId;
    String service_id;
    /**
     * "0" on the no-deposit paths; set back to "1" in wxPay and on any successful activity result.
     */
    private String is_money = "1";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            is_money = "1";
            Bundle bundle = data.getBundleExtra("data");
            String state = bundle.getString("state");
            String deposit_logs_id = bundle.getString("deposit_logs_id");
            String deposit_no = bundle.getString("deposit_no");
            String money = bundle.getString("money");
            if ("1".equals(state)) {
                if (isBookService){
                    String special = et_special.getText().toString();
                    String landremark = et_land_scribe.getText().toString();
                    String traffic_condition = et_road_condition.getText().toString();
                    HashMap<String,String> update = new HashMap<>();
                    update.put("is_type","1");
                    update.put("user_id",MoveHelper.getInstance().getUsername());
                    // Booking mode multiplies money by 100 before truncating, so "1500" or
                    // "1500.0" gives 150000; ensure_money below is machines*500*100, e.g. 3
                    // machines gives 150000.
                    long m = (long) (Float.parseFloat(money) * 100);
                    String orderAmount = m + "";
                    update.put("z_money",orderAmount);
                    update.put("deposit_logs_id",deposit_logs_id);
                    update.put("channel","1");
                    update.put("payType","wx");
                    update.put("out_trade_no",deposit_no);
                    update.put("service_remarks",remark);
                    update.put("service_id",service_id);
                    if (!TextUtils.isEmpty(special)){
                        update.put("special_remark",special);
                    }
                    if (!TextUtils.isEmpty(landremark)){
                        update.put("land_remark",landremark);
                    }
                    if (!TextUtils.isEmpty(traffic_condition)){
                        update.put("traffic_condition",traffic_condition);
                    }
                    update.put("ensure_money",""+Integer.parseInt(machines) * 500 * 100);
                    mPresenter.updateBookServiceWithMoney(update);
                }else {
                    HashMap<String, String> update = new HashMap<>();
                    update.put("obj_id", demandId);
                    update.put("is_type", "1");
                    update.put("user_id", MoveHelper.getInstance().getUsername());
                    update.put("deposit_logs_id", deposit_logs_id);
                    update.put("oppen_id", "");
                    update.put("is_delete", "0");
                    update.put("is_money", "1");
                    update.put("status", "1");
                    update.put("is_delete", "0");
                    // The publish branch truncates money without multiplying it, so "1500.9" gives
                    // 1500.
                    long m = (long) (Float.parseFloat(money));
                    String orderAmount = m + "";
                    update.put("z_money", orderAmount);
                    mPresenter.getOrderPayStauts(update);
                }
            } else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtil.ShortToast(this, "支付失败，请重试");
            }
        } else {
            // Cancelled or other result codes only dismiss the progress dialog and show no
            // message.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Saves for the deposit path: the same remark fields as a plain publish but without the status
     * flags, plus ensure_money of machines*500*100, e.g. 2 machines gives 100000.
     */
    private void updateDemand() {
        String special = et_special.getText().toString();
        String landremark = et_land_scribe.getText().toString();
        String traffic_condition = et_road_condition.getText().toString();
        HashMap<String, String> update = new HashMap<>();
        update.put("demand_id", demandId);
        update.put("release_user_id", MoveHelper.getInstance().getUsername());
        update.put("remarks", remark);
        if (!TextUtils.isEmpty(special)) {
            update.put("special_remark", special);
        }
        if (!TextUtils.isEmpty(landremark)) {
            update.put("land_remark", landremark);
        }
        if (!TextUtils.isEmpty(traffic_condition)) {
            update.put("traffic_condition", traffic_condition);
        }
        update.put("ensure_money", "" + Integer.parseInt(machines) * 500 * 100);
        mPresenter.updateReq(update);
    }
}
