/*
 * Shows one price offer and lets the user vote on it and share it. initData reads the offer id
 * from the intent and asks the presenter for details, and showDetail fills the views from the
 * first list entry. The yes and no buttons send a status through presenter.modify, and a
 * successful result queries the detail again so the screen refreshes. The title bar's right button
 * runs share(), which builds recommend_id and jsonObject and calls presenter.getshare.
 * showShareResult1 then reads those same two fields to build a mini-program message posted to the
 * timeline through the IWXAPI.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.offerprice.OfferPriceDetailContent;
import com.qualenor.zdbplatform.contract.OfferPriceDetailContract;
import com.qualenor.zdbplatform.presenter.OfferPriceDetailPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.util.HashMap;

public class OfferPriceDetailActivity extends BaseActivity implements OfferPriceDetailContract.View {

    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    @BindView(R.id.quality)
    TextView mQualityTv;
    @BindView(R.id.tv_price)
    TextView mPriceTv;
    @BindView(R.id.tv_trusted)
    TextView mTrustedTv;
    @BindView(R.id.tv_error)
    TextView mErrorTv;
    @BindView(R.id.iv_head)
    ImageView mIconIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_goldenbean)
    TextView mGoldenBeanNumTv;
    @BindView(R.id.baojia_times)
    TextView mBaoJiaTimesTv;
    @BindView(R.id.tv_rate)
    TextView mRateTv;
    @BindView(R.id.tv_topaddress)
    TextView mTopAddressTv;
    /**
     * Empty until initData copies the intent's id extra; every detail, modify and share request
     * uses it.
     */
    String collectId = "";
    OfferPriceDetailContract.Presenter mPresenter;
    String recommend_id = "";
    /**
     * Created in initView and used only to send the share request.
     */
    IWXAPI api;
    /**
     * Parameters for the mini-program page, filled by share(); showShareResult1 serialises it into
     * the share path.
     */
    HashMap<String,Object> jsonObject;
    @Override
    protected int initLayout() {
        return R.layout.activity_offer_price_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OfferPriceDetailPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter to unsubscribe after the base class has done its own teardown.
        mPresenter.unsubscribe();
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    protected void initData() {
        collectId = getIntent().getStringExtra("id");
        // mPresenter must already exist here, so initPresenter has to run before initData.
        mPresenter.queryDetail(collectId);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
    }
    @OnClick({R.id.ll_yes, R.id.ll_no})
    public void onClick(View view) {
        // Both buttons send the same modify request with the current user and offer; only the
        // status differs, 2 for ll_yes and 3 for ll_no.
        switch (view.getId()) {
            case R.id.ll_yes://true
                mPresenter.modify(MoveHelper.getInstance().getUsername(),collectId,"2");
                break;
            case R.id.ll_no://false
                mPresenter.modify(MoveHelper.getInstance().getUsername(),collectId,"3");

                break;
        }
    }

    @Override
    public void showDetail(OfferPriceDetailContent obj) {
        // Nothing changes unless the code is 0 and the list holds at least one entry; only the
        // first entry is shown and any later ones are ignored.
        if(obj.getContent().getCode().equals("0")){
            if(obj.getContent().getList().size()!=0){
                mTimeTv.setText("日期:"+obj.getContent().getList().get(0).getCollect_date());
                mAddressTv.setText("地址:"+obj.getContent().getList().get(0).getAddress());
                mTopAddressTv.setText(obj.getContent().getList().get(0).getAddress());
                mTypeTv.setText("品类:"+obj.getContent().getList().get(0).getType_name());
                // Codes 1, 2 and 3 pick three different labels; any other code, including an empty
                // one, falls back to the label for 1.
                switch (obj.getContent().getList().get(0).getQuality()){
                    case "1":
                        mQualityTv.setText("优质");
                        break;
                    case "2":
                        mQualityTv.setText("一般");
                        break;
                    case "3":
                        mQualityTv.setText("稍差");
                        break;
                    default:
                        mQualityTv.setText("优质");
                        break;
                }
                // Only unit 1 sets the price, so a collect price of 2.5 becomes 2.5元/斤; for any
                // other unit mPriceTv keeps whatever text it already had.
                switch (obj.getContent().getList().get(0).getType_unit()){
                    case "1":
                        mPriceTv.setText(obj.getContent().getList().get(0).getCollect_price()+"元/斤");
                        break;
                    default:
                        break;
                }
                mTrustedTv.setText(obj.getContent().getList().get(0).getTrusted_number());
                mErrorTv.setText(obj.getContent().getList().get(0).getError_number());
                // CommonUtils loads the avatar from the entry's image URL and rounds it.
                CommonUtils.setRoundImage(this, mIconIv,obj.getContent().getList().get(0).getWx_user_image_url());
                mNameTv.setText(obj.getContent().getList().get(0).getUser_name());
                mGoldenBeanNumTv.setText(obj.getContent().getList().get(0).getJindou_total());
                mBaoJiaTimesTv.setText(obj.getContent().getList().get(0).getTotal_numbers()+"次");
                mRateTv.setText(obj.getContent().getList().get(0).getAccurac_rate()+"%");
            }
        }

    }


    @Override
    public void showModifyResult(Common obj) {
        if(obj.getContent().getCode().equals("0")){
            ToastUtil.ShortToast(this,"操作成功");
            // Querying again after success redraws the view with the updated values.
            mPresenter.queryDetail(collectId);
        }else{
            ToastUtil.ShortToast(this,obj.getContent().getInfo());
        }
    }

    @Override
    public void showShareResult1(CreateQrcodeBean content) {
        // Any code other than 0 ends the method without sharing and without a message.
        if(content.getContent().getCode().equals("0")) {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
            miniProgram.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
            // Example: with recommend_id u1507 the path begins
            // /page/login/login?recommend_id=tu1507f$g$f, followed by a JSON-like object whose
            // param_json is jsonObject serialised by Gson; share() must have set both fields
            // first.
            miniProgram.path = "/page/login/login?recommend_id=t" + recommend_id + "f$g$f{ \"recommend_type\":\"50\", \"param_json\":" + new Gson().toJson(jsonObject) + "}";
            Log.d("TAG", "share: ===="+miniProgram.path);
            WXMediaMessage msg = new WXMediaMessage(miniProgram);
            //小程序版本：0 正式  1  测试  2  体验
            if (MoveHelper.getInstance().getIp().contains("mserv")) {
                miniProgram.miniprogramType = 0;
            } else {
                miniProgram.miniprogramType = 1;
            }
            msg.title = "老铁们，给我的报价点【可信】，我要拿3000金豆。";
            // The screenshot file is decoded as the thumbnail; if that yields no bitmap, the app
            // icon is used instead, so thumbData is never built from null.
            Bitmap bmp = BitmapFactory.decodeFile(ScreenShotUtil.getScreenShot(this));
            if (null == bmp) {
                bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
            }
            msg.thumbData = Util.bitmap2Bytes(bmp, 32);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = CommonUtils.buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
            req.message = msg;
            // Sends to the timeline scene rather than to a single chat.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        }
    }

    private void share() {
        // map carries the request fields; jsonObject goes into it as a JSON string under
        // param_json and is also kept for showShareResult1.
        HashMap<String, Object> map = new HashMap<>();
        // recommend_id 由用户id、分享类型50和报价id拼接而成
        recommend_id = MoveHelper.getInstance().getUsername() + "50" + collectId;
        jsonObject = new HashMap<>();
        jsonObject.put("redictToPage","price-collect/price-collect-detail/price-collect-detail");
        jsonObject.put("obj_id", collectId);
        jsonObject.put("obj_2", "");
        jsonObject.put("obj_3", "");
        jsonObject.put("into_type", "");
        // With user u1 and offer 7, recommend_id is u1507 and this entry is tu1507, the same
        // t-prefixed form the share path uses.
        jsonObject.put("recommend_info_id", "t" + recommend_id);
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("recommend_type", "50");
        map.put("recommend_id", recommend_id);
        map.put("param_json", new Gson().toJson(jsonObject));
        map.put("recommend_extend_three", collectId);
        mPresenter.getshare(map);

    }

}
