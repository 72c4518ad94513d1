/*
 * Shows one product for group buying and single buying, and starts ordering, installment display
 * and sharing from it. onResume asks ProductDetailContract.presenter for the product,
 * recommendations, comments and, while isBack is true, the default address; the presenter answers
 * through the show* callbacks. showProductDetail fills mTypeDatas (one entry per spec), product
 * and the price fields, which the label listeners and showPop later overwrite for the chosen spec.
 * The buy buttons set flag and isJump and open the spec popup; its confirm button reads those
 * shared fields and starts NewConfirmOrderActivity1. showPop and the confirm handler therefore
 * depend on a successful showProductDetail having run first.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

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
import com.qualenor.zdbplatform.adapter.PayStageAdapter;
import com.qualenor.zdbplatform.adapter.PhotoInfoAdapter;
import com.qualenor.zdbplatform.adapter.PinTuanIconAdapter;
import com.qualenor.zdbplatform.adapter.ProductDetailPinTuanAdapter;
import com.qualenor.zdbplatform.adapter.ProductTabsAdapter;
import com.qualenor.zdbplatform.adapter.RecommandProductAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.commentinfo.CommentItemBean;
import com.qualenor.zdbplatform.bean.commentinfo.CommentItemContent;
import com.qualenor.zdbplatform.bean.newproductdetail.CountCollageBean;
import com.qualenor.zdbplatform.bean.newproductdetail.DiscountValueBean;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductBean;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductDetailContent;
import com.qualenor.zdbplatform.bean.newproductdetail.ParamandDiscountsBean;
import com.qualenor.zdbplatform.bean.newproductdetail.PersonBean;
import com.qualenor.zdbplatform.bean.newproductdetail.PinTuanResultContent;
import com.qualenor.zdbplatform.bean.newproductdetail.ProductLabelExtendBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.product_content.ProductDetailBeanNew;
import com.qualenor.zdbplatform.bean.producttransmoney.ProductTransMoneyContent;
import com.qualenor.zdbplatform.bean.producttypebean.TillBean;
import com.qualenor.zdbplatform.bean.recommandProduct.RecommandProductContent;
import com.qualenor.zdbplatform.bean.recommandProduct.RecommandProductItem;
import com.qualenor.zdbplatform.contract.ProductDetailContract;
import com.qualenor.zdbplatform.presenter.ProductDetailPresenter;
import com.qualenor.zdbplatform.ui.activity.MoneyPayStrategyActivity;
import com.qualenor.zdbplatform.ui.activity.OfficalServiceDetailActivity;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.PayStrageBean;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.DonwloadSaveImg;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.UIUtils;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * Acts as the view of ProductDetailContract: the presenter built in initPresenter calls the show*
 * methods below with parsed server replies, and this class turns them into widget state and
 * fields.
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.view {

    @BindView(R.id.bartitle)
    TitleBar mTitleBar;
    @BindView(R.id.iv_productdetail)
    ImageView mProductDetailIv;
    @BindView(R.id.tv_payindex)
    TextView mPayIndexTv;
    @BindView(R.id.tv_stagecount)
    TextView mPayStageCountTv;
    @BindView(R.id.tv_price_productdetail)
    TextView mPriceTv;
    @BindView(R.id.tv_single_productdetail)
    TextView mSingleBuyTv;
    @BindView(R.id.tv_buy_group)
    TextView mGroupBuyTv;
    @BindView(R.id.tv_formerprice_productdetail)
    TextView mFormPriceTv;
    @BindView(R.id.tv_pintuannum)
    TextView mPinTuanNumTv;
    @BindView(R.id.rcl_pintuan)
    RecyclerView mPinTuanRecycleView;
    @BindView(R.id.rcl_photo)
    RecyclerView mPhotoRecycleView;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.webview1)
    WebView mPicWebView;
    @BindView(R.id.rcl_recommand)
    RecyclerView mRecommandRecyclerView;
    @BindView(R.id.tv_contract)
    TextView mCallContractTv;
    @BindView(R.id.ll_paystage)
    LinearLayout mPayStageLL;
    @BindView(R.id.tv_producttype)
    TextView mSelectProductTv;
    @BindView(R.id.tv_adress)
    TextView mSelectAddTv;
    @BindView(R.id.tv_product_name)
    TextView mProductNameTv;
    @BindView(R.id.ll1)
    LinearLayout mBottomLinearLayout;
    @BindView(R.id.recommand_ll)
    LinearLayout mRecommandLL;
    @BindView(R.id.tv_not_sale)
    TextView mNotSaleTv;
    @BindView(R.id.tv_transmoney)
    TextView mTransMoneyTv;
    @BindView(R.id.tv_transmoneyinfo)
    TextView mTransMoneyInfoTv;
    @BindView(R.id.ll_transmoney)
    LinearLayout mTransMoneyLL;
    @BindView(R.id.tv_payfirst)
    TextView mPayFirstTv;
    @BindView(R.id.scroll_productdetail)
    NestedScrollView mScrollView;
    @BindView(R.id.labels_product_params)
    LabelsView mParamsLabelsView;
    @BindView(R.id.rcl_comment)
    RecyclerView mCommentRecyclerView;
    @BindView(R.id.card_comment)
    CardView mCommentCardView;
    @BindView(R.id.tv_comment_size)
    TextView mCommentSizeTv;
    @BindView(R.id.rcl_labels)
    RecyclerView mLabelsRecyclerView;
    @BindView(R.id.tv_label1)
    TextView mLabelTv1;
    @BindView(R.id.tv_label2)
    TextView mLabelTv2;
    @BindView(R.id.tv_label3)
    TextView mLabelTv3;
    @BindView(R.id.tv_product_desc)
    TextView mProductDescTv;
    @BindView(R.id.tv_salecount)
    TextView mSaleCountTv;


    /**
     * Lists the groups already open for this product from mDatas; its tv_pintuan child opens the
     * join dialog for that row.
     */
    ProductDetailPinTuanAdapter mPinTuanAdapter;


    /**
     * Shows the member avatars of the group chosen in the join dialog, backed by mIconList.
     */
    PinTuanIconAdapter mIconAdapter;

    /**
     * Spec labels inside the bottom popup; label positions are used directly as indexes into
     * mTypeDatas by its select listener.
     */
    LabelsView mLabelsView;
    /**
     * Quantity field in the popup; the minus, plus and confirm handlers all parse its text as an
     * int.
     */
    EditText mBuyNumEt;
    ImageView mMinusIv;
    ImageView mPlusIv;
    TextView mSurePopProductTv;
    ProductTabsAdapter mTabsAdapter;

    /**
     * The views from here down are found by id in layouts inflated in initView, because they live
     * in popups and the dialog, not in the activity layout bound by BindView.
     */
    LinearLayout mPopStageLL;
    /**
     * Root of the spec popup; showPop wraps it in a new PopupWindow on every call, so these child
     * views keep their state between openings.
     */
    View mPopView;
    TextView mPayIndexPopTv;
    TextView mPayStageCountPopTv;


    TextView mAddressPopTv;


    ImageView mImageView;
    TextView mPopFormerPriceTv;
    TextView mPopPriceTv;
    TextView mPopProductNameTv;

    /**
     * Both this field and countime_pintuan1 are looked up with the same id in the same dialog
     * view.
     */
    CountdownView mCountdownView;
    TextView mInfoTv;
    TextView mHostNameTv;
    TextView mLeftTv;
    TextView mSubmitPinTuanTv;
    CountdownView countime_pintuan1;
    /**
     * Root of the join-group dialog built once in initView and reused for every group row.
     */
    View mPinTuanDialogView;
    /**
     * Most recent spec popup; dispatchTouchEvent checks it to block touches on the page while it
     * is shown.
     */
    PopupWindow mPopupWindow;
    AlertDialog mPinTuanDialog;
    RecyclerView mIconRecycleView;
    /**
     * Rebuilt on each showStageView call over the same mPayStageView.
     */
    PopupWindow mPayStagePopupWindow;
    View mPayStageView;
    RecyclerView mPayStageRecycleView;
    /**
     * Created once in initView and used by share to send the mini-program message.
     */
    IWXAPI api;

    PayStageAdapter mPayStageAdapter;
    RecommandProductAdapter mRecommandProductAdapter;
    CommentInfoListAdapter mAdapter;


    AlertDialog mAlertDialog;
    /**
     * Product of the last successful detail load; share reads its name for the message title.
     */
    NewProductBean mNewProductBean;

    /**
     * The adapters are created over these same list objects, so the code only refreshes them with
     * clear, addAll and notifyDataSetChanged.
     */
    ArrayList<CountCollageBean> mDatas = new ArrayList<>();
    ArrayList<String> mPhotoList = new ArrayList<>();
    /**
     * Specs of the product, each with prices, discounts, stages and minimum quantity; filled by
     * showProductDetail and filtered in place by the group-buy handlers.
     */
    ArrayList<ParamandDiscountsBean> mTypeDatas = new ArrayList<>();
    private static final String TAG = ProductDetailActivity.class.getSimpleName();

    ProductDetailContract.presenter mPresenter;

    String cityid = "";
    String activity_product_id = "";
    AddressBean mAddressBean;
    /**
     * Group price of the chosen spec: the price from the first discount's JSON, or the activity
     * price when that discount cannot be read. Sent as the product price for flag 1 and 2.
     */
    String Gruopprice = "";
    String Singleprice = "";
    String fromerPrice = "";
    /**
     * Name of the chosen spec, shown in the spec summary and sent to the order screen as "type".
     */
    String paramasName = "";
    /**
     * Group size read from the discount JSON; the fallback paths set it to "2".
     */
    String person_max_num = "";
    /**
     * Activity id from the detail reply, forwarded to the order screen.
     */
    String activityid = "";
    String product_id = "";
    /**
     * Discount type of the chosen spec's first discount, or empty when the spec has no readable
     * discount.
     */
    String discount_type_id = "";
    String params_id = "";
    ArrayList<PersonBean> mIconList = new ArrayList<>();

    /**
     * Host of the group chosen in the join dialog; only sent when flag is 2.
     */
    String host_id = "";
    String pintuan_product_id = "";
    /**
     * True when the popup was opened by a buy action, so confirm goes on to the order screen;
     * false makes confirm only update the spec summary text.
     */
    boolean isJump = false;
    /**
     * Which buy path opened the popup: 1 starts a group, 2 joins the group chosen in the dialog, 3
     * buys alone. It starts at 0, for which confirm adds no "flag" extra.
     */
    int flag = 0;
    /**
     * Single-buy price: the first spec's original price after a detail load, then the chosen
     * spec's activity price once showPop or a label listener runs.
     */
    String singleBuyPrice = "";
    /**
     * Suffix appended to every displayed price, built as "/" plus the product unit name; it
     * becomes empty when the parse block in showProductDetail fails.
     */
    String unit = "";
    ArrayList<RecommandProductItem> mRecommandProductItemArrayList = new ArrayList<>();


    /**
     * Minimum order quantity of the chosen spec as text; empty means no minimum and quantity
     * defaults to 1.
     */
    String extend_four = "";

    /**
     * Parsed from the same product_pay_strategy JSON as mPayBean; used only for the stage count
     * text.
     */
    PayStrageBean mBean;
    PayStrageBean mPayBean;
    NewProductBean product;
    List<TillBean> mStageDatas = new ArrayList<>();
    ArrayList<CommentItemBean> mCommentInfoDatas = new ArrayList<>();

    /**
     * Per-unit logistics value of the chosen spec; only the minimum-quantity branch of the confirm
     * handler forwards it.
     */
    double unit_logistic = 0.00;

    /**
     * True when the pay strategy has more than one stage; sent to the order screen as "fenqi".
     */
    boolean isFenqi = false;

    /**
     * Tag texts shown in the horizontal tab row, split from extend_eight.
     */
    List<String> mTabs = new ArrayList<>();

    int count = -1;


    @Override
    protected int initLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ProductDetailPresenter(this);
        // The "id" extra is the activity product id; it is also the id used for detail requests
        // and the fallback HTML detail.
        activity_product_id = getIntent().getStringExtra("id");
        Log.d(TAG, "initPresenter: ===" + activity_product_id);
    }

    @Override
    protected void initView() {
        // Join dialog: the countdown, seats-left text, host title, avatar row and submit button
        // are all looked up in this one view.
        mPinTuanDialogView = LayoutInflater.from(this).inflate(R.layout.pintuan_dialog_view, null, false);
        countime_pintuan1 = mPinTuanDialogView.findViewById(R.id.countime_pintuan1);
        mLeftTv = mPinTuanDialogView.findViewById(R.id.tv123);
        mHostNameTv = mPinTuanDialogView.findViewById(R.id.tv_title);
        // Spec popup: image, prices, labels, quantity controls, stage texts and confirm button
        // come from this view.
        mPopView = LayoutInflater.from(this).inflate(R.layout.view_popu_pintuan, null, false);
        mPopStageLL = mPopView.findViewById(R.id.ll_paystage_pop);
        mImageView = mPopView.findViewById(R.id.iv2);
        mIconRecycleView = mPinTuanDialogView.findViewById(R.id.rcl_icon);
        mPopPriceTv = mPopView.findViewById(R.id.tv_price_pop);
        mSubmitPinTuanTv = mPinTuanDialogView.findViewById(R.id.tv_submit_pintuan);
        mCountdownView = mPinTuanDialogView.findViewById(R.id.countime_pintuan1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mIconRecycleView.setLayoutManager(linearLayoutManager);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(mPinTuanDialogView);
        // The dialog is built once here; the group row click only changes its content and shows
        // it.
        mPinTuanDialog = builder.create();
        mLabelsView = mPopView.findViewById(R.id.labels_product_detail);
        mBuyNumEt = mPopView.findViewById(R.id.et_buynum);
        // Puts the cursor after the existing text.
        mBuyNumEt.setSelection(mBuyNumEt.getText().toString().length());
        mPlusIv = mPopView.findViewById(R.id.iv_plus_product);
        mMinusIv = mPopView.findViewById(R.id.iv_minus_product);
        mSurePopProductTv = mPopView.findViewById(R.id.tv_sure_productpop);
        mFormPriceTv.getPaint().setAntiAlias(true);
        // Draws the former price with a strike-through line; setting the flags replaces the paint
        // flags, so anti-alias is included again.
        mFormPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        mPayIndexPopTv = mPopView.findViewById(R.id.tv_payindex_pop);
        mPayStageCountPopTv = mPopView.findViewById(R.id.tv_stagecount_pop);
        mPopProductNameTv = mPopView.findViewById(R.id.tv_product_name_pop);
        mPopFormerPriceTv = mPopView.findViewById(R.id.tv_priceformer_pop);
        mAddressPopTv = mPopView.findViewById(R.id.tv_address_pop);
        mPopFormerPriceTv.getPaint().setAntiAlias(true);
        mPopFormerPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        mPopFormerPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        // With the "hidden" extra the buy bar and the open-group list are hidden, leaving a
        // view-only page.
        if (getIntent().getBooleanExtra("hidden", false)) {

            mBottomLinearLayout.setVisibility(View.GONE);
            mPinTuanNumTv.setVisibility(View.GONE);
            mPinTuanRecycleView.setVisibility(View.GONE);

        }
        // Installment popup content: a title text and a stage list that reuses mStageDatas through
        // mPayStageAdapter.
        mPayStageView = LayoutInflater.from(this).inflate(R.layout.paystage_index, null, false);
        mInfoTv = mPayStageView.findViewById(R.id.tv_info);
        mPayStageRecycleView = mPayStageView.findViewById(R.id.rcl_paystage);

        mPayStageRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mPayStageRecycleView.addItemDecoration(new RecycleViewDivider(ProductDetailActivity.this,
                LinearLayoutManager.VERTICAL, 2, Color.parseColor("#f2f2f2")));

        mRecommandProductAdapter = new RecommandProductAdapter(R.layout.item_recommand_product, mRecommandProductItemArrayList);

        // Recommendations are laid out two per row.
        mRecommandRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecommandProductAdapter.bindToRecyclerView(mRecommandRecyclerView);

        mPayStageAdapter = new PayStageAdapter(R.layout.item_paystage, mStageDatas);
        mPayStageAdapter.bindToRecyclerView(mPayStageRecycleView);


        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);//初始化

        LinearLayoutManager m = new LinearLayoutManager(this);
        m.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLabelsRecyclerView.setLayoutManager(m);
        mTabsAdapter = new ProductTabsAdapter(R.layout.item_tabs_product, mTabs);
        mTabsAdapter.bindToRecyclerView(mLabelsRecyclerView);

        // Nested scrolling stays off for the first two seconds after the view is built and is
        // turned back on by the delayed task.
        mScrollView.setNestedScrollingEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollView.setNestedScrollingEnabled(true);
            }
        }, 2000);

        // The product web view loads the cover image URL in showProductDetail; wide view port with
        // overview mode fits the page width to the screen.
        mWebView.getSettings().setSupportZoom(false);//设置为false，能够禁止缩放
        mWebView.getSettings().setBuiltInZoomControls(true); //设置support zoom
        mWebView.getSettings().setDisplayZoomControls(false);//隐藏原生的缩放控件
        mWebView.getSettings().setUseWideViewPort(true); //将图片调整到适合webView的大小
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
        mWebView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
    }


    @Override
    protected void initData() {
        // Open groups are shown in a vertical list separated by 1-pixel light dividers.
        mPinTuanRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mPinTuanRecycleView.addItemDecoration(new RecycleViewDivider(ProductDetailActivity.this,
                LinearLayoutManager.VERTICAL, 1, Color.parseColor("#f2f2f2")));

        mPinTuanAdapter = new ProductDetailPinTuanAdapter(R.layout.item_product_detail_pingtuan, mDatas);
        mPinTuanAdapter.bindToRecyclerView(mPinTuanRecycleView);

        mPhotoRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Detail photos come from detail_img in showProductDetail; when it yields none,
        // mPicWebView shows HTML instead.
        mPhotoInfoAdapter = new PhotoInfoAdapter(R.layout.item_photo_info, mPhotoList);
        mPhotoInfoAdapter.bindToRecyclerView(mPhotoRecycleView);

        mIconAdapter = new PinTuanIconAdapter(R.layout.item_pintuan_icon, mIconList);
        mIconAdapter.bindToRecyclerView(mIconRecycleView);

        // Only the tv_pintuan child of a row is handled; it fills the join dialog from the row at
        // that position.
        mPinTuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_pintuan:
                        // The dialog is shown first and its texts, avatars and countdown are then
                        // changed while it is visible.
                        mPinTuanDialog.show();
                        // Kept so confirm can send host_id when the user goes on to join with flag
                        // 2.
                        host_id = mDatas.get(position).getHost_id();
                        pintuan_product_id = mDatas.get(position).getProduct_id();
                        mLeftTv.setText("仅剩" + mDatas.get(position).getLeast_person_num() + "个名额,");
                        mHostNameTv.setText("参与" + mDatas.get(position).getUser_name() + "的拼团");
                        // Avatars are the row's current members plus one placeholder person, so a
                        // row with 2 members shows 3 icons.
                        mIconList.clear();
                        mIconList.addAll(mDatas.get(position).getItemusers());
                        mIconList.add(new PersonBean("2", "", "https://files.example/mp/images/defaultHead.png"));
                        mIconAdapter.notifyDataSetChanged();
                        Date nowDate = new Date();
                        // End time is parsed as "yyyy-MM-dd HH:mm:ss"; if parsing fails the end
                        // becomes now, so the countdown starts at 0 ms.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date endDate;
                        try {
                            endDate = sdf.parse(mDatas.get(position).getActivity_end_time());
                        } catch (ParseException e) {
                            e.printStackTrace();
                            endDate = new Date();
                        }
                        // Countdown length is end minus now in milliseconds; an end one hour ahead
                        // gives 3,600,000.
                        countime_pintuan1.start(endDate.getTime() - nowDate.getTime());

                        break;
                }
            }
        });

    }

    @Override
    protected void initClick() {

        // Join submit: closes the dialog, needs an address, drops specs without discounts, then
        // opens the popup as flag 2.
        mSubmitPinTuanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPinTuanDialog != null && mPinTuanDialog.isShowing()) {
                    mPinTuanDialog.dismiss();
                }
                if (mAddressBean == null) {
                    ToastUtil.ShortToast(ProductDetailActivity.this, "请先选择地址");
                } else {
                    // Walks backwards so removing index i only shifts items already checked; for
                    // discount counts [0, 3, 0] it removes index 2, then index 0, leaving the
                    // middle spec. A spec whose discounts throw (for example null) is removed too.
                    for (int i = mTypeDatas.size() - 1; i >= 0; i--) {
                        try {
                            if (mTypeDatas.get(i).getDiscounts().size() == 0) {
                                mTypeDatas.remove(i);
                            }
                        } catch (Exception e) {
                            mTypeDatas.remove(i);
                        }
                    }
                    // Labels are rebuilt from the filtered list so popup label positions again
                    // match mTypeDatas indexes.
                    mLabelsView.setLabels(mTypeDatas, new LabelsView.LabelTextProvider<ParamandDiscountsBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, ParamandDiscountsBean data) {
                            return data.getParam_name();
                        }
                    });
                    isJump = true;
                    flag = 2;
                    showPop();
                }
            }
        });

        mMinusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 0, and any value below 2 is refused, so this button
                // never lowers the quantity below 1.
                int money = TextUtils.isEmpty(mBuyNumEt.getText().toString()) ? 0 : Integer.parseInt(mBuyNumEt.getText().toString());
                if (money < 2) {
                    ToastUtil.ShortToast(ProductDetailActivity.this, "数量错误");
                } else {
                    money--;
                    mBuyNumEt.setText("" + money);
                    mBuyNumEt.setSelection(mBuyNumEt.getText().toString().length());
                }
            }
        });

        mPlusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 0, so the first plus gives 1.
                int money = TextUtils.isEmpty(mBuyNumEt.getText().toString()) ? 0 : Integer.parseInt(mBuyNumEt.getText().toString());
                money++;
                mBuyNumEt.setText("" + money);
                mBuyNumEt.setSelection(mBuyNumEt.getText().toString().length());
            }
        });
        // Single buy reloads the product and opens the popup at once with the current mTypeDatas
        // as flag 3; the reload answers later through showProductDetail. Unlike the group buttons
        // it does not check the address.
        mSingleBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getProductDetail(getIntent().getStringExtra("cityid"), getIntent().getStringExtra("id"));
                flag = 3;
                isJump = true;
                showPop();
            }
        });

        // Confirm: needs a quantity of at least 1; when extend_four is set, it also needs at least
        // that minimum, e.g. with minimum 5 an entry of 3 is refused and 5 goes on.
        mSurePopProductTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mBuyNumEt.getText().toString()) || Integer.parseInt(mBuyNumEt.getText().toString()) < 1) {
                    ToastUtil.ShortToast(ProductDetailActivity.this, "购买数量错误");
                } else {
                    if (TextUtils.isEmpty(extend_four)) {
                        if (isJump) {
                            // product is assigned in showProductDetail; the buy number is written
                            // onto it before it is added to the intent.
                            product.setBuy_num(mBuyNumEt.getText().toString());
                            mPopupWindow.dismiss();
                            Intent intent = new Intent(ProductDetailActivity.this, NewConfirmOrderActivity1.class);
                            // The chosen address travels as a Parcelable extra; it is null when
                            // the single-buy path runs with no address chosen.
                            intent.putExtra("bean", (Parcelable) mAddressBean);
                            intent.putExtra("activityid", activityid);
                            intent.putExtra("activity_product_id", activity_product_id);
                            intent.putExtra("person_max_num", person_max_num);
                            intent.putExtra("product_id", product_id);
                            intent.putExtra("discount_type_id", discount_type_id);
                            intent.putExtra("params_id", params_id);
                            // Flag 1 and 2 send the group price as the product's activity price,
                            // flag 2 also sends host_id, and flag 3 sends the single-buy price.
                            switch (flag) {
                                case 1:
                                    product.setActivitiy_price(Gruopprice);
                                    intent.putExtra("flag", "1");
                                    break;
                                case 2:
                                    product.setActivitiy_price(Gruopprice);
                                    intent.putExtra("flag", "2");
                                    intent.putExtra("host_id", host_id);
                                    break;
                                case 3:
                                    product.setActivitiy_price(singleBuyPrice);
                                    intent.putExtra("flag", "3");
                                    break;
                            }

                            // Added after the switch so the extra carries the price just set on
                            // product.
                            intent.putExtra("product", product);
                            intent.putExtra("type", paramasName);//规格类型
                            intent.putExtra("unit", unit);
                            intent.putExtra("fenqi", isFenqi);

                            startActivity(intent);
                        } else {
                            mPopupWindow.dismiss();
                            mSelectProductTv.setText("规格:" + paramasName + mBuyNumEt.getText().toString() + "件");
                        }
                    } else {
                        // Compares the quantity with the minimum as ints, e.g. 3 against "5" shows
                        // the minimum-order message.
                        if (Integer.parseInt(mBuyNumEt.getText().toString()) < Integer.parseInt(extend_four)) {
                            ToastUtil.ShortToast(ProductDetailActivity.this, "起订量" + extend_four + ",购买数量小于起订量");
                        } else {
                            if (isJump) {
                                product.setBuy_num(mBuyNumEt.getText().toString());
                                mPopupWindow.dismiss();
                                Intent intent = new Intent(ProductDetailActivity.this, NewConfirmOrderActivity1.class);
                                intent.putExtra("bean", (Parcelable) mAddressBean);
                                intent.putExtra("activityid", activityid);
                                intent.putExtra("activity_product_id", activity_product_id);
                                intent.putExtra("person_max_num", person_max_num);
                                intent.putExtra("product_id", product_id);
                                intent.putExtra("discount_type_id", discount_type_id);
                                intent.putExtra("params_id", params_id);
                                // Only this minimum-quantity branch adds unit_logistic; "unit" is
                                // put twice with the same value.
                                intent.putExtra("unit_logistic", unit_logistic);
                                intent.putExtra("unit", unit);
                                switch (flag) {
                                    case 1:
                                        product.setActivitiy_price(Gruopprice);
                                        intent.putExtra("flag", "1");
                                        break;
                                    case 2:
                                        product.setActivitiy_price(Gruopprice);
                                        intent.putExtra("flag", "2");
                                        intent.putExtra("host_id", host_id);
                                        break;
                                    case 3:
                                        product.setActivitiy_price(singleBuyPrice);
                                        intent.putExtra("flag", "3");
                                        break;
                                }
                                intent.putExtra("product", product);
                                intent.putExtra("type", paramasName);//规格类型
                                intent.putExtra("unit", unit);
                                intent.putExtra("fenqi", isFenqi);
                                startActivity(intent);
                            } else {
                                mPopupWindow.dismiss();
                                mSelectProductTv.setText("规格:" + paramasName + mBuyNumEt.getText().toString() + "件");
                            }
                        }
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

        // Starts a new group: needs an address, drops specs without discounts and opens the popup
        // as flag 1, the same path as joining but without host_id.
        mGroupBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddressBean == null) {
                    ToastUtil.ShortToast(ProductDetailActivity.this, "请先选择地址");
                } else {
                    for (int i = mTypeDatas.size() - 1; i >= 0; i--) {
                        try {
                            if (mTypeDatas.get(i).getDiscounts().size() == 0) {
                                mTypeDatas.remove(i);
                            }
                        } catch (Exception e) {
                            mTypeDatas.remove(i);
                        }
                    }

                    mLabelsView.setLabels(mTypeDatas, new LabelsView.LabelTextProvider<ParamandDiscountsBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, ParamandDiscountsBean data) {
                            return data.getParam_name();
                        }
                    });
                    isJump = true;
                    flag = 1;
                    showPop();
                }
            }
        });

        mSelectProductTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears isJump; it does not open the popup.
                isJump = false;
            }
        });

        // Popup spec selection: loads the spec at the label position into the shared price and id
        // fields. Any exception in the try (missing discount, bad number, bad JSON) switches to
        // the catch, which uses the activity price as group price, "2" as group size and an empty
        // discount type; fields written before the failing step keep their new values.
        mLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                try {
                    unit_logistic = Double.parseDouble(mTypeDatas.get(position).getUnit_logistic());

                    // The first discount's value is a JSON string parsed into DiscountValueBean
                    // for price and group size.
                    String str = mTypeDatas.get(position).getDiscounts().get(0).getDiscount_value();
                    Log.d(TAG, "onLabelSelectChange: ==" + unit_logistic);
                    mSelectProductTv.setText("规格:" + mTypeDatas.get(position).getParam_name() + mBuyNumEt.getText().toString() + "件");
                    DiscountValueBean mbean = new Gson().fromJson(str, DiscountValueBean.class);
                    extend_four = mTypeDatas.get(position).getStartBuyCount();
                    // For single buy the popup shows the activity price; otherwise it shows the
                    // discount price.
                    if (flag == 3) {
                        mPopPriceTv.setText("¥" + mTypeDatas.get(position).getActivity_price() + unit);
                    } else {
                        mPopPriceTv.setText("¥" + mbean.getPrice() + unit);
                    }

                    Gruopprice = mbean.getPrice();
                    person_max_num = mbean.getPerson_num();
                    paramasName = mTypeDatas.get(position).getParam_name();
                    Singleprice = mTypeDatas.get(position).getOriginal_price();
                    singleBuyPrice = mTypeDatas.get(position).getActivity_price();
                    mPopFormerPriceTv.setText("¥" + mTypeDatas.get(position).getOriginal_price() + unit);
                    product_id = mTypeDatas.get(position).getProduct_id();
                    discount_type_id = mTypeDatas.get(position).getDiscounts().get(0).getDiscount_type_id();
                    params_id = mTypeDatas.get(position).getParam_id();
                    // Each spec change resets the quantity to that spec's minimum, or to 1 when
                    // there is none.
                    if (TextUtils.isEmpty(extend_four)) {
                        mBuyNumEt.setText("1");

                    } else {
                        mBuyNumEt.setText(extend_four);
                    }
                    // The stage list and first-stage text are replaced only when the spec has more
                    // than one stage; otherwise the previous ones remain.
                    if (mTypeDatas.get(position).getSubtills().size() > 1) {
                        mStageDatas.clear();
                        mStageDatas.addAll(mTypeDatas.get(position).getSubtills());
                        mPayStageAdapter.notifyDataSetChanged();

                        // The first stage sum goes through AmountUtils.changeF2Y before display.
                        mPayIndexTv.setText("第1期:¥" + AmountUtils.changeF2Y(mStageDatas.get(0).getTill_sum()));
                    }
                } catch (Exception e) {
                    // Fallback when the spec has no readable discount: activity price for both
                    // prices, group size "2", no discount type, and the stage count of this spec.
                    mSelectProductTv.setText("规格:" + mTypeDatas.get(position).getParam_name() + mBuyNumEt.getText().toString() + "件");
                    mPopPriceTv.setText("¥" + mTypeDatas.get(position).getActivity_price() + unit);

                    Gruopprice = mTypeDatas.get(position).getActivity_price();
                    person_max_num = "2";
                    paramasName = mTypeDatas.get(position).getParam_name();

                    Singleprice = mTypeDatas.get(position).getOriginal_price();
                    singleBuyPrice = mTypeDatas.get(position).getActivity_price();
                    product_id = mTypeDatas.get(position).getProduct_id();
                    discount_type_id = "";
                    params_id = mTypeDatas.get(position).getParam_id();
                    mPayStageCountPopTv.setText("共" + mTypeDatas.get(position).getSubtills().size() + "期");

                }
            }
        });

        // 选择地址
        mSelectAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning isBack off stops onResume from re-querying the default address when this
                // screen returns, so the address set from request 108 in onActivityResult, which
                // runs before onResume, is kept.
                isBack = false;
                // Request code 108 is read back in onActivityResult as the chosen AddressBean.
                startActivityForResult(new Intent(ProductDetailActivity.this, ReceiverAdressActivity.class), 108);
            }
        });

        mCallContractTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call();
            }
        });

        mPayStageLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStageView();
            }
        });


        // A recommended item opens the service detail screen for its dependent product id in the
        // same city and closes this screen.
        mRecommandProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                startActivity(new Intent(ProductDetailActivity.this, OfficalServiceDetailActivity.class)
                        .putExtra("productid", mRecommandProductItemArrayList.get(position).getDependent_product_id()).putExtra("cityid",
                                getIntent().getStringExtra("cityid")));
                finish();
            }
        });
        // Page spec selection: the same reading as the popup listener, but it also rewrites the
        // page price, former price and both buy button texts. Its catch also clears extend_four,
        // so that spec has no minimum.
        mParamsLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                try {
                    unit_logistic = Double.parseDouble(mTypeDatas.get(position).getUnit_logistic());
                    String str = mTypeDatas.get(position).getDiscounts().get(0).getDiscount_value();
                    Log.d(TAG, "onLabelSelectChange: ==" + str);
                    mSelectProductTv.setText("规格:" + mTypeDatas.get(position).getParam_name() + mBuyNumEt.getText().toString() + "件");
                    DiscountValueBean mbean = new Gson().fromJson(str, DiscountValueBean.class);
                    if (flag == 3) {
                        mPopPriceTv.setText("¥" + mTypeDatas.get(position).getActivity_price() + unit);
                    } else {
                        mPopPriceTv.setText("¥" + mbean.getPrice() + unit);
                    }
                    extend_four = mTypeDatas.get(position).getStartBuyCount();

                    Gruopprice = mbean.getPrice();
                    person_max_num = mbean.getPerson_num();

                    // Button text is price plus unit, a line break, then the group size, e.g.
                    // "¥20/kg" and "3人拼团".
                    mGroupBuyTv.setText("¥" + mbean.getPrice() + unit + "\n" + person_max_num + "人拼团");
                    paramasName = mTypeDatas.get(position).getParam_name();

                    Singleprice = mTypeDatas.get(position).getOriginal_price();
                    mSingleBuyTv.setText("¥" + mTypeDatas.get(position).getActivity_price() + unit + "\n单独购买");
                    mPriceTv.setText("¥" + mbean.getPrice() + unit);
                    singleBuyPrice = mTypeDatas.get(position).getActivity_price();
                    mFormPriceTv.setText("¥" + mTypeDatas.get(position).getOriginal_price() + unit);
                    mPopFormerPriceTv.setText("¥" + mTypeDatas.get(position).getOriginal_price() + unit);
                    product_id = mTypeDatas.get(position).getProduct_id();
                    discount_type_id = mTypeDatas.get(position).getDiscounts().get(0).getDiscount_type_id();
                    params_id = mTypeDatas.get(position).getParam_id();

                    if (mTypeDatas.get(position).getSubtills().size() > 1) {
                        mStageDatas.clear();
                        mStageDatas.addAll(mTypeDatas.get(position).getSubtills());
                        mPayStageAdapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    extend_four = "";
                    mSelectProductTv.setText("规格:" + mTypeDatas.get(position).getParam_name() + mBuyNumEt.getText().toString() + "件");
                    mPopPriceTv.setText("¥" + mTypeDatas.get(position).getActivity_price() + unit);
                    mGroupBuyTv.setText("¥" + mTypeDatas.get(position).getActivity_price() + unit + "\n" + person_max_num + "拼团");
                    Gruopprice = mTypeDatas.get(position).getActivity_price();
                    person_max_num = "2";
                    paramasName = mTypeDatas.get(position).getParam_name();

                    Singleprice = mTypeDatas.get(position).getOriginal_price();
                    mSingleBuyTv.setText("¥" + mTypeDatas.get(position).getActivity_price() + unit + "\n单独购买");
                    singleBuyPrice = mTypeDatas.get(position).getActivity_price();
                    mFormPriceTv.setText("¥" + mTypeDatas.get(position).getOriginal_price() + unit);
                    product_id = mTypeDatas.get(position).getProduct_id();
                    discount_type_id = "";
                    params_id = mTypeDatas.get(position).getParam_id();
                    mPayStageCountPopTv.setText("共" + mTypeDatas.get(position).getSubtills().size() + "期");
                }

            }
        });

        mTitleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });

        // The full comment list is opened with the "productid" extra, the same id used for
        // queryCommentInfoList.
        findViewById(R.id.tv_comment_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProductDetailActivity.this, CommentListActivity.class)
                        .putExtra("id", getIntent().getStringExtra("productid")));
            }
        });
    }

    /**
     * Reports the share to the server first, then sends a mini-program message through api. share
     * needs mNewProductBean, which only a successful showProductDetail assigns.
     */
    private void share() {
        uploadShare();
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com"; //兼容低版本的网页链接
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // recommend_id joins user name, "19", product id and activity product id, e.g. user "u1",
        // product "7", activity "3" give "u11973"; the same ids also go as obj_id, obj_2 and obj_3
        // with into_type 19.
        String param = "?redictToPage=/active/commerce/commerce/pages/particulars/particulars&recommend_id=" +
                MoveHelper.getInstance().getUsername() + "19" + product_id + activity_product_id + "&obj_id=" + product_id + "&user_id=" + MoveHelper.getInstance().getUsername()
                + "&obj_2=" + activity_product_id + "&obj_3=" + getIntent().getStringExtra("cityid") + "&into_type=19";
        String url = "/page/login/login" + param;

        Log.e("shareurl", url);

        miniProgram.path = url;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        //        obj_id-产品id obj_2-活动id obj_3-城市id into_type-19
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // The mini-program type depends on whether the server address from MoveHelper contains
        // "mserv": 0 when it does, 1 otherwise.
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        } else {
            miniProgram.miniprogramType = 1;// 可选打开 开发版，体验版和正式版
        }
        // The thumbnail comes from a fixed file on external storage; when that file is missing or
        // cannot be decoded, the logo is used.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg");
        Bitmap thumb = BitmapFactory.decodeFile(file.getPath());
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        msg.thumbData = Util.bitmap2Bytes(thumb, 32);
        msg.title = mNewProductBean.getProduct_name();        // 小程序消息title
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = CommonUtils.buildTransaction("webpage");
        req.message = msg;
        req.scene = 1;
        api.sendReq(req);
    }

    /**
     * Builds the share record for the presenter: param_json is the Gson text of the page and id
     * map. recommend_info_id is recommend_id with a "t" prefix, e.g. "tu11973".
     */
    private void uploadShare() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("redictToPage", "active/commerce/commerce/pages/particulars/particulars");
        jsonObject.put("recommend_info_id", "t" + MoveHelper.getInstance().getUsername() + "19" + product_id + activity_product_id);
        jsonObject.put("obj_id", product_id);
        jsonObject.put("obj_2", activity_product_id);
        jsonObject.put("into_type", "19");
        jsonObject.put("obj_3", getIntent().getStringExtra("cityid"));
        jsonObject.put("user_id", MoveHelper.getInstance().getUsername());

        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("param_json", new Gson().toJson(jsonObject));
        map.put("recommend_type", "19");
        map.put("recommend_extend_three", product_id);
        map.put("recommend_id", MoveHelper.getInstance().getUsername() + "19" + product_id + activity_product_id);

        // The reply comes back in showShareResult, which does nothing with it.
        mPresenter.getshare(map);
    }


    /**
     * Centers a 350dp wide stage popup below the pay-stage row. xOffs is screen width minus 350dp,
     * halved: on a 1080 px screen with 350dp = 1050 px, xOffs is 30 and the offset 15. The page is
     * dimmed to 0.7 while it shows and restored on dismiss.
     */
    private void showStageView() {
        WindowManager wm1 = this.getWindowManager();
        int width1 = wm1.getDefaultDisplay().getWidth();
        int xOffs = width1 - UIUtils.dp2px(350).intValue();
        mPayStagePopupWindow = new PopupWindow(mPayStageView, UIUtils.dp2px(350).intValue(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPayStagePopupWindow.setFocusable(true);
        Log.d(TAG, "showStageView: ===" + xOffs / 2 + "\n" + width1);
        CommonUtils.setBackgroundAlpha(0.7f, this);
        mPayStagePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(1f, ProductDetailActivity.this);
            }
        });
        mPayStagePopupWindow.setAnimationStyle(R.style.pop_animation);
        // A translucent background drawable is set, which lets the focusable popup close on
        // outside touches.
        mPayStagePopupWindow.setBackgroundDrawable(new ColorDrawable(0x0dffffff));

        mPayStagePopupWindow.showAsDropDown(mPayStageLL, xOffs / 2, 0, Gravity.CENTER);
    }


    /**
     * Asks for external storage write access and, once granted, passes str to
     * DonwloadSaveImg.donwloadImg; a refusal shows a toast asking for the permission.
     * showProductDetail calls it with the cover image URL on every load.
     */
    private void requestWritePrermession(String str) {
        RxPermissions.getInstance(ProductDetailActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    if (ActivityCompat.checkSelfPermission(ProductDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        DonwloadSaveImg.donwloadImg(ProductDetailActivity.this, str);
                    }
                } else {
                    ToastUtil.ShortToast(ProductDetailActivity.this, "请赋予权限");
                }
            }
        });
    }

    /**
     * Asks for the phone permission and, once granted, places the call to the fixed service number
     * at once; a refusal does nothing. The second permission check is what lint asks for before
     * ACTION_CALL.
     */
    private void call() {
        RxPermissions.getInstance(ProductDetailActivity.this).request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
                    if (ActivityCompat.checkSelfPermission(ProductDetailActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Builds a new bottom popup over the shared mPopView and loads it with the first spec. It
     * reads index 0 of mTypeDatas and of its discounts, so it needs at least one spec with one
     * discount. The page is dimmed to 0.7 until dismiss.
     */
    @SuppressLint("NewApi")
    private void showPop() {

        mPopupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow的View处于关闭状态时的监听器
        CommonUtils.setBackgroundAlpha(0.7f, this);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(1f, ProductDetailActivity.this);
            }
        });

        // The popup always opens with the first label selected, matching the index-0 values read
        // below.
        mLabelsView.setSelects(0);

       // Quantity starts at the minimum order count, or 1 when extend_four is empty.
       if (TextUtils.isEmpty(extend_four)) {
           mBuyNumEt.setText("1");

       } else {
           mBuyNumEt.setText(extend_four);
           mBuyNumEt.setSelection(extend_four.length());
       }


        // The popup's prices, group size and ids are taken from the first spec here, replacing any
        // earlier selection.
        String str = mTypeDatas.get(0).getDiscounts().get(0).getDiscount_value();
        mPopProductNameTv.setText(mProductNameTv.getText().toString());
        mPopFormerPriceTv.setText("¥" + mTypeDatas.get(0).getOriginal_price() + unit);
        Log.d(TAG, "onLabelSelectChange: ==" + str);
        mSelectProductTv.setText("规格:" + mTypeDatas.get(0).getParam_name() + mBuyNumEt.getText().toString() + "件");
        DiscountValueBean mbean = new Gson().fromJson(str, DiscountValueBean.class);
        if (flag == 3) {
            mPopPriceTv.setText("¥" + mTypeDatas.get(0).getActivity_price() + unit);
        } else {
            mPopPriceTv.setText("¥" + mbean.getPrice() + unit);
        }
        // The delivery line copies the address text already shown on the page.
        mAddressPopTv.setText("送至:\t\t\t" + mSelectAddTv.getText().toString());
        Gruopprice = mbean.getPrice();
        paramasName = mTypeDatas.get(0).getParam_name();
        Singleprice = mTypeDatas.get(0).getOriginal_price();
        singleBuyPrice = mTypeDatas.get(0).getActivity_price();
        person_max_num = mbean.getPerson_num();
        product_id = mTypeDatas.get(0).getProduct_id();
        discount_type_id = mTypeDatas.get(0).getDiscounts().get(0).getDiscount_type_id();
        params_id = mTypeDatas.get(0).getParam_id();
        mPopupWindow.setAnimationStyle(R.style.pop_animation);
        mPopupWindow.showAtLocation(mPopView, Gravity.BOTTOM, 0, 0);

        // Stage count is the number of stages of the first spec; the first-payment text is copied
        // from the page.
        mPayStageCountPopTv.setText("共" + mTypeDatas.get(0).getSubtills().size() + "期");
        mPayIndexPopTv.setText(mPayFirstTv.getText().toString());

    }


    // 弹出框显示时屏蔽页面触摸
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the spec popup is up, every touch sent to the activity window is dropped, so the
        // page underneath cannot be scrolled or tapped.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // isBack starts true and is only set false by the address click, so after the user picks
        // an address once the default address is not queried again on resume.
        if (isBack) {
            mPresenter.queryAddress(MoveHelper.getInstance().getUsername(), "1");
        }
        // Detail, recommendations and comments are fetched again on every resume, so each return
        // to this screen rebuilds the specs and price fields.
        mPresenter.getProductDetail(getIntent().getStringExtra("cityid"), getIntent().getStringExtra("id"));
        mPresenter.getRecommandProduct(getIntent().getStringExtra("productid"));
        mPresenter.queryCommentInfoList(getIntent().getStringExtra("productid"), "1");
    }

    /**
     * A reply code of "0" fills the page; any other code shows the not-on-sale state with the
     * server's message.
     */
    @Override
    public void showProductDetail(NewProductDetailContent o) {
        if (o.getContent().getCode().equals("0")) {
            mNotSaleTv.setVisibility(View.GONE);
            mGroupBuyTv.setBackgroundResource(R.drawable.bg_buy_pingtuan_product_detail);
            mSingleBuyTv.setBackgroundResource(R.drawable.bg_buy_single_product_detail);
            mWebView.loadUrl(o.getContent().getData().getProduct().getProduct_cover_image());
            mProductNameTv.setText(o.getContent().getData().getProduct().getProduct_name());
            // A stage count above 1 marks the product as installment and shows the pay-stage row;
            // e.g. "3" gives isFenqi true.
            mPayBean = new Gson().fromJson(o.getContent().getData().getProduct().getProduct_pay_strategy(), PayStrageBean.class);
            if (Integer.parseInt(mPayBean.getStagescount()) > 1) {
                isFenqi = true;
                mPayStageLL.setVisibility(View.VISIBLE);
            } else {
                isFenqi = false;
                mPayStageLL.setVisibility(View.GONE);
            }
            // extend_seven is shown as the first-payment text when present.
            if (TextUtils.isEmpty(o.getContent().getData().getProduct().getExtend_seven())) {
                mPayFirstTv.setVisibility(View.GONE);
            } else {
                mPayFirstTv.setText(o.getContent().getData().getProduct().getExtend_seven());
                mPayFirstTv.setVisibility(View.VISIBLE);
            }
            // The product unit from extend_one becomes the price suffix, e.g. "/" plus the unit
            // name.
            unit = "/" + CommonUtils.getProductUnit(o.getContent().getData().getProduct().getExtend_one());
            // Shipping text shows extend_five per kg, e.g. "12" gives "¥12 /kg"; "0" or empty
            // hides the row.
            if ("0".equals(o.getContent().getData().getProduct().getExtend_five())
                    || TextUtils.isEmpty(o.getContent().getData().getProduct().getExtend_five())) {
                mTransMoneyLL.setVisibility(View.GONE);
            } else {
                mTransMoneyLL.setVisibility(View.VISIBLE);
                mTransMoneyTv.setText("¥" + o.getContent().getData().getProduct().getExtend_five() + " /kg");
            }
            // extend_three "0" greys out both buy buttons and makes them unclickable.
            if (o.getContent().getData().getProduct().getExtend_three().equals("0")) {
                mSingleBuyTv.setText("不可购买");
                mSingleBuyTv.setClickable(false);
                mSingleBuyTv.setBackground(getResources().getDrawable(R.drawable.bg_textview_unclickable));
                mGroupBuyTv.setBackground(getResources().getDrawable(R.drawable.bg_textview_unclickable));
                mGroupBuyTv.setText("不可购买");
                mGroupBuyTv.setClickable(false);

            }

            // First-stage text divides the first spec's first stage sum by 100, e.g. "12345" shows
            // 123.45.
            if (o.getContent().getData().getParamanddiscounts().get(0).getSubtills().size() > 1) {
                mStageDatas.clear();
                mStageDatas.addAll(o.getContent().getData().getParamanddiscounts().get(0).getSubtills());
                Log.d(TAG, "showProductDetail1: ===" + mStageDatas.get(0).getTill_sum());
                try {
                    mPayIndexTv.setText("第1期:¥" + Double.parseDouble(mStageDatas.get(0).getTill_sum()) / 100);
                } catch (Exception e) {
                    mPayIndexTv.setText("第1期:¥" + Double.parseDouble(mStageDatas.get(0).getTill_sum()) / 100);
                    e.printStackTrace();
                }
            }

            activityid = o.getContent().getData().getActivity_id();
            // Specs are replaced from the reply; the following lines read index 0 and its first
            // discount, so the reply needs at least one spec with a discount.
            mTypeDatas.clear();
            mTypeDatas.addAll(o.getContent().getData().getParamanddiscounts());
            String str = mTypeDatas.get(0).getDiscounts().get(0).getDiscount_value();

            Log.d(TAG, "showProductDetail: ==" + str);

            DiscountValueBean mbean = new Gson().fromJson(str, DiscountValueBean.class);
            mSelectProductTv.setText("规格" + mTypeDatas.get(0).getParam_name());
            mPopPriceTv.setText("¥" + mbean.getPrice());


            // If unit_logistic or the label JSON fails to parse, the catch clears both the minimum
            // quantity and the unit suffix, so later prices show without a unit.
            try {
                unit_logistic = Double.parseDouble(mTypeDatas.get(0).getUnit_logistic());
                mInfoTv.setText("分期");


                extend_four = o.getContent().getData().getParamanddiscounts().get(0).getStartBuyCount();
                Log.d(TAG, "showProductDetail: ===" + o.getContent().getData().getProduct().getProduct_extend());
                if (TextUtils.isEmpty(o.getContent().getData().getProduct().getProduct_extend())) {


                    mLabelTv1.setVisibility(View.GONE);
                    mLabelTv2.setVisibility(View.GONE);
                    mLabelTv3.setVisibility(View.GONE);
                } else {
                    // product_extend is JSON with tab texts; tab1 and tab2 fill the first two
                    // labels, and each empty one is hidden.
                    ProductLabelExtendBean m = new Gson().fromJson(o.getContent().getData().getProduct().getProduct_extend(), ProductLabelExtendBean.class);
                    mLabelTv1.setText(m.getTab1());
                    mLabelTv2.setText(m.getTab2());
                    if (TextUtils.isEmpty(mLabelTv1.getText().toString())) {
                        mLabelTv1.setVisibility(View.GONE);
                    }

                    if (TextUtils.isEmpty(mLabelTv2.getText().toString())) {
                        mLabelTv2.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                extend_four = "";
                unit = "";
                if (TextUtils.isEmpty(mLabelTv1.getText().toString())) {
                    mLabelTv1.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(mLabelTv2.getText().toString())) {
                    mLabelTv2.setVisibility(View.GONE);
                }

            }

            if (o.getContent().getData().getParamanddiscounts().size() != 0) {
                mPriceTv.setText("¥" + o.getContent().getData().getParamanddiscounts().get(0).getActivity_price() + unit);
                // Group price starts as the first spec's activity price; showPop later replaces it
                // with the discount price.
                Gruopprice = o.getContent().getData().getParamanddiscounts().get(0).getActivity_price();
            }

            // Single-buy price starts as the original price until a spec is chosen.
            singleBuyPrice = mTypeDatas.get(0).getOriginal_price();

            mSingleBuyTv.setText("¥" + mTypeDatas.get(0).getActivity_price() + unit + "\n单独购买");
            mGroupBuyTv.setText("¥" + mbean.getPrice() + unit + "\n" + mbean.getPerson_num() + "人拼团");
            mFormPriceTv.setText("¥" + mTypeDatas.get(0).getOriginal_price() + unit);
            requestWritePrermession(o.getContent().getData().getProduct().getProduct_cover_image());
            Glide.with(this).load(o.getContent().getData().getProduct().getProduct_cover_image()).into(mProductDetailIv);
            Glide.with(this).load(o.getContent().getData().getProduct().getProduct_cover_image()).into(mImageView);

            person_max_num = mbean.getPerson_num();
            product_id = mTypeDatas.get(0).getProduct_id();
            discount_type_id = mTypeDatas.get(0).getDiscounts().get(0).getDiscount_type_id();
            params_id = mTypeDatas.get(0).getParam_id();

            // Both label views get the same spec list, so both listeners index mTypeDatas by label
            // position.
            mLabelsView.setLabels(mTypeDatas, new LabelsView.LabelTextProvider<ParamandDiscountsBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, ParamandDiscountsBean data) {
                    return data.getParam_name();
                }
            });

            mParamsLabelsView.setLabels(mTypeDatas, new LabelsView.LabelTextProvider<ParamandDiscountsBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, ParamandDiscountsBean data) {
                    return data.getParam_name();
                }
            });

            // Open groups are refilled from the reply; with none the count text is hidden.
            mDatas.clear();
            mDatas.addAll(o.getContent().getData().getCountCollage());
            Log.d(TAG, "showProductDetail: ==" + mDatas.size());

            mPinTuanAdapter.notifyDataSetChanged();
            if (mDatas.size() == 0) {
                mPinTuanNumTv.setVisibility(View.GONE);
            } else {
                mPinTuanNumTv.setText(mDatas.size() + "人正在拼单,可直接参与");
            }

            mPhotoList.clear();
            // detail_img is a list separated by ";": "a.jpg;b.jpg" gives two entries. Without ";",
            // a non-empty string becomes one entry and an empty one adds none.
            if (o.getContent().getData().getDetail_img().contains(";")) {
                mPhotoList.addAll(Arrays.asList(o.getContent().getData().getDetail_img().split(";")));
            } else if (!TextUtils.isEmpty(o.getContent().getData().getDetail_img())) {
                mPhotoList.add(o.getContent().getData().getDetail_img());
            }
            // The photo adapter is refreshed one second later rather than at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPhotoInfoAdapter.notifyDataSetChanged();
                }
            }, 1000);
            // With no detail photos the HTML detail is loaded into mPicWebView instead of the
            // photo list.
            if (mPhotoList.size() == 0) {
                mPhotoRecycleView.setVisibility(View.GONE);
                mPicWebView.setVisibility(View.VISIBLE);
                loadProductPicNew();
            } else {
                mPhotoRecycleView.setVisibility(View.VISIBLE);
                mPicWebView.setVisibility(View.GONE);
            }

            mNewProductBean = o.getContent().getData().getProduct();

            // The stage count text is shown only when the first stage of the pay strategy has type
            // "0".
            mBean = new Gson().fromJson(mNewProductBean.getProduct_pay_strategy(), PayStrageBean.class);
            if (mBean.getStages().get(0).getType().equals("0")) {
                mPayStageCountTv.setText("共" + mBean.getStagescount() + "期");
            }

            if (TextUtils.isEmpty(o.getContent().getData().getProduct().getProduct_desc())) {
                mProductDescTv.setVisibility(View.GONE);
            } else {
                mProductDescTv.setVisibility(View.GONE);
                mProductDescTv.setText(o.getContent().getData().getProduct().getProduct_desc());
            }
            // Kept as the product sent to the order screen, with buy number and price set on it at
            // confirm time.
            product = o.getContent().getData().getProduct();

            Log.d(TAG, "extend_eight====" + o.getContent().getData().getProduct().getExtend_eight());

            // extend_eight splits on ";" into tabs, e.g. "a;b" gives two; when it is empty the old
            // tabs stay.
            if (!TextUtils.isEmpty(o.getContent().getData().getProduct().getExtend_eight())) {
                mTabs.clear();
                if (o.getContent().getData().getProduct().getExtend_eight().contains(";")) {
                    mTabs.addAll(Arrays.asList(o.getContent().getData().getProduct().getExtend_eight().split(";")));

                } else {
                    mTabs.add(o.getContent().getData().getProduct().getExtend_eight());
                }
                mTabsAdapter.notifyDataSetChanged();
            }

            try {
                // A failure while setting the sold count hides that text.
                mSaleCountTv.setText(o.getContent().getData().getProduct().getSoldCount());
            } catch (Exception e) {
                mSaleCountTv.setVisibility(View.GONE);
            }

        } else {
            // Not-on-sale state: shows the notice and changes both buttons to arrival-notice texts
            // with the grey background; they are not made unclickable here.
            mNotSaleTv.setVisibility(View.VISIBLE);
            mGroupBuyTv.setText("到货通知");
            mSingleBuyTv.setText("到货通知");
            mGroupBuyTv.setBackgroundResource(R.drawable.bg_textview_unclickable);
            mSingleBuyTv.setBackgroundResource(R.drawable.bg_textview_unclickable);
            ToastUtil.ShortToast(ProductDetailActivity.this, o.getContent().getInfo());
        }
    }

    /**
     * Applies the same fit-to-width settings as the main web view, then asks the presenter for the
     * HTML detail, which comes back in showProductContentNew.
     */
    private void loadProductPicNew() {
        mPicWebView.getSettings().setSupportZoom(false);//设置为false，能够禁止缩放
        mPicWebView.getSettings().setBuiltInZoomControls(true); //设置support zoom
        mPicWebView.getSettings().setDisplayZoomControls(false);//隐藏原生的缩放控件
        mPicWebView.getSettings().setUseWideViewPort(true); //将图片调整到适合webView的大小
        mPicWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
        mPicWebView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        mPresenter.getProductNew(activity_product_id);
    }

    /**
     * Controls whether onResume re-queries the default address; see the address click handler.
     */
    boolean isBack = true;

    @Override
    public void showAddressResult(AddressList obj) {
        // Picks the first address marked default (distribution_isdefault 1); if none is marked and
        // no address was set before, it takes the first one. An address set earlier stays when
        // none is marked.
        if (obj.getCode().equals("0")) {
            if (obj.getList().size() != 0) {
                for (int i = 0; i < obj.getList().size(); i++) {
                    if (obj.getList().get(i).getDistribution_isdefault() == 1) {
                        mAddressBean = obj.getList().get(i);
                        Log.d(TAG, "showAddressResult: ===" + mAddressBean.getDistribution_id());
                        break;
                    }
                }
                if (mAddressBean == null) {
                    mAddressBean = obj.getList().get(0);
                }
                // With no street address the region names are joined; a street address that
                // already contains the province name is shown alone, otherwise the region names
                // are put in front.
                if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                    mSelectAddTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                } else {
                    if (mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())) {
                        mSelectAddTv.setText(mAddressBean.getDistribution_addr());
                    } else {
                        if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                            mSelectAddTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                        } else {
                            mSelectAddTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name() + mAddressBean.getDistribution_addr());
                        }
                    }
                }
                // Removes the text "null" produced by joining null parts, e.g. a null town name.
                mSelectAddTv.setText(mSelectAddTv.getText().toString().replace("null", ""));
            } else {
                mSelectAddTv.setText("新增收货地址");
            }
        } else {
            ToastUtil.ShortToast(ProductDetailActivity.this, obj.getInfo());
        }
    }

    PhotoInfoAdapter mPhotoInfoAdapter;

    /**
     * A started group opens the payment strategy screen for the first till with request code 117,
     * where onActivityResult shows the payment result and a share prompt.
     */
    @Override
    public void showStartActivityGroupResult(PinTuanResultContent obj) {
        if (obj.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "发起拼团成功");
            startActivityForResult(new Intent(this, MoneyPayStrategyActivity.class)
                    .putExtra("subtill_id", obj.getContent().getTillList().get(0).getSubtill_id())
                    .putExtra("till_sum", Double.parseDouble(obj.getContent().getTillList().get(0).getTill_sum()))
                    .putExtra("from", 508), 117);
        } else {
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }
    }

    @Override
    public void showJoinResult(PinTuanResultContent object) {
        if (object.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "参与拼团成功");
        } else {
            ToastUtil.ShortToast(this, object.getContent().getInfo());
        }
    }

    /**
     * Success is judged by the info text containing "成功"; the first sub-till then goes to payment
     * with request code 140.
     */
    @Override
    public void showOrder(OfficalServiceBookResultBean object) {
        if (object.getInfo().contains("成功")) {
            startActivityForResult(new Intent(ProductDetailActivity.this, MoneyPayStrategyActivity.class)
                    .putExtra("subtill_id", object.getTillSubFirst().getSubtill_id())
                    .putExtra("till_sum", Double.parseDouble("" + object.getTillSubFirst().getTill_sum()))
                    .putExtra("from", 508), 140);
        } else {
            ToastUtil.ShortToast(ProductDetailActivity.this, object.getInfo());
        }
    }

    @Override
    public void showRecommandProductList(RecommandProductContent content) {
        if (content.getContent().getCode().equals("0")) {

            if (content.getContent().getList().size() == 0) {
                mRecommandLL.setVisibility(View.GONE);
            } else {
                mRecommandLL.setVisibility(View.VISIBLE);
                mRecommandProductItemArrayList.clear();
                mRecommandProductItemArrayList.addAll(content.getContent().getList());
                mRecommandProductAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.ShortToast(ProductDetailActivity.this, content.getContent().getInfo());
            mRecommandLL.setVisibility(View.GONE);
        }
    }

    /**
     * Shows at most the first two comments and the total count from the page info. The layout
     * manager, a divider and a new adapter over the refilled list are set on every successful
     * call.
     */
    @Override
    public void showCommentList(CommentItemContent obj) {
        if (obj.getContent().getCode().equals("0")) {
            if (obj.getContent().getResList().size() == 0) {
                mCommentCardView.setVisibility(View.GONE);
            } else {
                mCommentCardView.setVisibility(View.VISIBLE);
                mCommentInfoDatas.clear();
                if (obj.getContent().getResList().size() > 2) {
                    mCommentInfoDatas.addAll(obj.getContent().getResList().subList(0, 2));
                } else {
                    mCommentInfoDatas.addAll(obj.getContent().getResList());
                }
            }


            mCommentSizeTv.setText("评价(" + obj.getContent().getPageInfo().getTotal() + ")");
            mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mCommentRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, Color.parseColor("#f2f2f2")));
            mAdapter = new CommentInfoListAdapter(R.layout.item_comment_list_info, mCommentInfoDatas);
            mAdapter.bindToRecyclerView(mCommentRecyclerView);
        } else {
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }
    }

    @Override
    public void showShareResult(Object obj) {

    }


    /**
     * Loads the HTML detail into the fallback web view only when the reply has non-empty content.
     */
    @Override
    public void showProductContentNew(ProductDetailBeanNew bean) {
        if (bean.getCode().equals("0")) {
            if (bean.getDetail() != null) {
                if (!TextUtils.isEmpty(bean.getDetail().getDetail_content())) {
                    mPicWebView.loadData(bean.getDetail().getDetail_content(), "text/html", "utf-8");
                }
            }
        }
    }

    @Override
    public void showProductTransMoney(ProductTransMoneyContent obj) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, so cancelled picks and payments change nothing.
        if (data != null) {
            switch (requestCode) {
                case 108:
                    // The picked address replaces mAddressBean and is formatted with the same
                    // rules as showAddressResult.
                    mAddressBean = (AddressBean) data.getParcelableExtra("bean");

                    if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                        mSelectAddTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                    } else {
                        if (mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())) {
                            mSelectAddTv.setText(mAddressBean.getDistribution_addr());
                        } else {
                            if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                                mSelectAddTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                            } else {
                                mSelectAddTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name() + mAddressBean.getDistribution_addr());
                            }
                        }
                    }
                    mSelectAddTv.setText(mSelectAddTv.getText().toString().replace("null", ""));


                    Log.d(TAG, "showAddressResult: ===" + mAddressBean.getDistribution_id());
                    break;

                // Payment result for a started group: state "1" means paid and shows a share
                // prompt whose yes button only shows a toast.
                case 117:
                    Bundle bundle1 = data.getBundleExtra("data");
                    String state = bundle1.getString("state");
                    String out_trade_no = bundle1.getString("out_trade_no");
                    if ("1".equals(state)) {
                        ToastUtil.ShortToast(ProductDetailActivity.this, "支付成功");

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("是否分享");
                        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ToastUtil.ShortToast(ProductDetailActivity.this, "分享");
                            }
                        });
                        builder.setNegativeButton("否", null);
                        mAlertDialog = builder.create();
                        mAlertDialog.show();

                    } else {
                        ToastUtil.ShortToast(ProductDetailActivity.this, "支付失败，请重试");
                    }

                    break;
                // Payment result for an order from showOrder: state "1" shows success, anything
                // else a retry message.
                case 140:
                    Bundle bundle = data.getBundleExtra("data");
                    String state1 = bundle.getString("state");
                    String out_trade_no1 = bundle.getString("out_trade_no");
                    if ("1".equals(state1)) {
                        ToastUtil.ShortToast(ProductDetailActivity.this, "支付成功");
                    } else {
                        ToastUtil.ShortToast(ProductDetailActivity.this, "支付失败，请重试");
                    }

                    break;

            }
        }
    }

    /**
     * On API 24 and above the popup height is set to the screen space below the anchor before
     * showing, e.g. screen 1920 px with the anchor bottom at 600 gives 1320 px; older versions
     * show it unchanged.
     */
    public static void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            pw.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
