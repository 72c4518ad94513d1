/*
 * Shows one activity's products with timing state, a scrolling banner of seckill users, and WeChat
 * mini-program sharing. initPresenter starts four presenter queries, whose answers come back
 * through showActivityDetail, showTimeResult, showPartnerInfo and showSecondKill.
 * showActivityDetail fills the list shared with the adapter, sets activity_status, activity_flag
 * and isNewUser, and passes them to the adapter. The click listeners read those same fields to
 * refuse a purchase, show the new-user dialog or open PartnerProductDetailActivity. share builds
 * its payload from type, obj_id and share_title, which showActivityDetail and shareTitle set.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.qualenor.zdbplatform.bean.product_member_buy.SecondKillBean;
import com.qualenor.zdbplatform.bean.product_member_buy.TimeBean;
import com.qualenor.zdbplatform.contract.CommonActivityDetailContract;
import com.qualenor.zdbplatform.presenter.CommonActivityDetailPresenter;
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

public class CommonActivityDeatilActivity extends BaseActivity implements CommonActivityDetailContract.view {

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
    private String TAG = initPageName();
    CommonActivityDetailContract.presenter mPresenter;
    ProductMemberBuyAdapter mAdapter;

    /**
     * The adapter is built over this same list, so the addAll in showActivityDetail plus
     * notifyDataSetChanged is what makes products appear.
     */
    List<ProductInfoBean> mProductDatas = new ArrayList<>();

    //当前时间，
    String nowTime = "";
    //活动当前状态 1：进行中 2：结束
    String activity_status = "";
    /**
     * Banner lines are only appended and never cleared, so repeated seckill results accumulate.
     */
    List<String> mBannerDatas = new ArrayList<>();
    /**
     * Set only by showPartnerInfo.
     */
    boolean isPartner = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_product_member_buy;
    }

    @Override
    protected void initPresenter() {
        // The IWXAPI created here is the one share sends its request through.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // Answers to these queries come back through the view callbacks. showActivityDetail reads
        // nowTime, which only showTimeResult fills, so if the detail answer is handled first the
        // device clock decides the activity state.
        mPresenter = new CommonActivityDetailPresenter(this);
        //活动id
        mPresenter.queryActivityDetail(getIntent().getStringExtra("id"));
        //获取时间
        mPresenter.queryTime();
        //合伙人信息
        mPresenter.getPartnerInfo(MoveHelper.getInstance().getUsername());
        //秒杀列表
        mPresenter.querySecondKill();
    }


    @Override
    protected void initView() {

        // initClick puts listeners on mAdapter, so this method must run before it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(CommonActivityDeatilActivity.this, LinearLayoutManager.VERTICAL, 30, Color.parseColor("#f2f2f2")));
        mAdapter = new ProductMemberBuyAdapter(R.layout.item_productmember_buy, mProductDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {

    }

    /**
     * Copied from the activity's extend_one field in showActivityDetail; sent as discount_type and
     * tested for MIAOSHA to choose whether timing applies.
     */
    public String activity_flag = "";

    @Override
    protected void initClick() {

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the R.id.ll child is handled; clicks on other children do nothing.
                switch (view.getId()) {
                    case R.id.ll:
                        // A purchase goes ahead only when activity_status is "1", the value
                        // showActivityDetail sets for an open or untimed activity.
                        if (activity_status != "1") {
                            ToastUtil.ShortToast(CommonActivityDeatilActivity.this, "暂时不能购买");
                            return;
                        }
                        // isNewUser is "2" until showActivityDetail replaces it from the server,
                        // so early clicks show the dialog; any other value opens the product
                        // detail with intoType "2".
                        if (isNewUser.equals("2")) {
                            //非新用户不能买
                            showDialog();
                        } else {
                            startActivity(new Intent(CommonActivityDeatilActivity.this, PartnerProductDetailActivity.class)
                                    .putExtra("productid", mProductDatas.get(position).getProduct_id())
                                    .putExtra("intoType", "2")
                                    .putExtra("discount_type", activity_flag)
                            );
                        }
                }
            }
        });

        // A click on the whole row applies the same checks and the same target screen as the child
        // click above.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (activity_status != "1") {
                    ToastUtil.ShortToast(CommonActivityDeatilActivity.this, "暂时无法购买");
                    return;
                }

                if (isNewUser.equals("2")) {
                    showDialog();
                } else {
                    startActivity(new Intent(CommonActivityDeatilActivity.this, PartnerProductDetailActivity.class)
                            .putExtra("productid", mProductDatas.get(position).getProduct_id())
                            .putExtra("intoType", "2")
                            .putExtra("discount_type", activity_flag)
                    );
                }

            }
        });

        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    String share_title, share_pic;

    /**
     * 分享小程序
     */
    private void share() {
        // The user name, type and obj_id are joined without separators, e.g. "u1" + "3" + "88"
        // gives "u1388"; the mini-program side then receives it as "tu1388".
        String recommend_id = MoveHelper.getInstance().getUsername() + type + obj_id;

        // m is serialized twice, once into the record sent to the server and once embedded in the
        // mini-program path.
        HashMap m = new HashMap();
        m.put("redictToPage", "active/commerce/commerce/pages/activity-page/activity-page");
        m.put("obj_id", obj_id);
        m.put("into_type", type);
        m.put("recommend_info_id", "t" + recommend_id);

        // The share record goes to the presenter before the WeChat request and does not wait for
        // its answer; showShareResult ignores the reply.
        HashMap hashMap = new HashMap();
        hashMap.put("user_id", MoveHelper.getInstance().getUsername());
        hashMap.put("param_json", new Gson().toJson(m));
        hashMap.put("recommend_type", type);
        hashMap.put("recommend_extend_three", obj_id);
        hashMap.put("recommend_id", recommend_id);
        mPresenter.getshare(hashMap);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        String url = "/page/login/login?recommend_id=t" + recommend_id + "f$g$f{ \"recommend_type\":" + type + ", \"param_json\":" + new Gson().toJson(m) + "}";
        Log.e("shareurl", url);

        miniProgram.path = url;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // The program type is chosen by whether the configured server address contains "mserv".
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgram.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
        }

        // Uses the image that DonwloadSaveImg stored for sharing; if decoding gives null, because
        // the file is missing or unreadable, the app logo is used instead.
        File f = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "zdb_shareimg" + "/share.jpg");
        Bitmap thumb = BitmapFactory.decodeFile(f.getPath());
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        msg.thumbData = Util.bitmap2Bytes(thumb, 32);
        msg.title = share_title;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = CommonUtils.buildTransaction("webpage");
        req.message = msg;
        req.scene = 1;
        api.sendReq(req);
    }

    /**
     * type and obj_id stay empty until a detail answer with code "0" arrives, so a share before
     * that sends empty values.
     */
    String type = "";
    String obj_id = "";
    IWXAPI api;

    @Override
    public void showActivityDetail(ProductContent productContent) {
        Log.d(TAG, "showActivityDetail: =-===" + new Gson().toJson(productContent));
        // Any code other than "0" leaves the screen unchanged.
        if (productContent.getContent().getCode().equals("0")) {
            type = productContent.getContent().getExtend_two();
            obj_id = productContent.getContent().getActivity_page_id();
            // shareTitle can later download another image and replace share_title.
            DonwloadSaveImg.donwloadImg(CommonActivityDeatilActivity.this, productContent.getContent().getShare_img());
            share_title = productContent.getContent().getShare_title();

            if (productContent.getContent().getActivity() != null) {
                activity_flag = productContent.getContent().getActivity().getExtend_one();
            }
            // Products are appended to the existing list, not swapped in.
            mProductDatas.addAll(productContent.getContent().getProductInfo());
            if (productContent.getContent().getActivity() != null) {
                mTitleBar.setTitle(productContent.getContent().getActivity().getActivity_name());
            }
            if (productContent.getContent().getActivity() != null) {
                try {
                    if (!TextUtils.isEmpty(productContent.getContent().getActivity().getActivity_start_time()) && !TextUtils.isEmpty(productContent.getContent().getActivity().getActivity_end_time())) {

                        // Both timing views are hidden here, and the header and footer images load
                        // only when both start and end times are present.
                        mInfoTv.setVisibility(View.GONE);
                        mCountdownView.setVisibility(View.GONE);

                        Glide.with(CommonActivityDeatilActivity.this).load(productContent.getContent().getActivity_head_img()).into(mTopIv);
                        Glide.with(CommonActivityDeatilActivity.this).load(productContent.getContent().getActivity_bottom_img()).into(mBottomIv);

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date endDate = sdf.parse(productContent.getContent().getActivity().getActivity_end_time());
                        Date startdate = sdf.parse(productContent.getContent().getActivity().getActivity_start_time());
                        // The server time wins when showTimeResult has already stored one.
                        if (TextUtils.isEmpty(nowTime)) {
                            nowDate = new Date();
                        } else {
                            nowDate = sdf.parse(nowTime);

                        }

                        // Both bounds are exclusive, e.g. a now equal to the start time 10:00:00
                        // counts as ended and sets "2".
                        if (nowDate.after(startdate) && nowDate.before(endDate)) {

                            activity_status = "1";
                            // The remaining time is in milliseconds, e.g. end 12:00:00 and now
                            // 11:59:00 start the countdown at 60000.
                            mCountdownView.start(endDate.getTime() - nowDate.getTime());
                            mInfoTv.setText("距活动");

                        } else {


                            mCountdownView.setVisibility(View.GONE);
                            activity_status = "2";
                            mInfoTv.setText("活动已结束");
                        }
                    } else {
                        // An activity without both times is treated as open.
                        activity_status = "1";
                        mCountdownView.setVisibility(View.GONE);
                        mInfoTv.setVisibility(View.GONE);
                    }

                    //如果不是秒杀，隐藏时间
                    if (!activity_flag.contains("MIAOSHA")) {
                        // Any flag without MIAOSHA overrides the date result and leaves the
                        // activity open.
                        activity_status = "1";
                        mCountdownView.setVisibility(View.GONE);
                        mInfoTv.setVisibility(View.GONE);
                    }


                    // The adapter gets the status and new-user flag only on this path, after the
                    // list is filled.
                    mAdapter.setActivity_status(activity_status);
                    isNewUser = productContent.getContent().getIs_new_user();
                    mAdapter.setLimitNewUserBuy(isNewUser);
                    mAdapter.notifyDataSetChanged();
                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.d(TAG, "showActivityInfo: ===" + e);
                }

            }
        }
    }

    Date nowDate;

    @Override
    public void showTimeResult(TimeBean timeBean) {
        // The stored time is only used by a later showActivityDetail; nothing is recomputed here.
        nowTime = timeBean.getNow_time();
    }


    @Override
    public void showPartnerInfo(PartnerInfoContent content) {
        // "1" marks a partner, and the partner id is then stored in the MoveHelper singleton.
        if (content.getContent().getIs_Partner().equals("1")) {
            isPartner = true;
            MoveHelper.getInstance().setPartnerId(content.getContent().getPartner().getPartner_id());
        } else {
            isPartner = false;
        }

    }

    @Override
    public void showSecondKill(SecondKillBean bean) {
        //滚动秒杀数据更新
        if (!TextUtils.isEmpty(bean.getSeckillusers())) {
            if (bean.getSeckillusers().contains(",")) {
                String[] split = bean.getSeckillusers().split(",");
                List<String> mList = Arrays.asList(split);
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).contains("成功")) {
                        mBannerDatas.add("恭喜\t" + mList.get(i));
                    }
                }
            }
            Log.d(TAG, "showSecondKill: ===" + mBannerDatas.size());
            mTextBannerView.setDatas(mBannerDatas);
        }

    }


    @Override
    public void shareTitle(PictureInfo data) {
        // Only the first entry is read; its dicValue JSON supplies the share image to download and
        // the title that replaces share_title.
        if (data.getContent().size() != 0) {
            DicValueBean mDicValueBean = new Gson().fromJson(data.getContent().get(0).getDicValue(), DicValueBean.class);
            DonwloadSaveImg.donwloadImg(CommonActivityDeatilActivity.this, mDicValueBean.getImageUrl());
            share_title = mDicValueBean.getTitle();
        }
    }

    @Override
    public void showShareResult(Object body) {

    }

    /**
     * Starts as "2", the value that routes clicks to showDialog.
     */
    String isNewUser = "2";
    /**
     * The dialog only shows a message; its button closes it without further action.
     */
    public void showDialog() {
        new AlertDialog.Builder(this).setMessage(Html.fromHtml("<font color=\"#F14545\">仅限新用户购买</font")).setPositiveButton("确定", null).show();
    }
}
