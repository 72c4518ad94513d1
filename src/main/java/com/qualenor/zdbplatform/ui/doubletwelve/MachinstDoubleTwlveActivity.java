/*
 * Runs a booking screen for a promotion. It starts a one-shot AMap location fix and asks the
 * presenter for booking status, upload credentials, user info and the product list, then fills the
 * page from the presenter's callbacks. showProduct builds the product labels, the list, the
 * prices, the stock progress bar and the countdowns. Picking a label rewrites the same shared
 * fields: params_id, product_id, price, activity_product_id, formerPrice and img_product_detail.
 * The book button opens a form dialog whose submit sends the name, phone and located address
 * through the presenter. That submit is guarded by isBook, which showBookedInfo refreshes on every
 * resume.
 */
package com.qualenor.zdbplatform.ui.doubletwelve;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.superluo.textbannerlibrary.TextBannerView;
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
import com.qualenor.zdbplatform.ui.doubletwelve.contract.MachineDoubleTwlveContract;
import com.qualenor.zdbplatform.ui.doubletwelve.presenter.MachineDoubleTwlvePresenter;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TextProgressBar;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ImageCompressUtil;
import com.qualenor.zdbplatform.utils.NumberUtils;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the view side of the contract; the presenter reports back through the show and set
 * methods further down.
 */
public class MachinstDoubleTwlveActivity extends BaseActivity implements MachineDoubleTwlveContract.view {
    private static final String TAG = MachinstDoubleTwlveActivity.class.getSimpleName();
    @BindView(R.id.titlebar_double)
    TitleBar mTitleBar;
    @BindView(R.id.countime1)
    CountdownView mCountdownView;
    @BindView(R.id.btn_book)
    Button mButton;
    @BindView(R.id.labels_product)
    LabelsView mLabelsView;
    @BindView(R.id.tv_productparams_name)
    TextView mProductParamsTv;//商品参数
    @BindView(R.id.tv_product_name)
    TextView mProdctNameTv;//商品名
    @BindView(R.id.tv_productdesc_name)
    TextView mProductDescTv;//商品相关描述
    @BindView(R.id.tv_left_count)
    TextView mLeftCountTv;//商品剩余
    @BindView(R.id.tv_price_huodong)
    TextView mPriceTv;//活动价
    @BindView(R.id.iv_product)
    MyImageView mProductIv;//商品图
    @BindView(R.id.tv_desc1)
    TextView mDescTv1;//描述1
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
    @BindView(R.id.tv_booked)
    TextView mBookedTv;
    @BindView(R.id.rcl_icon)
    RecyclerView mRecyclerViewIcon;
    @BindView(R.id.iv_toppic)
    ImageView mTopPicIv;
    @BindView(R.id.tv_joinperson)
    TextView mJoinPersonTv;
    @BindView(R.id.iv_product_detail)
    ImageView mProductDetailIv;
    @BindView(R.id.tv_start_info)
    TextView mStartInfoTv;//剩余优惠名额
    @BindView(R.id.progressbar1)
    TextProgressBar mProgressBar;//进度条
    @BindView(R.id.countime_small)
    CountdownView mSmallCountView;//小倒计时
    @BindView(R.id.ll_icon)
    LinearLayout mIconLL;
    @BindView(R.id.tv_banner)
    TextBannerView mTextBannerView;//滚动
    @BindView(R.id.tv_price_yuanjia)
    TextView mFormPriceTv;//原价
    @BindView(R.id.iv_middle_bg)
    ImageView mMiddleBg;//中间图
    @BindView(R.id.scroll)
    NestedScrollView mScrollView;
    @BindView(R.id.rcl_product)
    RecyclerView mProductRecyclerView;

    /**
     * The fields from here down are not bound by ButterKnife. They belong to dialog layouts that
     * are inflated by hand, and initView and initData look them up with findViewById.
     */
    View mSuccessView;
    View mExpericeView;
    TextView mKonwTv;
    AlertDialog mExpericeAlertdialog ;//选工作年限
    AlertDialog mSuccessAlertDialog;
    AlertDialog alertDialog;
    View view;//底部弹出报名框
    EditText mNameEt;
    EditText mPhoneEt;
    EditText mAreaEt;
    EditText mAddressEt;
    EditText mBrandEt;
    TextView mExpericeTv;
    ImageView mCloseIv;
    Button mSubmitBtn;


    RecyclerView mPicRecycleView;
    RecyclerView mExpericeRecycleView;
    /**
     * Both adapters are created once and then keep reading their backing lists; later changes to
     * those lists need a notifyDataSetChanged call.
     */
    ExpericeAdapter mExpericeAdapter;
    AddPhotoAdapter photoAddAdapter;
    /**
     * Filled with ten entries in initData; showExperice copies the chosen entry into mExpericeTv.
     */
    ArrayList<String> mExpericeDatas = new ArrayList<>();
    MachineDoubleTwlveContract.presenter mPresenter ;
    /**
     * Holds either the product's parameter name or, when activity_extend is present, the product
     * title from that JSON; showProduct and the label listener keep it in step.
     */
    String params_name = "" ;
    /**
     * Products shown as labels. showProduct appends to it with addAll and never clears it first,
     * so each call adds more labels.
     */
    List<ProductInfoBean> mTypeDatas = new ArrayList<>();
    /**
     * token, url and uploadManager stay null until setQiNiuData runs; the upload steps in
     * submitOrder read all three.
     */
    String token ;
    String url ;
    UploadManager uploadManager ;
    String params_id;
    String product_id ;
    /**
     * Stays empty until a location fix succeeds. commitData sends it as user_addr, so a submit
     * made before a good fix sends an empty address.
     */
    String locationDetail = "" ;
    /**
     * Set to the area code from a successful location fix.
     */
    String city_id = "";
    String img_url = "";
    String price = "";
    String username = "";
    String phone = "";
    StringBuilder sb ;
    /**
     * Starts from product index 0 and is then replaced by each label selection.
     */
    String activity_product_id =  "";//活动ID
    String addressid = "";
    String singup_id = "" ;

    IWXAPI api ;
    /**
     * Besides returning the layout id, this method creates and starts the location client as a
     * side effect.
     */
    @Override
    protected int initLayout() {

        // mLocationListener is set by a field initializer, and field initializers finish before
        // any instance method runs, so the listener already exists here.
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // The SignIn purpose is set before the mode and the once-flags, so the calls below still
        // take effect after it.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        // Together with once mode, the client reports a single fix to mLocationListener instead of
        // a stream of updates.
        mLocationOption.setOnceLocationLatest(true);
        // Without this, getAddress in the callback would not carry the address text that
        // locationDetail stores.
        mLocationOption.setNeedAddress(true);

        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        // The layout must contain every id the ViewBinder looks up.
        return R.layout.activity_machinst_double_twlve;
    }


    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view. The four requests below go out at once,
        // and their answers come back through the callback methods; no code here waits for one
        // before sending the next.
        mPresenter = new MachineDoubleTwlvePresenter(this);
        mPresenter.queryHasBooked(MoveHelper.getInstance().getUsername());
        mPresenter.getUpLoadInfo( MoveHelper.getInstance().getUsername(),"1");
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
        // The first argument is passed as it stands. The city comes from MoveHelper, not from the
        // location fix, which may not have arrived yet.
        mPresenter.getProduct("6", MoveHelper.getInstance().getCityId());
    }

    @Override
    protected void initView() {
        // If the remote image cannot be loaded, the error drawable is shown; until it loads, the
        // bundled top background is shown.
        com.bumptech.glide.Glide.with(this).load(top_pic_url).placeholder(R.drawable.bg_machine_activity_top).error(R.drawable.icon).into(mTopPicIv);
        // The big countdown shows days, hours, minutes and seconds but no milliseconds, on rounded
        // white boxes with bold white unit suffixes.
        DynamicConfig.Builder dynamicConfigBuilder = new DynamicConfig.Builder();
        DynamicConfig.BackgroundInfo backgroundInfo = new DynamicConfig.BackgroundInfo();
        backgroundInfo.setColor(Color.WHITE).setBorderRadius(5f).setBorderColor(Color.WHITE).setShowTimeBgBorder(true).setShowTimeBgDivisionLine(false);
        dynamicConfigBuilder.setTimeTextSize(14).setTimeTextColor(Color.parseColor("#8A14BC")).setSuffixTextColor(Color.WHITE).setSuffixTextSize(18).setSuffixDay("天").setSuffixHour("时").setSuffixMinute("分").setSuffixTextBold(true).setBackgroundInfo(backgroundInfo)
                .setShowDay(true).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false);
        mCountdownView.dynamicShow(dynamicConfigBuilder.build());

        // The success dialog is built once and reused. Its button listener is attached in
        // initClick.
        mSuccessView = LayoutInflater.from(this).inflate(R.layout.view_doubletwlve_success,null,false);
        mKonwTv = mSuccessView.findViewById(R.id.tv_konw);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setView(mSuccessView);
        mSuccessAlertDialog = builder1.create();

        //选年限的View
        mExpericeView = LayoutInflater.from(this).inflate(R.layout.dialog_experice,null,false);

        // The booking form is inflated without a parent, and all its fields are found through view
        // before the dialog is created.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        view = LayoutInflater.from(this).inflate(R.layout.alert_machine_doubletwlve,null,false);
        builder.setView(view);
        mNameEt = view.findViewById(R.id.et_name);
        mPhoneEt = view.findViewById(R.id.et_phone);
        com.bumptech.glide.Glide.with(getApplicationContext()).load(middle_bg_url).placeholder(R.drawable.middle_bg).into(mMiddleBg);
        mAreaEt = view.findViewById(R.id.et_area);
        mAddressEt = view.findViewById(R.id.et_address);
        mExpericeTv = view.findViewById(R.id.tv_experice);
        mPicRecycleView = view.findViewById(R.id.rcl_pic);
        mBrandEt = view.findViewById(R.id.et_brand);
        mCloseIv = view.findViewById(R.id.iv_close4);

        // Photos show in a three-column grid. The adapter shares pathList itself, including the
        // trailing "add" marker cell.
        mPicRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAddAdapter = new AddPhotoAdapter(R.layout.item_photoadd_new, pathList);
        photoAddAdapter.bindToRecyclerView(mPicRecycleView);
        photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only a tap on the last cell that holds the "add" marker opens the picker; a tap
                // on an actual photo does nothing.
                if (i == pathList.size() - 1 && "add".equals(pathList.get(i))) {
                    addPhoto();
                }


            }
        });
        mSubmitBtn = view.findViewById(R.id.btn_order);
        alertDialog = builder.create();

        //选择工作年限
        mExpericeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExperice();
            }
        });

        //关闭dialog
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isShowing check keeps dismiss from running when the dialog is already
                // closed.
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });

        // Nested scrolling is turned off so the list scrolls with the outer NestedScrollView
        // instead of scrolling on its own.
        mProductRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mProductRecyclerView.setNestedScrollingEnabled(false);
        // Adds a 16-unit divider between products.
        mProductRecyclerView.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL,16, Color.parseColor("#fe2d68")));

    }


    @Override
    protected void initData() {
        // Seeds the list with the "add" marker so the grid always offers an add cell. addPhoto
        // relies on that marker being the last element.
        if (pathList.size() == 0 ) {
            pathList.add("add");
        }
        //年限
        mExpericeDatas.add("1年");
        mExpericeDatas.add("2年");
        mExpericeDatas.add("3年");
        mExpericeDatas.add("4年");
        mExpericeDatas.add("5年");
        mExpericeDatas.add("6年");
        mExpericeDatas.add("7年");
        mExpericeDatas.add("8年");
        mExpericeDatas.add("9年");
        mExpericeDatas.add("10年");
        mExpericeAdapter = new ExpericeAdapter(R.layout.item_experice,mExpericeDatas);
        // The experience dialog is built here, not in initView, because its adapter is only
        // created a few steps above.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(mExpericeView);
        mExpericeRecycleView = mExpericeView.findViewById(R.id.rcl_experice);
        mExpericeRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mExpericeRecycleView.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL,2, Color.parseColor("#f2f2f2")));
        mExpericeAdapter.bindToRecyclerView(mExpericeRecycleView);

        mExpericeAlertdialog = builder.create();
        // mIconDatas is refilled in place by showHasSignList, so this adapter keeps the same list
        // and only needs a notify after each refill.
        mIconPhotoAdapter = new DoubleTwlveIconPhotoAdapter(R.layout.item_photo_doule,mIconDatas);
        // Five sign-up icons per row.
        mRecyclerViewIcon.setLayoutManager(new GridLayoutManager(this,5));
        mIconPhotoAdapter.bindToRecyclerView(mRecyclerViewIcon);
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);


    }

    /**
     * Created in initData and refreshed by showHasSignList.
     */
    DoubleTwlveIconPhotoAdapter mIconPhotoAdapter;

    /**
     * Opens the album picker for up to four images, with the camera allowed. On a result it swaps
     * the trailing marker for the picked paths and puts the marker back only while fewer than four
     * entries exist. For example, ["add"] with two picks becomes [a, b, add], and [a, add] with
     * three picks becomes [a, x, y, z] with no marker.
     */
    private void addPhoto() {
        Album.image(this)
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(4)
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Removes the last element on the understanding that it is the marker. The
                        // picker opens only from that marker cell.
                        pathList.remove(pathList.size()- 1);
                        for (int i = 0; i < result.size(); i++) {
                            pathList.add(result.get(i).getPath());
                        }
                        if (pathList.size() < 4) {
                            pathList.add("add");
                        }
                        // The adapter holds pathList itself, so a notify is all it needs to
                        // redraw.
                        photoAddAdapter.notifyDataSetChanged();
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {

                    }
                })
                .start();

    }

    /**
     * Asks for the booking state again on every return to the foreground, so isBook and mBookedTv
     * follow the server.
     */
    @Override
     protected void onResume() {
        super.onResume();
        mPresenter.queryBookedInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {
        // isBook gates the form: a user who has already booked gets a toast and the dialog never
        // opens.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBook) {
                    ToastUtil.ShortToast(MachinstDoubleTwlveActivity.this,"您已报名");
                }else {
                    showBookAlert();
                }


            }
        });

        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The success dialog's button closes the dialog and then opens the result screen.
        mKonwTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSuccessAlertDialog.dismiss();
                startActivity(new Intent(MachinstDoubleTwlveActivity.this,MachineDoubleResultActivity.class));
            }
        });
    }

    /**
     * Shows the form and installs its close and submit listeners. Installing them on every show
     * replaces the earlier ones instead of stacking them.
     */
    private void showBookAlert() {
        alertDialog.show();
        Log.d(TAG, "showBookAlert: ===11111");
        // Raises the close icon above its siblings so it draws on top and gets touches.
        mCloseIv.bringToFront();
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "showBookAlert: ===222");
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });

        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: name, then phone, then isBook. Only the first failing check
                // shows a toast. Area, address, brand, experience and photos are neither checked
                // nor sent.
                if (TextUtils.isEmpty(mNameEt.getText().toString())) {
                    ToastUtil.ShortToast(MachinstDoubleTwlveActivity.this,"请先填写姓名");
                }else if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
                    ToastUtil.ShortToast(MachinstDoubleTwlveActivity.this,"请先填写电话");

                }else if (isBook) {
                    ToastUtil.ShortToast(MachinstDoubleTwlveActivity.this,"您已报名活动");
                }else {
                    // All checks passed, so the form is sent at once through commitData.
                    commitData();
                }


            }
        });
    }


    /**
     * Shows the dialog and sets the item listener on each call. The listener writes the chosen
     * text into the form and closes the dialog.
     */
    private void showExperice() {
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
     * Turns each photo into a remote URL in urls and calls commitData once urls holds as many
     * entries as pathList. Entries that are already remote URLs are copied over, and local files
     * are compressed and uploaded first.
     */
    private void submitOrder() {

        // Cleared so that counts left over from an earlier attempt cannot satisfy the completion
        // check.
        urls.clear();
        if (pathList.size() == 0) {
            ToastUtil.ShortToast(MachinstDoubleTwlveActivity.this, "请先选择图片");
        } else {
            for (int i = 0; i < pathList.size(); i ++) {
            if (pathList.get(i).equals("add")) {
                pathList.remove(i);
            } else {
                Log.d(TAG, "submitPic: ==" + pathList.get(i));
                if (pathList.get(i).contains("https://files.example/")) {
                    urls.add(pathList.get(i));
                    Log.d(TAG, "complete: ==" + urls.size() + "\n" + pathList.size());
                    if (urls.size() == pathList.size()) {
                        commitData();
                    }

                } else {
                    String olePath = pathList.get(i);
                    // The compressed copy goes under zdb_upload on external storage and keeps the
                    // original file name taken from the last separator onward.
                    String targetPath = Environment.getExternalStorageDirectory() + "/zdb_upload/" + olePath.substring(olePath.lastIndexOf(File.separator));
                    // Compresses at quality 60 and uploads whatever path the call returns.
                    String compressImage = ImageCompressUtil.compressImage(olePath, targetPath, 60);
                    File file = new File(compressImage);
                    // The object key is the prefix from setQiNiuData, a fresh snowflake id and the
                    // file's extension, so each upload gets its own key.
                    final String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(compressImage);
                    Log.e("qiniu", key);
                    // Uses the token and manager from setQiNiuData. The null argument passes no
                    // extra upload options.
                    uploadManager.put(file, key, token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            Log.d(TAG, "complete: ===" + info.isOK());
                            // Only a successful upload adds a URL, so the count check below cannot
                            // reach pathList's size while any upload has failed.
                            if (info.isOK()) {
                                urls.add("https://files.example/" + key);
                                Log.d(TAG, "complete: ==" + urls.size() + "\n" + pathList.size());
                                if (urls.size() == pathList.size()) {
                                    commitData();
                                }

                            }
                        }
                    }, null);
                }
            }
        }}
    }

    /**
     * Builds the request from only the user id, the two form fields and the located address. The
     * presenter's submitMachine sends it.
     */
    private void commitData() {
        HashMap<String,String> map = new HashMap<>();
        map.put("user_id",MoveHelper.getInstance().getUsername());
        map.put("user_name",mNameEt.getText().toString());
        map.put("user_phone",mPhoneEt.getText().toString());
        map.put("user_addr",locationDetail);


        Log.d(TAG, "submit: ==" + map);
        mPresenter.submitMachine(map);
    }


    /**
     * Banner lines rebuilt by showHasSignList.
     */
    ArrayList<String> mTextBannerDatas = new ArrayList<>();
    /**
     * Local paths or remote URLs of the chosen photos, with the literal "add" as a trailing marker
     * for the picker cell. photoAddAdapter shares this list by reference.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Remote URLs gathered during submitOrder, checked against pathList's size to decide when to
     * submit.
     */
    List<String> urls = new ArrayList<>();
    /**
     * Created and started in initLayout and configured as a single-shot fix.
     */
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationListener接口对象
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // AMap uses error code 0 for success. In that case the area code and address are kept;
            // any other code logs the error and shows a toast.
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    city_id = aMapLocation.getAdCode();
                    locationDetail = aMapLocation.getAddress();
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    ToastUtil.ShortToast(MachinstDoubleTwlveActivity.this, "定位失败,请检查权限");
                }
            }
        }
    };

    /**
     * Fills the page from the product response. It assumes at least one ProductInfoBean, because
     * index 0 seeds the page before any label is picked.
     */
    @Override
    public void showProduct(ProductContent content) {


        // When the remaining-time text contains 时, it is cut off at that character. For example,
        // "2天5时30分" becomes "2天5" before the suffix is added.
        if (content.getContent().getLeast_time().contains("时")) {
            String str = content.getContent().getLeast_time().substring(0,content.getContent().getLeast_time().indexOf("时"));
            mCountTv.setText("已有"+content.getContent().getJoin_num()+"人报名活动,"+str+"后截止预约");
        }else {
            mCountTv.setText("已有"+content.getContent().getJoin_num()+"人报名活动,"+content.getContent().getLeast_time()+"后截止预约");
        }
        activity_product_id = content.getContent().getProductInfo().get(0).getActivity_product_id();
        // Appended, not replaced, so the labels and this list grow with every call.
        mTypeDatas.addAll(content.getContent().getProductInfo());
        String least = "";
        // The activity's extend JSON, when present, sets the remaining-quota text and least.
        // Otherwise least stays empty for the adapter.
        if (content.getContent().getActivity().getActivity_extend() != null) {
            ActivityExtendBean1 mBean = new Gson().fromJson(content.getContent().getActivity().getActivity_extend(),ActivityExtendBean1.class);
            mStartInfoTv.setText("今天仅剩"+ mBean.getCurrentleast()+"亩优惠名额");
            least = mBean.getCurrentleast();
        }

        String endtime = content.getContent().getActivity().getActivity_end_time();

        String extend = content.getContent().getActivity().getActivity_extend();
        // Also appended without clearing. A new adapter is bound on every call and reads
        // mProductDatas.
        mProductDatas.addAll(content.getContent().getProductInfo());
        mProductAdapter = new DoubleTwelveProductMachineAdapter(R.layout.item_product_dpuble,mProductDatas,false,extend,least,mProductActivityBean,"1",endtime);
        mProductAdapter.bindToRecyclerView(mProductRecyclerView);
        mProductAdapter.notifyDataSetChanged();
        // Within a list row, the book button only shows a toast, while tapping the image opens
        // ProductImageActivity with that row's detail image URL.
        mProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_book:
                        ToastUtil.ShortToast(MachinstDoubleTwlveActivity.this,"仅限种植户抢购");
                        break;
                    case R.id.iv_product:
                        startActivity(new Intent(MachinstDoubleTwlveActivity.this,ProductImageActivity.class).putExtra("url",mProductDatas.get(position).getDetail_img()));

                        break;
                }
            }
        });
        // With no activity_extend, the four description lines are cleared and the parameter name
        // is shown. Otherwise the titles and description lines come from the parsed JSON.
        if (TextUtils.isEmpty(content.getContent().getProductInfo().get(0).getActivity_extend())) {
            mDescTv1.setText("");
            mDescTv2.setText("");
            mDescTv3.setText("");
            mDescTv4.setText("");
            mProductParamsTv.setText(content.getContent().getProductInfo().get(0).getParam().getParam_name());
            params_name = content.getContent().getProductInfo().get(0).getParam().getParam_name();

        }else {
            ActivityExtendBean mBean = new Gson().fromJson(content.getContent().getProductInfo().get(0).getActivity_extend(),ActivityExtendBean.class);
            mProductParamsTv.setText(mBean.getActivityDesc().getTitle());
            mProdctNameTv.setText(mBean.getProductDesc().getTitle());
            mProductDescTv.setText(mBean.getProductDesc().getDes_tab_detail());
            mDescTv1.setText(mBean.getActivityDesc().getDes_one());
            mDescTv2.setText(mBean.getActivityDesc().getDes_two());
            mDescTv3.setText(mBean.getActivityDesc().getDes_three());
            mDescTv4.setText(mBean.getActivityDesc().getDes_four());
        }

        // These shared fields start from product 0 and are later overwritten by label selection.
        formerPrice = content.getContent().getProductInfo().get(0).getParam().getOriginal_price();
        params_id = content.getContent().getProductInfo().get(0).getParam().getParam_id();
        product_id = content.getContent().getProductInfo().get(0).getParam().getProduct_id();
        price = content.getContent().getProductInfo().get(0).getParam().getParam_price();
        mLeftCountTv.setText("限量\n"+content.getContent().getProductInfo().get(0).getProduct().getProduct_count()+"件");
        mPriceTv.setText(content.getContent().getProductInfo().get(0).getParam().getParam_price()+"元/亩");
        mProductIv.setImageURL(content.getContent().getProductInfo().get(0).getProduct().getProduct_cover_image());
        img_product_detail = content.getContent().getProductInfo().get(0).getDetail_img();
        // Sent after img_product_detail is set, because the handler loads the image from that
        // field.
        mHandler.sendEmptyMessage(1);
        // Sold equals total minus remaining. For example, a total of 200 with 150 left gives 50
        // sold, or 25 percent. Counts that are not numbers throw NumberFormatException here.
        double count = Double.parseDouble(content.getContent().getProductInfo().get(0).getProduct().getTotal_count()) - Double.parseDouble(content.getContent().getProductInfo().get(0).getProduct().getProduct_count());
        percent = NumberUtils.percent( count, Double.parseDouble(content.getContent().getProductInfo().get(0).getProduct().getTotal_count()) );
        // The "%" is stripped and the number cast to int, so any fraction is dropped; for example,
        // "25.5%" gives progress 25.
        int progress = (int) Double.parseDouble(percent.replace("%", ""));
        mProgressBar.setProgress(progress);
        // Each label is built from the parameter name or the short title, the activity price and a
        // tag line. Positions 0 to 2 each get a fixed tag, and later positions get an empty tag.
        mLabelsView.setLabels(mTypeDatas, new LabelsView.LabelTextProvider<ProductInfoBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ProductInfoBean data) {
                label.setEllipsize(TextUtils.TruncateAt.END);
                label.setMaxEms(40);
                String labelText;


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

                    SpannableString spannableString = new SpannableString(str);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.GREEN);
                    spannableString.setSpan(foregroundColorSpan, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    labelText = (data.getParam().getParam_name() + "\n¥" + data.getParam().getActivity_price() + "\n" + spannableString);
                }else {
                    ActivityExtendBean bean = new Gson().fromJson(data.getActivity_extend(),ActivityExtendBean.class);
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

                    SpannableString spannableString = new SpannableString(str);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.GREEN);
                    spannableString.setSpan(foregroundColorSpan, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    labelText = (bean.getProductDesc().getTitle_short() + "\n¥" + data.getParam().getActivity_price() + "\n" + spannableString);
                }

                return labelText;
            }
        });


        // The countdown runs for the end time minus now, in milliseconds, on both timers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Date nowDate = new Date();
        try {
            Date endDate = sdf.parse(content.getContent().getActivity().getActivity_end_time());
            mCountdownView.start(endDate.getTime() - nowDate.getTime());
            mSmallCountView.start(endDate.getTime()-nowDate.getTime());
            // sdf1 parses only the date part, which gives midnight at the start of the end day.
            // From that midnight on, the big countdown is hidden while the small one keeps
            // running.
            if (sdf1.parse(content.getContent().getActivity().getActivity_end_time()).before(nowDate)) {
                mCountdownView.setVisibility(View.GONE);

            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // isSelect is not checked, so each reported label overwrites the displayed product and the
        // shared ids, price and progress bar.
        mLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                mProdctNameTv.setText(mTypeDatas.get(position).getProduct().getProduct_name());

                mProductDescTv.setText(mTypeDatas.get(position).getProduct().getProduct_desc());
                mLeftCountTv.setText("限量\n"+mTypeDatas.get(position).getProduct().getProduct_count()+"亩");
                mPriceTv.setText(mTypeDatas.get(position).getParam().getParam_price()+"元/亩");
                mProductIv.setImageURL(mTypeDatas.get(position).getProduct().getProduct_cover_image());
                params_id = mTypeDatas.get(position).getParam().getParam_id();
                product_id = mTypeDatas.get(position).getParam().getProduct_id();
                img_product_detail = mTypeDatas.get(position).getDetail_img();
                mHandler.sendEmptyMessage(1);
                price = mTypeDatas.get(position).getParam().getParam_price();
                activity_product_id = mTypeDatas.get(position).getActivity_product_id();
                double count = Double.parseDouble(mTypeDatas.get(position).getProduct().getTotal_count()) - Double.parseDouble(mTypeDatas.get(position).getProduct().getProduct_count());
                percent = NumberUtils.percent( count, Double.parseDouble(mTypeDatas.get(position).getProduct().getTotal_count()) );
                int progress = (int) Double.parseDouble(percent.replace("%", ""));
                mProgressBar.setProgress(progress);
                formerPrice = mTypeDatas.get(position).getParam().getOriginal_price();



                // The same empty-or-JSON split as in the first fill, except that params_name takes
                // the product title when the JSON is present.
                if (TextUtils.isEmpty(mTypeDatas.get(position).getActivity_extend())) {
                    mDescTv1.setText("");
                    mDescTv2.setText("");
                    mDescTv3.setText("");
                    mDescTv4.setText("");
                    params_name = mTypeDatas.get(position).getParam().getParam_name();
                    mProductParamsTv.setText(mTypeDatas.get(position).getParam().getParam_name());
                }else {
                    ActivityExtendBean mBean = new Gson().fromJson(mTypeDatas.get(position).getActivity_extend(),ActivityExtendBean.class);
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
        mFormPriceTv.getPaint().setAntiAlias(true);
        mFormPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces all paint flags, so this call alone leaves strike-through and
        // anti-aliasing on.
        mFormPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Shows formerPrice as it stands when showProduct ends, which is product 0's original
        // price.
        mFormPriceTv.setText(formerPrice+"元/亩");

    }

    /**
     * Set by showProduct and the label listener just before they send message 1.
     */
    String img_product_detail = "";
    /**
     * Created when the activity is constructed, so it runs on the main thread's looper and can
     * touch views. Message 1 reloads mProductDetailIv from img_product_detail.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Log.d(TAG, "handleMessage: ==" + img_product_detail);
                    com.bumptech.glide.Glide.with(getApplicationContext()).load(img_product_detail).into(mProductDetailIv);

                    break;
            }
        }
    };

    /**
     * The last stock percentage string from NumberUtils, kept between product fills.
     */
    String percent = "";

    /**
     * Prefills the form with the account's name and phone; the user can still edit them before
     * submitting.
     */
    @Override
    public void showUserInfo(UserInfoData userInfo) {
        username = userInfo.getUser_name();
        phone = userInfo.getUser_phone();
        mNameEt.setText(username);
        mPhoneEt.setText(phone);
    }

    /**
     * Files up to 1 MB go in a single request; larger ones are sent in 512 KB pieces, so a 3 MB
     * file goes as six pieces. Each call builds a new UploadManager and replaces the token and key
     * prefix.
     */
    @Override
    public void setQiNiuData(QiNiu data) {
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，单位秒
                .responseTimeout(60)          // 服务器响应超时，单位秒
                .zone(Zone.zone1)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                .build();
        token = data.getContent().getToken();
        url = data.getContent().getQn_url();
        uploadManager = new UploadManager(config);
        Log.d(TAG, "setQiNiuData: ===" + url);
    }

    @Override
    public void showSubmitResult(Common obj) {
        // Code "0" means success: the form closes and the success dialog appears, and its button
        // leads on to the result screen. Any other code shows the server's info text.
        if (obj.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this,"报名成功");
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }

            mSuccessAlertDialog.show();
        }else {
            ToastUtil.ShortToast(this,obj.getContent().getInfo());
        }
    }

    @Override
    public void showSubmitError() {
        ToastUtil.ShortToast(this,"报名失败，请稍后重试");
    }

    /**
     * Clears both lists first so each response replaces the old data. List entries need at least
     * three distance values: index 1 and index 2 fill the message, and when index 1 is "0" the
     * shorter form with only index 2 is used.
     */
    @Override
    public void showHasSignList(HasSignContent content) {
        mIconDatas.clear();
        mTextBannerDatas.clear();
        if (content.getContent().getCode().equals("0")) {
            mIconDatas.addAll(content.getContent().getList());
            if (content.getContent().getList().size() != 0) {
                Log.d(TAG, "showHasSignList: ===1111111");
                for (int i = 0 ; i < content.getContent().getList().size(); i++) {
                    if (content.getContent().getList().get(i).getDistanceTimes().get(1).equals("0")) {
                        mTextBannerDatas.add(content.getContent().getList().get(i).getUser_name()+"在"+content.getContent().getList().get(i).getDistanceTimes().get(2)+"分钟前成功预约活动");
                    }else {
                        mTextBannerDatas.add(content.getContent().getList().get(i).getUser_name()+"在"+content.getContent().getList().get(i).getDistanceTimes().get(1)+"小时"+content.getContent().getList().get(i).getDistanceTimes().get(2)+"分钟前成功预约活动");
                    }

                }
                // The banner is updated only when the list is non-empty.
                mTextBannerView.setDatas(mTextBannerDatas);
            }

            // The icon row is hidden when nobody has signed up and shown otherwise; the adapter is
            // notified in both cases.
            if (mIconDatas.size()==0) {
                mIconLL.setVisibility(View.GONE);
            } else {
                mIconLL.setVisibility(View.VISIBLE);
            }

            mIconPhotoAdapter.notifyDataSetChanged();
        }else {
            ToastUtil.ShortToast(MachinstDoubleTwlveActivity.this,content.getContent().getInfo());
        }
    }

    @Override
    public void showShareResult(Object obj) {

    }

    /**
     * On code "0", a null signInfo clears isBook. Any exception while reading the reply, such as
     * missing data, also clears it. A found signInfo sets isBook and the booked label.
     */
    @Override
    public void showBookedInfo(QueryContent content) {
        if (content.getContent().getCode().equals("0") ) {
            try {
                if (content.getContent().getData().getSignInfo() == null) {
                    isBook = false;
                }else {
                    isBook = true;
                    mBookedTv.setText("您已报名活动");
                }

            }catch (Exception e) {
                isBook = false;

            }

        }else {
            ToastUtil.ShortToast(MachinstDoubleTwlveActivity.this,content.getContent().getInfo());
        }
    }

    /**
     * False until showBookedInfo answers, so until then the book button opens the form.
     */
    boolean isBook = false;
    List<HasSignBean> mIconDatas = new ArrayList<>();

    /**
     * Remote image loaded in initView, with a bundled placeholder and a fallback on error.
     */
    String top_pic_url = "https://files.example/doubleTwelve/bg_machine_activity_top.png";

    String middle_bg_url = "https://files.example/doubleTwelve/activity_desc.png";
    ArrayList<ProductInfoBean> mProductDatas = new ArrayList<>();
    DoubleTwelveProductMachineAdapter mProductAdapter;
    /**
     * A fresh, empty bean passed to every product adapter.
     */
    ProductActivityBean mProductActivityBean = new ProductActivityBean();
    /**
     * Set from the original price of product 0, or of the selected label.
     */
    String formerPrice = "";

    /**
     * Unsubscribes the presenter once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }
}
