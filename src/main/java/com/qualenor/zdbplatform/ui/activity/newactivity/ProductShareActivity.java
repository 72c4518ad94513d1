/*
 * Shows a group-buy share screen and lets the user invite others by posting a WeChat mini-program
 * card to the timeline. initData reads the ids from the intent and asks the presenter for share
 * content. showProductDetail renders that content: product name, image, prices, countdown and
 * member icons. It also sets isFinish and productid, which the click handlers read later. On an
 * invite tap, uploadShareResult runs before share, because it builds the jsonObject that share
 * embeds in the card's path.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.PinTuanIconAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.newproductdetail.DiscountValueBean;
import com.qualenor.zdbplatform.bean.newproductdetail.PersonBean;
import com.qualenor.zdbplatform.bean.newproductdetail.ProductShareContent;
import com.qualenor.zdbplatform.contract.ProductShareContract;
import com.qualenor.zdbplatform.presenter.ProductSharePresenter;
import com.qualenor.zdbplatform.ui.activity.MainActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DonwloadSaveImg;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductShareActivity extends BaseActivity implements ProductShareContract.view {


    ProductShareContract.presenter mPresenter;

    private static final String TAG = ProductShareActivity.class.getSimpleName();
    /**
     * Assigned by uploadShareResult and read by share; it stays null until the first invite tap.
     */
    JSONObject jsonObject;
    PinTuanIconAdapter mIconAdapter;
    IWXAPI api;


    @BindView(R.id.rcl_person)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_inviteperson)
    TextView mInvitePersonTv;

    @BindView(R.id.titlebar_shareproduct)
    TitleBar mTitleBar;


    @BindView(R.id.countime1)
    CountdownView mCountdownView;
    @BindView(R.id.iv_head)
    ImageView mImageView;

    @BindView(R.id.tv_name_product)
    TextView mProductNameTv;
    @BindView(R.id.tv_price)
    TextView mPriceTv;
    @BindView(R.id.tv_fromprice)
    TextView mFormPriceTv;
    @BindView(R.id.tv_see_detail)

    TextView mSeeDetailTv;

    @BindView(R.id.tv_lefttv)
    TextView mLeftTimeTv;

    @BindView(R.id.tv_left_person)
    TextView mLeftPersonTv;

    /**
     * Host order id taken from the intent. If the extra is missing or empty it stays an empty
     * string, and that empty value is used in the request and in the recommend ids.
     */
    String hostid = "";

    /**
     * Icons shown in the grid: the joined users, plus one placeholder entry while places remain.
     */
    ArrayList<PersonBean> mIconList = new ArrayList<>();
    String activityproductid = "";
    /**
     * Set only by a successful showProductDetail; it is null until then and is passed unchanged to
     * the detail screen.
     */
    String productid;
    /**
     * True once the host order is both finished and successful; it switches the invite button to
     * opening the main screen.
     */
    boolean isFinish = false;


    @Override
    protected int initLayout() {
        return R.layout.activity_product_share;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ProductSharePresenter(ProductShareActivity.this);

    }

    /**
     * Styles the countdown as white digits on rounded red blocks, with red suffixes for each unit.
     * It shows days through seconds but no milliseconds. It also creates the WeChat API handle
     * that share sends through.
     */
    @Override
    protected void initView() {
        DynamicConfig.Builder dynamicConfigBuilder = new DynamicConfig.Builder();
        DynamicConfig.BackgroundInfo aconfig = new DynamicConfig.BackgroundInfo();
        aconfig.setColor(Color.parseColor("#f14545"))
                .setBorderRadius(5f)
                .setBorderColor(Color.parseColor("#f14545"))
                .setShowTimeBgBorder(true)
                .setShowTimeBgDivisionLine(false);

        dynamicConfigBuilder
                .setTimeTextSize(11)
                .setTimeTextColor(Color.WHITE)
                .setSuffixTextColor(Color.parseColor("#f14545"))
                .setBackgroundInfo(aconfig)
                .setSuffixTextSize(11)
                .setSuffixDay("天")
                .setSuffixHour("小时")
                .setSuffixMinute("分")
                .setSuffixSecond("秒")
                .setSuffixTextBold(true)
                .setShowDay(true)
                .setShowHour(true)
                .setShowMinute(true)
                .setShowSecond(true)
                .setShowMillisecond(false);
        mCountdownView.dynamicShow(dynamicConfigBuilder.build());

        api = WXAPIFactory.createWXAPI(ProductShareActivity.this, "WX_APP_ID", true);
    }

    @Override
    protected void initData() {
        // An extra is copied only when it is non-empty, so a missing id keeps the empty-string
        // default.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("activity_product_id"))) {
            activityproductid = getIntent().getStringExtra("activity_product_id");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("hostid"))) {
            hostid = getIntent().getStringExtra("hostid");
        }

        Log.d(TAG, "initData: ===" + activityproductid);

        // Three columns, so member avatars wrap into rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(ProductShareActivity.this, 3));
        // The request uses the city and username held by MoveHelper. showProductDetail is the view
        // callback that renders such content.
        mPresenter.getProductShare(MoveHelper.getInstance().getCityId(), hostid, MoveHelper.getInstance().getUsername());


    }

    @Override
    protected void initClick() {

        mInvitePersonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the group has succeeded there is no one left to invite, so the button opens
                // the main screen with moreProduct set and closes this one.
                if (isFinish) {

                    startActivity(new Intent(ProductShareActivity.this, MainActivity.class).putExtra("moreProduct", true));
                    finish();
                } else {
                    // Must run before share: it assigns jsonObject, which share serialises into
                    // the card path.
                    uploadShareResult();

                    share();

                }
            }
        });
        mSeeDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // productid is still null if this tap comes before the content has loaded.
                startActivity(new Intent(ProductShareActivity.this, ProductDetailActivity.class)
                        .putExtra("cityid", MoveHelper.getInstance().getCityId()).putExtra("id", activityproductid)
                        .putExtra("productid", productid));
            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }


    /**
     * Reports the share to the presenter. The recommend id joins the username, the type code 18
     * and hostid: user u1 with host h9 gives u118h9, and the copy inside the JSON adds a leading
     * t. If a put throws JSONException, the exception is only printed and the partly filled object
     * is still sent.
     */
    private void uploadShareResult() {
        HashMap<String, Object> shareMap = new HashMap<>();
        jsonObject = new JSONObject();
        try {
            jsonObject.put("obj_id", hostid);
            jsonObject.put("into_type", "18");
            jsonObject.put("user_id", MoveHelper.getInstance().getUsername());
            jsonObject.put("recommend_info_id", "t" + MoveHelper.getInstance().getUsername() + "18" + hostid);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        shareMap.put("user_id", MoveHelper.getInstance().getUsername());
        shareMap.put("param_json", jsonObject);
        shareMap.put("recommend_type", "18");
        shareMap.put("recommend_extend_three", hostid);
        shareMap.put("recommend_id", MoveHelper.getInstance().getUsername() + "18" + hostid);

        mPresenter.getshare(shareMap);
    }

    private void share() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.userName = "MINI_PROGRAM_ID";     // 小程序原始id

        // recommend id and the JSON parameters are joined by the "f$g$f" separator
        String param = "?recommend_id=" + "t" + MoveHelper.getInstance().getUsername() + "18" + hostid + "f$g$f{ \"recommend_type\":\"18\", \"param_json\":" + new Gson().toJson(jsonObject) + "}";
        // The mini-program opens its login page with this query. For user u1 and host h9 the query
        // begins ?recommend_id=tu118h9, followed by the separator and the JSON.
        String url = "/page/login/login" + param;
        Log.e("shareurl", url);
        miniProgramObj.path = url;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // Title and description are the same sentence, built around the product name currently
        // shown in mProductNameTv.
        msg.title = "我在种地保拼的" + mProductNameTv.getText().toString() + "，价格很优惠，咱们一起啊。";                    // 小程序消息title
        msg.description = "我在种地保拼的" + mProductNameTv.getText().toString() + "，价格很优惠，咱们一起啊。";            // 小程序消息desc

        // A server address containing mserv selects the released mini-program; any other address
        // selects the test build.
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgramObj.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
        }


        // The thumbnail is read from this fixed external-storage path; when the file is absent or
        // unreadable, the logo is used.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg");
        Bitmap thumb = BitmapFactory.decodeFile(file.getPath());
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }

        msg.thumbData = Util.bitmap2Bytes(thumb, 32);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the type followed by the current millisecond time, so two shares
        // get different tags unless they fall in the same millisecond.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Posts to the WeChat timeline rather than to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * A null type yields only the time digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Renders the content only when its code is "0"; any other code shows the response's info as a
     * toast. It reads the first price entry and that entry's first discount, so both lists must be
     * non-empty. The numeric strings must also parse as integers, otherwise parseInt throws.
     */
    @Override
    public void showProductDetail(ProductShareContent content) {
        if (content.getContent().getCode().equals("0")) {
            // Asks for storage permission and, if it is granted, downloads the cover image through
            // DonwloadSaveImg.
            requestWritePrermession(content.getContent().getData().getProduct().getProduct_cover_image());
            Glide.with(this).load(content.getContent().getData().getProduct().getProduct_cover_image()).into(mImageView);
            mProductNameTv.setText(content.getContent().getData().getProduct().getProduct_name());
            mFormPriceTv.setText("¥" + content.getContent().getData().getParamanddiscounts().get(0).getOriginal_price());
            mFormPriceTv.getPaint().setAntiAlias(true);
            mFormPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mFormPriceTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            PersonBean personBean = new PersonBean("2", "测试", "");


            String discount_value = content.getContent().getData().getParamanddiscounts().get(0).getDiscounts().get(0).getDiscount_value();
            // discount_value holds a JSON string of its own, decoded here to get the group size.
            DiscountValueBean discountValueBean = new Gson().fromJson(discount_value, DiscountValueBean.class);


            mPriceTv.setText("¥" + content.getContent().getData().getUserselfOrder().getTask_price());
            // Group size minus the users already joined: 5 needed with 3 joined gives 2.
            int left = Integer.parseInt(discountValueBean.getPerson_num()) - content.getContent().getData().getItemusers().size();
            String str = "还差<font color = '#f14545'>" + left + "人</font> 拼团成功,剩余";
            // The end time must match this pattern. If it does not, the ParseException is caught
            // and the countdown never starts.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            productid = content.getContent().getData().getProduct_id();
            Date finishtime = new Date();
            try {
                Date endDate = simpleDateFormat.parse(content.getContent().getData().getActivity().getActivity_end_time());
                long finish = endDate.getTime() - finishtime.getTime();
                // An end time in the past hides the countdown and the detail link. Otherwise the
                // countdown runs for the remaining milliseconds: an end two minutes ahead starts
                // it at 120000.
                if (finish < 0) {
                    mLeftTimeTv.setText("活动已结束");
                    mCountdownView.setVisibility(View.GONE);
                    mSeeDetailTv.setVisibility(View.INVISIBLE);
                } else {
                    mCountdownView.start(endDate.getTime() - finishtime.getTime());
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Both flags must equal "1"; a group that is finished but not successful falls into
            // the else branch.
            if (content.getContent().getData().getHostOrder().getIs_finish().equals("1") && content.getContent().getData().getHostOrder().getIs_success().equals("1")) {
                isFinish = true;
                mCountdownView.setVisibility(View.GONE);
                mLeftTimeTv.setVisibility(View.GONE);
                mTitleBar.setTitle("拼单详情");
                mInvitePersonTv.setText("去首页逛逛");

                mIconList.addAll(content.getContent().getData().getItemusers());

            } else {
                // Remaining places are the maximum minus those finished: max 3 with 1 finished
                // gives 2. That number is shown on the button and on the label, and a placeholder
                // icon is appended after the joined users.
                int item = Integer.parseInt(content.getContent().getData().getHostOrder().getPerson_max_num()) -
                        Integer.parseInt(content.getContent().getData().getHostOrder().getFinish_person_num());
                mInvitePersonTv.setText("还差" + item + "人拼团成功,立即邀请");
                mIconList.addAll(content.getContent().getData().getItemusers());
                // Zero or fewer places marks the group complete: the button stops taking clicks
                // and the places label is hidden.
                if (item < 1) {
                    mInvitePersonTv.setText("拼团完成");
                    mInvitePersonTv.setClickable(false);
                    mLeftPersonTv.setVisibility(View.GONE);
                } else {
                    mIconList.add(personBean);
                    mLeftPersonTv.setText("仅剩" + item + "个名额");

                }

            }
            // A new adapter is built on each call and bound to the grid, replacing any earlier
            // one.
            mIconAdapter = new PinTuanIconAdapter(R.layout.item_pintuan_icon, mIconList);
            mIconAdapter.bindToRecyclerView(mRecyclerView);
        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }

    }

    /**
     * The result of uploading the share is not used on this screen.
     */
    @Override
    public void showShareResult(Object obj) {

    }


    /**
     * RxPermissions prompts for write access. On grant, the permission is checked again through
     * ActivityCompat before the image is downloaded; on refusal, a toast asks the user to grant
     * it.
     */
    private void requestWritePrermession(final String imgUrl) {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        if (ActivityCompat.checkSelfPermission(ProductShareActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            DonwloadSaveImg.donwloadImg(ProductShareActivity.this, imgUrl);
                        }
                    } else {
                        ToastUtil.ShortToast(ProductShareActivity.this, "请赋予权限");
                    }
                });
    }
}
