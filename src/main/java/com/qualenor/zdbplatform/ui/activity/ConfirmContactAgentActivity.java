/*
 * Last step of publishing or booking farm-machine work: it shows the deposit due, lets the user
 * toggle tags and add notes, then submits and optionally pays a deposit before showing a result
 * dialog. The presenter's replies return through the contract's view callbacks. showUserInfo
 * pre-fills name and phone, showConvenient builds the tag chips, and a publish tap joins the
 * chosen tags and calls updateDemand, which leads to showCommitResult. With the bond box checked,
 * MoneyPayActivity runs for a result and onActivityResult reports it, leading to
 * showBigDemandPayback. Otherwise the discount lookup starts at once. Every path ends in
 * showDiscountInfo, which picks the share or success dialog. The progress dialog, machines, money,
 * demandId and pay_type are shared across these steps.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.convenient.Convenient;
import com.qualenor.zdbplatform.bean.convenient.ConvenientBean;
import com.qualenor.zdbplatform.bean.discount_topics.CouponTypeBean;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.TillBean;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;
import com.qualenor.zdbplatform.bean.wx_pay.WxPayBean;
import com.qualenor.zdbplatform.contract.ConfirmContactAgentContract;
import com.qualenor.zdbplatform.presenter.ConfirmContactAgentPresenter;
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

public class ConfirmContactAgentActivity extends BaseActivity implements ConfirmContactAgentContract.view {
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
    @BindView(R.id.et_special)
    EditText et_special;
    @BindView(R.id.et_land_scribe)
    EditText et_land_scribe;
    @BindView(R.id.et_road_condition)
    EditText et_road_condition;
    @BindView(R.id.tv_money_reminder)
    TextView tv_money_reminder;

    /**
     * Names of the tags toggled on, in tap order. Matching is by name, so two tags with the same
     * name toggle together.
     */
    List<String> selecteddata = new ArrayList<>();
    ConvenientAdapter mAdapter;
    /**
     * Holds the tag options from the last non-empty reply; an empty or null reply leaves the
     * previous list in place.
     */
    List<ConvenientBean> datas = new ArrayList<>();
    ConfirmContactAgentContract.presenter mPresenter;
    /**
     * Created anew on each publish tap; result callbacks and dialog buttons dismiss whichever
     * instance was created last.
     */
    ProgressDialog dialog;
    /**
     * machines arrives from the intent as a decimal string and every use parses it with
     * Integer.parseInt; money is derived from it and pay_type in initView and handed to the
     * payment screen.
     */
    private String machines, money, pay_type;
    String demandId, ctg_id, service_id,demand_order_id;
    /**
     * Chooses the button text, the dialog wording and which dialog showDiscountInfo shows when it
     * gets no data; the submit path itself is the same either way.
     */
    boolean isBookService = false;
    //微信支付接口
    IWXAPI api;
    Map<Integer, String> selected = new HashMap<>();
    //  备注
    private String remark = "";
    /**
     * Every assignment in this class sets "1", and the value is sent as is_money in the payback
     * map.
     */
    private String is_money = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        pay_type = getIntent().getStringExtra("pay_type");
        // Keeps the soft keyboard closed when the screen opens, even though the form has
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_confirm_concat_agent;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmContactAgentPresenter(this);
        // The reply arrives in showUserInfo, which fills the name and phone fields.
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        //微信支付
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

        // Hints go through setEdittextHint so they are drawn at a fixed small size, apart from the
        // field's own text size.
        setEdittextHint(et_land_scribe, "是否滥地，最小地块，转场距离，田间障碍物情况");
        setEdittextHint(et_special, "食宿油安排，是否有小工，运粮安排情况");
        setEdittextHint(et_road_condition, "路面是否硬化，道路限宽限高");

        // Wrapping rows, left-aligned; nested scrolling is off so the list moves with its
        // scrolling parent instead of on its own.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager();
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);

        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        layoutManager.setAutoMeasureEnabled(true);

        rlv_convenient.setLayoutManager(layoutManager);
        rlv_convenient.setHasFixedSize(true);
        rlv_convenient.setNestedScrollingEnabled(false);

        machines = getIntent().getStringExtra("machines");
        demandId = getIntent().getStringExtra("demandId");
        ctg_id = getIntent().getStringExtra("ctg_id");
        service_id = getIntent().getStringExtra("service_id");
        demand_order_id = getIntent().getStringExtra("demand_order_id");

        // A non-empty service_id marks a booking rather than a publication; a null or empty one
        // leaves isBookService false.
        if (!TextUtils.isEmpty(service_id)) {
            isBookService = true;
            bt_publish.setText("确认预约");
        } else {
            isBookService = false;
        }

        // parseInt throws NumberFormatException if machines is missing or not an integer. Either
        // branch below replaces this text.
        tv_money.setText(Integer.parseInt(machines) * 500 + "元");

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("其他说明");
        // With pay_type "1", only a first instalment is due. For machines = 3 the reminder reads
        // 300 now and 1200 later, money becomes "300" and the label shows 300元. Any other
        // pay_type, null included, charges the full 500 per machine (1500 for 3 machines) and
        // hides the reminder while keeping its space.
        if("1".equals(pay_type)){ //走定额支付
            StringBuilder sb = new StringBuilder();
            String reminder = sb.append( machines + "台农机保证金首付" + Integer.parseInt(machines) * 100 + "元，完成所有农机报名，缴纳剩余"+Integer.parseInt(machines) * 400+"元。作业结束后原路退回。").toString();
            tv_money_reminder.setText(reminder);
            money = (Integer.parseInt(machines) * 100 )+"";
            tv_money.setText(Integer.parseInt(machines) * 100 + "元");
        } else {
            tv_money_reminder.setVisibility(View.INVISIBLE);
            money = (Integer.parseInt(machines) * 500)+"";
            tv_money.setText(Integer.parseInt(machines) * 500 + "元");
        }

    }

    /**
     * The span covers the whole hint, so only the hint is resized and typed text keeps the field's
     * size; passing true makes 9 a density-independent unit.
     */
    private void setEdittextHint(EditText editText, String hintText) {
        SpannableString ss = new SpannableString(hintText);//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(9, true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    @Override
    protected void initData() {
        // The reply arrives in showConvenient, which builds the tag chips.
        mPresenter.getConvenient("system", ctg_id);
    }

    @Override
    protected void initClick() {

    }

    @OnClick({R.id.bt_publish, R.id.tv_explain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_publish:
                String special = et_special.getText().toString();
                String landRemark = et_land_scribe.getText().toString();
                String traffic = et_road_condition.getText().toString();

                StringBuffer sb = new StringBuffer();
                // A comma goes only between items: ["a","b","c"] gives "a,b,c", and a single tag
                // gives just that tag.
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

                // The progress dialog stays up until a result callback or a dialog button
                // dismisses it.
                dialog = new ProgressDialog(this);
                dialog.setTitle("数据提交中...");
                dialog.show();
                // updateDemand runs with or without the bond; showCommitResult then goes on to
                // payment when the bond box is checked, else straight to the discount lookup.
                updateDemand();
                break;
            case R.id.tv_explain:
                Intent intent = new Intent(this, BoundExplainActivity.class);
                startActivity(intent);
                break;
        }

    }

    //微信支付
    private void wxPay() {
        // Opens the payment screen for a result. onActivityResult handles the outcome without
        // checking the 108 request code.
        startActivityForResult(new Intent(this, MoneyPayActivity.class)
                .putExtra("from", 504)
                .putExtra("business_type", "4")
                .putExtra("money", money)
                .putExtra("machine", machines)
                .putExtra("id", demandId),108);
        is_money = "1";
    }

    /**
     * The two variants differ only in title and button labels. Left opens the requirement list and
     * right opens the publish screen; both dismiss the progress dialog rather than infoDialog,
     * then finish this activity.
     */
    private void showCommitSuccessDialog() {
        //发布成功
        BaseDialog infoDialog = new BaseDialog();
        if (isBookService) {
            infoDialog.setInfo("预约成功", getResources().getString(R.string.publish_success), "查看", "确定", new BaseDialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {
                    startActivity(new Intent(ConfirmContactAgentActivity.this, MyRequirementActivity.class));
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightButtonClick() {
                    startActivity(new Intent(ConfirmContactAgentActivity.this, PublishWorkWithSoundActivity.class));
                    dialog.dismiss();
                    finish();
                }
            });
            infoDialog.show(getSupportFragmentManager(), "BaseDialog");
        } else {
            infoDialog.setInfo("发布成功", getResources().getString(R.string.publish_success), "查看需求", "继续发布", new BaseDialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {
                    startActivity(new Intent(ConfirmContactAgentActivity.this, MyRequirementActivity.class));
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightButtonClick() {
                    startActivity(new Intent(ConfirmContactAgentActivity.this, PublishWorkWithSoundActivity.class));
                    dialog.dismiss();
                    finish();
                }
            });
            infoDialog.show(getSupportFragmentManager(), "BaseDialog");
        }
    }

    @Override
    public void showCommitResult(ContentBean data) {
        // getSuccess must be non-null; "1" means the update was accepted. With the bond box
        // checked, the discount lookup waits until the payback result comes in. On failure the
        // progress dialog stays open under the toast.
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
        // With a null or empty content list, datas and the frame's visibility stay as they were
        // after the previous reply.
        List<ConvenientBean> convenientList = data.getContent();
        if (convenientList != null && convenientList.size() != 0) {
            datas.clear();
            datas.addAll(convenientList);
        }
        if (datas.size() == 0) {
            ll_frame.setVisibility(View.GONE);
        } else {
            ll_frame.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < datas.size(); i++) {
            final ConvenientBean convenientBean = datas.get(i);

            // Each chip is its own inflated item. Its click toggles the name in selecteddata and
            // swaps background, text colour and heart icon between red (selected) and grey.
            final View view = View.inflate(this, R.layout.item_convenient, null);
            final LinearLayout ll_bg = view.findViewById(R.id.ll_frame);
            final TextView tv = view.findViewById(R.id.tv_text);
            final ImageView iv = view.findViewById(R.id.iv_heart);
            tv.setText(convenientBean.getDriverWelfareName());

            flexbox.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

    @Override
    public void ShowWxPayInfo(WxPay data) {
        WxPayBean wxPayBean = data.getContent();
        // Code "0" means the server prepared the order: its fields are copied into a PayReq and
        // sent through the SDK. Any other code goes to showPayFailed.
        if (wxPayBean.getCode().equals("0")) {
            PayReq req = new PayReq();
            req.appId = wxPayBean.getAppid();
            req.partnerId = wxPayBean.getPartnerid();
            req.prepayId = wxPayBean.getPrepayid();
            req.nonceStr = wxPayBean.getNoncestr();
            // PayReq holds the timestamp as a String, hence the concatenation with "".
            req.timeStamp = wxPayBean.getTimestamp() + "";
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
        // Part of the chain showPayInfo → getPayOrder → here → getWxPayInfo → ShowWxPayInfo. A
        // null content or a code other than "0" stops it with a toast and leaves the progress
        // dialog showing.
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
        if (data.getSuccess().equals("1")) {
            mPresenter.getPayOrder(demandId, "1");
        } else {
            showPayFailed();
        }

    }

    @Override
    public void showDiscountInfo(final DiscountTopics data) {
        // Non-null data needs non-null content; a coupon type gets the share dialog, otherwise the
        // plain success dialog. With null data, a booking still gets the share dialog without a
        // coupon and a publication gets the success dialog.
        if (data != null) {
            final CouponTypeBean couponType = data.getContent().getCouponType();
            if (couponType != null) {
                // 分享优惠
                showDiscountShareDialog("发布成功", couponType);
            } else {
                showCommitSuccessDialog();
            }
        } else {
            if (isBookService) {
                showDiscountShareDialog("服务预约成功", null);
            } else {
                showCommitSuccessDialog();
            }
        }

    }

    @Override
    public void showBookResult(BookResult data) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (data != null) {
            // Content code "0" means the booking went through and leads to the same discount
            // lookup as publishing.
            if ("0".equals(data.getContent().getCode())) {
                mPresenter.getRandomDiscount("1");
            } else {
                ToastUtil.ShortToast(this, "预约失败，请重试");
            }
        } else {
            ToastUtil.ShortToast(this, "预约失败，请重试");
        }

    }

    private void showDiscountShareDialog(String title, final CouponTypeBean couponType) {
        PublishSuccessDialog publishSuccessDialog = new PublishSuccessDialog();
        final PublishSuccessDialog finalPublishSuccessDialog = publishSuccessDialog;
        // Closing the dialog also finishes the activity; a share tap leaves it to shareDiscount to
        // finish.
        publishSuccessDialog.setData(title, couponType, new PublishSuccessDialog.OnShareClickListener() {
            @Override
            public void onShareClick() {
                shareDiscount(couponType);
            }

            @Override
            public void onCloseClick() {
                finalPublishSuccessDialog.dismiss();
                finish();
            }
        });
        publishSuccessDialog.show(getSupportFragmentManager(), "discount");
    }

    private void shareDiscount(CouponTypeBean couponType) {
        String id = couponType.getCoupon_id();
        // A screenshot of this screen becomes the share thumbnail when ScreenShotUtil returns a
        // path; otherwise the app logo is used.
        String path = ScreenShotUtil.getScreenShot(this);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始ID
        // The coupon id is passed as obj_id in the mini-program path.
        miniProgramObj.path = "/page/login/login?redictToPage=/pages/common/couponActivities/couponActivities&obj_id=" + id + "&obj_2=draw&obj_3=share&into_type=2";
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "保保送你一张优惠券，快来领取呀";
        msg.description = "  "; // 小程序消息desc
        Bitmap bmp;
        if(!TextUtils.isEmpty(path)){
            bmp = BitmapFactory.decodeFile(path);
        } else {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        // The source bitmap is recycled only after the 150×320 scaled copy exists, so only the
        // copy is kept.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 320, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);  // 小程序消息封面图片


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Posts to the timeline scene rather than a chat, and the activity finishes right after
        // sending.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
        finish();
    }

    private String buildTransaction(final String type) {
        // Makes a per-request tag: type followed by the current millisecond count, or the count
        // alone when type is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showBigDemandPayback(Common data) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The progress dialog is dismissed either way; success goes on to the discount lookup,
        // which ends in a result dialog.
        if (data.getSuccess().equals("1")) {
            mPresenter.getRandomDiscount("1");
        } else {
            ToastUtil.ShortToast(this, "发布失败，请重试");
        }
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        et_landlord_name.setText(userInfo.getUser_name());
        et_phone.setText(userInfo.getUser_phone());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is read, and it needs an intent carrying a "data" bundle. The request
        // code is not checked. State "1" reports a finished payment; other states and non-OK
        // results only close the progress dialog.
        if(resultCode == RESULT_OK){
            is_money = "1";
            Bundle info = data.getBundleExtra("data");
            String state = info.getString("state");// 1：支付成功
            String deposit_logs_id = info.getString("deposit_logs_id");
            String deposit_no = info.getString("deposit_no");
            String money = info.getString("money");
            if("1".equals(state)){
                HashMap<String, String> map = new HashMap<>();
                map.put("obj_id", demandId);
                map.put("is_type", "1");
                map.put("user_id", MoveHelper.getInstance().getUsername());
                map.put("deposit_logs_id", deposit_logs_id);
                map.put("oppen_id", "");
                map.put("is_money",  is_money);
                map.put("status",  "1");
                map.put("pay_type",  pay_type);
                map.put("is_success", "0");
                map.put("driver_user_id", "");
                map.put("obj_type", "2");
                map.put("out_trade_no",  deposit_no);
                // Truncates to whole units through a float: "12.90" gives 12.9f, then 12, sent as
                // z_money. parseFloat throws on a null or non-numeric money.
                long m = (long)Float.parseFloat(money);
                String orderAmount = m+"";
                map.put("z_money", orderAmount);
                mPresenter.getBigDemandPayBack(map);
            } else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtil.ShortToast(this, "支付失败，请重试");
            }
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    // 更新需求
    private void updateDemand() {
        // Empty notes are left out of the map rather than sent as empty strings; remarks is always
        // sent, even when empty.
        String special = et_special.getText().toString();
        String landRemark = et_land_scribe.getText().toString();
        String traffic = et_road_condition.getText().toString();

        HashMap<String, String> map = new HashMap<>();
        map.put("demand_id", demandId);
        map.put("release_user_id", MoveHelper.getInstance().getUsername());
        map.put("remarks", remark);
        if (!TextUtils.isEmpty(special)) {
            map.put("special_remark", special);
        }
        if (!TextUtils.isEmpty(landRemark)) {
            map.put("land_remark", landRemark);
        }
        if (!TextUtils.isEmpty(traffic)) {
            map.put("traffic_condition", traffic);
        }
        // Always the full 500 per machine times 100, whatever pay_type is: machines = 3 gives
        // "150000".
        map.put("ensure_money", Integer.parseInt(machines) * 500 * 100 + "");
        mPresenter.updateReq(map);
    }
}
