/*
 * Shows one product's detail page, lets the user pick a spec and an address, and hands the choice
 * to OfficalServiceBookActivity. onResume asks the presenter for the address, comments, detail,
 * recommendations, the spec list a second later and the shipping fee two seconds later; replies
 * return through the show* callbacks. showDetail sets mProductDetailBean, unit, tem_id and the
 * photos. showProductTypeMoney fills mDatas and selects the first spec, and label clicks overwrite
 * price, params_id, mParamsName, extend_four, isFenQI and the stages. The booking tap forwards
 * those fields, and share sends a WeChat mini-program message for the same product.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.CommentInfoListAdapter;
import com.qualenor.zdbplatform.adapter.MealContentAdapter;
import com.qualenor.zdbplatform.adapter.PayStageAdapter;
import com.qualenor.zdbplatform.adapter.PhotoInfoAdapter;
import com.qualenor.zdbplatform.adapter.ProductTabsAdapter;
import com.qualenor.zdbplatform.adapter.RecommandProductAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.commentinfo.CommentItemBean;
import com.qualenor.zdbplatform.bean.commentinfo.CommentItemContent;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.product_content.ProductDetailBeanNew;
import com.qualenor.zdbplatform.bean.product_member_buy.TimeBean;
import com.qualenor.zdbplatform.bean.productdetail.AtomBean;
import com.qualenor.zdbplatform.bean.productdetail.ProductDetailBean;
import com.qualenor.zdbplatform.bean.productdetail.ProductDetailList;
import com.qualenor.zdbplatform.bean.producttransmoney.ProductTransMoneyContent;
import com.qualenor.zdbplatform.bean.producttransmoney.SendTypeBean;
import com.qualenor.zdbplatform.bean.producttypebean.DiscountMoney;
import com.qualenor.zdbplatform.bean.producttypebean.DiscountPer;
import com.qualenor.zdbplatform.bean.producttypebean.DiscountTypeBean;
import com.qualenor.zdbplatform.bean.producttypebean.ProductTypeItem;
import com.qualenor.zdbplatform.bean.producttypebean.ProductTypeList;
import com.qualenor.zdbplatform.bean.producttypebean.TillBean;
import com.qualenor.zdbplatform.bean.recommandProduct.RecommandProductContent;
import com.qualenor.zdbplatform.bean.recommandProduct.RecommandProductItem;
import com.qualenor.zdbplatform.contract.OfficalServiceDetailContract;
import com.qualenor.zdbplatform.presenter.OfficalServiceDetailPresenter;
import com.qualenor.zdbplatform.ui.activity.newactivity.CommentListActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.ReceiverAdressActivity;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.PayStrageBean;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.DonwloadSaveImg;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.UIUtils;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the contract view. The presenter created in initPresenter reports each response by
 * calling one of the show* methods here, and those methods fill the views bound from the layout.
 */
public class OfficalServiceDetailActivity extends BaseActivity implements OfficalServiceDetailContract.View {
    private static final String TAG = OfficalServiceDetailActivity.class.getSimpleName();
    @BindView(R.id.ll_content)
    LinearLayout mContentLL;
    OfficalServiceDetailContract.presenter mPresenter;
    /**
     * Created in initView. share sends through it, so share must not run before initView.
     */
    IWXAPI api;

    @BindView(R.id.scroll)
    NestedScrollView mNestedScrollView;
    @Override
    protected int initLayout() {
        return R.layout.activity_offical_service_detail;
    }

    @Override
    protected void initPresenter() {
        // Passes this activity as the view, so the presenter's results come back to the show*
        // methods.
        mPresenter = new OfficalServiceDetailPresenter(this);
    }
    @BindView(R.id.titlebar_officalservicedetail)
    TitleBar mTitleBar;
    @BindView(R.id.tv_officalservice_formerprice)
    TextView mFomerPriceTv;
    @BindView(R.id.tv_officalservicedetail_moretype)
    TextView mTypeMoreTv;
    @BindView(R.id.iv_officalservicedetail)
    ImageView mImageView;
    @BindView(R.id.tv_officalservicedetail_price)
    TextView mPriceTv;
    @BindView(R.id.tv6)
    TextView mContentTv;
    @BindView(R.id.tv5)
    TextView mTitleTv;
    @BindView(R.id.labels_officalservice_type)
    LabelsView mLabelsView;
    @BindView(R.id.rcl_mealcontent)
    RecyclerView mMealContetRecycleView;
    private MealContentAdapter mMealContentAdapter;
    @BindView(R.id.ll_mealcontent)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_proportion)
    TextView mproportionTv;
    @BindView(R.id.rlv_photos)
    RecyclerView mRecyclerView;
    /**
     * Wraps the photos list itself, so showDetail refills photos in place and then only needs to
     * notify.
     */
    PhotoInfoAdapter photoInfoAdapter;
    @BindView(R.id.ll1)
    LinearLayout mBottomLinearLayout;
    @BindView(R.id.tv_discount)
    TextView mDisCountTv;
    /**
     * Recreated by every showDiscount call around the single mDiscountPopView.
     */
    PopupWindow mDisCountPop;
    @BindView(R.id.ll_discount)
    LinearLayout mDiscountLL;
    @BindView(R.id.tv_officalservice_book)
    TextView mSubmitTv;
    @BindView(R.id.recommand_ll)
    LinearLayout mRecommandLL;
    @BindView(R.id.rcl_recommand)
    RecyclerView mRecommandRecyclerView;
    RecommandProductAdapter mRecommandProductAdapter;
    @BindView(R.id.tv_payindex)
    TextView mPayIndexTv;
    @BindView(R.id.tv_stagecount)
    TextView mStageCountTv;
    @BindView(R.id.rl_discountinfo)
    RelativeLayout mDiscountInfoRl;
    @BindView(R.id.iv_discountbg)
    ImageView mDiscountIvBg;
    @BindView(R.id.tv_money_discount)
    TextView mDiscountMoneyTv;

    @BindView(R.id.tv_name_discount)
    TextView mDiscountNameTv;

    @BindView(R.id.tv_time_discount)
    TextView mDiscuntTimeTv;

    @BindView(R.id.tv_discount_info)
    TextView mDiscountInfoTv;

    @BindView(R.id.tv_term_discount)
    TextView mTermDicountTv;
    @BindView(R.id.ll_paystage)
    LinearLayout mPayStageLLl;
    /**
     * Rebuilt on every showStage call, over mStageDatas.
     */
    PayStageAdapter mPayStageAdapter;
    /**
     * Inflated once in initView and reused by every discount popup. Texts set on it persist
     * between openings until the next showDiscount overwrites them.
     */
    View mDiscountPopView;
    PopupWindow mPayStagePopupWindow;
    /**
     * Inflated once in initData. It holds mInfoTv and mPayStageRecycleView, which every stage
     * popup reuses.
     */
    View mPayStageView;
    RecyclerView mPayStageRecycleView;
    @BindView(R.id.tv_label1)
    TextView mLabelTv1;
    @BindView(R.id.tv_label2)
    TextView mLabelTv2;
    @BindView(R.id.tv_label3)
    TextView mLabelTv3;
    @BindView(R.id.ll_info)
    LinearLayout mLabelLL;

    @BindView(R.id.rcl_comment)
    RecyclerView mCommentRecyclerView;
    @BindView(R.id.card_comment)
    CardView mCommentCardView;
    @BindView(R.id.tv_comment_size)
    TextView mCommentSizeTv;
    /**
     * Replaced by a new adapter on each successful comment response.
     */
    CommentInfoListAdapter mAdapter;
    @BindView(R.id.ll_transmoney)
    LinearLayout mTransMoneyLL;
    @BindView(R.id.tv_transmoney)
    TextView mTransMoneyTv;
    @BindView(R.id.rcl_labels)
    RecyclerView mLablesRecyclerView;
    /**
     * Adapter over mTabs. showDetail rewrites mTabs in place and then notifies this adapter.
     */
    ProductTabsAdapter mTabsAdapter;
    @BindView(R.id.tv_adress)
    TextView mAddressTv;
    /**
     * Null until an address response or the address picker supplies one. Booking refuses to start
     * while it is null. Once it is set, the shipping query uses its area id instead of the city
     * id.
     */
    AddressBean mAddressBean;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.tv_soldnum)
    TextView mSoldNumTv;//已售数量
    @BindView(R.id.tv_not_sale)
    TextView mNotSaleTv;//已售磬

    @BindView(R.id.webview2)
    WebView mPicWebView;//新加载图片详情
    @Override
    protected void initView() {
        mDiscountPopView = LayoutInflater.from(this).inflate(R.layout.view_discount_pop,null,false);
        // setFlags replaces the paint's whole flag set. The former price is therefore drawn struck
        // through and antialiased, with every other paint flag cleared.
        mFomerPriceTv.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Callers pass hidden=true to show the page without the bottom booking bar.
        if(getIntent().getBooleanExtra("hidden",false)){
            mBottomLinearLayout.setVisibility(View.GONE);
        }
        // Creates the API handle that share uses to send its request. The last argument asks the
        // SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

        // A horizontal strip of tags from mTabs, which showDetail fills from the product's
        // extend_eight.
        LinearLayoutManager tabsLayoutManager = new LinearLayoutManager(this);
        tabsLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        mLablesRecyclerView.setLayoutManager(tabsLayoutManager);
        mTabsAdapter = new ProductTabsAdapter(R.layout.item_tabs_product,mTabs);
        mTabsAdapter.bindToRecyclerView(mLablesRecyclerView);



        //设置加载html页面的webview缩放适应屏幕
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        // A wide viewport plus overview mode scales the page to the view width, and single-column
        // layout keeps text inside it. Zoom support is off, and the on-screen zoom controls stay
        // hidden.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);


        // The img_url extra is loaded as a page here and is also used as the image in the spec
        // popup.
        mWebView.loadUrl(getIntent().getStringExtra("img_url"));
        WindowManager wm1 = this.getWindowManager();
        // Screen width in pixels, used later to size inline images in the HTML detail.
        width = wm1.getDefaultDisplay().getWidth();
    }

    @Override
    protected void initData() {
        // Gson returns null for a missing location extra. mLocation is forwarded to the booking
        // screen, and its city name is shown in the spec popup.
        mLocation = new Gson().fromJson(getIntent().getStringExtra("location"),Location.class);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager1);

        // productid keys every presenter request and both share payloads. It becomes null when the
        // extra is absent, replacing the empty default.
        productid = getIntent().getStringExtra("productid");

        Log.d(TAG, "initData: ==="+getIntent().getStringExtra("productid"));
        photoInfoAdapter = new PhotoInfoAdapter(R.layout.item_photo_info,photos);
        photoInfoAdapter.bindToRecyclerView(mRecyclerView);
        mRecommandProductAdapter = new RecommandProductAdapter(R.layout.item_recommand_product,mRecommandProductItemArrayList);
        mRecommandRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        mRecommandProductAdapter.bindToRecyclerView(mRecommandRecyclerView);
        // The stage popup content is inflated once here, and showStage wraps it in a new
        // PopupWindow each time.
        mPayStageView = LayoutInflater.from(this).inflate(R.layout.paystage_index,null,false);

        mInfoTv = mPayStageView.findViewById(R.id.tv_info);
        mPayStageRecycleView = mPayStageView.findViewById(R.id.rcl_paystage);
        mPayStageRecycleView.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL,2,Color.parseColor("#f2f2f2")));
        mPayStageRecycleView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initClick() {
        // Opens a fresh instance of this screen for the dependent product, passing cityid and
        // location through. It then finishes this instance, so back does not return to it.
        mRecommandProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(OfficalServiceDetailActivity.this,OfficalServiceDetailActivity.class)
                .putExtra("productid",mRecommandProductItemArrayList.get(position).getDependent_product_id()).putExtra("cityid",getIntent().getStringExtra("cityid"))
                .putExtra("location",getIntent().getStringExtra("location")));
                finish();
            }
        });

        mTitleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        // Opens the full comment list for this product; the preview on this page shows at most two
        // comments.
        findViewById(R.id.tv_comment_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OfficalServiceDetailActivity.this, CommentListActivity.class).putExtra("id",getIntent().getStringExtra("productid")));
            }
        });

        mAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before the address picker opens, so later onResume calls skip the
                // default-address query and keep the address returned to onActivityResult. Nothing
                // in this class sets it back to true.
                isBack = false;
                // 108 is the request code that onActivityResult matches.
                startActivityForResult(new Intent(OfficalServiceDetailActivity.this, ReceiverAdressActivity.class),108);
            }
        });
    }


    /**
     * Sends this product to WeChat as a mini-program card. uploadShare must run first because it
     * fills jsonObject, which is serialised into the path here. With user u1 and product p9 the
     * path becomes /page/login/login?recommend_id=tu132p9f$g$f{ "recommend_type":"32",
     * "param_json":{...}}. The title reads mProductDetailBean, so a successful showDetail must
     * come first.
     */
    private void share() {
        uploadShare();
        // Also reports the share through shareProductGetGoldenBean, for the current user and
        // product.
        mPresenter.shareProductGetGoldenBean(MoveHelper.getInstance().getUsername(),productid);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "YOUR_MINIPROGRAM_ID";
        String param = "?recommend_id=t"+ MoveHelper.getInstance().getUsername()+"32"+getIntent().getStringExtra("productid")+"f$g$f{ \"recommend_type\":\"32\", \"param_json\":"+new Gson().toJson(jsonObject)+"}";
        String url = "/page/login/login"+param;

        Log.e("shareurl", url);
        miniProgram.path = url;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);

        // 0 and 1 are the SDK's release and test mini-program types, and a server address
        // containing mserv selects release. Setting the field after msg was built still works,
        // because msg holds this same object.
        if(MoveHelper.getInstance().getIp().contains("mserv")){
            miniProgram.miniprogramType = 0;
        }else{
            miniProgram.miniprogramType = 1;
        }

        // If this share image is missing or cannot be decoded, the logo is the thumbnail.
        File file = new File(Environment.getExternalStorageDirectory().getPath()+"/zdb_shareimg/share.jpg");


        Bitmap thumb = BitmapFactory.decodeFile(file.getPath());
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        msg.thumbData = Util.bitmap2Bytes(thumb,32);
        msg.title = mProductDetailBean.getProduct_name();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Produces webpage followed by the current millis, so each request carries its own
        // transaction id.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type yields only the millis digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Both maps are fields kept across shares. Each uploadShare puts the same keys again,
     * overwriting the previous values.
     */
    HashMap<String,Object> map = new HashMap<>();
    HashMap<String,Object> jsonObject = new HashMap<>();
    /*
    * 分享接口
    * */
    private void uploadShare(){
        // With user u1 and product p9, recommend_info_id becomes tu119p9 here, while recommend_id
        // below becomes u119p9 without the t.
        jsonObject.put("redictToPage", "identity/frontfarmer/pages/farmTakeInfo/farmTakeInfo");
        jsonObject.put("recommend_info_id", "t"+ MoveHelper.getInstance().getUsername()+"19"+productid);
        jsonObject.put("obj_id",productid);
        jsonObject.put("obj_2",productid);
        jsonObject.put("into_type","19");
        jsonObject.put("obj_3",getIntent().getStringExtra("cityid"));
        jsonObject.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("user_id", MoveHelper.getInstance().getUsername());
        // param_json carries jsonObject as a JSON string nested inside map, not as an object.
        map.put("param_json",new Gson().toJson(jsonObject));
        map.put("recommend_type","19");
        map.put("recommend_extend_three",productid);
        map.put("recommend_id",MoveHelper.getInstance().getUsername()+"19"+productid);
        mPresenter.getshare(map);
    }
    @OnClick({
            R.id.ll_paystage,
            R.id.tv_discount,
            R.id.tv_officalservicedetail_moretype,
            R.id.tv_phone_officalservicedetail,
            R.id.tv_officalservice_book
    })
    public void onClick(View view){
        // A single handler for the five views wired by the view binder, keyed on the clicked
        // view's id.
        switch (view.getId()){
            case R.id.ll_paystage:
                //分期说明
                showStage();
                break;
            case R.id.tv_discount:
                showDiscount();
                break;
            case R.id.tv_officalservice_book:
                // The address is checked before the spec, so with no address the spec is not
                // checked at all. mParamsName stays null until a spec reply succeeds or a label is
                // tapped.
                if(mAddressBean == null){
                    ToastUtil.ShortToast(this,"请先添加默认收货地址");
                }else if(TextUtils.isEmpty(mParamsName)) {
                    ToastUtil.ShortToast(this,"请先选择规格");
                }else{
                    Log.d(TAG, "onClick: ==="+extend_four);
                    // An empty start-buy count from the chosen spec falls back to the
                    // product-level extend_four1 from showDetail. The fallback then stays in
                    // extend_four.
                    if(TextUtils.isEmpty(extend_four)){
                        extend_four = extend_four1;
                    }
                    // The discount name is sent only while the discount row is visible. Otherwise
                    // the booking screen gets no discount extra at all.
                    if(mDiscountLL.getVisibility() == View.VISIBLE){
                        // mProductDetailBean must be set here, since its pay-first value is read
                        // while building the intent.
                        startActivity(new Intent(this, OfficalServiceBookActivity.class).putExtra("product", new Gson().toJson(mProductDetailBean))
                                .putExtra("city",new Gson().toJson(mLocation)).putExtra("type",mParamsName)
                                .putExtra("price",price).putExtra("proportion",proportion)
                                .putExtra("params_id",params_id)
                                .putParcelableArrayListExtra("atom",mProductDetailList)
                                .putExtra("firstpay",mProductDetailBean.getProduct_pay_first())
                                .putExtra("discount",discount_name)
                                .putExtra("extend_four",extend_four)
                                .putExtra("unit_logistic",unit_logistic)
                                .putExtra("isfenqi",isFenQI)
                                .putExtra("unit",unit)
                                .putExtra("address",mAddressBean));
                    }else {
                        startActivity(new Intent(this, OfficalServiceBookActivity.class).putExtra("product", new Gson().toJson(mProductDetailBean))
                                .putExtra("city",new Gson().toJson(mLocation)).putExtra("type",mParamsName)
                                .putExtra("price",price).putExtra("proportion",proportion)
                                .putExtra("params_id",params_id)
                                .putParcelableArrayListExtra("atom",mProductDetailList)
                                .putExtra("firstpay",mProductDetailBean.getProduct_pay_first())
                                .putExtra("extend_four",extend_four)
                                .putExtra("unit_logistic",unit_logistic)
                                .putExtra("isfenqi",isFenQI)
                                .putExtra("unit",unit).putExtra("address",mAddressBean));
                    }
                    Log.d(TAG, "onClick: =="+unit_logistic);
                }
                break;
            case R.id.tv_officalservicedetail_moretype:
                //点击其他规格
                showPop();
                break;
            case R.id.tv_phone_officalservicedetail:
                phoneCall();
                break;
                default:
                    break;
        }
    }

    private void showStage() {
        WindowManager wm1 = this.getWindowManager();

        int screenwidth = wm1.getDefaultDisplay().getWidth();

        // The popup is 350 dp wide, and the x offset is half the leftover screen width. For
        // example, a 1080 px screen and a 1050 px popup give xOffs 30 and an offset of 15. This
        // centres the popup when mPayStageLLl starts at the left edge.
        int xOffs = screenwidth - UIUtils.dp2px(350).intValue();
        mPayStagePopupWindow = new PopupWindow(mPayStageView, UIUtils.dp2px(350).intValue(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPayStagePopupWindow.setFocusable(true);
        // A non-null background makes the focusable popup close on an outside touch and on back
        // press on older platform versions.
        mPayStagePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the activity window; the dismiss listener restores full opacity.
        setBackgroundAlpha(0.7f,OfficalServiceDetailActivity.this);
        mPayStagePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override//popupWindow隐藏时恢复屏幕正常透明度
            public void onDismiss() {
                setBackgroundAlpha(1.0f,OfficalServiceDetailActivity.this);
            }
        });
        // A new adapter binds to the same RecyclerView each time, over whatever mStageDatas the
        // last spec selection left.
        mPayStageAdapter = new PayStageAdapter(R.layout.item_paystage,mStageDatas);
        mPayStageAdapter.bindToRecyclerView(mPayStageRecycleView);
        mPayStageAdapter.notifyDataSetChanged();
        //设置显示动画
        mPayStagePopupWindow.setAnimationStyle(R.style.pop_animation);//设置显示隐藏动画
        //设置位置
        mPayStagePopupWindow.showAsDropDown(mPayStageLLl, xOffs/2, 0,Gravity.BOTTOM);

    }

    /**
     * Copies the texts already shown in the on-page discount views into the shared popup view, so
     * the popup reflects whichever spec last set them. pop_img supplies the popup's image.
     */
    private void showDiscount(){

        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int heightPixels = dm.heightPixels;
        mDisCountPop = new PopupWindow(mDiscountPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDisCountPop.setFocusable(true);
        mDisCountPop.setBackgroundDrawable(new BitmapDrawable());
        setBackgroundAlpha(0.7f,OfficalServiceDetailActivity.this);
        mDisCountPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override//popupWindow隐藏时恢复屏幕正常透明度
            public void onDismiss() {
                setBackgroundAlpha(1.0f,OfficalServiceDetailActivity.this);
            }
        });


        TextView mMoneyTv = mDiscountPopView.findViewById(R.id.tv_money_discount_pop);
        mMoneyTv.setText(mDiscountMoneyTv.getText());


        TextView mDiscountInfoTv = mDiscountPopView.findViewById(R.id.tv_discount_info_pop);
        mDiscountInfoTv.setText(mDisCountTv.getText().toString());

        ImageView imageView = mDiscountPopView.findViewById(R.id.iv_discountbg_pop);
        Glide.with(this).load(pop_img).into(imageView);
        TextView mPopNameTv = mDiscountPopView.findViewById(R.id.tv_name_discount_pop);
        mPopNameTv.setText(mDiscountNameTv.getText().toString());
        TextView mDiscountTimePopTv = mDiscountPopView.findViewById(R.id.tv_time_discount_pop);
        mDiscountTimePopTv.setText(mDiscuntTimeTv.getText().toString());
        TextView mTermDicountPopTv = mDiscountPopView.findViewById(R.id.tv_term_discount_pop);
        mTermDicountPopTv.setText(mTermDicountTv.getText().toString());
        
        ImageView mClose = mDiscountPopView.findViewById(R.id.close_discount_pop);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing triggers the listener set above, which restores the window alpha.
                mDisCountPop.dismiss();

            }
        });
        //设置显示动画
        mDisCountPop.setAnimationStyle(R.style.pop_animation);//设置显示隐藏动画

        mDisCountPop.showAtLocation(mDiscountPopView,Gravity.BOTTOM,0,0);

    }


    private void phoneCall() {

        RxPermissions.getInstance(this).request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
                // Dials only when the permission request was granted, and checks again right
                // before starting ACTION_CALL, which requires that permission.
                if (ActivityCompat.checkSelfPermission(OfficalServiceDetailActivity.this, Manifest.permission.CALL_PHONE) ==
                        PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The title view inside the stage popup, set by showDetail.
     */
    TextView mInfoTv;

    /*
    * 产品类型popupwindow
    * */
    private PopupWindow popupWindow;
    View contentView;
    private String proportion;
    /**
     * The spec list shared by the popup labels and the on-page labels. Label positions index
     * directly into it.
     */
    private List<ProductTypeItem> mDatas = new ArrayList<>();
    /**
     * Null means no spec has been chosen, and the booking tap refuses to continue while it is
     * empty.
     */
    String mParamsName = null;
    private List<AtomBean> mAtomBeans = new ArrayList<>();
    private String price = null;
    private  String params_id = "";
    /**
     * Set only when the chosen spec has a displayable coupon, so it can keep the previous spec's
     * value. It is forwarded only while the discount row is visible.
     */
    public  String discount_name = "";
    /**
     * Opening the popup resets price, spec name and params_id to the first spec, discarding any
     * earlier label choice. Nothing opens while mDatas is empty, and mProductDetailBean and
     * mLocation must be set.
     */
    private void showPop() {
        if(mDatas.isEmpty()){
            return;
        }
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int height2 = dm.heightPixels;
        contentView = LayoutInflater.from(this).inflate(R.layout.producttype_view,null);
        // The popup takes half the screen height; for example, 1920 px gives 960 px.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height2/2);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ImageView mImageView = contentView.findViewById(R.id.iv_producttype);
        ImageView mCloseIv = contentView.findViewById(R.id.iv_closepop);
        TextView mPosition = contentView.findViewById(R.id.tv_producttype_position);
        // mLocation must be non-null here, since its city name is read directly.
        mPosition.setText(mLocation.getCity_name());
        TextView mNameTv = contentView.findViewById(R.id.tv_producttype_name);
        mNameTv.setText(mProductDetailBean.getProduct_name());
        mPriceTv1 = contentView.findViewById(R.id.tv_producttype_price);
        price = mDatas.get(0).getActivity_price();
        mPriceTv.setText(mDatas.get(0).getActivity_price()+unit);
        mPriceTv1.setText(mDatas.get(0).getActivity_price()+"元");
        mFomerPriceTv.setText("¥" + mDatas.get(0).getOriginal_price() + unit);
        mParamsName = mDatas.get(0).getParams_name();
        params_id = mDatas.get(0).getParams_id();

        /*
        * 产品类型适配器相关
        * */
        LabelsView labelsView = contentView.findViewById(R.id.labels);
        labelsView.setLabels(mDatas, new LabelsView.LabelTextProvider<ProductTypeItem>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ProductTypeItem data) {
                Log.d(TAG, "getLabelText: ==="+data.getParams_name());
                return MatchUtil.replaceBlank(data.getParams_name());
            }
        });

        // This listener updates both the page price and the popup price. Like the on-page
        // listener, it also sets extend_four, isFenQI and the stage list.
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                price = mDatas.get(position).getActivity_price();
                mPriceTv.setText(mDatas.get(position).getActivity_price()+unit);
                mPriceTv1.setText(mDatas.get(position).getActivity_price()+"元");
                mFomerPriceTv.setText("¥" + mDatas.get(position).getOriginal_price() + unit);

                mParamsName = mDatas.get(position).getParams_name();
                params_id = mDatas.get(position).getParams_id();
                extend_four = mDatas.get(position).getStartBuyCount();
                isFenQI = specAllowsFenQi(mDatas.get(position));
                refreshStages(mDatas.get(position));
                NumberFormat nt = NumberFormat.getInstance();
                try {
                    // unit_logistic is parsed first inside the try. A non-numeric value therefore
                    // jumps to the catch and hides the discount views, even when this spec has a
                    // coupon.
                    unit_logistic = Double.parseDouble(mDatas.get(position).getUnit_logistic());
                    // An empty discounts list throws on get(0) and also lands in the catch, hiding
                    // both discount views. An empty description or a missing coupon type hides
                    // only the outer row.
                    if(TextUtils.isEmpty(mDatas.get(position).getDiscounts().get(0).getDiscount_value_desc())){
                        mDiscountLL.setVisibility(View.GONE);
                    }else  if(mDatas.get(position).getDiscounts().get(0).getCouponType() == null){
                        mDiscountLL.setVisibility(View.GONE);
                    }else {
                        DiscountTypeBean couponType = mDatas.get(position).getDiscounts().get(0).getCouponType();
                        mDiscountInfoRl.setVisibility(View.VISIBLE);
                        mDiscountLL.setVisibility(View.VISIBLE);
                        pop_img = couponType.getImg_url();
                        Glide.with(OfficalServiceDetailActivity.this)
                                .load(couponType.getImg_url())
                                .into(mDiscountIvBg);

                        // The coupon code decides how discount_value is parsed. A code containing
                        // 5_max_coupon parses it as DiscountMoney and shows max_money. Any other
                        // code parses it as DiscountPer and shows per_money.
                        if(couponType.getCoupon_code().contains("5_max_coupon")){
                            DiscountMoney dis = new Gson().fromJson(mDatas.get(position).getDiscounts().get(0).getDiscount_value(),DiscountMoney.class);
                            mTermDicountTv.setText("满"+dis.getMax_money()+"元");
                            mDiscountMoneyTv.setText(dis.getCoupon_money()+"元");
                        }else {
                            DiscountPer dis = new Gson().fromJson(mDatas.get(position).getDiscounts().get(0).getDiscount_value(),DiscountPer.class);
                            mTermDicountTv.setText("每满"+dis.getPer_money()+"元");
                            mDiscountMoneyTv.setText(dis.getCoupon_money()+"元");
                        }


                        discount_name = mDatas.get(position).getDiscounts().get(0).getDiscount_value_desc();

                        // The on-page row joins the description and the coupon's extend_one with
                        // two tabs. showDiscount later copies this combined text into the popup.
                        mDisCountTv.setText(mDatas.get(position).getDiscounts().get(0).getDiscount_value_desc()+"\t\t"+couponType.getExtend_one());
                        mDiscountInfoTv.setText(couponType.getExtend_one());
                        mDiscountNameTv.setText(couponType.getCoupon_name());
                        mDiscuntTimeTv.setText(couponType.getStart_time()+"-"+couponType.getEnd_time());
                    }

                } catch (Exception e) {
                    mDiscountLL.setVisibility(View.GONE);
                    mDiscountInfoRl.setVisibility(View.GONE);
                }
            }
        });

        Log.d(TAG, "showPop: ==="+getIntent().getStringExtra("img_url"));
        Glide.with(this).load(getIntent().getStringExtra("img_url")).into(mImageView);

        Button btn = contentView.findViewById(R.id.btn_next_product);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the popup already selects the first spec, so this check blocks only when
                // that spec's name is empty.
                if(TextUtils.isEmpty(mParamsName)){
                    ToastUtil.ShortToast(OfficalServiceDetailActivity.this,"请先选择产品规格");
                }else {
                    popupWindow.dismiss();
                }
            }
        });

        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });


        //设置屏幕透明度
        setBackgroundAlpha(0.7f,OfficalServiceDetailActivity.this);
        //在popupWindow消失时恢复透明度（设置后背景能变暗）
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override//popupWindow隐藏时恢复屏幕正常透明度
            public void onDismiss() {
                setBackgroundAlpha(1.0f,OfficalServiceDetailActivity.this);
            }
        });
        //设置显示动画
        popupWindow.setAnimationStyle(R.style.pop_animation);//设置显示隐藏动画
        //设置位置
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM,0,0);
    }

    TextView mPriceTv1;


    /*
    * 设置popupwindow以外区域透明
    * */
    public static void setBackgroundAlpha(float bgAlpha, Context mContext) {
        // Changes the alpha of the whole activity window, so everything behind a popup dims.
        // mContext must be an Activity, or the cast throws.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * While the spec popup shows, the activity consumes no touches and returns false, leaving
     * input to the popup. The discount and stage popups are not checked here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return false;
        } else
            return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        // Every resume re-requests comments, detail, specs, recommendations and, through the
        // timer, shipping, so returning to the screen rebuilds it from fresh replies.
        super.onResume();

        //请求地址详情
        if(isBack){
            // Skipped once the address picker has opened, so a picked address is not replaced by
            // the default one.
            mPresenter.queryAddress(MoveHelper.getInstance().getUsername(),"1");
        }
                //请求评论列表
        mPresenter.queryCommentInfoList(productid,"1");
        // Nested scrolling is off for two seconds after each resume, while the requests below
        // refill the page.
        mNestedScrollView.setNestedScrollingEnabled(false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mNestedScrollView.setNestedScrollingEnabled(true);
            }
        },2000);
        //产品详情
        mPresenter.getProductDetail(MoveHelper.getInstance().getCityId(),productid,"3");
        //产品类型
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sent one second after the detail request. showDetail sets unit and
                // mProductDetailBean, which the price texts and specAllowsFenQi read. If the spec
                // reply arrives first, prices show without the unit and the pay strategy is
                // treated as empty.
                mPresenter.getProductTypeMoney(productid,MoveHelper.getInstance().getCityId(),"");
            }
        },1000);


        //获取推荐产品列表

        mPresenter.getRecommandProduct(productid);


        // Runs once, on a Timer thread, two seconds later; by then showDetail may have set tem_id.
        // With no template id nothing is requested. Once an address exists, its area id replaces
        // the city id.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if(!TextUtils.isEmpty(tem_id)){
                    if(mAddressBean == null){
                        mPresenter.getProductTranMoney(productid,MoveHelper.getInstance().getCityId(),tem_id);
                    }else {
                        mPresenter.getProductTranMoney(productid,mAddressBean.getArea_id(),tem_id);
                    }

                }
            }
        };
        // Each resume starts a new one-shot Timer.
        Timer timer = new Timer();
        timer.schedule(task, 2000);

    }

    /*
    * 图片链接列表
    * */
    List<String> photos = new ArrayList<>();

    StringBuilder sb = new StringBuilder();
    boolean isClick = true;
    String pop_img = "";
    /**
     * The atom list from the detail response, passed to the booking screen as parcelables.
     */
    ArrayList<AtomBean> mProductDetailList;
    /**
     * Start-buy count of the selected spec. extend_four1 holds the product-level value that
     * booking uses when this is empty.
     */
    private String extend_four="";
    private String extend_four1="";

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    photoInfoAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    /*
    * 获取详情
    * */
    @Override
    public void showDetail(ProductDetailList bean) {
        // Code "0" marks success. Any other code disables the booking button and shows the
        // server's message.
        if(bean.getCode().equals("0")){
            mNotSaleTv.setVisibility(View.GONE);
            // Success first resets the booking button to the clickable style. The sold-out check
            // below may then disable it again.
            mSubmitTv.setBackgroundResource(R.drawable.bg_textview);
            mSubmitTv.setClickable(true);

            Glide.with(this).load(bean.getProduct().getProduct_cover_image()).into(mImageView);

            mProductDetailBean = bean.getProduct();
            // Gson returns null for a null or empty strategy. The stage count below reads mBean
            // only when the strategy text contains stagescount.
            mBean = new Gson().fromJson(bean.getProduct().getProduct_pay_strategy(),PayStrageBean.class);
            // extend_three 为 "0" 时显示已售罄
            if(!TextUtils.isEmpty(bean.getProduct().getExtend_three()) && bean.getProduct().getExtend_three().equals("0")){
                mSubmitTv.setClickable(false);
                mSubmitTv.setText("已售罄");
                mSubmitTv.setBackground(getResources().getDrawable(R.drawable.bg_textview_unclickable));
            }

            // unit设定值
            Log.d(TAG, "Extend_one: ==="+bean.getProduct().getExtend_one());
            // unit becomes a slash plus the unit text for extend_one, for example X gives /X, and
            // is appended to every price shown afterwards. It stays unchanged when extend_one is
            // empty.
            if(!TextUtils.isEmpty(bean.getProduct().getExtend_one())){
                unit = "/"+CommonUtils.getProductUnit(bean.getProduct().getExtend_one());
            }





            mInfoTv.setText("分期");
            mproportionTv.setText(bean.getProduct().getPrice_first());

            photos.clear();
            if (!TextUtils.isEmpty(bean.getProduct().getProduct_detail_image())) {
                // Detail images arrive as one comma-separated string; for example, a.jpg,b.jpg
                // gives two photos. A single URL is added as it is.
                if(bean.getProduct().getProduct_detail_image().contains(",")){
                    String[] split = bean.getProduct().getProduct_detail_image().split(",");
                    photos.addAll(Arrays.asList(split));
                }else{
                    photos.add(bean.getProduct().getProduct_detail_image());
                }

            }
            Log.d(TAG, "showDetail: ==="+photos.size());
            //加载图片地址关联数据
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs one second after the list was refilled, not immediately.
                    photoInfoAdapter.notifyDataSetChanged();
                }
            },1000);

            // 没有详情图片时用webview加载详情内容
            if(photos.size() == 0){
                mPicWebView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                loadContentData();
            }else {
                mPicWebView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            // Asks for storage permission and, if it is granted, saves the cover image through
            // DonwloadSaveImg.
            requestWritePrermession(bean.getProduct().getProduct_cover_image());

            mProductDetailList = bean.getAtomList();
            // The product-level start-buy count, used by booking when the selected spec gives
            // none.
            extend_four1 = bean.getProduct().getExtend_four();
            if(TextUtils.isEmpty(mProductDetailBean.getProduct_desc())){
                mContentTv.setVisibility(View.GONE);
            }else {
                mContentTv.setVisibility(View.VISIBLE);
                mContentTv.setText(mProductDetailBean.getProduct_desc());
            }

            mTitleTv.setText(mProductDetailBean.getProduct_name());
            Log.d(TAG, "showDetail: ==="+mProductDetailBean.getProduct_extend());

            if(!TextUtils.isEmpty(bean.getProduct().getProduct_pay_strategy())){
                // A strategy containing stagescount shows the total stage count, but only when its
                // first stage has type 0. A non-empty strategy without stagescount turns
                // instalments off.
                if(bean.getProduct().getProduct_pay_strategy().contains("stagescount")){
                    if(mBean.getStages().get(0).getType().equals("0")){
                        mStageCountTv.setText("共" + mBean.getStagescount() + "期");
                    }
                }else {
                    isFenQI = false;
                }
            }



            mTabs.clear();
            // extend_eight holds tags separated by semicolons; for example, a;b gives two tabs.
            if(!TextUtils.isEmpty(bean.getProduct().getExtend_eight())){
                if(bean.getProduct().getExtend_eight().contains(";")){
                    mTabs.addAll(Arrays.asList(bean.getProduct().getExtend_eight().split(";")));
                }else{
                    mTabs.add(bean.getProduct().getExtend_eight());
                }
                mTabsAdapter.notifyDataSetChanged();
            }



            // Any exception while showing the sold count hides the view.
            try {
                mSoldNumTv.setText(bean.getProduct().getSoldCount());
            }catch (Exception e){
                mSoldNumTv.setVisibility(View.GONE);
            }

        }else {
            mSubmitTv.setBackground(getResources().getDrawable(R.drawable.bg_textview_unclickable));
            mSubmitTv.setText("到货通知");
            mSubmitTv.setClickable(false);
            ToastUtil.ShortToast(this,bean.getInfo());

        }

        // Runs for both outcomes. The try absorbs failures such as a missing product, and tem_id
        // keeps its old value when the new one is empty.
        try {
            if(!TextUtils.isEmpty(bean.getProduct().getTem_id())){
                tem_id = bean.getProduct().getTem_id();
            }
        }catch (Exception e){

        }

    }

    /**
     * 使用WebView加载网页内容
     */
    private void loadContentData() {
        //设置加载html页面的webview缩放适应屏幕
        mPicWebView.getSettings().setSupportZoom(false);
        mPicWebView.getSettings().setBuiltInZoomControls(true);
        mPicWebView.getSettings().setDisplayZoomControls(false);
        mPicWebView.getSettings().setUseWideViewPort(true);
        mPicWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mPicWebView.getSettings().setLoadWithOverviewMode(true);

        //允许使用js
        mPicWebView.getSettings().setJavaScriptEnabled(true);

        // The HTML detail is requested here and arrives later in showProductContentNew. JavaScript
        // was enabled above for that content.
        mPresenter.getProductNew(productid);
    }

    /**
     * Requests write access. If it is granted, it checks again before saving the image at
     * imageUrl; if it is denied, it only shows a toast.
     */
    private void requestWritePrermession(String imageUrl) {
        RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                if (ActivityCompat.checkSelfPermission(OfficalServiceDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED) {
                    DonwloadSaveImg.donwloadImg(this,imageUrl);
                }

            } else {
                ToastUtil.ShortToast(OfficalServiceDetailActivity.this,"请赋予权限");
            }
        });
    }


    /**
     * Stages of the selected spec; the stage popup adapter reads this same list.
     */
    List<TillBean> mStageDatas = new ArrayList<>();
    PayStrageBean mBean;
    @Override
    public void showProductTypeMoney(ProductTypeList list) {
        // The spec list is cleared even on failure, so showPop opens nothing until a successful
        // response arrives.
        mDatas.clear();

        if(list.getCode().equals("0")){
            mDatas.addAll(list.getList());
            // The first spec is the default selection, and its start count, prices, params and
            // stages are applied below.
            extend_four = mDatas.get(0).getStartBuyCount();

            try {
                // till_sum is divided by 100 before formatting; for example, 12345 gives 123.45.
                // unit_logistic is parsed in the same try, so a bad till sum leaves it unchanged.
                BigDecimal b = new BigDecimal(Double.parseDouble(list.getTillSubFirst().getTill_sum())/100);
                double temp = Double.parseDouble(list.getTillSubFirst().getTill_sum()) / 100;

                mPayIndexTv.setText("第1期:" + "¥" + AmountUtils.formatMoney(temp));
                unit_logistic = Double.parseDouble(mDatas.get(0).getUnit_logistic());
                Log.d(TAG, "showProductTypeMoney111111111: ==="+unit_logistic);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mStageDatas.clear();
            mStageDatas.addAll(list.getList().get(0).getSubtills());
            // The stage row shows only when the first spec has more than one stage. The proportion
            // text is hidden either way.
            if(mStageDatas.size()> 1){
                mPayStageLLl.setVisibility(View.VISIBLE);
                mproportionTv.setVisibility(View.GONE);
            }else {
                mPayStageLLl.setVisibility(View.GONE);
                mproportionTv.setVisibility(View.GONE);
            }

            mPriceTv.setText(mDatas.get(0).getActivity_price()+unit);

            mFomerPriceTv.setText("¥" + mDatas.get(0).getOriginal_price()+unit);
            params_id = mDatas.get(0).getParams_id();

            mParamsName = mDatas.get(0).getParams_name();

            price = mDatas.get(0).getActivity_price();
            // isFenQI follows the selected spec, here the first one.
            isFenQI = specAllowsFenQi(mDatas.get(0));

            Log.d(TAG, "showProductTypeMoney: ==="+mDatas.size());
            if(mDatas.size() == 0){
                mDiscountLL.setVisibility(View.GONE);
            }else  {
                try {
                    if(TextUtils.isEmpty(mDatas.get(0).getDiscounts().get(0).getDiscount_value_desc())){
                        mDiscountLL.setVisibility(View.GONE);
                    }else if(mDatas.get(0).getDiscounts().get(0).getCouponType() == null){
                        mDiscountLL.setVisibility(View.GONE);
                    }else {
                        DiscountTypeBean couponType = mDatas.get(0).getDiscounts().get(0).getCouponType();
                        mDiscountInfoRl.setVisibility(View.VISIBLE);
                        mDiscountLL.setVisibility(View.VISIBLE);
                        pop_img = couponType.getImg_url();
                        Glide.with(this)
                                .load(couponType.getImg_url())
                                .into(mDiscountIvBg);
                        Log.d(TAG, "showProductTypeMoney: ==="+couponType.getCoupon_code());
                        if(couponType.getCoupon_code().contains("5_max_coupon")){
                            DiscountMoney dis = new Gson().fromJson(mDatas.get(0).getDiscounts().get(0).getDiscount_value(),DiscountMoney.class);
                            mTermDicountTv.setText("满"+dis.getMax_money()+"元");
                            mDiscountMoneyTv.setText(dis.getCoupon_money()+"元");
                        }else {
                            DiscountPer dis = new Gson().fromJson(mDatas.get(0).getDiscounts().get(0).getDiscount_value(),DiscountPer.class);
                            mTermDicountTv.setText("每满"+dis.getPer_money()+"元");
                            mDiscountMoneyTv.setText(dis.getCoupon_money()+"元");
                        }
                        discount_name = mDatas.get(0).getDiscounts().get(0).getDiscount_value_desc();
                        mDisCountTv.setText(mDatas.get(0).getDiscounts().get(0).getDiscount_value_desc()+"\t\t"+couponType.getExtend_one());
                        mDiscountInfoTv.setText(couponType.getExtend_one());
                        mDiscountNameTv.setText(couponType.getCoupon_name());
                        mDiscuntTimeTv.setText(couponType.getStart_time()+"-"+couponType.getEnd_time());
                    }
                }catch (Exception e){
                    Log.d(TAG, "showProductTypeMoney: =="+e);
                    mDiscountLL.setVisibility(View.GONE);
                    mDiscountInfoRl.setVisibility(View.GONE);
                }
            }

            // The on-page labels are rebuilt from mDatas on each successful reply.
            mLabelsView.setLabels(mDatas, new LabelsView.LabelTextProvider<ProductTypeItem>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, ProductTypeItem data) {
                    Log.d(TAG, "getLabelText: ==="+data.getParams_name());
                    return MatchUtil.replaceBlank(data.getParams_name());
                }
            });

            // On-page label click. Like the popup listener, it sets extend_four, isFenQI and the stages.
            mLabelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    // Unlike the popup listener, this one leaves the popup price text mPriceTv1
                    // alone.
                    mParamsName = mDatas.get(position).getParams_name();

                    price = mDatas.get(position).getActivity_price();


                    mPriceTv.setText(mDatas.get(position).getActivity_price()+unit);

                    mFomerPriceTv.setText("¥" + mDatas.get(position).getOriginal_price()+unit);
                    params_id = mDatas.get(position).getParams_id();

                    extend_four = mDatas.get(position).getStartBuyCount();

                    NumberFormat nt = NumberFormat.getInstance();
                    nt.setMaximumFractionDigits(2);
                    isFenQI = specAllowsFenQi(mDatas.get(position));
                    refreshStages(mDatas.get(position));

                    try {
                        // As in the popup listener, a non-numeric unit_logistic or an empty
                        // discounts list sends control to the catch, which hides both discount
                        // views.
                        unit_logistic = Double.parseDouble(mDatas.get(position).getUnit_logistic());
                    if(TextUtils.isEmpty(mDatas.get(position).getDiscounts().get(0).getDiscount_value_desc())){
                        mDiscountLL.setVisibility(View.GONE);
                    }else  if(mDatas.get(position).getDiscounts().get(0).getCouponType() == null){
                        mDiscountLL.setVisibility(View.GONE);
                    }else {
                        DiscountTypeBean couponType = mDatas.get(position).getDiscounts().get(0).getCouponType();
                        mDiscountInfoRl.setVisibility(View.VISIBLE);
                        mDiscountLL.setVisibility(View.VISIBLE);
                        pop_img = couponType.getImg_url();
                        Glide.with(OfficalServiceDetailActivity.this)
                                .load(couponType.getImg_url())
                                .into(mDiscountIvBg);

                       if(couponType.getCoupon_code().contains("5_max_coupon")){
                            DiscountMoney dis = new Gson().fromJson(mDatas.get(position).getDiscounts().get(0).getDiscount_value(),DiscountMoney.class);
                           mTermDicountTv.setText("满"+dis.getMax_money()+"元");
                           mDiscountMoneyTv.setText(dis.getCoupon_money()+"元");
                       }else {
                            DiscountPer dis = new Gson().fromJson(mDatas.get(position).getDiscounts().get(0).getDiscount_value(),DiscountPer.class);
                           mTermDicountTv.setText("每满"+dis.getPer_money()+"元");
                           mDiscountMoneyTv.setText(dis.getCoupon_money()+"元");
                       }

                        discount_name = mDatas.get(position).getDiscounts().get(0).getDiscount_value_desc();

                        mDisCountTv.setText(mDatas.get(position).getDiscounts().get(0).getDiscount_value_desc()+"\t\t"+couponType.getExtend_one());
                        mDiscountInfoTv.setText(couponType.getExtend_one());
                        mDiscountNameTv.setText(couponType.getCoupon_name());
                        mDiscuntTimeTv.setText(couponType.getStart_time()+"-"+couponType.getEnd_time());
                    }

                } catch (Exception e) {
                    mDiscountLL.setVisibility(View.GONE);
                    mDiscountInfoRl.setVisibility(View.GONE);
                }
                }
            });
        }else {
            ToastUtil.ShortToast(this,list.getInfo());
        }

    }

    /**
     * Per-unit logistics value of the selected spec, forwarded to the booking screen. It stays 0
     * until a spec reply parses one.
     */
    double unit_logistic = 0f;
    /**
     * Whether instalment payment applies to the current selection. specAllowsFenQi recomputes it
     * on every spec change, and showDetail forces it off when the strategy lacks stagescount.
     */
    boolean isFenQI = true;
    /**
     * Empty until showDetail finds extend_one.
     */
    String unit = "";

    /**
     * Instalments apply unless the spec has exactly one stage, and only when the product strategy
     * is empty or mentions stagescount. Three stages with no detail loaded yet give true, and one
     * stage gives false. Zero stages with a stagescount strategy give true, and a strategy without
     * stagescount gives false.
     */
    private boolean specAllowsFenQi(ProductTypeItem item) {
        String strategy = mProductDetailBean == null ? null : mProductDetailBean.getProduct_pay_strategy();
        return item.getSubtills().size() != 1
                && (TextUtils.isEmpty(strategy) || strategy.contains("stagescount"));
    }

    /**
     * Replaces the stage list with the spec's stages. With more than one stage, the stage row
     * shows the first stage's amount converted by AmountUtils.changeF2Y; otherwise the row is
     * hidden. The proportion text is always hidden.
     */
    private void refreshStages(ProductTypeItem item) {
        mStageDatas.clear();
        mStageDatas.addAll(item.getSubtills());
        if(mStageDatas.size()> 1){
            mPayStageLLl.setVisibility(View.VISIBLE);
            try {
                mPayIndexTv.setText("第1期:" + "¥" + AmountUtils.changeF2Y(mStageDatas.get(0).getTill_sum()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            mPayStageLLl.setVisibility(View.GONE);
        }
        mproportionTv.setVisibility(View.GONE);
    }

    /*
    * 获取推荐产品列表
    * */
    ArrayList<RecommandProductItem> mRecommandProductItemArrayList = new ArrayList<>();
    @Override
    public void showRecommandProductList(RecommandProductContent content) {
        // The list is cleared before the code check, and on failure the section is hidden.
        mRecommandProductItemArrayList.clear();
        if(content.getContent().getCode().equals("0")){
            if(content.getContent().getList().size() == 0){
                mRecommandLL.setVisibility(View.GONE);
            }else{
                mRecommandLL.setVisibility(View.VISIBLE);
                mRecommandProductItemArrayList.addAll(content.getContent().getList());
                mRecommandProductAdapter.notifyDataSetChanged();
            }

        }else {
            ToastUtil.ShortToast(this,content.getContent().getInfo());
            mRecommandLL.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        mDiscountLL.setVisibility(View.GONE);
        mPriceTv.setText("暂无数据");
        mSubmitTv.setClickable(false);
        mSubmitTv.setBackgroundColor(getResources().getColor(R.color.bg));
    }

    @Override
    public void showShareResult(Object obj) {

    }

    @Override
    public void showCommentList(CommentItemContent obj) {
        // At most the first two comments are shown, while the header count uses the total from
        // page info. For example, five comments show two entries under 评价(5).
        mCommentInfoDatas.clear();
        if(obj.getContent().getCode().equals("0")){
            if(obj.getContent().getResList().size() == 0){
                mCommentCardView.setVisibility(View.GONE);
            }else {
                mCommentCardView.setVisibility(View.VISIBLE);
                if(obj.getContent().getResList().size()>2){
                    mCommentInfoDatas.addAll(obj.getContent().getResList().subList(0,2));
                }else {
                    mCommentInfoDatas.addAll(obj.getContent().getResList());
                }
            }
            mCommentSizeTv.setText("评价("+obj.getContent().getPageInfo().getTotal()+")");
            mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mCommentRecyclerView.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL,20,Color.parseColor("#f2f2f2")));
            mAdapter = new CommentInfoListAdapter(R.layout.item_comment_list_info,mCommentInfoDatas);
            mAdapter.bindToRecyclerView(mCommentRecyclerView);
        }else {
            ToastUtil.ShortToast(this,obj.getContent().getInfo());
        }
    }
    ArrayList<CommentItemBean> mCommentInfoDatas = new ArrayList<>();

    /*
    * 获取地址接口
    * */
    @Override
    public void showAddressResult(AddressList obj) {
        // Takes the first entry whose default flag is 1.
        if(obj.getCode().equals("0")){
            if(obj.getList().size() != 0){
                for (int i = 0; i < obj.getList().size(); i++) {
                    if (obj.getList().get(i).getDistribution_isdefault() == 1) {
                        mAddressBean = obj.getList().get(i);
                        Log.d(TAG, "showAddressResult: ==="+mAddressBean.getDistribution_id());
                        break;
                    }
                }
                // When no default was found and no address is held yet, the first entry is used.
                if(mAddressBean == null){
                    mAddressBean = obj.getList().get(0);
                }
                // Empty detail text shows province, city, area and town. Detail text that already
                // contains the province name shows on its own. Otherwise the four parts are
                // prefixed to the detail.
                if(TextUtils.isEmpty(mAddressBean.getDistribution_addr())){
                    mAddressTv.setText(mAddressBean.getProvence_name()+mAddressBean.getCity_name()+mAddressBean.getArea_name()+mAddressBean.getTown_name());
                }else if(mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())){
                    mAddressTv.setText(mAddressBean.getDistribution_addr());
                }else {
                    if(TextUtils.isEmpty(mAddressBean.getDistribution_addr())){
                        mAddressTv.setText(mAddressBean.getProvence_name()+mAddressBean.getCity_name()+mAddressBean.getArea_name()+mAddressBean.getTown_name());
                    }else {
                        mAddressTv.setText(mAddressBean.getProvence_name()+mAddressBean.getCity_name()+mAddressBean.getArea_name()+mAddressBean.getTown_name()+mAddressBean.getDistribution_addr());
                    }
                }
                // Removes the literal null text left by null parts. For example, parts P, C and A
                // with a null town give PCAnull, shown as PCA.
                mAddressTv.setText(mAddressTv .getText().toString().replace("null",""));
            }
        }else {
            ToastUtil.ShortToast(this,obj.getInfo());
        }
    }


    @Override
    public void showProductContentNew(ProductDetailBeanNew bean) {
        // Only a success code with non-empty detail content changes the page; otherwise
        // mPicWebView keeps what it had.
        if (bean.getCode().equals("0")) {
            if (bean.getDetail() != null) {
                if (!TextUtils.isEmpty(bean.getDetail().getDetail_content())) {
                    // Every <img tag gets an inline style that sets its width to the screen width
                    // minus 20 px and centres it. For example, a 1080 px screen gives
                    // width:1060px.
                    String replaceStr = "<img style = \"width:"+(width-20)+"px;;height:auto;display:block;margin:0 auto\"";
                    String content = bean.getDetail().getDetail_content().replace("<img", replaceStr);
                    Log.d("TAG", "initData: ===" + content);
                    // The rewritten HTML is loaded with no base URL.
                    mPicWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                }
            }
        }
    }

    @Override
    public void showGoldenBeanResult(Common common) {

    }

    /*
    * 产品运输费用
    * */
    @Override
    public void showProductTransMoney(ProductTransMoneyContent obj) {
        // Non-zero codes are ignored, and the fee text stays unchanged.
        if(obj.getContent().getCode().equals("0")){
            try {
                // "1" shows free shipping. Any other is_free value, or a failure reading it, e.g.
                // when it is null, shows the weight-based text.
                if(obj.getContent().getData().getIs_free().equals("1")){
                    mTransMoneyTv.setText("包邮");
                }else {
                    showSendTypeText(obj);
                }
            }catch (Exception e){
                showSendTypeText(obj);
            }

        }
    }

    /**
     * Weights are divided by 1000 and shown in kg; for example, 500 gives 0.5kg. Fees go through
     * AmountUtils.changeF2Y. Any parse failure leaves the text as it was.
     */
    private void showSendTypeText(ProductTransMoneyContent obj) {
        if(obj.getContent().getData().getSendtype() != null){
            SendTypeBean sendTypeBean = obj.getContent().getData().getSendtype();
            try {
                mTransMoneyTv.setText(Double.parseDouble(sendTypeBean.getFirst_weight())/1000+"kg内"+ AmountUtils.changeF2Y(sendTypeBean.getFirst_pay())+"元,每超出"+Double.parseDouble(sendTypeBean.getContinue_weight())/1000+"kg"+AmountUtils.changeF2Y(sendTypeBean.getContinue_pay())+"元");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void showPartnerInfo(PartnerInfoContent object) {

    }

    @Override
    public void showShareResult1(CreateQrcodeBean content) {

    }

    @Override
    public void showTimeResult(TimeBean time) {

    }

    @Override
    public void showJoinShoppingResult(Common obj) {

    }

    @Override
    public void showProductCalculatorResult(OfficalServiceBookResultBean object) {

    }

    @Override
    public void showShareSmsContent(Common obj) {

    }

    @Override
    public void showCollectionResult(Object obj) {

    }

    /**
     * Screen width in pixels, set in initView.
     */
    int width = 0;
    /**
     * The template id from showDetail. The delayed shipping query runs only when it is non-empty.
     */
    String tem_id = "";

    public static void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            pw.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Set by a successful showDetail; share, booking and the spec popup all read it.
     */
    ProductDetailBean mProductDetailBean;
    Location mLocation;
    /**
     * Replaced by the productid extra in initData.
     */
    String productid = "";
    int count = 1;
    /**
     * True until the address picker opens, which suppresses the address query in onResume.
     */
    boolean isBack = true;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's request code is handled, and only when data comes back.
        if(data != null){
            switch (requestCode){
                case 108:
                    // The returned bean replaces any default address and is formatted with the
                    // same rules as showAddressResult.
                    mAddressBean = data.getParcelableExtra("bean");
                    if(TextUtils.isEmpty(mAddressBean.getDistribution_addr())){
                        mAddressTv.setText(mAddressBean.getProvence_name()+mAddressBean.getCity_name()+mAddressBean.getArea_name()+mAddressBean.getTown_name());
                    }else if(mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())){
                        mAddressTv.setText(mAddressBean.getDistribution_addr());
                    }else {
                        if(TextUtils.isEmpty(mAddressBean.getDistribution_addr())){
                            mAddressTv.setText(mAddressBean.getProvence_name()+mAddressBean.getCity_name()+mAddressBean.getArea_name()+mAddressBean.getTown_name());
                        }else {
                            mAddressTv.setText(mAddressBean.getProvence_name()+mAddressBean.getCity_name()+mAddressBean.getArea_name()+mAddressBean.getTown_name()+mAddressBean.getDistribution_addr());
                        }
                    }
                    mAddressTv.setText(mAddressTv .getText().toString().replace("null",""));
                    Log.d(TAG, "showAddressResult: ==="+mAddressBean.getDistribution_id());
                    break;
                default:
                    break;
            }

        }
    }
    /**
     * Tags shown in mLablesRecyclerView; showDetail refills the list.
     */
    List<String> mTabs = new ArrayList<>();


}
