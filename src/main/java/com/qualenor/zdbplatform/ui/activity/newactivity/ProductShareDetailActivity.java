/*
 * Shows a shared group-buy product page and lets the user start an order from it. On start it asks
 * the presenter for the shared content of a host id and city, and on each resume it asks for the
 * user's addresses. The presenter answers through showProductDetail and showAddressResult, which
 * fill the views and the shared fields: prices, spec ids, product and address. One bottom popup,
 * built once in initView, serves three buttons. The spec selector only updates the spec text,
 * while the single-buy and group-buy buttons set flag and isJump so the popup's confirm button
 * opens NewConfirmOrderActivity. Picking a label rewrites the spec fields, so the order uses the
 * last chosen spec, or the first spec by default.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.PhotoInfoAdapter;
import com.qualenor.zdbplatform.adapter.PinTuanIconAdapter;
import com.qualenor.zdbplatform.adapter.ProductDetailPinTuanAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.newproductdetail.CountCollageBean;
import com.qualenor.zdbplatform.bean.newproductdetail.DiscountValueBean;
import com.qualenor.zdbplatform.bean.newproductdetail.DiscountsBean;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductBean;
import com.qualenor.zdbplatform.bean.newproductdetail.ParamandDiscountsBean;
import com.qualenor.zdbplatform.bean.newproductdetail.PersonBean;
import com.qualenor.zdbplatform.bean.newproductdetail.ProductShareContent;
import com.qualenor.zdbplatform.contract.ProductShareDetailContract;
import com.qualenor.zdbplatform.presenter.ProductShareDetailPresenter;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.PayStrageBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.StagesBean;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * 分享展示页面
 */

public class ProductShareDetailActivity extends BaseActivity implements ProductShareDetailContract.view {

    private static final String TAG = ProductShareDetailActivity.class.getSimpleName();

    @BindView(R.id.bartitle)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_pintuan)
    RecyclerView mPinTuanRecycleView;
    @BindView(R.id.rcl_photo)
    RecyclerView mPhotoRecycleView;
    //一个人买
    @BindView(R.id.tv_single_productdetail)
    TextView mSingleBuyTv;
    //拼团
    @BindView(R.id.tv_buy_group)
    TextView mGroupBuyTv;
    //原价
    @BindView(R.id.tv_formerprice_productdetail)
    TextView mFormPriceTv;
    //选择规格
    @BindView(R.id.tv_producttype)
    TextView mSelectProductTv;
    //拼团价格
    @BindView(R.id.tv_price_productdetail)
    TextView mPriceTv;
    //拼团人数
    @BindView(R.id.tv_pintuannum)
    TextView mPinTuanNumTv;
    //选择地址
    @BindView(R.id.tv_adress)
    TextView mSelectAddTv;
    //展示图片
    @BindView(R.id.iv_productdetail)
    ImageView mProductDetailIv;
    //付款方式
    @BindView(R.id.tv_payindex)
    TextView mPayIndexTv;
    //产品销售量
    @BindView(R.id.tv_salecount)
    TextView mSaleCountTv;
    //联系人
    @BindView(R.id.tv_contract)
    TextView mCallContractTv;
    //产品描述
    @BindView(R.id.tv_product_desc)
    TextView mProductDescTv;
    //拼团头像
    @BindView(R.id.rcl_person)
    RecyclerView mRecyclerView;
    @BindView(R.id.countime1)
    CountdownView mCountdownView1;
    //还差多少人拼团
    @BindView(R.id.tv_leastperson)
    TextView mLeastPersonTv;
    /**
     * Created in initPresenter; every server request on this screen goes through it.
     */
    ProductShareDetailContract.presenter mPresenter;

    /**
     * Inflated once and reused by every PopupWindow that showPop creates, so the quantity and
     * selected label persist between openings.
     */
    View mPopView;

    PopupWindow mPopupWindow;
    ArrayList<CountCollageBean> mDatas = new ArrayList<>();
    ArrayList<String> mPhotoList = new ArrayList<>();
    /**
     * Spec rows appended by showProductDetail; the label at position n in the popup maps to entry
     * n here.
     */
    ArrayList<ParamandDiscountsBean> mTypeDatas = new ArrayList<>();

    ImageView mPopImageView;
    TextView mPopPriceTv;
    LabelsView mLabelsView;
    EditText mBuyNumEt;
    ImageView mPlusIv;
    ImageView mMinusIv;
    TextView mSurePopProductTv;
    PhotoInfoAdapter mPhotoInfoAdapter;
    ProductDetailPinTuanAdapter mPinTuanAdapter;
    /**
     * The fields from here down carry the currently chosen spec's prices and ids. They are set
     * first from spec 0 in showProductDetail, overwritten on each label selection, and read by the
     * confirm button when building the order intent.
     */
    String cityid = "";
    String activity_product_id = "";
    String Gruopprice = "";
    String Singleprice = "";
    String fromerPrice = "";
    //规格
    String paramasName = "";
    String person_max_num = "";
    String activityid = "";
    String product_id = "";
    String discount_type_id = "";
    String params_id = "";
    AlertDialog mAlertDialog;
    PinTuanIconAdapter mIconAdapter;
    PinTuanIconAdapter mIconNewAdapter;
    /**
     * Stays null until showProductDetail succeeds; the confirm handler returns early while it is
     * null.
     */
    NewProductBean product;
    RecyclerView mIconRecycleView;
    ArrayList<PersonBean> mIconList = new ArrayList<>();
    AddressBean mAddressBean;
    //发起拼团主机ID
    String host_id = "";
    //拼团ID
    String pintuan_product_id = "";
    TextView mLeftTv;
    TextView mHostNameTv;
    AlertDialog mPinTuanDialog;
    View mPinTuanDialogView;
    /**
     * True when the popup was opened by a buy button, so confirming opens the order page; false
     * when opened by the spec selector, so confirming only updates the spec text.
     */
    boolean isJump = false;
    TextView mSubmitPinTuanTv;
    /**
     * Tells the confirm handler which purchase path opened the popup: 2 is set by group buy and 3
     * by single buy.
     */
    int flag = 0;
    //单独购买价格
    String singleBuyPrice = "";
    ArrayList<PersonBean> mIconNewList = new ArrayList<>();
    NewProductBean mNewProductBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_product_share_detail;
    }

    /**
     * Reads the "id" and "hostid" extras and requests the shared product right away; the reply
     * arrives later in showProductDetail.
     */
    @Override
    protected void initPresenter() {
        mPresenter = new ProductShareDetailPresenter(this);
        activity_product_id = getIntent().getStringExtra("id");
        mPresenter.getProductShare(MoveHelper.getInstance().getCityId(),getIntent().getStringExtra("hostid"),MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so after returning from the address screen the default address is
        // fetched again and shown by showAddressResult.
        mPresenter.queryAddress(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    protected void initView() {
        // Inflated with a null parent because the view becomes the content of a PopupWindow, not
        // part of the activity layout.
        mPopView = LayoutInflater.from(this).inflate(R.layout.view_popu_pintuan, null, false);
        mPopImageView = mPopView.findViewById(R.id.iv2);
        mPopPriceTv = mPopView.findViewById(R.id.tv_price_pop);
        mLabelsView = mPopView.findViewById(R.id.labels_product_detail);
        mBuyNumEt = mPopView.findViewById(R.id.et_buynum);
        // Puts the cursor after any preset text in the quantity field.
        mBuyNumEt.setSelection(mBuyNumEt.getText().toString().length());
        mPlusIv = mPopView.findViewById(R.id.iv_plus_product);
        mMinusIv = mPopView.findViewById(R.id.iv_minus_product);
        mSurePopProductTv = mPopView.findViewById(R.id.tv_sure_productpop);
        mFormPriceTv.getPaint().setAntiAlias(true);
        mFormPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, so strike-through and anti-aliasing are passed
        // together here; the previous call alone would leave only strike-through.
        mFormPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰

        // The group member avatars are laid out three per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Keeps the inviting host's id, which the group-buy path later sends to the order page as
        // "host_id".
        host_id = getIntent().getStringExtra("hostid");
    }

    @Override
    protected void initData() {
        // Styles the countdown as white text on red rounded blocks, separated by ":", with days
        // through seconds shown and milliseconds hidden.
        DynamicConfig.Builder dynamicConfigBuilder = new DynamicConfig.Builder();
        DynamicConfig.BackgroundInfo backgroundInfo = new DynamicConfig.BackgroundInfo();
        backgroundInfo
                .setColor(Color.parseColor("#f14545"))
                .setBorderRadius(5.0f)
                .setBorderColor(Color.parseColor("#f14545"))
                .setShowTimeBgBorder(true)
                .setShowTimeBgDivisionLine(false);
        dynamicConfigBuilder
                .setTimeTextSize(12)
                .setTimeTextColor(Color.WHITE)
                .setSuffixTextColor(Color.WHITE)
                .setSuffixTextSize(11)
                .setSuffixDay(":")
                .setSuffixHour(":")
                .setSuffixMinute(":")
                .setSuffixTextBold(true)
                .setBackgroundInfo(backgroundInfo)
                .setShowDay(true)
                .setShowHour(true)
                .setShowMinute(true)
                .setShowSecond(true)
                .setShowMillisecond(false);
        mCountdownView1.dynamicShow(dynamicConfigBuilder.build());


        mPhotoRecycleView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter holds mPhotoList itself, so the later filling in showProductDetail only
        // needs notifyDataSetChanged.
        mPhotoInfoAdapter = new PhotoInfoAdapter(R.layout.item_photo_info, mPhotoList);


        mPhotoInfoAdapter.bindToRecyclerView(mPhotoRecycleView);
    }

    @Override
    protected void initClick() {

        mMinusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the quantity at 1 or more: a value of 1 shows a toast, while 5 becomes 4.
                // An empty field reads as 0 and also gets the toast.
                if (readBuyNum() < 2) {
                    Toast.makeText(ProductShareDetailActivity.this, "数量不能小于1", Toast.LENGTH_SHORT).show();
                } else {
                    int buyNum = readBuyNum();
                    buyNum = buyNum - 1;
                    mBuyNumEt.setText(buyNum + "");
                    mBuyNumEt.setSelection(mBuyNumEt.getText().toString().length());
                }
            }
        });
        mPlusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps the quantity at 20: a value of 20 shows a toast, while 19 becomes 20.
                if (readBuyNum() > 19) {
                    Toast.makeText(ProductShareDetailActivity.this, "数量不能大于20", Toast.LENGTH_SHORT).show();
                } else {
                    int buyNum = readBuyNum();
                    buyNum = buyNum + 1;
                    mBuyNumEt.setText(buyNum + "");
                    mBuyNumEt.setSelection(mBuyNumEt.getText().toString().length());
                }
            }
        });
        // Single buy opens the popup without checking for an address, unlike group buy below.
        mSingleBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 3;
                //直接跳转
                isJump = true;
                showPop();
            }
        });
        mSurePopProductTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isJump) {
                    // product is only set by showProductDetail. Until that response arrives,
                    // confirming does nothing.
                    if (product == null) {
                        return;
                    }
                    // The typed quantity is stored on the product as text, without going through
                    // readBuyNum.
                    product.setBuy_num(mBuyNumEt.getText().toString());
                    mPopupWindow.dismiss();
                    Intent mIntent = new Intent(ProductShareDetailActivity.this, NewConfirmOrderActivity.class);
                    mIntent.putExtra("bean", mAddressBean);

                    mIntent.putExtra("activityid", activityid);
                    mIntent.putExtra("activity_product_id", activity_product_id);
                    mIntent.putExtra("person_max_num", person_max_num);
                    mIntent.putExtra("product_id", product_id);
                    mIntent.putExtra("discount_type_id", discount_type_id);
                    mIntent.putExtra("params_id", params_id);
                    // The flag set before the popup opened decides the price and extras. Group buy
                    // (2) uses the group price and adds host_id. Single buy (3) uses
                    // singleBuyPrice.
                    switch (flag) {
                        case 1:
                            //直接参团
                            product.setActivitiy_price(Gruopprice);
                            mIntent.putExtra("flag", "1");
                            break;
                        case 2:
                            //立即参团
                            product.setActivitiy_price(Gruopprice);
                            mIntent.putExtra("flag", "2");
                            mIntent.putExtra("host_id", host_id);
                            break;
                        case 3:
                            // Single purchase stops here when the quantity is under 100. The popup
                            // was already dismissed above and no order page opens. An empty
                            // quantity counts as 0.
                            if (readBuyNum() < 100) {
                                ToastUtil.ShortToast(ProductShareDetailActivity.this, "购买数量不能少于100");
                                return;
                            }
                            //单独购买
                            product.setActivitiy_price(singleBuyPrice);
                            mIntent.putExtra("flag", "3");
                            break;
                    }

                    // Sent after the switch, so it carries the price and quantity that were just
                    // set on product.
                    mIntent.putExtra("product", product);
                    startActivity(mIntent);
                } else {
                    // In selector mode the text shows the spec name directly followed by the
                    // quantity, for example a spec "Red" with quantity 3 gives "规格:Red3件".
                    mPopupWindow.dismiss();
                    mSelectProductTv.setText("规格:" + paramasName + mBuyNumEt.getText().toString() + "件");
                }
            }
        });

        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mGroupBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group buy needs an address from showAddressResult first, because that address
                // goes to the order page.
                if (mAddressBean == null) {
                    ToastUtil.ShortToast(ProductShareDetailActivity.this, "请先选择地址");
                } else {
                    isJump = true;
                    flag = 2;
                    showPop();
                }
            }
        });
        mSelectProductTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isJump = false;
                showPop();
            }
        });
        // position indexes mTypeDatas because the labels were built from that list. Only the first
        // discount entry of the chosen spec is used, and its discount_value is a JSON string
        // parsed into price and person_num. Unlike showProductDetail, the single-buy price here
        // comes from activity_price, not original_price.
        mLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                String str = mTypeDatas.get(position).getDiscounts().get(0).getDiscount_value();
                Log.d(TAG, "onLabelSelectChange: ==" + str);
                mSelectProductTv.setText("规格:" + mTypeDatas.get(position).getParam_name() + mBuyNumEt.getText().toString() + "件");
                DiscountValueBean mbean = new Gson().fromJson(str, DiscountValueBean.class);
                mPopPriceTv.setText(mbean.getPrice() + "元");
                Gruopprice = mbean.getPrice();
                paramasName = mTypeDatas.get(position).getParam_name();
                Singleprice = mTypeDatas.get(position).getOriginal_price();
                mPriceTv.setText(mbean.getPrice() + "元");
                singleBuyPrice = mTypeDatas.get(position).getActivity_price();
                mSingleBuyTv.setText("¥" + mTypeDatas.get(position).getActivity_price() + "\n单独购买");
                mGroupBuyTv.setText("¥" + mbean.getPrice() + "\n立即参团");
                mFormPriceTv.setText("¥" + mTypeDatas.get(position).getOriginal_price());
                person_max_num = mbean.getPerson_num();
                product_id = mTypeDatas.get(position).getProduct_id();
                discount_type_id = mTypeDatas.get(position).getDiscounts().get(0).getDiscount_type_id();
                params_id = mTypeDatas.get(position).getParam_id();
            }
        });


        mSelectAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductShareDetailActivity.this, ReceiverAdressActivity.class);
                // The picked address is not read from a result here; the queryAddress call in
                // onResume shows the default address on return.
                startActivityForResult(intent, 108);
            }
        });
        mCallContractTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call();
            }
        });

    }

    /**
     * Returns 0 for an empty or non-numeric field instead of throwing, so "" and "abc" both give 0
     * and "12" gives 12.
     */
    private int readBuyNum() {
        try {
            return Integer.parseInt(mBuyNumEt.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Asks for CALL_PHONE at runtime and dials only if it is granted. The second permission check
     * is needed before starting ACTION_CALL, which requires that permission.
     */
    private void call() {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {//true表示所请求的权限组中所有的权限均已经授权
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
                        if (ActivityCompat.checkSelfPermission(ProductShareDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(intent);
                    }
                });
    }

    /**
     * Creates a fresh PopupWindow around the shared mPopView and dims the activity window to 70%
     * until it is dismissed. It is focusable so the quantity field can take keyboard input.
     */
    private void showPop() {
        mPopupWindow = new PopupWindow(mPopView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        setBackgroundAlpha(0.7f, ProductShareDetailActivity.this);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f, ProductShareDetailActivity.this);
            }
        });

        mPopupWindow.setAnimationStyle(R.style.pop_animation);
        mPopupWindow.showAtLocation(mPopView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * mContext must be an Activity, because the cast fails otherwise. An alpha of 0.7 dims the
     * window and 1.0 restores it.
     */
    public static void setBackgroundAlpha(float bgAlpha, Context mContext) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is showing, touches aimed at the activity window are dropped. The popup
        // has its own window, so it still gets its input.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showAddressResult(AddressList obj) {
        // Code "0" means success. The first address marked default becomes mAddressBean. If none
        // is marked default, or the list is empty, the earlier value, possibly null, stays.
        if (obj.getCode().equals("0")) {
            if (obj.getList().size() == 0) {

            } else {
                for (int i = 0; i < obj.getList().size(); i++) {
                    if (obj.getList().get(i).getDistribution_isdefault() == 1) {
                        mAddressBean = obj.getList().get(i);
                        // Shows only the text before the first "(", so "X Road (Gate 2)" is shown
                        // as "X Road ".
                        if (mAddressBean.getDistribution_addr().contains("(")) {
                            mSelectAddTv.setText(mAddressBean.getDistribution_addr().substring(0, mAddressBean.getDistribution_addr().indexOf("(")));
                        } else {
                            mSelectAddTv.setText(mAddressBean.getDistribution_addr());
                        }
                        Log.d(TAG, "showAddressResult: ===" + mAddressBean.getDistribution_id());
                        break;
                    }
                }
            }
        } else {
            ToastUtil.ShortToast(this, obj.getInfo());
        }
    }

    @Override
    public void showProductDetail(ProductShareContent o) {
        // On success every view and spec field is filled from spec 0 and its first discount, and
        // that first discount also gives the member count.
        if (o.getContent().getCode().equals("0")) {
            Log.d(TAG, "showProductDetail: ===" + o);
            activityid = o.getContent().getData().getActivity_id();
            // Rows are appended, so spec positions match the labels created below.
            mTypeDatas.addAll(o.getContent().getData().getParamanddiscounts());
            String str = mTypeDatas.get(0).getDiscounts().get(0).getDiscount_value();
            Log.d(TAG, "showProductDetail: ==" + str);
            DiscountValueBean mbean = new Gson().fromJson(str, DiscountValueBean.class);
            mSelectProductTv.setText("规格" + mTypeDatas.get(0).getParam_name());
            mPopPriceTv.setText(mbean.getPrice() + "元");
            mPriceTv.setText(mbean.getPrice() + "元");
            Gruopprice = mbean.getPrice();
            singleBuyPrice = mTypeDatas.get(0).getOriginal_price();
            mSingleBuyTv.setText("¥" + mTypeDatas.get(0).getOriginal_price() + "\n单独购买");
            mGroupBuyTv.setText("¥" + mbean.getPrice() + "\n拼团购买");
            mFormPriceTv.setText("¥" + mTypeDatas.get(0).getOriginal_price());
            Glide.with(this).load(o.getContent().getData().getDetail_img()).into(mProductDetailIv);
            Glide.with(this).load(o.getContent().getData().getDetail_img()).into(mPopImageView);
            person_max_num = mbean.getPerson_num();
            product_id = mTypeDatas.get(0).getProduct_id();
            discount_type_id = mTypeDatas.get(0).getDiscounts().get(0).getDiscount_type_id();
            params_id = mTypeDatas.get(0).getParam_id();

            mLabelsView.setLabels(mTypeDatas, new LabelsView.LabelTextProvider<ParamandDiscountsBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, ParamandDiscountsBean data) {
                    return data.getParam_name();
                }
            });
            // detail_img may hold several images separated by ";". For example "a.jpg;b.jpg" gives
            // two rows, while a single non-empty value gives one row.
            if (o.getContent().getData().getDetail_img().contains(";")) {
                mPhotoList.addAll(Arrays.asList(o.getContent().getData().getDetail_img()
                        .split(";")));
            } else if (!TextUtils.isEmpty(o.getContent().getData().getDetail_img())) {
                mPhotoList.add(o.getContent().getData().getDetail_img());
            }

            mPhotoInfoAdapter.notifyDataSetChanged();
            mNewProductBean = o.getContent().getData().getProduct();
            // product_pay_strategy is a JSON string. The first stage is shown as a down payment
            // only when its type is "0".
            PayStrageBean mBean = new Gson().fromJson(mNewProductBean.getProduct_pay_strategy(), PayStrageBean.class);
            if (mBean.getStages().get(0).getType().equals("0")) {
                mPayIndexTv.setText("首付¥" + mBean.getStages().get(0).getValue());
            }

            //解析设置销售量
            if (!TextUtils.isEmpty(mNewProductBean.getTotal_count()) &&
                    !TextUtils.isEmpty(mNewProductBean.getProduct_count())) {
                // Units sold are total minus product count, so 500 and 120 give "已售380件". The text
                // stays as it was if either value is empty.
                int i = Integer.parseInt(mNewProductBean.getTotal_count()) - Integer.parseInt(mNewProductBean.getProduct_count());
                mSaleCountTv.setText("已售" + i + "件");
            }

            mProductDescTv.setText(o.getContent().getData().getProduct().getProduct_desc());
            product = o.getContent().getData().getProduct();
            // One extra entry is added after the real members, so the avatar grid shows one more
            // cell than there are itemusers.
            PersonBean personBean = new PersonBean("2", "测试", "");
            mIconNewList.addAll(o.getContent().getData().getItemusers());
            mIconNewList.add(personBean);
            String discount_value = o.getContent().getData().getParamanddiscounts().get(0).getDiscounts().get(0).getDiscount_value();
            DiscountValueBean bean = new Gson().fromJson(discount_value,DiscountValueBean.class);
            // Replaces the "元" text set above with a "¥" prefix, using the same first discount.
            mPriceTv.setText("¥"+bean.getPrice());
            // The shortfall counts only real itemusers, not the extra entry: a person_num of 5
            // with 3 members gives "还差2人".
            int least = Integer.parseInt(bean.getPerson_num()) - o.getContent().getData().getItemusers().size();
            String str1 = "还差<font color = '#f14545'>"+ least +"人</font> 拼团成功";
            mLeastPersonTv.setText(Html.fromHtml(str1));
            mIconNewAdapter = new PinTuanIconAdapter(R.layout.item_pintuan_icon, mIconNewList);
            mIconNewAdapter.bindToRecyclerView(mRecyclerView);

            // The end time is read as local time in the format yyyy-MM-dd HH:mm:ss. The countdown
            // runs for the milliseconds left from now, and if parsing fails it is not started.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            try {
                Date endDate = sdf.parse(o.getContent().getData().getActivity().getActivity_end_time());
                mCountdownView1.start(endDate.getTime() - date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.ShortToast(this, o.getContent().getInfo());
        }
    }
}
