/*
 * Runs a promotion booking screen that locates the user, loads the activity's products, the list
 * of users already signed up and the share settings through a presenter, then lets the user book
 * the first product. Each server reply arrives in a view callback, and these callbacks share state
 * through fields: product and spec ids, activity_product_id, singup_id, signup_status and the
 * stored contact fields name, phone1, area and address. Booking first validates the dialog form
 * and saves an address. It then submits the sign-up and opens SubmitOrderActivity, and a returned
 * subtill id is reported through submitCallBack. onResume re-queries the user's booking, and that
 * result sets the main button text, may open the unpaid-order dialog, and updates the product
 * adapter's booked and paid flags.
 */
package com.qualenor.zdbplatform.ui.doubletwelve;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.address.AddAddressBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.picture.DicValueBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.ui.activity.MoneyPayStrategyActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.TestCustomMealActivity;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ActivityExtendBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ActivityExtendBean1;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.HasSignBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.HasSignContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductActivityBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductInfoBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitFirstResultContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitResultBean;
import com.qualenor.zdbplatform.ui.doubletwelve.contract.LandLordDoubleTlveContract;
import com.qualenor.zdbplatform.ui.doubletwelve.presenter.LandLordDoublePresenter;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TextProgressBar;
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
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the contract's view interface, so the presenter created in initPresenter delivers its
 * replies to the show* methods here. The fields are package-private because the generated
 * ViewBinder assigns them directly.
 */
public class LandLordDoubleTwlveActivity extends BaseActivity implements LandLordDoubleTlveContract.view {
    private static final String TAG = LandLordDoubleTwlveActivity.class.getSimpleName();
    @BindView(R.id.titlebar_double)
    TitleBar mTitleBar;
    @BindView(R.id.countime1)
    CountdownView mCountdownView;
    @BindView(R.id.countime_booked)
    CountdownView mBookCountdownView;
    @BindView(R.id.btn_book)
    Button mButton;
    @BindView(R.id.labels_product)
    LabelsView mLabelsView;
    @BindView(R.id.tv_productparams_name)
    TextView mProductParamsTv;
    @BindView(R.id.tv_product_name)
    TextView mProdctNameTv;
    @BindView(R.id.tv_productdesc_name)
    TextView mProductDescTv;
    @BindView(R.id.tv_left_count)
    TextView mLeftCountTv;
    @BindView(R.id.tv_price_huodong)
    TextView mPriceTv;
    @BindView(R.id.iv_product)
    MyImageView mProductIv;
    /**
     * Spec name of the booked product. showProduct fills it from the first product, and the
     * booking dialog shows it in a disabled meal field.
     */
    String params_name = "";
    @BindView(R.id.tv_desc1)
    TextView mDescTv1;
    @BindView(R.id.tv_desc2)
    TextView mDescTv2;
    @BindView(R.id.tv_desc3)
    TextView mDescTv3;
    @BindView(R.id.tv_desc4)
    TextView mDescTv4;
    @BindView(R.id.tv_tab1)
    TextView mTabTv1;
    @BindView(R.id.tv_tab2)
    TextView mTabTv2;
    @BindView(R.id.tv_tab3)
    TextView mTabTv3;
    @BindView(R.id.tv_tab4)
    TextView mTabTv4;
    @BindView(R.id.tv_count)
    TextView mCountTv;
    @BindView(R.id.ll_booked)
    LinearLayout mBookLinearLayout;
    @BindView(R.id.iv1)
    ImageView mBookIv;
    @BindView(R.id.rcl_icon)
    RecyclerView mRecyclerViewIcon;
    @BindView(R.id.tv_joinperson)
    TextView mJoinPersonTv;
    @BindView(R.id.iv_product_detail)
    ImageView mProductDetailIv;
    @BindView(R.id.tv_start)
    TextView mStartInfoTv;
    @BindView(R.id.progressbar1)
    TextProgressBar mProgressBar;
    @BindView(R.id.countime_small)
    CountdownView mSmallCountView;
    @BindView(R.id.ll_icon)
    LinearLayout mIconLL;
    @BindView(R.id.tv_banner)
    TextBannerView mTextBannerView;
    @BindView(R.id.tv_price_yuanjia)
    TextView mFormPriceTv;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.tv_youhuiquan1)
    TextView tv_youhuiquan;
    @BindView(R.id.tv_limitarea)
    TextView mLimitedAreaTv;
    @BindView(R.id.iv_middle_bg)
    ImageView mMiddleBg;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_getyouhuiquan)
    TextView mGetCouponTv;
    @BindView(R.id.tv_none)
    TextView mMoneyCounponTv;

    List<ProductInfoBean> mTypeDatas = new ArrayList<>();
    /**
     * Street address from the last successful location fix, used to prefill the booking dialog's
     * address field. It stays empty until a fix arrives.
     */
    String locationDetail = "";
    /**
     * Filled from the fix's area code, but the product and address requests shown here take the
     * city id from MoveHelper instead.
     */
    String city_id = "";//高德地图获取城市ID
    LandLordDoubleTlveContract.presenter mPresenter;
    @BindView(R.id.rcl_product)
    RecyclerView mProductRecyclerView;
    /**
     * The image, price, username and phone fields are copied into the SubmitOrderActivity intents.
     * username and phone come from showUserInfo and prefill the booking dialog.
     */
    String img_url = "";
    String price = "";
    String username = "";
    String phone = "";
    /**
     * Ids of the booked product and its spec. showProduct sets them once, from the first product,
     * while product_id is still empty.
     */
    String params_id, product_id;
    BaseDialog mBaseDialog;
    /**
     * Inputs of the most recent booking dialog. They are null until showBookAlert has run, and the
     * save, submit and result paths read them whenever the matching stored contact field is empty.
     */
    EditText mNameEt, mPhoneEt, mAreaEt, mAddressEt, mMealEt;//订金dialog控件
    AlertDialog alertDialog;
    AlertDialog mSuccessAlertDialog;
    View mSuccessView;
    DoubleTwelveProductAdapter mProductAdapter;
    ImageView mCloseIv;
    Button mSubmitBtn;
    /**
     * Taken from the user's existing sign-up in showQueryYuyueResult, or else from the first
     * product in showProduct. The sign-up, callback and order requests all send it.
     */
    String activity_product_id = "";
    String addressid = "";
    /**
     * Sign-up id, set from the booking query or from the submit reply. The cancel button and
     * submitCallBack send it.
     */
    String singup_id = "";
    String paystrage = "";
    /**
     * Set true when the booking query returns code "0". The main button then handles the
     * unpaid-order case instead of opening the booking form.
     */
    boolean isBook = false;
    /**
     * Passed to each new product adapter. It becomes true only when the user's sign-up has sublist
     * entries.
     */
    boolean isClickable = false;//商品列表是否可点击
    /**
     * WeChat API handle created in initView; share() sends its request through it.
     */
    IWXAPI api;
    ProgressDialog pd;
    @BindView(R.id.iv_custom1)
    ImageView mCustomIv;

    @Override
    protected int initLayout() {

        // Starts a single, high-accuracy location request with address lookup before returning the
        // layout id. The fix arrives in mLocationListener, which fills city_id and locationDetail.
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景，目前支持三种场景（签到、运动、出行），默认无场景
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        return R.layout.activity_landlord_double_twlve;
    }

    @Override
    protected void initPresenter() {
        // Creates the presenter and fires the user-info, product and share-settings requests at
        // once. The screen must therefore tolerate the replies arriving in any order.
        mPresenter = new LandLordDoublePresenter(this);
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
        mPresenter.getProduct("6", MoveHelper.getInstance().getCityId());
        mPresenter.getShare("337");
        // A single unpaid-order dialog is built here and reused. Its left button dismisses it and
        // cancels the sign-up in singup_id. Its right button opens the payment screen with unPayId
        // and mUnPayNum under request code 119, which onActivityResult handles.
        mBaseDialog = new BaseDialog();
        mBaseDialog.showIcon(false, -1);
        mBaseDialog.setInfo("订单提醒", "您有未付款的订单，是否现在付款？", "取消", "现在付款", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                mBaseDialog.dismiss();
                mPresenter.cancleOrder(singup_id);
            }

            @Override
            public void onRightButtonClick() {
                startActivityForResult(new Intent(LandLordDoubleTwlveActivity.this, MoneyPayStrategyActivity.class).putExtra("subtill_id", unPayId).putExtra("till_sum", mUnPayNum).putExtra("from", 508), 119);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the foreground, so the button state and the pay
        // dialog reflect changes made on the order or payment screens.
        mPresenter.queryYuYue(MoveHelper.getInstance().getUsername());
        mPresenter.queryHasBooked(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(LandLordDoubleTwlveActivity.this, "YOUR_WX_APP_ID", true);
        // Nested scrolling is turned off so the product list moves with the surrounding
        // NestedScrollView rather than scrolling by itself.
        mProductRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mProductRecyclerView.setNestedScrollingEnabled(false);

        // The success dialog is inflated once here. showCallBack shows it when the sign-up status
        // is "1".
        mSuccessView = LayoutInflater.from(this).inflate(R.layout.view_doubletwlve_success, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(LandLordDoubleTwlveActivity.this);
        builder.setView(mSuccessView);
        mSuccessAlertDialog = builder.create();

        // A spinner is shown at start-up. showHasSignList and showError dismiss it.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("正在加载");
        pd.show();
    }

    android.support.v7.app.AlertDialog mFirstAlertDialog;
    String middle_bg_url = "https://files.app.example/doubleTwelve/activity_desc.png";
    ImageView mFirstmageView;
    View mFirstView;

    /**
     * Shows an image popup on a transparent window. The root gets an empty click listener, so taps
     * on it do nothing, and only the iv_dismiss view closes the dialog.
     */
    private void showAlert() {
        mFirstView = LayoutInflater.from(this).inflate(R.layout.machine_loan_view, null, false);
        mFirstmageView = mFirstView.findViewById(R.id.iv_view);
        String path = "https://files.app.example/zzh_ontk.png";
        Glide.with(getApplicationContext()).load(path).into(mFirstmageView);

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setView(mFirstView);

        mFirstAlertDialog = builder.create();
        mFirstAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mFirstAlertDialog.show();


        mFirstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mFirstView.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirstAlertDialog.dismiss();
            }
        });
    }


    @Override
    protected void initData() {
        // Lays out five columns of signed-up users' icons. The adapter wraps mIconDatas, which
        // showHasSignList refills in place before notifying it.
        mIconPhotoAdapter = new DoubleTwlveIconPhotoAdapter(R.layout.item_photo_doule, mIconDatas);
        mRecyclerViewIcon.setLayoutManager(new GridLayoutManager(this, 5));
        mIconPhotoAdapter.bindToRecyclerView(mRecyclerViewIcon);
    }

    DoubleTwlveIconPhotoAdapter mIconPhotoAdapter;
    List<HasSignBean> mIconDatas = new ArrayList<>();

    @Override
    protected void initClick() {
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a booking, status "0" (unpaid) reopens the pay dialog and status "1" does
                // nothing. Without a booking the booking form opens.
                if (isBook) {
                    Log.d(TAG, "onClick: ===" + unPayId);
                    if (signup_status.equals("0")) {
                        // The dialog fragment may still be attached from an earlier show, so it is
                        // removed before being shown again under the same tag "9".
                        if (mBaseDialog.isAdded()) {
                            getSupportFragmentManager().beginTransaction().remove(mBaseDialog).commit();
                        }
                        mBaseDialog.show(getSupportFragmentManager(), "9");
                    } else if (signup_status.equals("1")) {

                    }
                } else {
                    showBookAlert();
                }
            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LandLordDoubleTwlveActivity.this.finish();
            }
        });
        mProductIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls down by the detail image's measured height. That height is 0 until the
                // image has been laid out, in which case the view stays at the top.
                mScrollView.scrollTo(0, mProductDetailIv.getMeasuredHeight());
            }
        });
        mTitleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });


        mCustomIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LandLordDoubleTwlveActivity.this, TestCustomMealActivity.class));
            }
        });
    }

    /***
     * 小程序分享
     */
    private void share() {
        // Reports the share to the server first, then sends a mini-program card to the WeChat
        // timeline.
        uploadShareResult();
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";

        // The username goes in twice: once followed by "17" as recommend_info_id, and once alone
        // as obj_id. For username u1 this gives recommend_info_id=u117&obj_id=u1.
        // uploadShareResult sends the same id with a leading "t".
        String param = "?redictToPage=/active/commerce/commerce/pages/twelve/twelve" + "&recommend_info_id=" + MoveHelper.getInstance().getUsername() + "17&obj_id=" + MoveHelper.getInstance().getUsername();
        String url1 = "/page/login/login" + param;

        Log.e("shareurl", url1);


        miniProgram.path = url1;

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // When shareTitle has not loaded any settings, a fixed text serves as both title and
        // description.
        if (mDicValueBean == null) {
            msg.title = "2020年小麦打药2次全免费";
            msg.description = "2020年小麦打药2次全免费";
        } else {
            msg.title = mDicValueBean.getTitle();
            msg.description = mDicValueBean.getTitle();
        }



        // The mini-program type depends on the configured server address: 0 when it contains
        // "mserv", 1 otherwise.
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = 0;
        } else {
            miniProgram.miniprogramType = 1;
        }

        // The thumbnail is read from share.jpg under external storage when share settings exist.
        // It falls back to the app icon when no settings were loaded or the file cannot be
        // decoded.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg");
        Bitmap bitmap;
        if (mDicValueBean == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
            final int THUMB_SIZE_W = 248;
            final int THUMB_SIZE_H = 194;
            Bitmap.createScaledBitmap(bitmap, THUMB_SIZE_W, THUMB_SIZE_H, true);
        } else {
            bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
            }
            final int THUMB_SIZE_W = 248;
            final int THUMB_SIZE_H = 194;
            Bitmap.createScaledBitmap(bitmap, THUMB_SIZE_W, THUMB_SIZE_H, true);
        }


        msg.thumbData = Util.bitmap2Bytes(bitmap, 32);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each request gets its own transaction string, so replies can be told apart.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);

    }


    private String buildTransaction(final String type) {
        // Appends the current milliseconds to the type, for example "webpage" followed by the
        // timestamp. A null type yields the timestamp alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /***
     * 上传分享结果
     */
    private void uploadShareResult() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> jsonObject = new HashMap<>();

        jsonObject.put("recommend_info_id", "t" + MoveHelper.getInstance().getUsername() + "17");
        jsonObject.put("obj_id", MoveHelper.getInstance().getUsername());
        jsonObject.put("redictToPage", "/active/commerce/commerce/pages/twelve/twelve");
        map.put("user_id", MoveHelper.getInstance().getUsername());
        // param_json holds the inner map serialized by Gson, so the request carries nested JSON as
        // a single string field. recommend_type "17" is the same suffix added to the username
        // above.
        map.put("param_json", new Gson().toJson(jsonObject));
        map.put("recommend_type", "17");

        mPresenter.getshare(map);
    }

    /**
     * Builds a new booking dialog on each call and reassigns the shared EditText fields, so later
     * code always reads the newest dialog. Name, phone, location address and the spec name are
     * prefilled.
     */
    private void showBookAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LandLordDoubleTwlveActivity.this);
        View view = LayoutInflater.from(this).inflate(R.layout.alert_landlord_doubletwlve, null, false);
        builder.setView(view);
        mNameEt = view.findViewById(R.id.et_name);
        mNameEt.setText(username);
        mPhoneEt = view.findViewById(R.id.et_phone);
        mPhoneEt.setText(phone);
        mAreaEt = view.findViewById(R.id.et_area);
        mAddressEt = view.findViewById(R.id.et_address);
        mAddressEt.setText(locationDetail);
        mMealEt = view.findViewById(R.id.et_meal);
        mMealEt.setText(params_name);
        mMealEt.setEnabled(false);
        mCloseIv = view.findViewById(R.id.iv_close);
        mSubmitBtn = view.findViewById(R.id.btn_order);
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //预约逻辑
                submitOrder();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Checks name, phone, area, area of at least 1, and address, in that order, and shows the
     * message for the first failure only. Area is parsed as an int, so "0" is rejected with a
     * message and "3" passes. A valid form only saves the address; showSaveResult continues the
     * booking.
     */
    private void submitOrder() {
        if (TextUtils.isEmpty(mNameEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写姓名");
        } else if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写电话");
        } else if (TextUtils.isEmpty(mAreaEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写作业亩数");
        } else if (Integer.parseInt(mAreaEt.getText().toString()) < 1) {
            ToastUtil.ShortToast(this, "作业亩数填写错误");
        } else if (TextUtils.isEmpty(mAddressEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写地址");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", MoveHelper.getInstance().getUsername());
            map.put("distribution_isdefault", "1");
            map.put("distribution_addr", mAddressEt.getText().toString());
            map.put("distribution_receiver", mNameEt.getText().toString());
            map.put("distribution_receiver_phone", mPhoneEt.getText().toString());
            map.put("distribution_desc", MoveHelper.getInstance().getCityId());
            mPresenter.saveAddress(map);
        }
    }

    @Override
    public void showProduct(ProductContent content) {
        if (content.getContent().getCode().equals("0")) {
            String endtime = content.getContent().getActivity().getActivity_end_time();
            // The remaining-time text is cut just after the first "时". For example "5时20分"
            // displays as "5时", while text without that character is shown whole.
            if (content.getContent().getLeast_time().contains("时")) {
                String str = content.getContent().getLeast_time().substring(0, content.getContent().getLeast_time().indexOf("时") + 1);
                mCountTv.setText("已有" + content.getContent().getJoin_num() + "人报名活动," + str + "后截止预约");
            } else {
                mCountTv.setText("已有" + content.getContent().getJoin_num() + "人报名活动," + content.getContent().getLeast_time() + "后截止预约");
            }

            // The end time is parsed as yyyy-MM-dd HH:mm:ss, and the booking countdown runs for
            // the milliseconds left until it. An unparsable time only prints a stack trace and
            // leaves the countdown unstarted.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date nowDate = new Date();

            try {
                Date endDate = sdf.parse(content.getContent().getActivity().getActivity_end_time());
                mBookCountdownView.start(endDate.getTime() - nowDate.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String least = "";
            // activity_extend is a JSON string read twice: as ActivityExtendBean1 for the
            // remaining-quota text, and as ActivityExtendBean for the middle background image.
            // least stays empty when extend is null.
            if (content.getContent().getActivity().getActivity_extend() != null) {
                ActivityExtendBean1 mBean = new Gson().fromJson(content.getContent().getActivity().getActivity_extend(), ActivityExtendBean1.class);
                mStartInfoTv.setText("今天仅剩" + mBean.getCurrentleast() + "亩优惠名额");
                least = mBean.getCurrentleast();

            }

            extend = content.getContent().getActivity().getActivity_extend();
            // Gson returns null for a null JSON string, and the check below covers that case.
            ActivityExtendBean extendBean = new Gson().fromJson(extend, ActivityExtendBean.class);
            if (extendBean != null) {
                Glide.with(this).load(extendBean.getActivityImgUrl()).into(mMiddleBg);
            }

            // The shared list is refilled in place. The adapter and every click handler index into
            // it by position.
            mProductDatas.clear();
            mProductDatas.addAll(content.getContent().getProductInfo());
            // The booking is for the activity's product (the first one listed) and its spec.
            if (mProductDatas.size() != 0 && TextUtils.isEmpty(product_id)) {
                ProductInfoBean booked = mProductDatas.get(0);
                product_id = booked.getProduct_id();
                params_id = booked.getParam().getParam_id();
                params_name = booked.getParam().getParam_name();
                price = booked.getParam().getActivity_price();
                fromerPrice = booked.getParam().getOriginal_price();
                paystrage = booked.getProduct().getProduct_pay_strategy();
                img_url = booked.getProduct().getProduct_cover_image();
                if (TextUtils.isEmpty(activity_product_id)) {
                    activity_product_id = booked.getActivity_product_id();
                }
            }

            // A new adapter is built on every successful product reply with the current
            // isClickable, extend, least, activity bean, sign-up status and end time. Later
            // changes reach it only through its isBooked, mBean and isPay fields.
            mProductAdapter = new DoubleTwelveProductAdapter(R.layout.item_product_dpuble, mProductDatas, isClickable, extend, least, mProductActivityBean, signup_status,endtime);
            mProductAdapter.bindToRecyclerView(mProductRecyclerView);
            mProductAdapter.notifyDataSetChanged();

            // The adapter's own item callback reopens the unpaid-order dialog, using the same
            // remove-then-show step as the main button.
            mProductAdapter.setOnItemClick(new DoubleTwelveProductAdapter.OnItemClickListener() {
                @Override
                public void onClick() {
                    if (mBaseDialog.isAdded()) {
                        getSupportFragmentManager().beginTransaction().remove(mBaseDialog).commit();
                    }
                    mBaseDialog.show(getSupportFragmentManager(), "9");

                }
            });

            // Tapping a row opens the detail screen with that row's detail image, name, activity
            // price, pay strategy and activity product id.
            mProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //商品
                    startActivity(new Intent(LandLordDoubleTwlveActivity.this, ProductImageActivity.class)
                            .putExtra("url", mProductDatas.get(position).getDetail_img())
                            .putExtra("name", mProductDatas.get(position).getProduct().getProduct_name())
                            .putExtra("price", mProductDatas.get(position).getParam().getActivity_price())
                            .putExtra("pay", mProductDatas.get(position).getProduct().getProduct_pay_strategy())
                            .putExtra("activity_id", mProductDatas.get(position).getActivity_product_id())
                    );
                }
            });

            // 延迟设置子控件点击监听
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // Registers child clicks for the row's booking button and product image. Both
                    // open the same detail screen as a row tap.
                    mProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.btn_book:
                                    //商品预约
                                    Log.d(TAG, "coupon_status2: ==" + coupon_status);
                                    startActivity(new Intent(LandLordDoubleTwlveActivity.this, ProductImageActivity.class)
                                            .putExtra("url", mProductDatas.get(position).getDetail_img())
                                            .putExtra("name", mProductDatas.get(position).getProduct().getProduct_name())
                                            .putExtra("price", mProductDatas.get(position).getParam().getActivity_price())
                                            .putExtra("pay", mProductDatas.get(position).getProduct().getProduct_pay_strategy())
                                            .putExtra("activity_id", mProductDatas.get(position).getActivity_product_id()));
                                    break;
                                case R.id.iv_product:
                                    //商品
                                    startActivity(new Intent(LandLordDoubleTwlveActivity.this, ProductImageActivity.class)
                                            .putExtra("url", mProductDatas.get(position).getDetail_img())
                                            .putExtra("name", mProductDatas.get(position).getProduct().getProduct_name())
                                            .putExtra("price", mProductDatas.get(position).getParam().getActivity_price())
                                            .putExtra("pay", mProductDatas.get(position).getProduct().getProduct_pay_strategy())
                                            .putExtra("activity_id", mProductDatas.get(position).getActivity_product_id())
                                    );
                                    break;
                            }
                        }
                    });
                }
            };

            // Each product reply creates its own Timer. The task runs once, 2000 ms later, on that
            // Timer's thread rather than the UI thread.
            Timer timer = new Timer();
            timer.schedule(task, 2000);


        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    /**
     * Sends the stored name, phone and address, instead of the dialog inputs, to the same
     * address-save request as submitOrder.
     */
    private void save() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("distribution_isdefault", "1");
        map.put("distribution_addr", address);
        map.put("distribution_receiver", name);
        map.put("distribution_receiver_phone", phone);
        map.put("distribution_desc", MoveHelper.getInstance().getCityId());
        mPresenter.saveAddress(map);
    }

    @Override
    public void showSaveResult(AddAddressBean c) {

        // On success the new address id is kept, and any empty stored contact field is filled from
        // the dialog inputs. With flag at its initial value of 1 the sign-up is submitted. Any
        // other value goes straight to the order screen under request code 109.
        if (c.getCode().equals("0")) {
            addressid = c.getDistribution().getDistribution_id();

            if (TextUtils.isEmpty(name)) {
                name = mNameEt.getText().toString();
            }

            if (TextUtils.isEmpty(phone1)) {
                phone = mPhoneEt.getText().toString();
            }

            if (TextUtils.isEmpty(area)) {
                area = mAreaEt.getText().toString();
            }

            if (TextUtils.isEmpty(address)) {
                address = mAddressEt.getText().toString();
            }

            if (flag == 1) {
                submit("");
            } else {
                startActivityForResult(new Intent(this, SubmitOrderActivity.class)
                        .putExtra("params_id", params_id)
                        .putExtra("product_id", product_id).putExtra("img", img_url)
                        .putExtra("price", price).putExtra("params_name", params_name)
                        .putExtra("phone", phone).putExtra("name", name).putExtra("area", area)
                        .putExtra("address", address).putExtra("addressid", addressid)
                        .putExtra("paystrage", paystrage).putExtra("fromprice", fromerPrice)
                        .putExtra("till_id", till_id).putExtra("signup_id", singup_id)
                        .putExtra("activity_product_id", activity_product_id), 109);
            }


        } else {
            ToastUtil.ShortToast(this, c.getInfo());
        }
    }

    String till_id = "";

    @Override
    public void showSubmitResult(SubmitFirstResultContent obj) {
        Log.d(TAG, "showSubmitResult: ===" + flag);
        // Both branches store the returned sign-up id. The flag 1 branch also closes the booking
        // dialog and re-queries the booking. Either way the order screen then opens under code
        // 109, and its result is reported through submitCallBack.
        if (obj.getContent().getCode().equals("0")) {

            if (flag == 1) {
                alertDialog.dismiss();
                mPresenter.queryYuYue(MoveHelper.getInstance().getUsername());
                singup_id = obj.getContent().getProductSignup().getSignup_id();
            } else {
                Log.d(TAG, "showSubmitResult: ====111111");
                singup_id = obj.getContent().getProductSignup().getSignup_id();

            }
            startActivityForResult(new Intent(LandLordDoubleTwlveActivity.this, SubmitOrderActivity.class)
                    .putExtra("params_id", params_id).putExtra("product_id", product_id)
                    .putExtra("img", img_url).putExtra("price", price).putExtra("params_name", params_name)
                    .putExtra("phone", phone).putExtra("name", name).putExtra("area", area)
                    .putExtra("address", address).putExtra("addressid", addressid)
                    .putExtra("paystrage", paystrage).putExtra("fromprice", fromerPrice)
                    .putExtra("till_id", till_id).putExtra("signup_id", singup_id)
                    .putExtra("activity_product_id", activity_product_id), 109);

        } else {
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }
    }

    String name = "";
    String area = "";
    String address = "";
    String phone1 = "";

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        // Only fills the values used to prefill the booking dialog, so a dialog opened before this
        // reply arrives starts with those fields empty.
        username = userInfo.getUser_name();
        phone = userInfo.getUser_phone();
    }

    @Override
    public void showResult(SubmitResultBean bean) {
        // When the reply lists tills, the first subtill id is stored and reported through
        // submitCallBack before navigating.
        if (bean.getTillList() != null && bean.getTillList().size() > 0) {
            till_id = bean.getTillList().get(0).getSubtill_id();
            submitCallBack(till_id);
        }
        // The reply counts as successful when its info text contains "成功". With no stored area the
        // dialog inputs are sent; otherwise the stored contact fields are. till_sum is turned into
        // text and parsed back as a double.
        if (bean.getInfo().contains("成功")) {
            //跳转
            if (TextUtils.isEmpty(area)) {
                startActivityForResult(new Intent(this, SubmitOrderActivity.class)
                        .putExtra("params_id", params_id)
                        .putExtra("product_id", product_id).putExtra("img", img_url)
                        .putExtra("price", price).putExtra("params_name", params_name)
                        .putExtra("phone", mPhoneEt.getText().toString()).putExtra("name", mNameEt.getText().toString())
                        .putExtra("area", mAreaEt.getText().toString())
                        .putExtra("address", mAddressEt.getText().toString())
                        .putExtra("addressid", addressid)
                        .putExtra("paystrage", paystrage).putExtra("fromprice", fromerPrice)
                        .putExtra("till_id", till_id).putExtra("signup_id", singup_id)
                        .putExtra("activity_product_id", activity_product_id).putExtra("till_sum", Double.parseDouble(bean.getTillSubFirst().getTill_sum() + ""))
                        , 109);
            } else {
                startActivityForResult(new Intent(this, SubmitOrderActivity.class)
                        .putExtra("params_id", params_id)
                        .putExtra("product_id", product_id).putExtra("img", img_url)
                        .putExtra("price", price).putExtra("params_name", params_name)
                        .putExtra("phone", phone1).putExtra("name", name).putExtra("area", area)
                        .putExtra("address", address).putExtra("addressid", addressid)
                        .putExtra("paystrage", paystrage).putExtra("fromprice", fromerPrice)
                        .putExtra("till_id", till_id).putExtra("signup_id", singup_id)
                        .putExtra("activity_product_id", activity_product_id).putExtra("till_sum", Double.parseDouble(bean.getTillSubFirst().getTill_sum() + "")), 109);
            }


        } else {
            ToastUtil.ShortToast(this, bean.getInfo());
        }
    }

    Bitmap bitmap;

    @Override
    public void showCallBack(Common obj, HashMap<String, String> map) {

        Log.d(TAG, "showCallBack: ==" + obj.getContent().getCode() + "\n" + obj.getContent().getInfo());
        // On success the products are reloaded, which rebuilds the adapter once the reply comes
        // in. For status "1" the success dialog is also shown and the current adapter is marked
        // booked right away.
        if (obj.getContent().getCode().equals("0")) {
            mPresenter.getProduct("6", MoveHelper.getInstance().getCityId());
            Log.d(TAG, "showCallBack: ===" + signup_status);
            if (signup_status.equals("1")) {
                mSuccessAlertDialog.show();
                mProductAdapter.isBooked = true;
                mProductAdapter.notifyDataSetChanged();
                mSuccessView.findViewById(R.id.tv_konw).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSuccessAlertDialog.dismiss();
                    }
                });
            }

        } else {
            ToastUtil.ShortToast(this, obj.getContent().getInfo());

        }
    }

    /**
     * signup_status comes from the booking query: "0" is unpaid and "1" is signed up. unPayId and
     * mUnPayNum hold the unpaid installment that the pay dialog sends to the payment screen.
     */
    String signup_status = "";
    String unPayId = "";
    double mUnPayNum = 0;


    @Override
    public void showQueryYuyueResult(SubmitFirstResultContent bean) {

        // Code "0" means the user has a booking. The sign-up's contact details, ids and status are
        // copied into the fields read by submit and the order screen.
        if (bean.getContent().getCode().equals("0")) {
            isBook = true;
            Log.d(TAG, "showQueryYuyueResult: ===" + mProductDatas.size());
            try {
                // With no sign-up record the booked panel is hidden. Reading the sublist below
                // then throws on the null sign-up, and the catch leaves isClickable false.
                if (bean.getContent().getProductSignup() == null) {
                    mBookLinearLayout.setVisibility(View.GONE);
                } else {
                    Log.d(TAG, "coupon_status3: ===" + bean.getContent().getProductSignup().getCoupon_status());
                    coupon_status = true;
                    address = bean.getContent().getProductSignup().getUser_addr();
                    name = bean.getContent().getProductSignup().getUser_name();
                    phone1 = bean.getContent().getProductSignup().getUser_phone();
                    area = bean.getContent().getProductSignup().getArea();
                    singup_id = bean.getContent().getProductSignup().getSignup_id();
                    singup_id = bean.getContent().getProductSignup().getSignup_id();
                    signup_status = bean.getContent().getProductSignup().getSignup_status();
                    activity_product_id = bean.getContent().getProductSignup().getActivity_product_id();

                    if (bean.getContent().getProductSignup().getProduct() != null) {
                        Log.d(TAG, "showQueryYuyueResult: ==" + bean.getContent().getProductSignup().getProduct().getProduct_cover_image());
                        // The booked panel shows the sign-up's product cover if there is one, else
                        // the first product's cover, with the default head image on load error.
                        Glide.with(this).load(bean.getContent().getProductSignup().getProduct().getProduct_cover_image()).error(R.mipmap.head_default).into(mBookIv);
                    } else {
                        Glide.with(this).load(img_url).error(R.mipmap.head_default).into(mBookIv);
                    }
                    mProductActivityBean = bean.getContent().getProductSignup().getProductActivity();
                }
                // isClickable is true only when the sublist has entries. It takes effect the next
                // time showProduct builds an adapter.
                if (bean.getContent().getProductSignup().getSublist().size() == 0) {
                    isClickable = false;
                } else {
                    isClickable = true;
                }

            }catch (Exception e){
                isClickable = false;
            }

        } else {
            // Without a booking, tapping the coupon area opens the booking form.
            isBook = false;
            ll_coupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBookAlert();
                }
            });

        }

        // For an unpaid sign-up the pay dialog opens only if no order or payment result has come
        // back yet (isShow false) and the first sublist entry has till status 0 and stage index 1.
        // Any other case, including an exception, clears the adapter's booked flag if an adapter
        // exists.
        if (signup_status.equals("0")) {
            if (!isShow) {
                try {
                    if (bean.getContent().getProductSignup().getSublist() == null) {
                        if (mProductAdapter != null) {
                            mProductAdapter.isBooked = false;
                        }
                    } else if (bean.getContent().getProductSignup().getSublist().get(0).getTill_status() == 0 && bean.getContent().getProductSignup().getSublist().get(0).getStages_index() == 1) {
                        unPayId = bean.getContent().getProductSignup().getSublist().get(0).getSubtill_id();
                        mUnPayNum = bean.getContent().getProductSignup().getSublist().get(0).getTill_sum();
                        if (mBaseDialog.isAdded()) {
                            getSupportFragmentManager().beginTransaction().remove(mBaseDialog).commit();
                        }
                        mBaseDialog.show(getSupportFragmentManager(), "9");
                    } else {
                        if (mProductAdapter != null) {
                            mProductAdapter.isBooked = false;
                        }
                    }
                } catch (Exception e) {
                    if (mProductAdapter != null) {
                        mProductAdapter.isBooked = false;
                    }
                }
            }

            mBookLinearLayout.setVisibility(View.GONE);
            mButton.setText("您的预约尚未支付");
            mButton.setBackgroundColor(Color.parseColor("#fedfe1"));
        } else if (signup_status.equals("1")) {
            // Status "1" keeps the same background color as the unpaid state but switches the text
            // to black.
            mButton.setText("您已成功报名,12月12日准时开抢");
            mButton.setBackgroundColor(Color.parseColor("#fedfe1"));
            mButton.setTextColor(Color.BLACK);
        }


        // Pushes the activity bean and sign-up status into the current adapter. Before the first
        // product reply there is no adapter, and these values wait for the constructor in
        // showProduct.
        if (mProductAdapter != null) {
            mProductAdapter.mBean = mProductActivityBean;
            mProductAdapter.isPay = signup_status;
            mProductAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showShareResult(Object obj) {

    }

    DicValueBean mDicValueBean;

    @Override
    public void shareTitle(PictureInfo data) {
        // The first dictionary entry's value is JSON holding the share title and image URL. The
        // image is handed to DonwloadSaveImg, and share() reads its thumbnail from external
        // storage.
        if (!TextUtils.isEmpty(data.getContent().get(0).getDicValue())) {
            mDicValueBean = new Gson().fromJson(data.getContent().get(0).getDicValue(), DicValueBean.class);
            DonwloadSaveImg.donwloadImg(this, mDicValueBean.getImageUrl());
            Log.d(TAG, "shareTitle: ==" + mShareBitmap);
        }

    }

    @Override
    public void showCancleResult(Common object) {
        // After a successful cancel the screen starts a fresh instance of itself and finishes, so
        // all booking state is reset.
        if (object.getContent().getCode().equals("0")) {

            ToastUtil.ShortToast(this, object.getContent().getInfo());
            startActivity(new Intent(this, LandLordDoubleTwlveActivity.class));
            finish();
        } else {
            ToastUtil.ShortToast(this, object.getContent().getInfo());
        }

    }

    @Override
    public void showError() {
        // The spinner is dismissed on a failed request as well, so the screen does not stay
        // blocked.
        if (pd.isShowing() && pd != null) {
            pd.dismiss();
        }
    }

    public AMapLocationClient mLocationClient = null;

    public AMapLocationClientOption mLocationOption = null;

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only error code 0 updates city_id and locationDetail. A failed fix keeps the earlier
            // values and shows a permission hint, and a null location is ignored.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    city_id = aMapLocation.getAdCode();
                    locationDetail = aMapLocation.getAddress();
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    ToastUtil.ShortToast(LandLordDoubleTwlveActivity.this, "定位失败,请检查权限");
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored.
        if (data != null) {
            switch (requestCode) {
                // Code 109 from the order screen reports its subtill id.
                case 109:
                    Log.d(TAG, "onActivityResult: ====1111111");
                    submitCallBack(data.getStringExtra("subtillid"));
                    isShow = true;
                    break;
                case 119:
                    Log.d(TAG, "onActivityResult: ====1111111");
                    // Code 119 from the payment screen reports unPayId unless the bundle's state
                    // is "3", which is treated as a cancel. Both branches set isShow so the next
                    // booking query does not reopen the pay dialog.
                    if (data.getBundleExtra("data").getString("state").equals("3")) {
                        ToastUtil.ShortToast(this, "支付取消");
                    } else {
                        submitCallBack(unPayId);
                        isShow = true;
                        if (mBaseDialog.isVisible()) {
                            mBaseDialog.dismiss();
                        }
                    }
                    break;
            }


        }
    }

    /**
     * A boxed Boolean that starts false and is read unboxed in showQueryYuyueResult.
     */
    Boolean isShow = false;

    /**
     * Sends a subtill id together with the current sign-up and activity product ids. Those fields
     * must already be set by the booking query or the submit reply.
     */
    private void submitCallBack(String subtillid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("subtill_id", subtillid);
        map.put("signup_id", singup_id);
        map.put("activity_product_id", activity_product_id);
        mPresenter.submitcallback(map);
    }

    /**
     * Read by showSaveResult and showSubmitResult: 1 submits the sign-up first, other values go
     * straight to the order screen.
     */
    int flag = 1;

    /**
     * Stored contact fields from an existing sign-up take priority, and each empty one falls back
     * to the dialog input. The product ids are added only when known. The argument is only logged.
     */
    private void submit(String str) {
        Log.d(TAG, "sub" + str);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        if (TextUtils.isEmpty(name)) {
            map.put("user_name", mNameEt.getText().toString());
        } else {
            map.put("user_name", name);
        }

        if (TextUtils.isEmpty(phone1)) {
            map.put("user_phone", mPhoneEt.getText().toString());
        } else {
            map.put("user_phone", phone1);
        }

        map.put("experience", "");
        map.put("plane_brand", "");

        if (TextUtils.isEmpty(area)) {
            map.put("area", mAreaEt.getText().toString());
        } else {
            map.put("area", area);
        }

        if (TextUtils.isEmpty(address)) {
            map.put("user_addr", mAddressEt.getText().toString());
        } else {
            map.put("user_addr", address);
        }

        map.put("inviterid", "");
        map.put("subtill_id", "");
        Log.d("TAG", "submit: ==" + map);

        if (!TextUtils.isEmpty(product_id)) {
            map.put("product_id", product_id);
        }

        if (!TextUtils.isEmpty(activity_product_id)) {
            map.put("activity_product_id", activity_product_id);
        }
        mPresenter.submit(map);
    }

    String detailurl = "";

    // what == 1 时加载商品详情图
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Log.d(TAG, "handleMessage: ==" + detailurl);
                    Glide.with(getApplicationContext()).load(detailurl).into(mProductDetailIv);
                    break;
            }
        }
    };

    ArrayList<String> mTextBannerDatas = new ArrayList<>();
    String percent = "";
    String extend = "";

    @Override
    public void showHasSignList(HasSignContent content) {
        // The spinner is dismissed for every reply, successful or not.
        if (pd.isShowing() && pd != null) {
            pd.dismiss();
        }
        if (content.getContent().getCode().equals("0")) {
            mIconDatas.clear();
            mIconDatas.addAll(content.getContent().getList());

            mTextBannerDatas.clear();
            if (content.getContent().getList().size() != 0) {
                Log.d(TAG, "showHasSignList: ===1111111");
                // distanceTimes index 1 is read as hours and index 2 as minutes, so each entry
                // needs at least three items. For example "2" and "15" read as 2 hours 15 minutes.
                mJoinPersonTv.setText(content.getContent().getList().get(0).getUser_name() + "在" + content.getContent().getList().get(0).getDistanceTimes().get(1) + "小时" + content.getContent().getList().get(0).getDistanceTimes().get(2) + "分钟前成功预约活动");
                for (int i = 0; i < content.getContent().getList().size(); i++) {
                    // When the hours are "0", the banner line drops the hour part and shows only
                    // the minutes.
                    if (content.getContent().getList().get(i).getDistanceTimes().get(1).equals("0")) {
                        mTextBannerDatas.add(content.getContent().getList().get(i).getUser_name() + "在" + content.getContent().getList().get(i).getDistanceTimes().get(2) + "分钟前成功预约活动");

                    } else {
                        mTextBannerDatas.add(content.getContent().getList().get(i).getUser_name() + "在" + content.getContent().getList().get(i).getDistanceTimes().get(1) + "小时" + content.getContent().getList().get(i).getDistanceTimes().get(2) + "分钟前成功预约活动");
                    }
                }
                mTextBannerView.setDatas(mTextBannerDatas);
            }

            // The icon row is hidden when nobody has signed up yet.
            if(mIconDatas.size() == 0){
                mIconLL.setVisibility(View.GONE);
            }else{
                mIconLL.setVisibility(View.VISIBLE);
            }

            mIconPhotoAdapter.notifyDataSetChanged();


        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    String formerPrice = "";
    /**
     * fromerPrice holds the first product's original price and is the value sent to the order
     * screen.
     */
    String fromerPrice = "";
    ProductActivityBean mProductActivityBean;
    /**
     * Set true whenever the booking query returns a sign-up record. The code here only logs it.
     */
    boolean coupon_status = false;
    ArrayList<ProductInfoBean> mProductDatas = new ArrayList<>();

    Bitmap mShareBitmap;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }
}
