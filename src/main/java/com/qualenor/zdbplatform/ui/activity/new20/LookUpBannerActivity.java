/*
 * Poster screen that shows product details passed in Intent extras and lets the user save the
 * poster as an image or share it to WeChat as a mini-program card. initPresenter requests the
 * user's personal info, and showData keeps the user name for the share title; all other
 * MineContract callbacks do nothing. Saving hides the bottom bar, captures the scroll view to a
 * file, tells the media scanner about it and shows the bar again. Sharing builds a mini-program
 * message whose path comes from the "url" extra and sends it to the timeline through the api
 * created in initData.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.account.AccountCountBean;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.bean.integral.MyIntegralBean;
import com.qualenor.zdbplatform.bean.member.MyMemberPrivilage;
import com.qualenor.zdbplatform.bean.qrcoderecommand.QRCodeRecommandList;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MineContract;
import com.qualenor.zdbplatform.presenter.MinePresenter;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;

/**
 * 描述: 个人海报 拼团海报(小程序)
 */
public class LookUpBannerActivity extends BaseActivity implements MineContract.view {
    @BindView(R.id.btn_create)
    Button mButton;
    @BindView(R.id.scrool)
    ScrollView mScrollView;
    @BindView(R.id.tv_info1)
    TextView mInfoTv1;
    @BindView(R.id.tv_discount)
    TextView mDisCountTv;
    @BindView(R.id.iv)
    ImageView mProductIv;
    @BindView(R.id.tv_price)
    TextView mPriceTv;
    @BindView(R.id.tv_params)
    TextView mParamsTv;
    @BindView(R.id.tv_fomerprice)
    TextView mFormerPriceTv;
    @BindView(R.id.tv_productname)
    TextView mProductNameTv;
    @BindView(R.id.iv_qrcode)
    MyImageView mQrcodeIv;
    @BindView(R.id.ll_wx)
    LinearLayout mWxLL;
    @BindView(R.id.ll_save)
    LinearLayout mSaveLL;
    @BindView(R.id.iv_top)
    ImageView mTopIv;
    @BindView(R.id.ll_bottom)
    LinearLayout mBottomLL;
    /**
     * Glide shows R.mipmap.poster_top while this remote image loads.
     */
    String topIvPath = "https://files.example-shop.example/image/posterposter_top.png";
    /**
     * Null until showData runs; share falls back to the product name while it is null.
     */
    String mUsername;
    MineContract.presenter mPresenter;
    /**
     * Created in initData and used by share to send the request.
     */
    IWXAPI api;

    @Override
    protected int initLayout() {
        return R.layout.activity_look_up_banner;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen is set on the window right after the base onCreate, so the poster fills the
        // display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


    }

    @Override
    protected void initPresenter() {
        mPresenter = new MinePresenter(this);
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        api = WXAPIFactory.createWXAPI(LookUpBannerActivity.this, "YOUR_WX_APP_ID", true);
        Glide.with(getApplicationContext()).load(topIvPath).placeholder(R.mipmap.poster_top).into(mTopIv);
        mInfoTv1.setText(getIntent().getStringExtra("info1"));
        // A missing "discount" extra is turned into the text "null" by string concatenation before
        // the suffix.
        mDisCountTv.setText(getIntent().getStringExtra("discount") + "折优惠");
        Log.d("TAG", "initData: ---" + getIntent().getStringExtra("picPath"));
        Glide.with(getApplicationContext()).load(getIntent().getStringExtra("picPath")).into(mProductIv);
        mPriceTv.setText(getIntent().getStringExtra("price"));
        mParamsTv.setText("元/" + getIntent().getStringExtra("params"));
        mFormerPriceTv.setText("原价:" + getIntent().getStringExtra("fomerprice"));
        mFormerPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //文字中间加横线
        // setFlags replaces the flags set on the line above, so the final paint has anti-aliasing
        // plus the strike-through.
        mFormerPriceTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        mProductNameTv.setText(getIntent().getStringExtra("productname"));
        // The QR code is loaded from the "qrcode" extra by MyImageView itself.
        mQrcodeIv.setImageURL(getIntent().getStringExtra("qrcode"));
    }

    @Override
    protected void initClick() {
        mSaveLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom bar is hidden so the save and share buttons are not in the capture;
                // getScreen shows it again on both paths.
                mBottomLL.setVisibility(View.GONE);
                getScreen();
            }
        });
        mWxLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

    }

    private void share() {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        String url = getIntent().getStringExtra("url");
        Log.e("shareurl", url);
        miniProgram.path = url;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // An address containing "mserv" selects type 0, the release version; any other address
        // selects type 1, the test version.
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = 0; // 正式版:0，测试版:1，体验版:2
        } else {
            miniProgram.miniprogramType = 1; // 正式版:0，测试版:1，体验版:2
        }
        // The thumbnail is read from a fixed path on external storage; if that file is absent,
        // the logo is used.
        File myShareFile = new File(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg");
        Bitmap thumb = BitmapFactory.decodeFile(myShareFile.getPath());
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        msg.thumbData = Util.bitmap2Bytes(thumb, 32);
        // With no partner id, or before showData has set mUsername, the product name is the title.
        // Otherwise the title uses at most the first three characters of mUsername.
        if (TextUtils.isEmpty(MoveHelper.getInstance().getPartnerId()) || mUsername == null) {
            msg.title = mProductNameTv.getText().toString();
        } else {
            // Example: a name "abcdef" becomes "abc"; mUsername itself is shortened, so later
            // shares reuse the short form.
            if (mUsername.length() > 3) {
                mUsername = mUsername.substring(0, 3);
            }
            msg.title = "好友" + mUsername + "送你他的限时特价.可享内购价(48小时失效)";
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = CommonUtils.buildTransaction("webpage");
        req.message = msg;
        // The timeline scene posts the card publicly instead of sending it to one chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    private void getScreen() {
        // An empty path means the capture failed; the toast tells the user and the bar is
        // restored.
        String path = ScreenShotUtil.shotScrollView(mScrollView);
        if (TextUtils.isEmpty(path)) {
            ToastUtil.ShortToast(LookUpBannerActivity.this, "图片生成失败");
            mBottomLL.setVisibility(View.VISIBLE);
        } else {
            File appDir = new File(path);
            Uri uri = Uri.fromFile(appDir);
            // The scan broadcast makes the new file visible to gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtil.ShortToast(LookUpBannerActivity.this, "图片生成成功,请到文件管理根目录下查看");
            mBottomLL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showData(UserInfoData userInfo) {
        // The only MineContract reply this screen uses.
        mUsername = userInfo.getUser_name();
    }

    /**
     * This and the callbacks below are required by MineContract.view but do nothing here.
     */
    @Override
    public void showMoney(Balance data) {

    }

    @Override
    public void showMyPrivilage(MyMemberPrivilage data) {

    }

    @Override
    public void showIntegral(MyIntegralBean content) {

    }

    @Override
    public void showQRcodeRecommand(QRCodeRecommandList pagemapBean) {

    }

    @Override
    public void showGoldenBalance(GoldenBalanceContent content) {

    }

    @Override
    public void showPartnerInfo(PartnerInfoContent object) {

    }

    @Override
    public void showAccountCount(AccountCountBean bean) {

    }
}
