/*
 * Runs a member-only flash-sale screen with a product list, a countdown to the activity's end, a
 * banner of successful buyers and a share button that sends a mini-program card. Presenter
 * requests made in initPresenter and initData come back through the view callbacks, in either
 * order. The activity reply needs the server time to work out its status. If it arrives first, it
 * is parked in mPendingContent and replayed by showTimeResult. The resulting activity_status,
 * together with isPartner, decides whether a tap opens the product detail page, and share() uses
 * the title stored by shareTitle.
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
import com.qualenor.zdbplatform.bean.product_member_buy.PicInfoBean;
import com.qualenor.zdbplatform.bean.product_member_buy.SecondKillBean;
import com.qualenor.zdbplatform.bean.product_member_buy.TimeBean;
import com.qualenor.zdbplatform.contract.ProductMemberBuyContract;
import com.qualenor.zdbplatform.presenter.ProductMemberBuyPresenter;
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

/**
 * 名称 超级会员活动
 */
public class ProductMemberBuyActivity extends BaseActivity implements ProductMemberBuyContract.view {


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
    ProductMemberBuyAdapter mAdapter;
    /**
     * Created in initPresenter, and initData and share() call it, so it must exist before either
     * of them runs.
     */
    ProductMemberBuyContract.presenter mPresenter;

    private String TAG = initPageName();
    List<ProductInfoBean> mProductDatas = new ArrayList<>();
    /**
     * Server time as text. While it is still empty, showTimeResult has not run yet, and
     * showActivityInfo parks its reply instead of working out the status.
     */
    String nowTime = "";
    Date nowDate;
    /**
     * Activity reply held until the server time arrives.
     */
    private ProductContent mPendingContent;
    /**
     * 活动状态 1 进行中 2 已结束
     */
    String activity_status = "";

    /**
     * Successful-buyer lines for the text banner. showSecondKill only appends to this list, so a
     * repeated reply adds its lines again.
     */
    List<String> mBannerDatas = new ArrayList<>();

    /**
     * Stays false until showPartnerInfo sees "1", so taps before that reply, or by non-members,
     * get the refusal toast.
     */
    boolean isPartner = false;

    /**
     * 分享文字 图片
     */
    String share_title;
    String share_pic;
    /**
     * Handle created in initPresenter and used by share() to send the card to WeChat.
     */
    IWXAPI api;


    @Override
    protected int initLayout() {
        return R.layout.activity_product_member_buy;
    }

    @Override
    protected void initPresenter() {

        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);
        mPresenter = new ProductMemberBuyPresenter(this);
        mPresenter.queryTime();//获得服务器时间
        mPresenter.getPartnerInfo(MoveHelper.getInstance().getUsername());
        mPresenter.getShare("357");

    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, 30, Color.parseColor("#f2f2f2")));
        mAdapter = new ProductMemberBuyAdapter(R.layout.item_productmember_buy,
                mProductDatas);
        // The adapter works on mProductDatas itself, so the callbacks change that list directly
        // and then notify the adapter.
        mAdapter.bindToRecyclerView(mRecyclerView);

    }

    @Override
    protected void initData() {
        mPresenter.queryActivityInfo("10", MoveHelper.getInstance().getCityId());
        mPresenter.querySecondKill();
    }

    @Override
    protected void initClick() {
        // The child view with id ll and the whole row apply the same gate. The activity must be in
        // progress (status "1") and the user a member. Only then is the product id at the tapped
        // position passed to the detail page.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll:
                        if (activity_status != "1") {
                            ToastUtil.ShortToast(ProductMemberBuyActivity.this, "暂时无法购买");
                            return;
                        }
                        if (isPartner) {
                            startActivity(new Intent(ProductMemberBuyActivity.this,
                                    PartnerProductDetailActivity.class)
                                    .putExtra("productid",
                                            mProductDatas.get(position).getProduct_id()));
                        } else {
                            ToastUtil.ShortToast(ProductMemberBuyActivity.this,
                                    "您还不是超级会员,无法享受活动");
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (activity_status != "1") {
                    ToastUtil.ShortToast(ProductMemberBuyActivity.this, "暂时无法购买");
                    return;
                } else {
                    if (isPartner) {
                        startActivity(new Intent(ProductMemberBuyActivity.this,
                                PartnerProductDetailActivity.class)
                                .putExtra("productid",
                                        mProductDatas.get(position).getProduct_id()));
                    } else {
                        ToastUtil.ShortToast(ProductMemberBuyActivity.this,
                                "您还不是超级会员,无法享受活动");
                    }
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

    /**
     * Logs a share record through the presenter and then sends a mini-program card to WeChat. Both
     * use the same recommend_id. For example, a username of "abc" gives "abc40", so
     * recommend_info_id becomes "tabc40".
     */
    private void share() {
        String recommend_id = MoveHelper.getInstance().getUsername() + "40";
        HashMap<String, Object> map = new HashMap<>();
        map.put("redictToPage", "active/commerce/commerce/pages/seckill/seckill");
        map.put("obj_id", MoveHelper.getInstance().getUsername());
        map.put("into_type", 40);
        map.put("recommend_info_id", "t" + recommend_id);
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", MoveHelper.getInstance().getUsername());
        params.put("param_json", new Gson().toJson(map));
        params.put("recommend_type", 40);
        params.put("recommend_extend_three", "");
        params.put("recommend_id", recommend_id);
        mPresenter.getshare(params);

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "MINI_PROGRAM_ORIGINAL_ID_PLACEHOLDER";
        // The path carries the target page and the recommend id, then the literal separator
        // "f$g$f", then a JSON fragment holding recommend_type and the same Gson-serialized map
        // that getshare sent above.
        String url = "/page/login/login?redictToPage=/active/commerce/commerce/pages/seckill/seckill?recommend_id=t" + recommend_id + "f$g$f{ \"recommend_type\":\"40\", \"param_json\":" + new Gson().toJson(map) + "}";
        Log.e("shareurl", url);
        miniProgram.path = url;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        //判断是不是正式地址要加不同的版本号
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            // The type is 0 when the server address contains "mserv", and 1 for any other address.
            miniProgram.miniprogramType = 0;
        } else {
            miniProgram.miniprogramType = 1;
        }
        // The thumbnail is read from a fixed external-storage path. When the file is absent or
        // cannot be decoded, the logo is used.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg");
        Bitmap b = BitmapFactory.decodeFile(file.getPath());
        if (b == null) {
            b = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        Bitmap thumbBmp = b;
        // msg.title stays null until shareTitle has stored a title.
        msg.thumbData = Util.bitmap2Bytes(thumbBmp, 32);
        msg.title = share_title;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = CommonUtils.buildTransaction("webpage");
        req.message = msg;
        req.scene = 1;
        api.sendReq(req);
    }

    /**
     * Acts on the reply only when its code is "0". Products are added first, then the title,
     * images and status follow. The status needs both the activity's extend JSON and the server
     * time, so without the extend text no status is set and the adapter is not refreshed.
     */
    @Override
    public void showActivityInfo(ProductContent content) {
        if (content.getContent().getCode().equals("0")) {
            // These products are added before the server-time check, which is why showTimeResult
            // clears the list before it replays a parked reply.
            mProductDatas.addAll(content.getContent().getProductInfo());
            if (content.getContent().getActivity() != null)
                mTitleBar.setTitle(content.getContent().getActivity().getActivity_name());
            if (content.getContent().getActivity() != null
                    && !TextUtils.isEmpty(content.getContent().getActivity().getActivity_extend())) {
                PicInfoBean mPicInfo = new Gson().fromJson(content.getContent().getActivity().getActivity_extend(), PicInfoBean.class);
                Glide.with(this).load(mPicInfo.getSpring_topback()).into(mTopIv);
                Glide.with(this).load(mPicInfo.getActivityDescImgUrl()).into(mBottomIv);

                // Start, end and server times must all match this pattern. A still-empty nowTime
                // defers this until showTimeResult. If any fails to parse, the status keeps its
                // earlier value and the adapter is not refreshed.
                if (TextUtils.isEmpty(nowTime)) {
                    mPendingContent = content;
                    return;
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date endDate = sdf.parse(content.getContent().getActivity().getActivity_end_time());
                    Date startDate = sdf.parse(content.getContent().getActivity().getActivity_start_time());
                    nowDate = sdf.parse(nowTime);
                    // Both bounds are exclusive, so a time equal to the start or the end counts as
                    // ended. For example, with start 10:00:00, end 12:00:00 and now 11:00:00, the
                    // countdown starts at 3,600,000 ms.
                    if (nowDate.after(startDate) && nowDate.before(endDate)) {//进行中
                        long times = endDate.getTime() - nowDate.getTime();
                        mCountdownView.start(times);
                        activity_status = "1";
                        mInfoTv.setText("距活动");
                    } else {
                        mCountdownView.setVisibility(View.GONE);
                        activity_status = "2";//已结束
                        mInfoTv.setText("活动已结束");
                    }
                    // This is the only place the list is refreshed, so the products added above
                    // appear only once a status has been set.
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
        // The time is stored first, so the replayed call takes the normal path instead of parking
        // the reply again.
        nowTime = time.getNow_time();
        if (mPendingContent != null) {
            ProductContent pending = mPendingContent;
            mPendingContent = null;
            // The parked reply's products were already added once, so clearing the list here keeps
            // them from being listed twice.
            mProductDatas.clear();
            showActivityInfo(pending);
        }
    }

    @Override
    public void showSecondKill(SecondKillBean bean) {
        if (!TextUtils.isEmpty(bean.getSeckillusers())) {
            // Only a comma-separated value is scanned. A single entry without a comma adds
            // nothing, although the banner is still set. For example, from "a成功,b失败" only
            // "恭喜\ta成功" is added.
            if (bean.getSeckillusers().contains(",")) {
                String[] split = bean.getSeckillusers().split(",");
                List<String> strings = Arrays.asList(split);
                for (int i = 0; i < strings.size(); i++) {
                    if (strings.get(i).contains("成功")) {
                        mBannerDatas.add("恭喜\t" + strings.get(i));
                    }

                }
            }
            Log.d(TAG, "showSecondKill: ===" + mBannerDatas.size());
            mTextBannerView.setDatas(mBannerDatas);
        }
    }

    @Override
    public void showPartnerInfo(PartnerInfoContent content) {
        // Any value other than "1" marks the user as a non-member.
        isPartner = (content.getContent().getIs_Partner().equals("1"));
    }

    @Override
    public void shareTitle(PictureInfo data) {
        // Only the first entry is used: its dicValue JSON supplies the image to download and the
        // title for share(). An empty list leaves both as they were.
        if (data.getContent().size() != 0) {
            DicValueBean mDicValueBean = new Gson().fromJson(data.getContent().get(0).getDicValue(), DicValueBean.class);
            DonwloadSaveImg.donwloadImg(this, mDicValueBean.getImageUrl());
            share_title = mDicValueBean.getTitle();
        }
    }

    @Override
    public void showShareResult(Object obj) {

    }
}
