/*
 * Runs a pay-to-shop screen. The user types an amount, a usable shop coupon for that amount is
 * looked up, and the payment is launched through the WeChat SDK. Requests go out through
 * SecondActivityContract.presenter, and replies come back through the view callbacks, which update
 * the coupon line, the real and struck-through amounts, and couponId. Typing is debounced through
 * handler and runnable, and the pay button stays unclickable between an edit and the matching
 * coupon reply. The payment outcome arrives as a BaseResp on EventBus, which is why onCreate
 * registers the activity.
 */
package com.qualenor.zdbplatform.ui.secondactivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.lastshop.LastShopBean;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopLauchPayContent;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopRandomCouponContent;
import com.qualenor.zdbplatform.ui.dialog.ShopCouponDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecondActivityActivity extends BaseActivity implements SecondActivityContract.view {
    @BindView(R.id.title_pay)
    TitleBar mTitleBar;
    @BindView(R.id.iv_shop)
    ImageView mShopIv;
    @BindView(R.id.tv_shopname)
    TextView mShopNameTv;
    @BindView(R.id.et_pay_money)
    EditText mEditText;
    @BindView(R.id.tv_coupon)
    TextView mCouponInfoTv;
    @BindView(R.id.tv_coupon_time)
    TextView mCouponTimeTv;
    @BindView(R.id.tv_real_money)
    TextView mRealMoneyTv;
    @BindView(R.id.tv_former_money)
    TextView mFomerMoneyTv;
    @BindView(R.id.tv_pay)
    Button mPayBtn;
    private static final String TAG =SecondActivityActivity.class.getSimpleName();
    IWXAPI api;
    SecondActivityContract.presenter mPresenter;
    /**
     * Read from the launching Intent in initData and reused by every query, the pay request and
     * the success screen. It becomes null if the extra was absent.
     */
    String shopId = "";
    Handler handler = new Handler();
    Runnable runnable;
    /**
     * Id of the coupon last reported usable. Every no-coupon, failure and error path empties it,
     * so submitPay only sends a coupon that matched a reply.
     */
    String couponId = "";
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_second_activity;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SecondActivityPresenter(this);
    }

    @Override
    protected void initView() {
        mFomerMoneyTv.getPaint().setAntiAlias(true);
        mFomerMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    protected void initData() {
        shopId = getIntent().getStringExtra("shopId");
        mPresenter.queryLastShopDetail(shopId, MoveHelper.getInstance().getUsername());
        mPresenter.getShopRandomCoupon(shopId);
        // Queries with amount "0" first so the coupon line is filled before anything is typed.
        mPresenter.queryCanUseCoupon(shopId,"0");
        // The runnable reads the field when it runs, not when it is posted, so a delayed query
        // always uses the newest text.
        runnable = new Runnable() {
            @Override
            public void run() {
                mPresenter.queryCanUseCoupon(shopId,mEditText.getText().toString());
            }
        };
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // debounce: query usable coupons one second after the amount stops changing
                if(!TextUtils.isEmpty(mEditText.getText())){
                    // Removing the pending post before re-posting keeps one query per pause:
                    // typing "1", "12" and "120" within a second cancels the first two posts and
                    // queries once with "120". An empty field skips this block, so a post already
                    // queued still runs and reads the empty text.
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                    // Blocks payment until showCanUseCoupon or showError re-enables it, so
                    // couponId and the real amount match the typed amount when submitPay runs.
                    mPayBtn.setClickable(false);
                    handler.postDelayed(runnable, 1000);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPay();
            }
        });
    }

    /**
     * Sends the typed amount as pay_amount, not the discounted real amount, and adds
     * shop_user_coupon_id only when couponId is non-empty. For example, "100" with a held coupon
     * gives three entries, and without one only shop_id and pay_amount.
     */
    public void submitPay(){
        if(TextUtils.isEmpty(mEditText.getText().toString())){
            ToastUtil.ShortToast(this,"请先填写支付金额");
        }else{
            HashMap<String,Object> map = new HashMap<>();
            map.put("shop_id",shopId);
            map.put("pay_amount",mEditText.getText().toString());
            if(!TextUtils.isEmpty(couponId)){
               map.put("shop_user_coupon_id",couponId);
            }
           mPresenter.lauchPay(map);
        }
    }
    @Override
    public void showLastShopDetail(LastShopBean obj) {
        // Only a code of "0" with a shop object updates the image and name, and any other reply
        // leaves the header as laid out.
        if (obj.getCode().equals("0") && obj.getShop() != null) {
            Glide.with(this).load(obj.getShop().getShop_head_img()).into(mShopIv);
            mShopNameTv.setText(obj.getShop().getShop_name());
        }
    }

    @Override
    public void showShopRandomCoupon(ShopRandomCouponContent obj) {
        Log.d(TAG, "showShopRandomCoupon: ----"+new Gson().toJson(obj));
        // The dialog appears only when need_send is "1" and a coupon is present. Any exception
        // while building or showing it is dropped, and the screen carries on without it.
        if (obj.getContent().getNeed_send().equals("1")) {
            try {
                if (obj.getContent().getShopUserCoupon() != null) {
                    ShopRandomCouponContent.ContentBean.ShopUserCouponBean shopUserCoupon = obj.getContent().getShopUserCoupon();
                    ShopCouponDialog dialog = new ShopCouponDialog();
                    dialog.setCouponBean(shopUserCoupon);
                    dialog.show(getSupportFragmentManager(), "tag");
                }
            } catch (Exception ex) {

            }

        }
    }

    @Override
    public void showCanUseCoupon(ShopRandomCouponContent object) {
        Log.d(TAG, "showCanUseCoupon: ==="+new Gson().toJson(object));
        // A success code with a coupon shows that coupon and the server's real_pay beside the
        // struck-through typed amount. A success without a coupon, another code, or any exception
        // all reset to paying the typed amount with no coupon. For example, a typed "100" with
        // real_pay "90" shows 90 next to a crossed-out ¥100.
        try{
            if(object.getContent().getCode().equals("0")){
                if(object.getContent().getShopUserCoupon() != null){
                    mCouponInfoTv.setVisibility(View.VISIBLE);
                    mCouponInfoTv.setText(object.getContent().getShopUserCoupon().getCoupon_amount_Y()+"元券可用");
                    mCouponTimeTv.setText(object.getContent().getShopUserCoupon().getUse_status_desc());
                    couponId = object.getContent().getShopUserCoupon().getShop_user_coupon_id();

                    mRealMoneyTv.setText(object.getContent().getReal_pay());
                    mFomerMoneyTv.setText("¥"+mEditText.getText().toString());
                    mFomerMoneyTv.setVisibility(View.VISIBLE);
                }else{
                    mCouponInfoTv.setVisibility(View.INVISIBLE);
                    mCouponTimeTv.setText("暂无可用优惠券");
                    couponId = "";
                    mFomerMoneyTv.setVisibility(View.INVISIBLE);
                    mRealMoneyTv.setText(mEditText.getText().toString());
                }
            }else{
                mCouponInfoTv.setVisibility(View.INVISIBLE);
                mCouponTimeTv.setText("暂无可用优惠券");
                couponId = "";
                mFomerMoneyTv.setVisibility(View.INVISIBLE);
                mRealMoneyTv.setText(mEditText.getText().toString());
            }
        }catch (Exception ex){
            mCouponInfoTv.setVisibility(View.INVISIBLE);
            mCouponTimeTv.setText("暂无可用优惠券");
            couponId = "";
            mFomerMoneyTv.setVisibility(View.INVISIBLE);
            mRealMoneyTv.setText(mEditText.getText().toString());
        }
        // Runs after every branch, including the catch, so a finished query always frees the pay
        // button.
        mPayBtn.setClickable(true);
    }

    @Override
    public void showError() {
        // Same reset as the no-coupon branches of showCanUseCoupon, so a failed lookup falls back
        // to the full typed amount and unblocks payment.
        mCouponInfoTv.setVisibility(View.INVISIBLE);
        mCouponTimeTv.setText("暂无可用优惠券");
        couponId = "";
        mFomerMoneyTv.setVisibility(View.INVISIBLE);
        mRealMoneyTv.setText(mEditText.getText().toString());
        mPayBtn.setClickable(true);
    }

    @Override
    public void showLauchPay(ShopLauchPayContent obj) {
        Log.d(TAG, "showLauchPay: ==="+new Gson().toJson(obj));
        if(obj.getContent().getCode().equals("0")){
            // With code "0" but no pay map nothing happens. Otherwise the server's fields are
            // copied into a PayReq and handed to the WeChat SDK, and the outcome is handled in
            // onMoonEvent once a BaseResp is posted.
            if(obj.getContent().getPayReasultMap()!= null){
                PayReq req = new PayReq();
                ShopLauchPayContent.ContentBean.PayReasultMapBean data = obj.getContent().getPayReasultMap();
                req.appId			= data.getAppid();
                req.partnerId		= data.getPartnerid();
                req.prepayId		= data.getPrepayid();
                req.nonceStr		= data.getNoncestr();
                // PayReq.timeStamp is a String, hence the concatenation.
                req.timeStamp		= data.getTimestamp()+"";
                req.packageValue	= data.getPkg();
                req.sign			= data.getSign();
                api.sendReq(req);
            }
        }else{
            ToastUtil.ShortToast(this,obj.getContent().getInfo());
        }
    }

    @Override
    public void showPayFailed() {
        ToastUtil.ShortToast(this, "支付失败，请稍后重试");
    }

    @Override
    public void showShopCouponAfterPay(ShopRandomCouponContent obj) {
        // Unlike showShopRandomCoupon, this also requires code "0" before need_send is checked.
        if (obj.getContent().getCode().equals("0")&&obj.getContent().getNeed_send().equals("1")) {
            try {
                if (obj.getContent().getShopUserCoupon() != null) {
                    ShopRandomCouponContent.ContentBean.ShopUserCouponBean shopUserCoupon = obj.getContent().getShopUserCoupon();
                    ShopCouponDialog dialog = new ShopCouponDialog();
                    dialog.setCouponBean(shopUserCoupon);
                    dialog.show(getSupportFragmentManager(), "tag");
                }
            } catch (Exception ex) {

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseResp resp) {
        Log.e("payresult","传递消息收到了"+resp.errCode);
        // Only ERR_OK acts, opening ShopPaySuccessActivity with the shop id and the amount text
        // currently shown as real money, while every other code is only logged.
        int code = resp.errCode;
        switch (code){
            case BaseResp.ErrCode.ERR_OK://成功
                Intent intent = new Intent(this,ShopPaySuccessActivity.class);
                startActivity(intent.putExtra("id",shopId).putExtra("money",mRealMoneyTv.getText().toString()));
                break;

        }
       Log.e("pay_result",code+"");
    }
}
