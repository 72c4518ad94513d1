/*
 * Shows a product poster built from intent extras plus the current user's name and avatar. The
 * user can save the poster as an image or send it as a WeChat mini program card. initView fills
 * the product parts from the extras, initPresenter asks MinePresenter for the user's info, and
 * showData later stores the user name and loads the avatar. share reads that stored name and the
 * product name to build the card title, so a share made before showData arrives gets the
 * product-name title.
 */
package com.qualenor.zdbplatform.ui.partner.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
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
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ImgeDownUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;

public class ExtensionPosterActivity extends BaseActivity implements MineContract.view {
    @BindView(R.id.tv_savepic)
    TextView mSaveTv;
    @BindView(R.id.ll_pic)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_sharemini)
    TextView mShareTv;

    @BindView(R.id.iv)
    ImageView mProduvtIv;
    @BindView(R.id.tv_product_name)
    TextView mProductNameTv;
    @BindView(R.id.tv_price)
    TextView mPriceTv;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;

    @BindView(R.id.qrcode)
    ImageView mQrcodeIv;
    @BindView(R.id.iv_icon)
    ImageView mIconIv;

    @BindView(R.id.tv_username1)
    TextView mNameTv;
    @BindView(R.id.titlebar1)
    TitleBar mTitleBar;

    @BindView(R.id.iv_top)
    ImageView mTopIv;
    @BindView(R.id.tv_info1)
    TextView mInfoTv;
    @BindView(R.id.tv_discount)
    TextView mDiscountTv;

    /**
     * Remote top banner for the poster; the poster_top mipmap shows in its place while it loads.
     */
    String topIvPath = "https://files.example/image/posterposter_top.png";
    @BindView(R.id.ll_info3)
    LinearLayout mInfoLL;
    @BindView(R.id.ll_discount1)
    LinearLayout mDiscountLL;


    /**
     * Created in initView and used only by share, so share depends on initView having run.
     */
    IWXAPI api;
    MineContract.presenter mPresenter;
    /**
     * Set by showData and cut in place by share, so after the first share with a partner title the
     * field holds at most 3 characters.
     */
    String mUsername;

    @Override
    protected int initLayout() {
        return R.layout.activity_extension_poster;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MinePresenter(this);
        // Requests info for the user name MoveHelper holds; the answer comes back through
        // showData, which supplies mUsername and the avatar.
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        // The third argument asks the SDK to check the app signature when it talks to WeChat.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        //初始化海报数据
        Glide.with(getApplicationContext()).load(topIvPath).placeholder(R.mipmap.poster_top).into(mTopIv);
        // The pic and qrcodeiv extras are loaded without a placeholder, unlike the top banner.
        Glide.with(getApplicationContext()).load(getIntent().getStringExtra("pic")).into(mProduvtIv);
        mProductNameTv.setText(getIntent().getStringExtra("productname"));
        mPriceTv.setText(getIntent().getStringExtra("neigouprice"));
        // Keeps only the text before the first '/', so an extra of "199/box" shows "199"; without
        // a '/', the whole extra is shown.
        if (getIntent().getStringExtra("formerprice").contains("/")) {
            tv_original_price.setText(
                    getIntent().getStringExtra("formerprice").substring(
                            0, getIntent().getStringExtra("formerprice").indexOf("/")));
        }else{
            tv_original_price.setText(getIntent().getStringExtra("formerprice"));

        }
        Glide.with(getApplicationContext()).load(getIntent().getStringExtra("qrcodeiv")).into(mQrcodeIv);
        mInfoTv.setText(getIntent().getStringExtra("info1"));
        // The discount text is filled here, but the two lines below hide its row and the info row,
        // so neither appears on the poster.
        mDiscountTv.setText(getIntent().getStringExtra("discount") + "折优惠");
        mInfoLL.setVisibility(View.GONE);
        mDiscountLL.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Two views lead to each action: ll_save and tv_savepic both save, and tv_sharemini and ll_wx
     * both share. Clicks reach this method through the listeners set by the view binder.
     */
    @OnClick({R.id.tv_savepic, R.id.ll_save, R.id.tv_sharemini, R.id.ll_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_save:
            case R.id.tv_savepic:
                //保存图片
                savePic();
                break;
            case R.id.tv_sharemini:
            case R.id.ll_wx:
                share();
                break;
            default:
                break;
        }
    }

    private void share() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        String shareurl = getIntent().getStringExtra("url");
        Log.e("shareurl", shareurl);
        miniProgramObj.path =shareurl;            // 小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // The server address picks the card type: an address that contains "mserv" gets type 0,
        // and any other address gets type 1.
        if (MoveHelper.getInstance().getIp().contains("mserv")){
            miniProgramObj.miniprogramType = 0; // 正式版:0，测试版:1，体验版:2
        }else {
            miniProgramObj.miniprogramType = 1;

        }
        // This screen only reads the cover file and never writes it. When the file is absent, the
        // logo is the cover.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg");
        // decodeFile returns null both when the file is missing and when it cannot be decoded, so
        // either case falls back to the logo.
        Bitmap bmp = BitmapFactory.decodeFile(file.getPath());
        if (bmp == null) {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }

        msg.thumbData = Util.bitmap2Bytes(bmp, 32);  // 小程序消息封面图片
        // Without a partner id or a user name the card title is the product name. Partners get a
        // personal title with the user name cut to its first 3 characters, e.g. "abcde" becomes
        // "abc".
        if(TextUtils.isEmpty(MoveHelper.getInstance().getPartnerId()) || TextUtils.isEmpty(mUsername)){
            msg.title = mProductNameTv.getText().toString();
        }else {
            if (mUsername.length() > 3) {
                mUsername = mUsername.substring(0, 3);
            }
            msg.title = "好友" + mUsername + "送你他的限时特价.可享内购价(48小时失效)";
        }
        // The transaction tag comes from buildTransaction("webpage"). sendReq returns a boolean
        // that is ignored here, so a request WeChat refuses gives no feedback.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = CommonUtils.buildTransaction("webpage");
        req.message = msg;
        req.scene = 1;
        api.sendReq(req);
    }

    private void savePic() {
        // Renders the poster container, with everything drawn inside it, to a bitmap. A toast
        // appears only when saving succeeds, and a failure shows nothing.
        Bitmap bitmap = ImgeDownUtils.createViewBitmap(mLinearLayout);
        if (ImgeDownUtils.saveImageToGallery(this, bitmap)) {
            ToastUtil.ShortToast(this, "图片保存成功");
        }
    }


    @Override
    public void showData(UserInfoData userInfo) {
        Log.d("TAG", "showData: ===" + userInfo.getUser_name());
        // mUsername later drives the share title. The avatar is loaded only when a WeChat image
        // URL exists; otherwise mIconIv keeps whatever the layout gives it.
        mUsername = userInfo.getUser_name();
        mNameTv.setText(userInfo.getUser_name());
        String WXurl = userInfo.getWx_user_image_url();
        userInfo.getAuthentication_img_url();
        if (!TextUtils.isEmpty(WXurl)) {
            // asBitmap makes setResource receive a Bitmap that RoundedBitmapDrawableFactory can
            // wrap. head_default shows both while loading and on error.
            Glide.with(this)
                    .load(WXurl)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.mipmap.head_default)
                    .error(R.mipmap.head_default)
                    .into(new BitmapImageViewTarget(mIconIv) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Overridden so the loaded bitmap is shown clipped to a circle instead
                            // of the square the default target would set.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            mIconIv.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * The remaining MineContract callbacks have no use on this screen and do nothing.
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
