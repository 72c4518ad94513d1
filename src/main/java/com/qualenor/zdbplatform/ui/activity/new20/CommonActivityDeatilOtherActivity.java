/*
 * Shows one promotion page with a product list, top and bottom images, a countdown and a scrolling
 * winner banner, and shares the page to WeChat Moments as a mini program card. initPresenter fires
 * five presenter requests. Their results come back through the contract callbacks, and each one
 * fills shared fields: server time, partner status, activity detail, second-kill winners and share
 * settings. showActivityDetail sets activity_status from the activity's time window and flag, and
 * both click handlers check that status, the flag and isPartner before opening a product. share
 * relies on type, obj_id and share_title left by earlier callbacks.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ProductMemberBuyAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.picture.DicValueBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.bean.product_member_buy.SecondKillBean;
import com.qualenor.zdbplatform.bean.product_member_buy.TimeBean;
import com.qualenor.zdbplatform.contract.CommonActivityDetailContract;
import com.qualenor.zdbplatform.presenter.CommonActivityDetailPresenter;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ActivityDescNewBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductInfoBean;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerProductDetailActivity;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.DonwloadSaveImg;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CommonActivityDeatilOtherActivity extends BaseActivity implements CommonActivityDetailContract.view {

    private String TAG = initPageName();
    @BindView(R.id.bartitle)
    TitleBar mTitleBar;
    @BindView(R.id.iv_top)
    ImageView mTopIv;
    @BindView(R.id.iv_bottom)
    ImageView mBottomIv;
    @BindView(R.id.countime)
    CountdownView mCountdownView;
    @BindView(R.id.rcl)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_info)
    TextView mInfoTv;
    @BindView(R.id.banner)
    TextBannerView mTextBannerView;
    CommonActivityDetailContract.presenter mPresenter;

    List<ProductInfoBean> mProductDatas = new ArrayList<>();
    ProductMemberBuyAdapter mAdapter;
    /**
     * Server time from showTimeResult. While it is empty, showActivityDetail falls back to the
     * device clock, so the outcome depends on which reply arrives first.
     */
    String nowTime = "";
    /**
     * Empty until showActivityDetail runs. "1" allows buying and "2" means outside the time
     * window, so taps made before the detail arrives are refused.
     */
    String activity_status = "";
    List<String> mBannerDatas = new ArrayList<>();
    /**
     * Set by showPartnerInfo. It stays false until that reply arrives, so MIAOSHA items are
     * refused until then.
     */
    boolean isPartner = false;
    /**
     * Copied from the activity's extend_one. Only a value containing MIAOSHA makes the time window
     * and partner status matter.
     */
    public String activity_flag = "";
    IWXAPI api;
    /**
     * type and obj_id come from the activity detail reply and feed the share payload; until that
     * reply arrives they are empty strings.
     */
    String type = "";
    String obj_id = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_product_member_buy;
    }

    @Override
    protected void initPresenter() {
        // The API object is created here so share can send through it later. The requests below
        // are independent, and their replies may come back in any order.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        mPresenter = new CommonActivityDetailPresenter(this);
        // The activity id comes from the launching intent's "id" extra, and the city id comes from
        // MoveHelper.
        mPresenter.queryActivityDetailOther(getIntent().getStringExtra("id"), MoveHelper.getInstance().getCityId());
        mPresenter.queryTime();
        mPresenter.getPartnerInfo(MoveHelper.getInstance().getUsername());
        mPresenter.querySecondKill();
        mPresenter.getShare("357");
    }


    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 30, Color.parseColor("#f2f2f2")));
        // The adapter wraps mProductDatas itself, so showActivityDetail only appends to that list
        // and notifies the adapter.
        mAdapter = new ProductMemberBuyAdapter(R.layout.item_productmember_buy, mProductDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);

    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll:
                        Log.d(TAG, "onItemChildClick: ====" + activity_status + "\n"
                                + activity_flag);
                        // Buying needs status "1". MIAOSHA activities also need partner status,
                        // and other activities open the product detail for the product at this
                        // position.
                        if (activity_status != "1") {
                            ToastUtil.ShortToast(CommonActivityDeatilOtherActivity.this, "暂时无法购买");
                        } else {
                            if (activity_flag.contains("MIAOSHA")) {
                                if (isPartner)
                                    startActivity(new Intent(CommonActivityDeatilOtherActivity.this, PartnerProductDetailActivity.class).putExtra("productid", mProductDatas.get(position).getProduct_id()));
                                else
                                    ToastUtil.ShortToast(CommonActivityDeatilOtherActivity.this, "您还不是超级会员,无法享受活动");
                            } else
                                startActivity(new Intent(CommonActivityDeatilOtherActivity.this, PartnerProductDetailActivity.class).putExtra("productid", mProductDatas.get(position).getProduct_id()));

                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Applies the same rules as the ll child click above, so both handlers must change
                // together.
                if (activity_status != "1") {
                    ToastUtil.ShortToast(CommonActivityDeatilOtherActivity.this, "暂时无法购买");
                } else {
                    if (activity_flag.contains("MIAOSHA")) {
                        if (isPartner)
                            startActivity(new Intent(CommonActivityDeatilOtherActivity.this, PartnerProductDetailActivity.class).putExtra("productid", mProductDatas.get(position).getProduct_id()));
                        else
                            ToastUtil.ShortToast(CommonActivityDeatilOtherActivity.this, "您还不是超级会员,无法享受活动");
                    } else
                        startActivity(new Intent(CommonActivityDeatilOtherActivity.this, PartnerProductDetailActivity.class).putExtra("productid", mProductDatas.get(position).getProduct_id()));
                }
            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    /**
     * Records the share through the presenter, then sends a mini program card to Moments.
     * recommend_id joins the username and type: for username "u1" and type "5" it is "u15", and
     * both recommend_info_id and the card path carry it as "tu15".
     */
    private void share() {
        String recommend_id= MoveHelper.getInstance().getUsername()+type;
        HashMap<String, Object> map = new HashMap<>();
        map.put("redictToPage", "active/commerce/commerce/pages/activity-page/activity-page");
        map.put("obj_id", obj_id);
        map.put("into_type", type);
        map.put("recommend_info_id", "t"+recommend_id);

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", MoveHelper.getInstance().getUsername());
        // The map is sent as a JSON string, and the same JSON is embedded again in the card path
        // below.
        params.put("param_json", new Gson().toJson(map));
        params.put("recommend_type", type);
        params.put("recommend_extend_three", "");
        params.put("recommend_id",recommend_id);

        mPresenter.getshare(params);

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";

        miniProgram.userName = "MINI_PROGRAM_ID";
        String url = "/page/login/login?recommend_id=t"+recommend_id+"f$g$f{ \"recommend_type\":\"40\", \"param_json\":"+new Gson().toJson(map)+"}";
        Log.e("shareurl",url);
        miniProgram.path = url;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // Hosts whose address contains "mserv" get the release mini program, and every other host
        // gets the test one.
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
        } else {
            miniProgram.miniprogramType = 1;//正式版:0，测试版:1，体验版:2
        }
        // The thumbnail is read from this fixed path on external storage. When the file is missing
        // or cannot be decoded, the logo is used.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg");
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        msg.thumbData = Util.bitmap2Bytes(bitmap, 32);

        // share_title is set only by shareTitle, so the title is null if that reply has not
        // arrived.
        msg.title = share_title;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = CommonUtils.buildTransaction("webpage");
        req.message = msg;
        // WXSceneTimeline posts to Moments rather than to a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * nowDate is the reference time for the window check, taken from server time or from the
     * device clock.
     */
    Date nowDate;
    String share_pic;
    String share_title;

    @Override
    public void showActivityDetail(ProductContent content) {
        Log.d(TAG, "showActivityDetail: ==" + new Gson().toJson(content));
        // Only a code of "0" is handled; any other reply leaves the page unchanged.
        if (content.getContent().getCode().equals("0")) {
            type = content.getContent().getExtend_two();
            obj_id = content.getContent().getActivity_page_id();
            // Products are appended, not replaced, so a second reply would add the same items
            // again.
            mProductDatas.addAll(content.getContent().getProductInfo());
            if (content.getContent().getActivity() != null) {
                activity_flag = content.getContent().getActivity().getExtend_one();
                mTitleBar.setTitle(content.getContent().getActivity().getActivity_name());
                try {
                    // When both times are present, the images come from the activity_extend JSON
                    // and the times decide the status. Both strings must match yyyy-MM-dd
                    // HH:mm:ss, or the ParseException skips everything after the failing parse,
                    // including the adapter update.
                    if (!TextUtils.isEmpty(content.getContent().getActivity().getActivity_start_time()) && !TextUtils.isEmpty(content.getContent().getActivity().getActivity_end_time())) {
                        ActivityDescNewBean bean = new Gson().fromJson(content.getContent().getActivity().getActivity_extend(), ActivityDescNewBean.class);
                        Glide.with(this).load(bean.getSpring_topback()).into(mTopIv);
                        Glide.with(this).load(bean.getActivityDescImgUrl()).into(mBottomIv);

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date endDate = sdf.parse(content.getContent().getActivity().getActivity_end_time());
                        Date startDate = sdf.parse(content.getContent().getActivity().getActivity_start_time());
                        if (TextUtils.isEmpty(nowTime)) {
                            nowDate = new Date();
                        } else {
                            nowDate = sdf.parse(nowTime);
                        }

                        // Both bounds are exclusive. With start 10:00:00, end 12:00:00 and now
                        // 11:00:00, the status is "1" and the countdown runs 3,600,000 ms; with
                        // now exactly 12:00:00, the status is "2".
                        if (nowDate.after(startDate) && nowDate.before(endDate)) {
                            activity_status = "1";
                            mCountdownView.start(endDate.getTime() - nowDate.getTime());
                            mInfoTv.setText("距活动");
                        } else {
                            mCountdownView.setVisibility(View.GONE);
                            activity_status = "2";
                            mInfoTv.setText("活动已结束");
                        }
                    } else {
                        // With no start or end time, the activity is treated as open and no
                        // countdown is shown.
                        activity_status = "1";
                        mCountdownView.setVisibility(View.GONE);
                        mInfoTv.setVisibility(View.GONE);
                    }
                    // Only MIAOSHA activities keep the time-based status. Any other flag forces
                    // status "1" and hides the countdown, even after the end time.
                    if (!activity_flag.contains("MIAOSHA")) {
                        activity_status = "1";
                        mCountdownView.setVisibility(View.GONE);
                        mInfoTv.setVisibility(View.GONE);
                    }
                    // Passing the status and notifying here is what makes the appended products
                    // appear.
                    mAdapter.setActivity_status(activity_status);
                    mAdapter.notifyDataSetChanged();
                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.d(TAG, "showActivityInfo: ===" + e);
                }
            }
        }
    }

    @Override
    public void showTimeResult(TimeBean time) {
        // Only stores the time, which takes effect only if it arrives before showActivityDetail.
        nowTime = time.getNow_time();
    }

    @Override
    public void showPartnerInfo(PartnerInfoContent content) {
        // On "1" the partner id is also saved in MoveHelper; any other value clears the flag.
        if (content.getContent().getIs_Partner().equals("1")) {
            isPartner = true;
            MoveHelper.getInstance().setPartnerId(content.getContent().getPartner().getPartner_id());
        } else {
            isPartner = false;
        }
    }

    @Override
    public void showSecondKill(SecondKillBean bean) {
        // Only a list that contains a comma is split. Only entries containing 成功 become banner
        // lines, prefixed with 恭喜 and a tab, and lines build up across calls. For example,
        // "a成功,b失败" adds one line, while a single entry with no comma adds nothing, though the
        // banner is still given the list.
        if (!TextUtils.isEmpty(bean.getSeckillusers())) {
            if (bean.getSeckillusers().contains(",")) {
                String[] split = bean.getSeckillusers().split(",");
                List<String> strings = Arrays.asList(split);
                for (int i = 0; i < strings.size(); i++) {
                    if (strings.get(i).contains("成功"))
                        mBannerDatas.add("恭喜\t" + strings.get(i));
                }
            }
            Log.d(TAG, "showSecondKill: ===" + mBannerDatas.size());
            mTextBannerView.setDatas(mBannerDatas);
        }
    }


    @Override
    public void shareTitle(PictureInfo data) {
        // Only the first entry is used: its dicValue JSON supplies the image, which is downloaded,
        // and the title that share uses.
        if (data.getContent().size() != 0) {
            DicValueBean mDicValueBean = new Gson().fromJson(data.getContent().get(0).getDicValue(),
                    DicValueBean.class);
            DonwloadSaveImg.donwloadImg(CommonActivityDeatilOtherActivity.this, mDicValueBean.getImageUrl());
            share_title = mDicValueBean.getTitle();
        }
    }

    /**
     * The reply to the share record is ignored, and share sends the card without waiting for it.
     */
    @Override
    public void showShareResult(Object obj) {

    }
}
