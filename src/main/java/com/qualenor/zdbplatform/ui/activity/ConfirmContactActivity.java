/*
 * Screen where the user confirms contact details and publishes a demand, with an optional deposit.
 * The intent supplies machines, demandId and ctg_id, and the presenter fills in the user's name
 * and phone plus a list of tappable welfare chips whose names are joined into remarks. Publishing
 * without the deposit box sends the update straight away. With the box checked, MoneyPayActivity
 * is started and onActivityResult sends the update after a successful payment. After a successful
 * commit a random discount is fetched, which shows either a plain success dialog or a share-coupon
 * dialog that posts a WeChat mini-program card.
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

/**
 * 确认联系方式页面
 */
public class ConfirmContactActivity extends BaseActivity implements ConfirmContactContract.view {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    @BindView(R.id.bt_publish)
    Button bt_publish;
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


    /**
     * The adapter field is never assigned here; the chips are inflated straight into flexbox
     * instead.
     */
    ConvenientAdapter mAdapter;
    /**
     * Names of the chips the user has selected, in tap order; publishing joins them into remarks.
     */
    List<String> selecteddata = new ArrayList<>();
    List<ConvenientBean> datas = new ArrayList<>();
    /**
     * This map is never read or written here.
     */
    Map<Integer, String> selected = new HashMap<>();
    ConfirmContactContract.presenter mPresenter;
    String demandId;
    String ctg_id;
    private String machines;
    /**
     * Comma-joined chip names sent as "remarks"; it is overwritten only when at least one chip is
     * selected.
     */
    private String remark = "";
    /**
     * "1" when the deposit path is taken and "0" for a publish without it; it is sent as
     * "is_money" in the update.
     */
    private String is_money = "1";

    /**
     * Progress dialog created on each publish tap and dismissed by whichever callback ends that
     * attempt.
     */
    ProgressDialog dialog;

    IWXAPI api;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_confirm_concat;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmContactPresenter(this);
        // The profile result arrives later in showUserInfo, which prefills the name and phone
        // boxes.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        // The API handle is used both for payment requests and for sharing, so it must exist
        // before either runs.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",true);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager();
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAutoMeasureEnabled(true);
        rlv_convenient.setLayoutManager(layoutManager);
        rlv_convenient.setHasFixedSize(true);
        rlv_convenient.setNestedScrollingEnabled(false);

        // machines must be a decimal integer string, or the parseInt below throws and the screen
        // fails to start.
        machines = getIntent().getStringExtra("machines");
        demandId = getIntent().getStringExtra("demandId");
        ctg_id = getIntent().getStringExtra("ctg_id");
        // The deposit shown is machines times 500, e.g. "3" gives "1500元".
        tv_money.setText(Integer.parseInt(machines) * 500 + "元");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {//头部左侧按钮
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Fetches the chip list for this ctg_id; the result comes back through showConvenient.
        mPresenter.getConvenient("system", ctg_id);
    }

    @Override
    protected void initClick() {

    }

    /**
     * Also wired through the generated binder, which forwards debounced clicks on both views here.
     */
    @OnClick({R.id.bt_publish, R.id.tv_explain})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bt_publish:
                StringBuffer sb = new StringBuffer();
                // Joins the names with commas and no trailing separator, e.g. [a, b, c] becomes
                // "a,b,c"; with no selection remark is left unchanged.
                if (selecteddata != null && selecteddata.size() != 0) {
                    for (int i = 0; i < selecteddata.size(); i++) {
                        if (i == selecteddata.size() - 1) {
                            sb.append(selecteddata.get(i));
                        } else {
                            sb.append(selecteddata.get(i) + ",");
                        }
                    }
                    remark = sb.toString();
                }

                // Shown before either branch so the user cannot tap again while the request or
                // payment is pending.
                dialog = new ProgressDialog(this);
                dialog.setTitle("数据提交中...");
                dialog.show();
                // A checked box sends the user to payment first, and the update is then sent from
                // onActivityResult; unchecked skips payment.
                if (cb_bond.isChecked()) {
                    wxPay();
                } else {
                    is_money = "0";
                    HashMap<String, String> update = new HashMap<>();
                    update.put("demand_id", demandId);
                    update.put("release_user_id", MoveHelper.getInstance().getUsername());
                    update.put("status", "1");
                    update.put("is_message", "1");
                    update.put("is_delete", "0");
                    update.put("is_money", is_money);
                    // This path sends an empty driver_user_id and no ensure_money, unlike the
                    // post-payment update.
                    update.put("driver_user_id", "");
                    update.put("remarks",  remark);
                    mPresenter.updateReq(update);
                }
                break;
            case R.id.tv_explain:
                startActivity(new Intent(this, BoundExplainActivity.class));
                break;
        }
    }

    /**
     * 跳转支付页面
     */
    private void wxPay() {

        // Passes the same machines × 500 amount shown on screen; request code 108 is not checked
        // when the result returns.
        startActivityForResult(
                new Intent(this, MoneyPayActivity.class).putExtra("from", 502).putExtra("money", "" + Integer.parseInt(machines) * 500).putExtra("machine", machines)
                        .putExtra("id", demandId),
                108);
        is_money = "1";
    }

    /**
     * Left button opens the user's requirements and right button opens another publish; both then
     * close this screen.
     */
    private void showCommitSuccessDialog() {
        BaseDialog infoDialog = new BaseDialog();
        infoDialog.setInfo("发布成功", getResources().getString(R.string.publish_success), "查看需求", "继续发布", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                startActivity(new Intent(ConfirmContactActivity.this, MyRequirementActivity.class));
                dialog.dismiss();
                finish();
            }

            @Override
            public void onRightButtonClick() {
                startActivity(new Intent(ConfirmContactActivity.this, PublishWorkActivity.class));
                dialog.dismiss();
                finish();
            }
        });
        infoDialog.show(getSupportFragmentManager(), "BaseDialog");
    }

    /**
     * Reached after either update path succeeds or fails at the server.
     */
    @Override
    public void showCommitResult(ContentBean data) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Only the string "1" counts as success; any other value shows the server's info text and
        // keeps the user here.
        if (data.getSuccess().equals("1")) {
            mPresenter.getRandomDiscount("1");
        } else {
            ToastUtil.ShortToast(this, data.getInfo());
        }
    }

    @Override
    public void showConvenient(Convenient data) {
        // An empty or null list leaves datas as it was, so an earlier non-empty list still drives
        // the chips.
        List<ConvenientBean> convenientList = data.getContent();
        if (convenientList != null && convenientList.size() != 0) {
            datas.clear();
            datas.addAll(convenientList);
        }

        // The whole frame is hidden when there are no chips, so an empty section never shows.
        if (datas.size() == 0) {
            ll_frame.setVisibility(View.GONE);
        } else {
            ll_frame.setVisibility(View.VISIBLE);
        }
        // Each entry inflates one chip and appends it to flexbox; existing children are not
        // removed first.
        for (int i = 0; i < datas.size(); i++) {
            final ConvenientBean convenientBean = datas.get(i);

            View view = View.inflate(this, R.layout.item_convenient, null);
            final LinearLayout ll_bg = view.findViewById(R.id.ll_frame);
            final TextView tv = view.findViewById(R.id.tv_text);
            final ImageView iv = view.findViewById(R.id.iv_heart);
            tv.setText(convenientBean.getDriverWelfareName());
            flexbox.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Selection is tracked by welfare name, so toggling adds or removes the name
                    // and swaps the chip between red and grey styling.
                    if (!selecteddata.contains(convenientBean.getDriverWelfareName())) {
                        ll_bg.setBackgroundResource(R.drawable.bg_convenient_red);
                        tv.setTextColor(getResources().getColor(R.color.state));
                        iv.setImageResource(R.mipmap.heart_red);
                        selecteddata.add(convenientBean.getDriverWelfareName());
                    } else {
                        ll_bg.setBackgroundResource(R.drawable.bg_convenient_grey);
                        tv.setTextColor(getResources().getColor(R.color.grey_convenient));
                        iv.setImageResource(R.mipmap.heart_grey);
                        selecteddata.remove(convenientBean.getDriverWelfareName());
                    }
                }
            });
        }
    }

    /**
     * Last step of the presenter's payment chain: showPayInfo, then showPayOrderInfo, then this,
     * which hands a signed request to the WeChat SDK.
     */
    @Override
    public void ShowWxPayInfo(WxPay data) {
        WxPayBean wxPayBean = data.getContent();
        // A code other than "0" is treated as failure and goes through showPayFailed, which also
        // closes the progress dialog.
        if (wxPayBean.getCode().equals("0")) {
            PayReq req = new PayReq();
            req.appId = wxPayBean.getAppid();
            req.partnerId = wxPayBean.getPartnerid();
            req.prepayId = wxPayBean.getPrepayid();
            req.nonceStr = wxPayBean.getNoncestr();
            // PayReq expects the timestamp as a string, so the numeric value is concatenated with
            // an empty string.
            req.timeStamp = wxPayBean.getTimestamp()+"";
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
        // A null content or any code other than "0" stops the chain with a toast; unlike
        // showPayFailed, this path does not dismiss the progress dialog.
        if (content != null && content.getCode().equals("0")) {
            mPresenter.getWxPayInfo(content.getTillSub().getSubtillId(), MoveHelper.getInstance().getUsername());
        } else {
            ToastUtil.ShortToast(this, "支付失败，请稍后重试");
        }
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void showPayInfo(ContentBean data) {
        // On success the chain continues by creating the pay order for this demand.
        if (data.getSuccess().equals("1")) {
            mPresenter.getPayOrder(demandId, "1");
        } else {
            showPayFailed();
        }
    }

    /**
     * A null response or a missing coupon type falls back to the plain success dialog; otherwise
     * the coupon share dialog is shown.
     */
    @Override
    public void showDiscountInfo(DiscountTopics data) {
        if (data!=null){
            CouponTypeBean couponType = data.getContent().getCouponType();
            if (couponType !=null){
                showDiscountShareDialog(couponType);
            }else {
                showCommitSuccessDialog();
            }
        }else {
            showCommitSuccessDialog();
        }
    }

    @Override
    public void showBookResult(BookResult data) {

    }

    @Override
    public void showOrderPayStatus(ContentBean data) {

    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        et_landlord_name.setText(userInfo.getUser_name());
        et_phone.setText(userInfo.getUser_phone());
    }

    /**
     * Closing the dialog finishes the activity, and the share button posts the coupon and also
     * finishes it.
     */
    private void showDiscountShareDialog(CouponTypeBean couponType) {
        PublishSuccessDialog publishSuccessDialog=new PublishSuccessDialog();
        publishSuccessDialog.setData("发单成功", couponType, new PublishSuccessDialog.OnShareClickListener() {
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
     * Builds a mini-program card whose path opens the login page and redirects to the coupon
     * activity page, carrying the coupon id.
     */
    private void shareDiscount(CouponTypeBean couponType) {
        String couponId=couponType.getCoupon_id();
        // When the screenshot path is empty, the app logo resource is used as the thumbnail source
        // instead.
        String filePath= ScreenShotUtil.getScreenShot(this);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始ID
        String params="?redictToPage=/pages/common/couponActivities/couponActivities"+"&obj_id="+couponId+"&obj_2=draw"+"&obj_3=share"+"&into_type=2";
        String url="/page/login/login";
        miniProgramObj.path            =url+params;//小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        String title="保保送你一张优惠券，快来领取呀";
        msg.title = title;
        msg.description = "  ";
        Bitmap bmp;
        if (!TextUtils.isEmpty(filePath)){
            bmp= BitmapFactory.decodeFile(filePath);
        }else {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        // The thumbnail is a fixed 150×320 scaled copy, and the source bitmap is recycled right
        // after.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 320, true);
        bmp.recycle();
        // The SDK takes the thumbnail as a byte array, so the scaled bitmap is converted with
        // Util.bitmap2Bytes.
        msg.thumbData = Util.bitmap2Bytes(thumbBmp, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Posts to the timeline scene rather than to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
        // The activity finishes right after sending, without waiting for a share result.
        finish();
    }

    private String buildTransaction(final String type) {
        // Makes a transaction id unique per call by appending the current time in milliseconds to
        // the type, or using the time alone when type is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any resultCode other than RESULT_OK, such as the user backing out of payment, only closes
     * the progress dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            is_money="1";
            // The payment screen is expected to return a "data" bundle whose "state" is "1" on
            // success.
            Bundle bundle = data.getBundleExtra("data");
            String state = bundle.getString("state");
            if ("1".equals(state)) {
//提交状态记录
                HashMap<String, String> update = new HashMap<>();
                update.put("demand_id", demandId);
                update.put("release_user_id", MoveHelper.getInstance().getUsername());
                update.put("status", "1");
                update.put("is_message", "1");
                update.put("is_delete", "0");
                update.put("is_money", is_money);
                update.put("remarks", remark);
                // ensure_money is the on-screen amount times 100, e.g. "3" machines gives 1500 ×
                // 100 = 150000.
                update.put("ensure_money", "" + Integer.parseInt(machines) * 500 *100);
                mPresenter.updateReq(update);
            }else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
               ToastUtil.ShortToast(this,"支付失败，请重试");
            }
        }else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
