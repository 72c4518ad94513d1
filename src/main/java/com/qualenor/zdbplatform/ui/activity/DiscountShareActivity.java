/*
 * Shows one coupon's details and shares it to the WX timeline as a mini-program card. The coupon
 * id comes from the starting Intent. The presenter fetches the details with that id in initData
 * and hands them to showDiscountDetail, which fills in the price, limit, dates, status and
 * background image. Tapping the share area takes a screenshot, scales it into the card's thumbnail
 * and sends the card, with the coupon id in its page path, through the api created in initView.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.discount_detail.CouponTypeBean;
import com.qualenor.zdbplatform.bean.discount_detail.DiscountDetail;
import com.qualenor.zdbplatform.contract.DiscountShareContract;
import com.qualenor.zdbplatform.presenter.DiscountSharePresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.text.DecimalFormat;

public class DiscountShareActivity extends BaseActivity implements DiscountShareContract.view {

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_wasted)
    ImageView iv_wasted;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.rl_frame)
    RelativeLayout rl_frame;
    DiscountShareContract.presenter mPresenter;

    IWXAPI api;
    private String couponId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id is read before super.onCreate, so couponId is already set when any of the base
        // class's onCreate work runs.
        couponId = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_discount_share;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new DiscountSharePresenter(this);
    }

    @Override
    protected void initView() {
        // api is created here and used only by shareDiscount.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
    }

    @Override
    protected void initData() {
        mPresenter.getDiscountInfo(couponId);
    }

    @Override
    protected void initClick() {

    }

    /**
     * Reached through the binder's listener, and only rl_share is routed here.
     */
    @OnClick({R.id.rl_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_share:
                ToastUtil.ShortToast(this,"分享优惠券");
                shareDiscount();
                break;
            default:
                break;
        }
    }


    private void shareDiscount() {
        String picPath = ScreenShotUtil.getScreenShot(this);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        // The path opens the login page, with redictToPage naming the coupon page and obj_id
        // carrying the coupon id. For example, id 42 gives
        // /page/login/login?redictToPage=/pages/common/couponActivities/couponActivities&obj_id=42&obj_2=draw.
        String sharePath = "?redictToPage=" + "/pages/common/couponActivities/couponActivities";
        String para = "&obj_id=" + couponId + "&obj_2=draw";
        miniProgram.path = "/page/login/login" + sharePath + para;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = "保保送你一张优惠券，快来领取呀";
        msg.description = "  ";
        Bitmap bmp;
        // Without a screenshot path, the app logo is decoded instead.
        if (!TextUtils.isEmpty(picPath)) {
            bmp = BitmapFactory.decodeFile(picPath);
        } else {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        // The source is scaled to 150 by 320 pixels whatever its aspect ratio. It is then
        // recycled, since only the scaled copy is turned into thumbData.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 320, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // WXSceneTimeline sends the card to the timeline rather than to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Adds the current time in milliseconds to the type, for example webpage1700000000000, so
        // each request gets a distinct transaction string. A null type gives just the time.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void showDiscountDetail(DiscountDetail discountDetail) {
        CouponTypeBean couponType = discountDetail.getContent().getCouponType();
        try {
            String coupon_price_temp = couponType.getCoupon_price();
            // The price string is divided by 100 and formatted with one decimal place, so "1250"
            // becomes "12.5".
            float coupon_price = Float.parseFloat(coupon_price_temp) / 100;
            DecimalFormat decimalFormat=new DecimalFormat("0.0");//保留一位小数
            String money_show=decimalFormat.format(coupon_price);//format 返回的是字符串
            tv_money.setText(money_show);

            String limit_temp;
            // Limit type "1" keeps the limit value as given and adds the suffix 亩. Any other type
            // divides the value by 100 like the price and adds 元, so "5000" becomes "50.0元".
            if (!couponType.getLimit_type().equals("1")) {
                String limit = couponType.getLimit_value();
                float num = Float.parseFloat(limit) / 100;
                limit_temp = decimalFormat.format(num);
            } else {
                limit_temp=couponType.getLimit_value();
            }

            String limit_money = couponType.getLimit_type().equals("1") ? limit_temp + "亩" : limit_temp + "元";
            tv_type.setText(limit_money);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        tv_start.setText(couponType.getStart_time());
        tv_end.setText(couponType.getEnd_time());
        couponType.getStatus();
        // The status label is set to the same fixed text for every coupon.
        tv_status.setText("未使用");
        Glide.with(this)
                .load(couponType.getImg_url())
                .into(new ViewTarget<View, GlideDrawable>(rl_frame) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        this.view.setBackground(resource.getCurrent());
                    }

                });
    }
}
