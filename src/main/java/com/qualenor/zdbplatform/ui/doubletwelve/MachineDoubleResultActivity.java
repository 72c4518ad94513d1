/*
 * Runs a promotion screen for a signup. It shows product cards with countdowns and sold-share
 * progress, recent signups in an icon grid and text banner, the user's own signup photos and
 * stats, a signup form dialog with photo upload, and sharing to a WeChat mini program. Startup
 * requests go out through mPresenter, and results come back through the contract's view methods.
 * Those methods fill views and shared fields such as isBook, signup_id, token and url. Submitting
 * validates the form, uploads local photos to Qiniu with the token and key prefix saved by
 * setQiNiuData, then joins the URLs with ";" for submitMachine. WeChat share replies arrive over
 * EventBus and are reported back using signup_id.
 */
package com.qualenor.zdbplatform.ui.doubletwelve;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import cn.iwgang.countdownview.DynamicConfig;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.AddPhotoAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.picture.DicValueBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ActivityExtendBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ActivityExtendBean1;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.HasSignBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.HasSignContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductActivityBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductInfoBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.QueryContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitFirstResultContent;
import com.qualenor.zdbplatform.ui.doubletwelve.contract.MachineDoubleResultContract;
import com.qualenor.zdbplatform.ui.doubletwelve.presenter.MachineDoubleResultPresenter;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TextProgressBar;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DonwloadSaveImg;
import com.qualenor.zdbplatform.utils.ImageCompressUtil;
import com.qualenor.zdbplatform.utils.NumberUtils;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MachineDoubleResultActivity extends BaseActivity implements MachineDoubleResultContract.view {
    private static final String TAG = MachineDoubleResultActivity.class.getSimpleName();
    @BindView(R.id.titlebar_double)
    TitleBar mTitleBar;
    @BindView(R.id.countime1)
    CountdownView mCountdownView;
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
    @BindView(R.id.iv_person_icon)
    ImageView mPersonIv;
    @BindView(R.id.tv_info_result)
    TextView mInfoTv;
    @BindView(R.id.tv_share_num)
    TextView mShareNumTv;
    @BindView(R.id.tv_has_booked)
    TextView mSignNumTv;
    @BindView(R.id.rcl_icon)
    RecyclerView mRecyclerViewIcon;
    @BindView(R.id.tv_joinperson)
    TextView mJoinPersonTv;
    @BindView(R.id.rcl_result)
    RecyclerView mResultRecyclerView;
    @BindView(R.id.tv_income)
    TextView mIncomeTv;
    @BindView(R.id.tv_yuyuearea)
    TextView mYuYueAreaTv;
    @BindView(R.id.iv_product_detail)
    ImageView mProductDetailIv;
    @BindView(R.id.tv_start_info)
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
    @BindView(R.id.iv_middle_bg)
    ImageView mMiddleBg;
    @BindView(R.id.scroll)
    NestedScrollView mScrollView;
    @BindView(R.id.rcl_product)
     RecyclerView mProductRecyclerView;
    /**
     * view is the inflated signup form shown by alertDialog. The EditTexts, mExpericeTv,
     * mPicRecycleView, mCloseIv and mSubmitBtn are all found inside it in initView.
     */
    View view;
    EditText mNameEt, mPhoneEt, mAreaEt, mAddressEt, mBrandEt;
    TextView mExpericeTv;
    RecyclerView mPicRecycleView;

    Button mSubmitBtn;
    IWXAPI api;
    AlertDialog mSuccessAlertDialog;
    ImageView mCloseIv;
    View mSuccessView;
    TextView mKonwTv;
    /**
     * Rebuilt from scratch on each commitData call, so a retry never carries over text from an
     * earlier attempt.
     */
    StringBuilder sb;
    AlertDialog alertDialog;
    /**
     * Filled once in initData with the five experience choices. The chosen entry's text is copied
     * into mExpericeTv.
     */
    ArrayList<String> mExpericeDatas = new ArrayList<>();
    String params_name = "";
    String params_id;
    DoubleTwlveResultPhotoAdapter mResultPhotoAdapter;
    DoubleTwelveProductMachineAdapter mProductAdapter;
    DoubleTwlveIconPhotoAdapter mIconPhotoAdapter;
    ExpericeAdapter mExpericeAdapter;
    RecyclerView mExpericeRecycleView;
    View mExpericeView;
    AlertDialog mExpericeAlertdialog;
    /**
     * Holds the same products as mProductDatas, appended in showProduct. The labels and the
     * label-select handler both index into it by position, so label positions and list positions
     * must stay aligned.
     */
    List<ProductInfoBean> mTypeDatas = new ArrayList<>();
    MachineDoubleResultContract.presenter mPresenter;
    String product_id;

    AddPhotoAdapter photoAddAdapter;
    /**
     * locationDetail and city_id change only when mLocationListener gets a successful fix;
     * otherwise they stay empty strings.
     */
    String locationDetail = "";
    String city_id = "";
    String img_url = "";
    String price = "";
    String username = "";
     String phone = "";
    String activity_product_id="";

    /**
     * url is the key prefix and token the upload token, both from setQiNiuData, where
     * uploadManager is also created. Uploading a local photo therefore needs that callback to have
     * arrived first.
     */
    String url;
    String token;
    UploadManager uploadManager;
     String addressid="";
    /**
     * URLs gathered for the current submit attempt. They come either straight from pathList or
     * from finished uploads, and the list is cleared at the start of submitOrder.
     */
    List<String> urls = new ArrayList<>();
    /**
     * Backing list of photoAddAdapter. It holds local paths or CDN URLs followed by the "add"
     * sentinel that draws the add-photo tile, and that sentinel is always kept last.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Null until shareTitle parses a dictionary value. share() picks its title and thumbnail
     * source depending on whether this is set.
     */
    DicValueBean mDicValueBean;

    @Override
    protected int initLayout() {

        // Location is set up here, before the layout id is returned. It asks for a single
        // high-accuracy fix that includes an address, and the result lands in mLocationListener.
        // Calling stopLocation before startLocation restarts any request already running.
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        return R.layout.activity_machine_double_result;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view. The calls below are fired together and
        // none waits for another, so their view callbacks can arrive in any order.
        mPresenter = new MachineDoubleResultPresenter(this);
        mPresenter.getShare("338");
        mPresenter.queryYuYue(MoveHelper.getInstance().getUsername());
        mPresenter.queryHasBooked(MoveHelper.getInstance().getUsername());
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(),"1");
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
        mPresenter.getProduct("6",MoveHelper.getInstance().getCityId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried again on every resume, so the reward, share count, signer count and area refresh
        // whenever the screen returns to the foreground.
        mPresenter.queryBookedInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy. The registration is needed to receive the
        // BaseResp share replies handled by the @Subscribe showShareResult.
        EventBus.getDefault().register(this);
        DynamicConfig.Builder dynamicConfigBuilder = new DynamicConfig.Builder();
        DynamicConfig.BackgroundInfo backgroundInfo = new DynamicConfig.BackgroundInfo();
        // Countdown styling: white bordered boxes with purple digits, white bold day, hour and
        // minute suffixes, seconds shown and milliseconds hidden.
        backgroundInfo.setColor(Color.WHITE).setBorderColor(Color.WHITE).setBorderRadius(5f).setShowTimeBgBorder(true).setShowTimeBgDivisionLine(false);
        dynamicConfigBuilder.setTimeTextSize(14).setTimeTextColor(Color.parseColor("#8A14BC")).setSuffixTextColor(Color.WHITE).setSuffixTextSize(16)
                .setSuffixDay("天").setSuffixHour("时").setSuffixMinute("分").setSuffixTextBold(true).setBackgroundInfo(backgroundInfo).setShowDay(true)
                .setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false);
        mCountdownView.dynamicShow(dynamicConfigBuilder.build());

        // Success dialog opened by showSubmitResult after an accepted signup. mKonwTv is its
        // dismiss control, wired in initClick.
        mSuccessView = LayoutInflater.from(this).inflate(R.layout.view_doubletwlve_success, null, false);
        mKonwTv = mSuccessView.findViewById(R.id.tv_konw);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setView(mSuccessView);
        mSuccessAlertDialog = builder1.create();

        // Only inflated here. initData builds the experience dialog around this view and looks up
        // its list, so initData must run after initView.
        mExpericeView = LayoutInflater.from(this).inflate(R.layout.dialog_experice, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        view = LayoutInflater.from(this).inflate(R.layout.alert_machine_doubletwlve, null, false);
        builder.setView(view);
        mNameEt = view.findViewById(R.id.et_name);
        mPhoneEt = view.findViewById(R.id.et_phone);
        mAreaEt = view.findViewById(R.id.et_area);
        mAddressEt = view.findViewById(R.id.et_address);
        mExpericeTv = view.findViewById(R.id.tv_experice);
        mPicRecycleView = view.findViewById(R.id.rcl_pic);
        mBrandEt = view.findViewById(R.id.et_brand);
        mCloseIv = view.findViewById(R.id.iv_close);
        // Three-column photo grid. The adapter works on pathList itself, so changes to pathList
        // appear after notifyDataSetChanged.
        mPicRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAddAdapter = new AddPhotoAdapter(R.layout.item_photoadd_new, pathList);
        photoAddAdapter.bindToRecyclerView(mPicRecycleView);

        mExpericeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExperice();
            }
        });

        photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the last cell, the "add" tile, opens the picker. Tapping an already chosen
                // photo does nothing.
                if (i == pathList.size() - 1)
                    addPhoto();
            }
        });
        mSubmitBtn = view.findViewById(R.id.btn_order);
        alertDialog = builder.create();
        // picDatas is empty at this point. showQueryYuyueResult fills it later and relies on this
        // adapter already existing when it calls notifyDataSetChanged.
        mResultPhotoAdapter = new DoubleTwlveResultPhotoAdapter(R.layout.item_person_double_result, picDatas);
        mResultRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mResultPhotoAdapter.bindToRecyclerView(mResultRecyclerView);
        // The bundled middle_bg drawable shows until the remote background image at middle_bg_url
        // loads.
        Glide.with(getApplicationContext()).load(middle_bg_url).placeholder(R.drawable.middle_bg).into(mMiddleBg);
        mProductRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the product list scrolls together with mScrollView
        // instead of scrolling on its own.
        mProductRecyclerView.setNestedScrollingEnabled(false);
        mProductRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 16, Color.parseColor("#fe2d68")));
    }

    @Override
    protected void initData() {
        // The "add" sentinel must be in place before the first tap, because the click handler and
        // addPhoto both treat the last entry as the add tile. The size check keeps it from being
        // added twice.
        if (pathList.size() == 0)
            pathList.add("add");
        mExpericeDatas.add("1年及以下");
        mExpericeDatas.add("2-5年");
        mExpericeDatas.add("5-7年");
        mExpericeDatas.add("7-10年");
        mExpericeDatas.add("10年以上");
        // The experience dialog reuses mExpericeView from initView. Its item listener is set in
        // showExperice rather than here.
        mExpericeAdapter = new ExpericeAdapter(R.layout.item_experice, mExpericeDatas);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(mExpericeView);
        mExpericeRecycleView = mExpericeView.findViewById(R.id.rcl_experice);
        mExpericeRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mExpericeRecycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2, Color.parseColor("#f2f2f2")));
        mExpericeAdapter.bindToRecyclerView(mExpericeRecycleView);
        mExpericeAlertdialog = builder.create();

        // mIconDatas is empty here. showHasSignList refills it and then notifies this adapter.
        mIconPhotoAdapter = new DoubleTwlveIconPhotoAdapter(R.layout.item_photo_doule, mIconDatas);
        mRecyclerViewIcon.setLayoutManager(new GridLayoutManager(this, 5));
        mIconPhotoAdapter.bindToRecyclerView(mRecyclerViewIcon);
        // api is used only by share(). Tapping share before this line has run would find api still
        // null.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
    }

    private void addPhoto() {
        // Opens a multi-select image picker with the camera enabled, limited to four images per
        // pick.
        Album.image(MachineDoubleResultActivity.this)
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(4)
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Swaps the trailing "add" for the picked paths, then appends it again.
                        // For example, ["add"] with two picks gives [p1, p2, "add"], and a later
                        // single pick gives [p1, p2, p3, "add"]. selectCount limits one pick, not
                        // the total.
                        pathList.remove(pathList.size() - 1);
                        for (int i = 0; i < result.size(); i++) {
                            pathList.add(result.get(i).getPath());
                        }
                        pathList.add("add");
                        photoAddAdapter.notifyDataSetChanged();
                    }
                })
                .onCancel(new Action<String>() {
                    // Cancelling leaves pathList and the grid untouched.
                    @Override
                    public void onAction(int requestCode, String result) {
                    }
                })
                .start();
    }

    @Override
    protected void initClick() {
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isBook comes from showQueryYuyueResult. Until that reply arrives it is false, so
                // the form opens.
                if (isBook)
                    ToastUtil.ShortToast(MachineDoubleResultActivity.this, "您已报名");
                else showBookAlert();
            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mKonwTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSuccessAlertDialog.dismiss();
            }
        });
        // The share button has no bound field and is looked up by id here instead.
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               share();
            }
        });

         mProductIv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Scrolls down by the measured height of the detail image. Before that image is
               // measured the height is 0, so the view scrolls to the top.
               mScrollView.scrollTo(0,mProductDetailIv.getMeasuredHeight());
           }
       });

    }

    private void showBookAlert() {
        // The submit listener is set again each time the form opens, replacing the previous one,
        // before the dialog is shown.
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure, so only one message
                // shows at a time: name, phone, area, brand, experience choice, and finally
                // whether the user is already signed up.
                if (TextUtils.isEmpty(mNameEt.getText().toString())) {
                    ToastUtil.ShortToast(MachineDoubleResultActivity.this, "请先填写姓名");
                } else if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
                    ToastUtil.ShortToast(MachineDoubleResultActivity.this, "请先填写电话");
                } else if (TextUtils.isEmpty(mAreaEt.getText().toString())) {
                    ToastUtil.ShortToast(MachineDoubleResultActivity.this, "请先填写作业亩数");
                } else if (TextUtils.isEmpty(mBrandEt.getText().toString())) {
                    ToastUtil.ShortToast(MachineDoubleResultActivity.this, "请先填写无人机品牌");
                } else if (mExpericeTv.getText().toString().contains("请选择")) {
                    ToastUtil.ShortToast(MachineDoubleResultActivity.this, "请先选择作业经验");
                } else if (isBook) {
                    ToastUtil.ShortToast(MachineDoubleResultActivity.this, "您已报名");
                } else {
                    submitOrder();
                }
            }
        });
        alertDialog.show();
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    private void showExperice() {
        // The item listener is set after the dialog is shown. Picking an item copies its text into
        // mExpericeTv, which the submit check reads, and then closes the dialog.
        mExpericeAlertdialog.show();
        mExpericeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mExpericeTv.setText(mExpericeDatas.get(position));
                mExpericeAlertdialog.dismiss();
            }
        });
    }

    /**
     * Builds the photo URL list, then submits. Each photo path adds exactly one URL to urls.
     * commitData runs when urls.size() equals the number of real photos, whether that happens inside the
     * loop or in the last upload callback.
     */
    private void submitOrder() {
        urls.clear();
        // Subtracts one for the "add" sentinel when it is present. For example, [a.jpg, b.jpg,
        // "add"] gives 2.
        final int photoCount = pathList.contains("add") ? pathList.size() - 1 : pathList.size();
        if (photoCount == 0){
            ToastUtil.ShortToast(MachineDoubleResultActivity.this, "请先选择图片");
        }else {
            String path;
            for (int i = 0; i < pathList.size(); i++) {
                if (pathList.get(i).equals("add")) {
                    // The "add" entry stays in pathList; photoCount leaves it out, so the size
                    // comparison only counts real photos.
                } else {
                    Log.d(TAG, "submitPic: ==" + pathList.get(i));
                    // Entries already on the CDN, such as photos from an earlier signup, are
                    // reused as they are without uploading again.
                    if (pathList.get(i).contains("https://files.cdn.example/")) {
                        urls.add(pathList.get(i));
                        Log.d(TAG, "complete: ==" + urls.size() + "\n" + pathList.size());
                        if (urls.size() == photoCount)
                            commitData();
                    } else {
                        path = pathList.get(i);
                        // The compressed copy goes under zdb_upload in external storage and keeps
                        // the source file name, including the separator taken by substring.
                        String savedPath = Environment.getExternalStorageDirectory() + "/zdb_upload/" + path.substring(path.lastIndexOf(File.separator));
                        // ImageCompressUtil gets quality argument 60, and the path it returns, not
                        // the original, is the file that is uploaded.
                        final String compressFile = ImageCompressUtil.compressImage(path, savedPath, 60);
                        File data = new File(compressFile);
                        // The key is the url prefix from setQiNiuData, then a Snowflake id, then
                        // the compressed file's type as the extension.
                        final String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(compressFile);
                        Log.e("qiniu", key);
                        // Uploads are started inside the loop and finish later. Their callbacks
                        // add to urls in completion order, so the joined string need not follow
                        // pathList order.
                        uploadManager.put(data, key, token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                Log.d(TAG, "complete: ===" + info.isOK());
                                // A failed upload adds no URL. The count then never reaches
                                // photoCount and nothing is submitted for that attempt.
                                if (info.isOK()) {
                                    urls.add("https://files.cdn.example/" + key);
                                    Log.d(TAG, "complete: ==" + urls.size() + "\n" + pathList.size());
                                    if (urls.size() == photoCount)
                                        commitData();
                                }
                            }
                        }, null);
                    }

                }
            }

        }


    }

    private void commitData() {
        // Joins urls with ";" and no trailing separator: [u1, u2, u3] gives "u1;u2;u3".
        // showQueryYuyueResult splits this same format when it reads a signup back.
        sb = new StringBuilder();
        for (int i = 0; i < urls.size(); i++) {
            if (i == urls.size() - 1)
                sb.append(urls.get(i));
            else sb.append(urls.get(i) + ";");
        }
        // Every value is read from the form dialog at submit time. The experience value is the
        // chosen text itself, not an index.
        final HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("user_name", mNameEt.getText().toString());
        map.put("user_phone", mPhoneEt.getText().toString());
        map.put("experience", mExpericeTv.getText().toString());
        map.put("plane_brand", mBrandEt.getText().toString());
        map.put("area", mAreaEt.getText().toString());
        map.put("machine_imgs", sb.toString());
        Log.d(TAG, "submit: ==" + map);
        mPresenter.submitMachine(map);
    }

    @Override
    public void showProduct(ProductContent content) {
        // When least_time contains "时", only the part before it is shown; for example "12时30分"
        // becomes "12". Otherwise the whole value is shown.
        if (content.getContent().getLeast_time().contains("时")) {
            String str = content.getContent().getLeast_time().substring(0, content.getContent().getLeast_time().indexOf("时"));
            mCountTv.setText("已有" + content.getContent().getJoin_num() + "人报名活动," + str + "后截止预约");
        } else mCountTv.setText("已有" + content.getContent().getJoin_num() + "人报名活动," + content.getContent().getLeast_time() + "后截止预约");
        // The first product is the default selection. Every get(0) in this method assumes
        // getProductInfo is non-empty.
        activity_product_id=content.getContent().getProductInfo().get(0).getActivity_product_id();
        mTypeDatas.addAll(content.getContent().getProductInfo());
        mProductDatas.addAll(content.getContent().getProductInfo());
        String least = "";
        // activity_extend is JSON. Its currentleast is shown in mStartInfoTv and also passed to
        // the adapter as least.
        if (content.getContent().getActivity().getActivity_extend() != null) {
            ActivityExtendBean1 mBean = new Gson().fromJson(content.getContent().getActivity().getActivity_extend(), ActivityExtendBean1.class);
            mStartInfoTv.setText("今天仅剩" + mBean.getCurrentleast() + "亩优惠名额");
            least = mBean.getCurrentleast();
        }
        String endtime=content.getContent().getActivity().getActivity_end_time();
        String extend=content.getContent().getActivity().getActivity_extend();
        // The adapter is rebuilt on each call over the shared mProductDatas list, with the
        // activity's extend JSON, least and end time.
        mProductAdapter = new DoubleTwelveProductMachineAdapter(R.layout.item_product_dpuble, mProductDatas, false,extend ,least,mProductActivityBean,"1",endtime);
        mProductAdapter.bindToRecyclerView(mProductRecyclerView);
        mProductAdapter.notifyDataSetChanged();
        Log.d(TAG, "showProduct: ===" + mProductDatas.size());
        mProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Booking from a list card only shows a toast. Tapping a card's image opens
                    // ProductImageActivity with that card's detail image URL.
                    case R.id.btn_book:
                        ToastUtil.ShortToast(MachineDoubleResultActivity.this,"仅限种植户抢购");
                        break;
                    case R.id.iv_product:
                        startActivity(new Intent(MachineDoubleResultActivity.this, ProductImageActivity.class).putExtra("url", mProductDatas.get(position).getDetail_img()));
                        break;
                }
            }
        });
        if (content.getContent().getActivity().getActivity_extend() != null) {
            ActivityExtendBean1 mBean = new Gson().fromJson(content.getContent().getActivity().getActivity_extend(), ActivityExtendBean1.class);
            mStartInfoTv.setText("今天仅剩" + mBean.getCurrentleast() + "亩优惠名额");
        }

        // A product without activity_extend shows its param name and blank description lines. A
        // product with it takes the titles and all four description lines from the parsed
        // ActivityExtendBean.
        if (TextUtils.isEmpty(content.getContent().getProductInfo().get(0).getActivity_extend())) {
            mDescTv1.setText("");
            mDescTv2.setText("");
            mDescTv3.setText("");
            mDescTv4.setText("");
            mProductParamsTv.setText(content.getContent().getProductInfo().get(0).getParam().getParam_name());
            params_name = content.getContent().getProductInfo().get(0).getParam().getParam_name();

        } else {
            ActivityExtendBean mBean = new Gson().fromJson(content.getContent().getProductInfo().get(0).getActivity_extend(), ActivityExtendBean.class);
            mProductParamsTv.setText(mBean.getActivityDesc().getTitle());
            mProdctNameTv.setText(mBean.getProductDesc().getTitle());
            mProductDescTv.setText(mBean.getProductDesc().getDes_tab_detail());
            mDescTv1.setText(mBean.getActivityDesc().getDes_one());
            mDescTv2.setText(mBean.getActivityDesc().getDes_two());
            mDescTv3.setText(mBean.getActivityDesc().getDes_three());
            mDescTv4.setText(mBean.getActivityDesc().getDes_four());
        }
        img_product_detail = content.getContent().getProductInfo().get(0).getDetail_img();
        // The detail image is loaded by mHandler, which reads img_product_detail when it handles
        // the message, so that field must be set before sending.
        mHandler.sendEmptyMessage(1);
        // These ids and the price follow the selected product. The label listener below overwrites
        // them on each selection.
        params_id = content.getContent().getProductInfo().get(0).getParam().getParam_id();
        product_id = content.getContent().getProductInfo().get(0).getParam().getProduct_id();
        price = content.getContent().getProductInfo().get(0).getParam().getParam_price();
        mLeftCountTv.setText("限量\n" + content.getContent().getProductInfo().get(0).getProduct().getProduct_count() + "亩");
        mPriceTv.setText(content.getContent().getProductInfo().get(0).getParam().getParam_price() + "元/亩");
        formerPrice = content.getContent().getProductInfo().get(0).getParam().getOriginal_price();
        mProductIv.setImageURL(content.getContent().getProductInfo().get(0).getProduct().getProduct_cover_image());

        // Progress is the sold share, (total_count - product_count) / total_count. With total 200
        // and 50 remaining, count is 150. A percent string such as "75%" or "75.5%" becomes 75
        // after "%" is stripped and the double is truncated.
        double count = Double.parseDouble(content.getContent().getProductInfo().get(0).getProduct().getTotal_count()) - Double.parseDouble(content.getContent().getProductInfo().get(0).getProduct().getProduct_count());
        percent = NumberUtils.percent(count, Double.parseDouble(content.getContent().getProductInfo().get(0).getProduct().getTotal_count()));
        int progress = (int) Double.parseDouble(percent.replace("%", ""));
        mProgressBar.setProgress(progress);
        mLabelsView.setLabels(mTypeDatas, new LabelsView.LabelTextProvider<ProductInfoBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ProductInfoBean data) {
                label.setEllipsize(TextUtils.TruncateAt.END);
                label.setMaxEms(40);
                String labelText;
                SpannableString spannableString;
                ForegroundColorSpan foregroundColorSpan;
                // Each label has three lines: a name (the param name, or the short title from
                // activity_extend), "¥" plus the activity price, and a tag chosen by position.
                // Positions past 2 get an empty tag.
                if (TextUtils.isEmpty(data.getActivity_extend())) {
                    String str = "";
                    switch (position) {
                        case 0:
                            str = "性价比最高";
                            break;
                        case 1:
                            str = "测产效果最好";
                            break;
                        case 2:
                            str = "一线品牌厂家";
                            break;
                    }
                   spannableString = new SpannableString(str);
                  foregroundColorSpan = new ForegroundColorSpan(Color.GREEN);
                     spannableString.setSpan(foregroundColorSpan, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    labelText = data.getParam().getParam_name() + "\n" + "¥" + data.getParam().getActivity_price() + "\n" + spannableString;
                } else {
                    ActivityExtendBean bean = new Gson().fromJson(data.getActivity_extend(), ActivityExtendBean.class);
                    String str = "";
                    switch (position) {
                        case 0:
                            str = "性价比最高";
                            break;
                        case 1:
                            str = "测产效果最好";
                            break;
                        case 2:
                            str = "一线品牌厂家";
                            break;
                    }
                    spannableString = new SpannableString(str);
                    foregroundColorSpan = new ForegroundColorSpan(Color.GREEN);
                    spannableString.setSpan(foregroundColorSpan, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    labelText = bean.getProductDesc().getTitle_short() + "\n" + "¥" + data.getParam().getActivity_price() + "\n" + spannableString;
                }

                return labelText;
            }
        });

        // Both countdowns run for the end time minus now, in milliseconds. sdf1 parses only the
        // leading date, which gives midnight of the end day, so the large countdown is hidden from
        // the start of that day while the small one keeps running. A malformed end time throws
        // before either countdown starts.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Date nowDate = new Date();
        Date endDate = null;
        try {
            endDate = sdf.parse(content.getContent().getActivity().getActivity_end_time());
            mCountdownView.start(endDate.getTime() - nowDate.getTime());
            mSmallCountView.start(endDate.getTime() - nowDate.getTime());
            if (sdf1.parse(content.getContent().getActivity().getActivity_end_time()).before(nowDate))
                mCountdownView.setVisibility(View.GONE);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Repeats the first-product setup for the chosen label, keeping ids, price,
                // activity_product_id, progress, former price and texts in step with the
                // selection.
                mProdctNameTv.setText(mTypeDatas.get(position).getProduct().getProduct_name());
                mProductDescTv.setText(mTypeDatas.get(position).getProduct().getProduct_desc());
                mLeftCountTv.setText("限量\n" + mTypeDatas.get(position).getProduct().getProduct_count() + "亩");
                mPriceTv.setText(mTypeDatas.get(position).getParam().getParam_price() + "元/亩");
                mProductIv.setImageURL(mTypeDatas.get(position).getProduct().getProduct_cover_image());
                params_id = mTypeDatas.get(position).getParam().getParam_id();
                product_id = mTypeDatas.get(position).getParam().getProduct_id();
                img_product_detail = mTypeDatas.get(position).getDetail_img();
                mHandler.sendEmptyMessage(1);
                price = mTypeDatas.get(position).getParam().getParam_price();
                activity_product_id=mTypeDatas.get(position).getActivity_product_id();

                double count = Double.parseDouble(mTypeDatas.get(position).getProduct().getTotal_count()) - Double.parseDouble(mTypeDatas.get(position).getProduct().getProduct_count());
                percent = NumberUtils.percent(count, Double.parseDouble(mTypeDatas.get(position).getProduct().getTotal_count()));
                int progress = (int) Double.parseDouble(percent.replace("%", ""));
                mProgressBar.setProgress(progress);
                formerPrice = mTypeDatas.get(position).getParam().getOriginal_price();

                // Unlike the initial setup, a product with activity_extend also sets params_name,
                // using its product title.
                if (TextUtils.isEmpty(mTypeDatas.get(position).getActivity_extend())) {
                    mDescTv1.setText("");
                    mDescTv2.setText("");
                    mDescTv3.setText("");
                    mDescTv4.setText("");
                    params_name = mTypeDatas.get(position).getParam().getParam_name();
                    mProductParamsTv.setText(mTypeDatas.get(position).getParam().getParam_name());
                } else {
                    ActivityExtendBean mBean = new Gson().fromJson(mTypeDatas.get(position).getActivity_extend(), ActivityExtendBean.class);
                    mProductParamsTv.setText(mBean.getActivityDesc().getTitle());
                    mProdctNameTv.setText(mBean.getProductDesc().getTitle());
                    mProductDescTv.setText(mBean.getProductDesc().getDes_tab_detail());
                    mDescTv1.setText(mBean.getActivityDesc().getDes_one());
                    mDescTv2.setText(mBean.getActivityDesc().getDes_two());
                    mDescTv3.setText(mBean.getActivityDesc().getDes_three());
                    mDescTv4.setText(mBean.getActivityDesc().getDes_four());

                    params_name = mBean.getProductDesc().getTitle();
                }
            }
        });
        // The strike-through marks the original price. The last setFlags call replaces the earlier
        // one and leaves strike-through plus anti-alias.
        mFormPriceTv.getPaint().setAntiAlias(true);//抗锯齿
        mFormPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mFormPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // formerPrice at this point comes from the first product.
        mFormPriceTv.setText(formerPrice + "元/亩");
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        // Prefills the form's name and phone from the user record. The user can still edit them
        // before submitting.
        username=userInfo.getUser_name();
        phone=userInfo.getUser_phone();
        mNameEt.setText(username);
        mPhoneEt.setText(phone);
        // The avatar is loaded as a bitmap and wrapped in a circular drawable. head_default shows
        // while it loads and if the load fails.
        Glide.with(this).load(userInfo.getWx_user_image_url()).asBitmap().centerCrop().placeholder(R.mipmap.head_default).error(R.mipmap.head_default).into(new BitmapImageViewTarget(mPersonIv) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                mPersonIv.setImageDrawable(circularBitmapDrawable);
            }
        });

    }

    @Override
    public void setQiNiuData(QiNiu data) {

        // Qiniu sends files larger than 1 MB in 512 KB chunks. The connect timeout is 10 seconds
        // and the response timeout is 60 seconds.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(Zone.zone1)
                .build();
        token = data.getContent().getToken();
        url = data.getContent().getQn_url();
        uploadManager = new UploadManager(config);
        Log.d(TAG, "setQiNiuData: ===" + url);
    }

    @Override
    public void showSubmitResult(Common obj) {
        // Code "0" means the signup was accepted, so the form closes and the success dialog opens.
        // Any other code shows the server's info text.
        if (obj.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(MachineDoubleResultActivity.this, "报名成功");
            alertDialog.dismiss();
            mSuccessAlertDialog.show();
        } else {
            ToastUtil.ShortToast(MachineDoubleResultActivity.this, obj.getContent().getInfo());
        }
    }

    private void share() {
        // The share record is posted before the WeChat request is built, so it goes out even if
        // the user later cancels in WeChat.
        uploadShareResult();

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
        // The path carries the user id as obj_id, and the user id followed by "17" as
        // recommend_info_id.
        String param="?redictToPage=/active/commerce/commerce/pages/twelve/twelve&recommend_info_id="+MoveHelper.getInstance().getUsername()+"17"+"&obj_id="+MoveHelper.getInstance().getUsername();
        String url="/page/login/login"+param;
        Log.e("shareurl",url);
        miniProgram.path = url;//小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        if (mDicValueBean == null) {
            msg.title = "2020年小麦打药2次全免费";
            msg.description = "2020年小麦打药2次全免费";
        } else {
            msg.title = mDicValueBean.getTitle();
            msg.description = mDicValueBean.getTitle();
        }


        // miniprogramType is 0 when the configured host contains "mserv", and 1 otherwise.
        if (MoveHelper.getInstance().getIp().contains("mserv"))//正式环境
            miniProgram.miniprogramType = 0;
        else
            miniProgram.miniprogramType = 1;//正式环境


        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg");

        Bitmap bitmap;
        // Without a dictionary value, the app icon is the thumbnail.
        if (mDicValueBean == null) {
            bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon);
            Bitmap.createScaledBitmap(bitmap, 248, 194, true);
        } else {
            // Read from /zdb_shareimg/share.jpg when the dictionary value is present; the app
            // icon is used when that file cannot be decoded.
            bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null)
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon);
            Bitmap.createScaledBitmap(bitmap, 248, 194, true);
        }

        // The thumbnail bytes come from Util.bitmap2Bytes with 32 as its argument, applied to the
        // bitmap decoded above.
        msg.thumbData = Util.bitmap2Bytes(bitmap, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // The request posts to the WeChat timeline. The reply comes back as a BaseResp over
        // EventBus.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    private void uploadShareResult() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> jsonObject = new HashMap<>();
        // Here recommend_info_id has a "t" prefix. The inner map is serialized by Gson into the
        // param_json string, and recommend_type is "17".
        jsonObject.put("recommend_info_id", "t" + MoveHelper.getInstance().getUsername() + "17");
        jsonObject.put("obj_id", MoveHelper.getInstance().getUsername());
        jsonObject.put("redictToPage", "/active/commerce/commerce/pages/twelve/twelve");
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("param_json", new Gson().toJson(jsonObject));
        map.put("recommend_type", "17");
        mPresenter.getshare(map);
    }


    @Override
    public void showShareResult(Object obj) {

    }


    @Override
    public void showQueryYuyueResult(SubmitFirstResultContent bean) {
        // A null productSignup means the user has not signed up. Otherwise isBook, signup_id and
        // the saved photos come from it. Any exception while reading sets isBook back to false.
        if (bean.getContent().getCode().equals("0")) {
            try {
                if (bean.getContent().getProductSignup() == null) {
                    isBook = false;
                } else {
                    isBook = true;
                    mInfoTv.setText("示例平台免费打药节\n名额有限,快来参与");
                    signup_id = bean.getContent().getProductSignup().getSignup_id();
                    Log.d(TAG, "showQueryYuyueResult: ===" + bean.getContent().getProductSignup().toString());

                    Log.d(TAG, "showQueryYuyueResult: ==" + signup_id);
                    // machine_imgs uses the ";" format that commitData writes, so "u1;u2" adds two
                    // entries. A single URL without ";" is added as is.
                    if (!TextUtils.isEmpty(bean.getContent().getProductSignup().getMachine_imgs())) {
                        if (bean.getContent().getProductSignup().getMachine_imgs().contains(";"))
                            picDatas.addAll(Arrays.asList(bean.getContent().getProductSignup().getMachine_imgs().split(";")));
                        else picDatas.add(bean.getContent().getProductSignup().getMachine_imgs());
                        mResultPhotoAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                isBook = false;
            }


        } else {
            ToastUtil.ShortToast(MachineDoubleResultActivity.this, bean.getContent().getInfo());
        }
    }

    @Override
    public void showHasSignList(HasSignContent content) {
        // Cleared before refilling, so repeated replies do not duplicate icons; a failed reply
        // leaves the grid empty.
        mIconDatas.clear();
        if (content.getContent().getCode().equals("0")) {
            mIconDatas.addAll(content.getContent().getList());
            if (content.getContent().getList().size() != 0) {
                Log.d(TAG, "showHasSignList: ===1111111");
                // The headline uses the first entry. distanceTimes index 1 is read as hours and
                // index 2 as minutes.
                mJoinPersonTv.setText(content.getContent().getList().get(0).getUser_name() + "在" + content.getContent().getList().get(0).getDistanceTimes().get(1) + "小时" + content.getContent().getList().get(0).getDistanceTimes().get(2) + "分钟前成功预约活动");
                for (int i = 0; i < content.getContent().getList().size(); i++) {
                    // Entries whose hour value is "0" show minutes only; the others show hours and
                    // minutes.
                    if (content.getContent().getList().get(i).getDistanceTimes().get(1).equals("0"))
                        mTextBannerDatas.add(content.getContent().getList().get(i).getUser_name() + "在" + content.getContent().getList().get(i).getDistanceTimes().get(2) + "分钟前成功预约活动");
                    else
                        mTextBannerDatas.add(content.getContent().getList().get(i).getUser_name() + "在" + content.getContent().getList().get(i).getDistanceTimes().get(1) + "小时" + content.getContent().getList().get(i).getDistanceTimes().get(2) + "分钟前成功预约活动");

                }
                mTextBannerView.setDatas(mTextBannerDatas);
            }
            // The icon row is hidden whenever the successful reply has an empty list.
            if (mIconDatas.size() == 0)
                mIconLL.setVisibility(View.GONE);
            else mIconLL.setVisibility(View.VISIBLE);

            mIconPhotoAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(MachineDoubleResultActivity.this, content.getContent().getInfo());
        }


    }

    @Override
    public void showBookedInfo(QueryContent content) {
        if (content.getContent().getCode().equals("0")) {
            // Each stat is shown as the text the server sent, with no parsing.
            mIncomeTv.setText("预计可领取奖励" + content.getContent().getData().getPlanIncome() + "元");
            mShareNumTv.setText(content.getContent().getData().getTotalShare());
            mSignNumTv.setText(content.getContent().getData().getSigners());
            mYuYueAreaTv.setText(content.getContent().getData().getTotalArea());
        } else {
            ToastUtil.ShortToast(MachineDoubleResultActivity.this, content.getContent().getInfo());
        }

    }

    @Override
    public void showModifyShare(Object obj) {

    }

    @Override
    public void shareTitle(PictureInfo data) {
        // Only the first dictionary entry is used. Its dicValue is JSON for DicValueBean, and its
        // image is then downloaded. An empty dicValue leaves mDicValueBean as it was.
        if (!TextUtils.isEmpty(data.getContent().get(0).getDicValue())) {
            mDicValueBean = new Gson().fromJson(data.getContent().get(0).getDicValue(), DicValueBean.class);
            DonwloadSaveImg.donwloadImg(MachineDoubleResultActivity.this, mDicValueBean.getImageUrl());
        }
    }

    private String buildTransaction(final String type) {
        // A null type gives only the current time in milliseconds. Otherwise the result is the
        // type followed by that time, so share requests get "webpage" plus the time.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * EventBus calls this on the main thread. Success and any unlisted code both record a share
     * through shareResult. Cancel and auth-denied do not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showShareResult(BaseResp messageEvent) {
        String result;
        switch (messageEvent.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功";
                shareResult();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "分享取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "分享被拒绝";

                break;
            default:
                shareResult();
                result = "分享返回";
                break;
        }
        Log.d(TAG, "onResp: ===" + result);

    }

    private void shareResult() {
        // signup_id is "" until showQueryYuyueResult finds a signup, so a share made before then
        // sends the empty id.
        Log.d(TAG, "shareResult: ===" + signup_id);
        mPresenter.modifyShareTImes(signup_id);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the newest one.
        setIntent(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, then tells the presenter to unsubscribe.
        EventBus.getDefault().unregister(this);
        mPresenter.unsubscribe();
    }

    /**
     * Filled by showHasSignList and shown by mIconPhotoAdapter.
     */
    List<HasSignBean> mIconDatas = new ArrayList<>();
    /**
     * Photo URLs of the user's own signup, filled by showQueryYuyueResult.
     */
    List<String> picDatas = new ArrayList<>();
    String img_product_detail = "";

    String percent = "";
    /**
     * Appended to on each successful showHasSignList reply, then handed to mTextBannerView.
     */
    ArrayList<String> mTextBannerDatas = new ArrayList<>();
    String signup_id = "";
    String formerPrice = "";

    String middle_bg_url = "https://files.cdn.example/doubleTwelve/activity_desc.png";
    ArrayList<ProductInfoBean> mProductDatas = new ArrayList<>();
    /**
     * A new instance passed as is to each product adapter built in showProduct.
     */
    ProductActivityBean mProductActivityBean=new ProductActivityBean();

    // 异步获取定位结果
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null location is ignored. Error code 0 is success: the adcode goes to city_id and
            // the address to locationDetail. Any other code is logged and shows a permission
            // toast.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    city_id = aMapLocation.getAdCode();
                    locationDetail = aMapLocation.getAddress();
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    ToastUtil.ShortToast(MachineDoubleResultActivity.this, "定位失败,请检查权限");

                }
            }
        }
    };
    /**
     * Becomes true once showQueryYuyueResult finds a signup. While true, both the book button and
     * the form's submit show an already-signed-up toast instead of proceeding.
     */
    boolean isBook = false;

    /**
     * The no-argument Handler is tied to the thread that created the activity. Message 1 loads
     * img_product_detail into mProductDetailIv, and any other message is ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Log.d(TAG, "handleMessage: ==" + img_product_detail);
                    Glide.with(getApplicationContext()).load(img_product_detail).into(mProductDetailIv);
                    break;
            }
        }
    };
}
