/*
 * Builds the home screen as one vertical list. Its header holds a banner, a grain-price grid, a
 * news list and an official-service list, product items form the body, and a footer holds a "more"
 * link. Getting the layout also asks for location permission and starts a one-shot AMap fix. The
 * fix stores province, city and district values, then asks the presenter for grain prices and GFNF
 * index data. A timer 1.5 s after the presenter is created requests news, JPNF index data, the
 * banner and a promotion dialog config, and each resume refreshes the phone number and
 * subscription status. Results come back through the show* callbacks, which fill the shared lists
 * and adapters.
 */
package com.qualenor.zdbplatform.ui.fragment.newmain;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.IndexNewsAdapter;
import com.qualenor.zdbplatform.adapter.IndexPriceAdapter;
import com.qualenor.zdbplatform.adapter.NewIndexFragmentAdapter;
import com.qualenor.zdbplatform.adapter.NewIndexOfficaAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.DicBean;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.grain_price.GrainPriceContent;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.image.ListBean;
import com.qualenor.zdbplatform.bean.indexprice.IndexPriceBean;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.product_list.NewIndexDataContent;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewItem;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewsBean;
import com.qualenor.zdbplatform.bean.subscribegrainnews.SubscribeGrainNewsContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.NewIndexContract;
import com.qualenor.zdbplatform.presenter.NewIndexPresenter;
import com.qualenor.zdbplatform.ui.activity.LandRentActivity;
import com.qualenor.zdbplatform.ui.activity.LookNewsActivity;
import com.qualenor.zdbplatform.ui.activity.MainActivity;
import com.qualenor.zdbplatform.ui.activity.MyIdentifyActivity;
import com.qualenor.zdbplatform.ui.activity.OfficalServiceDetailActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkWithSoundActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.GrainPriceActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.ProductDetailActivity;
import com.qualenor.zdbplatform.ui.doubletwelve.LandLordDoubleTwlveActivity;
import com.qualenor.zdbplatform.ui.doubletwelve.ProductImageActivity;
import com.qualenor.zdbplatform.ui.view.AttachButton;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * initData and initClick use header and footer views found in initView, so initView must run
 * before either of them.
 */
public class NewIndexFragment extends BaseFragment implements NewIndexContract.view {
    private static final String TAG = NewIndexFragment.class.getSimpleName();
    AlertDialog alertDialog;
    /**
     * Set by the location listener to the first four adcode digits plus "00", so adcode 410105
     * gives 410100.
     */
    String cityId;
    //首页的适配器
    NewIndexFragmentAdapter mAdapter;
    TextView mAddressTv;
    /**
     * Injected by ButterKnife binding, unlike the header and footer views, which are looked up by
     * hand in initView.
     */
    @BindView(R.id.btn_attch)
    AttachButton mAttachButton;
    /**
     * Lives inside mHeadView, so it is only found once initView has inflated the header.
     */
    Banner mBanner;
    //双十二活动弹框
    android.support.v7.app.AlertDialog mDoubleTwlveDialog;
    View mDoubleView;

    /**
     * Inflated with the list as parent but not attached. The adapter attaches it as the footer in
     * initData.
     */
    View mFootView;
    /**
     * Holds the banner, price grid, news list, official list and most clickable labels, and is
     * attached as the adapter header in initData.
     */
    View mHeadView;
    ImageView mLandRentIv;
    ImageView mLandRentIv1;
    TextView mMoreNewsTv;
    //官方服务更多
    TextView mMoreOfficalTv;
    //农字团购
    TextView mMoreProductTv;
    //底部选择更多
    TextView mMoreProductTypeTv;
    //资讯的适配器
    IndexNewsAdapter mNewsAdapter;
    //农闻列表
    RecyclerView mNewsRecycleView;
    //农字团购
    ImageView mNongZiTuanGouIV;
    //官方服务的适配器
    NewIndexOfficaAdapter mOfficaAdapter;
    //官方服务列表
    RecyclerView mOfficalRecyclerView;
    //presenter层
    NewIndexContract.presenter mPresenter;
    //首页价格表的适配器
    IndexPriceAdapter mPriceAdapter;
    //首页价格表列表
    RecyclerView mPriceRecycleView;

    @BindView(R.id.rcl_index)
    RecyclerView mRecyclerView;

    /**
     * 头部的控件
     */
    TextView mTimeTv;
    TextView mTopAddTv;

    /**
     * Province from the last location fix, passed as the "provice" extra to GrainPriceActivity.
     */
    String proviceName; //省名称

    //数据源
    ArrayList<ProductListBean> mDatas = new ArrayList<>();
    /**
     * Shared by reference with mNewsAdapter. showGrainNews appends at most six items per call.
     */
    ArrayList<RecommandNewItem> mNewsDatas = new ArrayList<>(); //农闻的数据源
    /**
     * Backs the four-column price grid. Its order fixes the "type" extra sent when a cell is
     * tapped.
     */
    ArrayList<IndexPriceBean> mPriceDatas = new ArrayList<>();  //农价的数据源
    /**
     * Raw banner records from showBannerInfo. The single-image click handler reads the jump URL of
     * entry 0.
     */
    ArrayList<ListBean> images = new ArrayList<>();
    /**
     * Empty until a fix succeeds, so labels and extras set before then carry an empty city.
     */
    String city = "";
    /**
     * Image URLs taken from images, one per banner record, and handed to the banner as its pages.
     */
    List<String> imgurl_list = new ArrayList<>();
    /**
     * Full district adcode from the fix, sent as the "cityid" extra on every product detail
     * launch.
     */
    String city_id = "";
    ArrayList<ProductListBean> mOfficalDatas = new ArrayList<>();
    String position = null;
    /**
     * Position of the last tapped news item, read later by the subscribe dialog buttons. It stays
     * -1 until a news item is tapped.
     */
    int index = -1;
    /**
     * Filled by showUserInfo. The subscribe dialog treats an empty value as an unverified phone
     * and sends the user to MyIdentifyActivity.
     */
    String phoneNum = "";
    /**
     * False until showQuerySubScribeResult says otherwise. When true, tapping news skips the
     * subscribe dialog.
     */
    boolean isSubscribe = false;
    /**
     * District name from the fix, given to the official-service adapter when GFNF data arrives.
     */
    String distract = null;
    /**
     * Filled by the listener, serialized with Gson into the "location" extra, and read by
     * SubscribeGrainPrice for its area names.
     */
    Location location = new Location(); //定位的地址集合
    /**
     * 高德地图定位服务初始化
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Configured in getLayout for a single high-accuracy fix with an address.
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Runs once per startLocation because the option is one-shot. A null result is ignored, and a
     * nonzero error code only logs and toasts, so no location-based request is sent.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关信息
                    city = aMapLocation.getCity();

                    proviceName = aMapLocation.getProvince();

                    // With adcode 410105, substring(0, 4) gives "4101", and appending "00" gives
                    // "410100".
                    cityId = aMapLocation.getAdCode().substring(0, 4).concat("00");

                    location.setProvince_name(aMapLocation.getProvince());
                    // The adcode is cut by prefix below: two digits plus "0000" for the province,
                    // four plus "00" for the city.
                    String ad_code = aMapLocation.getAdCode();
                    //裁剪adcode
                    String province_id = ad_code.substring(0, 2).concat("0000");
                    // A local that hides the field of the same name. Both end up with the same
                    // value.
                    String cityId = ad_code.substring(0, 4).concat("00");

                    location.setProvince_id(province_id);
                    location.setAre_name(aMapLocation.getDistrict());
                    location.setAre_id(aMapLocation.getAdCode());
                    location.setCity_name(aMapLocation.getCity());
                    location.setCity_id(cityId);

                    // Assigned before the GFNF request below because showIndexData passes distract
                    // to the official adapter it builds.
                    distract = aMapLocation.getDistrict();
                    position = aMapLocation.getDistrict();
                    city_id = aMapLocation.getAdCode();
                    location.setDetailed_address(aMapLocation.getAddress());
                    //定位成功后,请求农字价格,列表数据
                    mPresenter.getGrainPrice(aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict());
                    mPresenter.getIndexData("GFNF", "GFNF");
                    Log.d("TAG", "onLocationChanged: ==" + aMapLocation.getProvince() + "\n" + aMapLocation.getCity() + "\n" + aMapLocation.getDistrict());
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    ToastUtil.ShortToast(getActivity(), "定位失败,请检查权限");
                }
            }
        }
    };

    /**
     * Besides returning the layout id, this starts location as early as possible. The permission
     * request returns at once, and its answer is not waited on before startLocation.
     */
    @Override
    protected int getLayout() {
        requestPremession();
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //高精度定位模式：会同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息（如果需要）。
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // High-accuracy mode combines network and GPS positioning.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //定位一次
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        // Always true right after construction. The option is applied before start so the one-shot
        // settings take effect.
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //stop before start
            mLocationClient.stopLocation();
            //开始定位
            mLocationClient.startLocation();
        }
        // Layout for the fragment, with the list bound as mRecyclerView.
        return R.layout.fragment_new_index;
    }

    /**
     * 定位申请权限
     */
    private void requestPremession() {
        // A denial only shows a toast. Nothing retries the request, and the location attempt has
        // already been started by getLayout.
        RxPermissions rxPermissions = RxPermissions.getInstance(getActivity());
        rxPermissions.request(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtil.ShortToast(getActivity(),"请赋予定位权限");
                    }
                });
    }

    @Override
    protected void initPresenter() {
        // Must be assigned before the timer fires and before onResume, since both call into it.
        mPresenter = new NewIndexPresenter(this);
        //延迟请求数据
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                mPresenter.getGrainNews(MoveHelper.getInstance().getUsername());
                // JPNF results replace the main product list in showIndexData.
                mPresenter.getIndexData("JPNF", "JPNF");
                mPresenter.getBannerInfo("2", "1");
                // The answer arrives in showLoanAlertDialog, which may open the promotion dialog.
                mPresenter.isShowAlertDialog("320");
            }
        };
        // A one-shot schedule, so the task runs a single time per initPresenter call.
        Timer timer = new Timer();
        timer.schedule(timerTask, 1500);


        Log.d(TAG, "initPresenter: ==" + MoveHelper.getInstance().getCityId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a phone number or subscription changed while another screen was
        // on top is seen again.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
        mPresenter.querySubscribeStatus(MoveHelper.getInstance().getUsername(), "1"); //查询订阅状态
    }

    @Override
    protected void initView() {
        //列表布局
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inflated against the list for layout params but not attached. All views below come from
        // this header except the footer label.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.headview_newindex, mRecyclerView, false);
        mAddressTv = mHeadView.findViewById(R.id.tv_address_newindex);
        mTimeTv = mHeadView.findViewById(R.id.tv_time_newindex);
        mMoreNewsTv = mHeadView.findViewById(R.id.tv_morenews);
        mTopAddTv = mHeadView.findViewById(R.id.tv_address_top);

        // The footer contains only the "more product types" label wired in initClick.
        mFootView = LayoutInflater.from(getActivity()).inflate(R.layout.footview_newindex, mRecyclerView, false);

        mNewsRecycleView = mHeadView.findViewById(R.id.rcl_grainnews);

        mPriceRecycleView = mHeadView.findViewById(R.id.rcl_todayprice);
        mOfficalRecyclerView = mHeadView.findViewById(R.id.rcl_officalservice);
        // The news list gets its layout manager in initData. The price grid gets its own in
        // showGrainPrice.
        mOfficalRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMoreOfficalTv = mHeadView.findViewById(R.id.tv_more_offical);
        mMoreProductTv = mHeadView.findViewById(R.id.tv_more_product);

        mBanner = mHeadView.findViewById(R.id.banner_newindex);

        mLandRentIv = mHeadView.findViewById(R.id.iv_landrent);
        mLandRentIv1 = mHeadView.findViewById(R.id.iv_landrent1);
        mNongZiTuanGouIV = mHeadView.findViewById(R.id.iv_nongzituangou);

        mMoreProductTypeTv = mFootView.findViewById(R.id.tv_moreproduct);

        // Both land-rent images open the same screen.
        mLandRentIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), LandRentActivity.class));
            }
        });
        mLandRentIv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), LandRentActivity.class));
            }
        });
        // Restarts MainActivity with moreProduct=true and finishes the current host activity, so
        // back does not return here.
        mNongZiTuanGouIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MainActivity.class).putExtra("moreProduct", true));
                getActivity().finish();
            }
        });

        mMoreProductTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MainActivity.class).putExtra("moreProduct", true));
                getActivity().finish();
            }
        });

    }

    @Override
    protected void initData() {
        // Adds a 20-unit light grey divider between list rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 20, Color.parseColor("#f2f2f2")));
        // The adapter keeps mDatas by reference, so clearing or filling it and then calling
        // notifyDataSetChanged updates the list.
        mAdapter = new NewIndexFragmentAdapter(R.layout.item_newindex_fragement, mDatas);

        // Binding first gives the adapter its RecyclerView before the header and footer are added.
        mAdapter.bindToRecyclerView(mRecyclerView);

        mAdapter.setHeaderView(mHeadView);
        mAdapter.setFooterView(mFootView);

        //农闻的适配器
        mNewsRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNewsAdapter = new IndexNewsAdapter(R.layout.item_index_news, mNewsDatas);

        mNewsAdapter.bindToRecyclerView(mNewsRecycleView);


        //加载banner
        mBanner.setImageLoader(new GlideImageLoader());

        mBanner.setIndicatorGravity(6);

        // images is still empty here, so the banner starts with no pages. showBannerInfo later
        // sets the real URL list.
        mBanner.setImages(images);

        mBanner.start();
        // Routing per product: no activity opens the official detail, activity number "6" opens
        // the image screen, and any other activity opens the product detail. Any exception in
        // these checks falls back to the official detail.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //活动的判断,不等于null
                try {
                    if (mDatas.get(position).getProductActivity() == null) {
                        startActivity(new Intent(getActivity(), OfficalServiceDetailActivity.class)
                                .putExtra("cityid",city_id)
                                .putExtra("productid", mDatas.get(position).getProduct_id())
                                .putExtra("img_url",mDatas.get(position).getProduct_cover_image())
                                .putExtra("location", new Gson().toJson(location))
                        );
                    }else if (mDatas.get(position).activity.getActivity_num().equals("6")){
                           startActivity(new Intent(getActivity(), ProductImageActivity.class).putExtra("activity_id",
                                   mDatas.get(position).getProductActivity().getActivity_product_id()));
                    }
                    else {
                        startActivity(new Intent(getActivity(), ProductDetailActivity.class)
                                .putExtra("cityid",city_id)
                                .putExtra("id", mDatas.get(position).getProductActivity().getActivity_product_id())
                                .putExtra("productid",mDatas.get(position).getProduct_id())
                        );
                    }


                } catch (Exception e) {
                    // Same launch as the no-activity branch, so a malformed activity record still
                    // opens a detail screen.
                    startActivity(new Intent(getActivity(), OfficalServiceDetailActivity.class)
                            .putExtra("cityid",city_id)
                            .putExtra("productid", mDatas.get(position).getProduct_id())
                            .putExtra("img_url",mDatas.get(position).getProduct_cover_image())
                            .putExtra("location", new Gson().toJson(location))
                    );
                }
            }
        });

        //点击农闻的列表
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored in the field because the dialog buttons run later and read the item
                // through index.
                index = position;
                //订阅成功,直接进入农闻详情
                if (isSubscribe) {
                    startActivity(new Intent(getActivity(), LookNewsActivity.class)
                            .putExtra("content", mNewsDatas.get(index).getTopic_content())
                            .putExtra("url", mNewsDatas.get(index).getSource_url())
                            .putExtra("id", mNewsDatas.get(index).getTopic_id())
                            .putExtra("title",mNewsDatas.get(index).getTopic_title())
                            .putExtra("iv", mNewsDatas.get(index).getExtend_three())
                            .putExtra("time",mNewsDatas.get(index).getPublish_time())
                            .putExtra("author",mNewsDatas.get(index).getExtend_two()));

                } else {
                    //没有订阅,弹出dialog，然后去请求订阅
                    showSubscribeAlert();
                }
            }
        });
        Log.d(TAG, "initData: ==" + location.getAre_name());
        // This shows whatever city holds at this moment. Later fixes update it and mAddressTv in
        // showGrainPrice.
        mTopAddTv.setText(city);
    }

    /**
     * 展示订阅弹框
     * 订阅成功后进入详情页
     */

    private void showSubscribeAlert() {
        // Builds a new dialog on each call and overwrites alertDialog. The buttons read mNewsDatas
        // at index, which is set just before by the news click.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.view_subscribe_view, null, false);
        builder.setView(mView);
        alertDialog = builder.create();
        alertDialog.show();
        //订阅
        mView.findViewById(R.id.tv_sure_subscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交订阅状态
                //检测手机号是否认证
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.ShortToast(getActivity(), "手机号为空,请先认证手机号");
                    startActivity(new Intent(getActivity(),MyIdentifyActivity.class));
                } else {
                    //请求订阅
                    SubscribeGrainPrice();
                    //进入详情
                    startActivity(new Intent(getActivity(), LookNewsActivity.class)
                            .putExtra("content",mNewsDatas.get(index).getTopic_content())
                            .putExtra("url", mNewsDatas.get(index).getSource_url())
                            .putExtra("id", mNewsDatas.get(index).getTopic_id())
                            .putExtra("title",mNewsDatas.get(index).getTopic_title())
                            .putExtra("iv", mNewsDatas.get(index).getExtend_three())
                            .putExtra("time",mNewsDatas.get(index).getPublish_time())
                            .putExtra("author",mNewsDatas.get(index).getExtend_two()));
                }
                // Runs in both branches, so the dialog always closes after a confirm tap.
                alertDialog.dismiss();

            }
        });
        //取消
        mView.findViewById(R.id.tv_cancle_subscribe).setOnClickListener(new View.OnClickListener() {
            // Cancelling still opens the tapped news item, so subscribing is never required to
            // read it.
            @Override
            public void onClick(View view) {
                //放弃
                //进入详情
                startActivity(new Intent(getActivity(), LookNewsActivity.class)
                        .putExtra("content",mNewsDatas.get(index).getTopic_content())
                        .putExtra("url", mNewsDatas.get(index).getSource_url())
                        .putExtra("id", mNewsDatas.get(index).getTopic_id())
                        .putExtra("title",mNewsDatas.get(index).getTopic_title())
                        .putExtra("iv", mNewsDatas.get(index).getExtend_three())
                        .putExtra("time",mNewsDatas.get(index).getPublish_time())
                        .putExtra("author",mNewsDatas.get(index).getExtend_two()));
                alertDialog.dismiss();

            }
        });
    }

    /**
     * 提交订阅
     */
    private void SubscribeGrainPrice() {
        // Before any location fix, the three name fields are null, and HashMap stores them as null
        // values.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("province_name", location.getProvince_name());
        map.put("city_name", location.getCity_name());
        map.put("area_name", location.getAre_name());
        map.put("user_phone", phoneNum);
        // Type "1" matches the status query made in onResume, so a later resume can see the new
        // subscription.
        map.put("subscribe_type", "1");
        Log.d(TAG, "SubscribeGrainPrice: ===" + map.toString());
        mPresenter.subscibeGrainPrice(map);
    }

    @Override
    protected void initClick() {
        //更多农闻
        mMoreNewsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts MainActivity with isMore=true and finishes the host activity.
                startActivity(new Intent(getActivity(), MainActivity.class).putExtra("isMore", true));
                getActivity().finish();
            }
        });
        //发布
        mAttachButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The floating attach button only opens the publish screen. It is injected by
                // ButterKnife, not found in the header.
                startActivity(new Intent(getActivity(), PublishWorkWithSoundActivity.class));
            }
        });

        mMoreOfficalTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击更多官方服务
                startActivity(new Intent(getActivity(), MainActivity.class).putExtra("moreProduct", true));
                getActivity().finish();
            }
        });
        mMoreProductTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //更多官方产品
                startActivity(new Intent(getActivity(), MainActivity.class).putExtra("moreProduct", true));
                getActivity().finish();
            }
        });
        mAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Type 1 matches the first price cell, so tapping the address opens the same view
                // as tapping wheat.
                startActivity(new Intent(getActivity(), GrainPriceActivity.class)
                        .putExtra("city", city)
                        .putExtra("provice", proviceName)
                        .putExtra("type", 1));
            }
        });
    }

    @Override
    public void showGrainPrice(GrainPriceContent c) {
        // A null result only shows the network-failure toast, leaving the time, address and grid
        // unchanged.
        if (c != null) {
            // The chain assumes content and today's data are present whenever c is not null.
            mTimeTv.setText(c.getContent().getTodayGrainData().getUpdate_hours());

            //添加地址
            mAddressTv.setText(city);
            mTopAddTv.setText(city);
            //图标的数据集合添加

            mPriceDatas.add(new IndexPriceBean("普麦", c.getContent().getTodayGrainData().getWheat_price()));
            mPriceDatas.add(new IndexPriceBean("玉米", c.getContent().getTodayGrainData().getCorn_price()));
            mPriceDatas.add(new IndexPriceBean("大豆", c.getContent().getTodayGrainData().getSoybean_price()));
            mPriceDatas.add(new IndexPriceBean("粳稻", c.getContent().getTodayGrainData().getRice_price()));
            // Four columns, so the four prices fit in one row.
            mPriceRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            mPriceAdapter = new IndexPriceAdapter(R.layout.item_index_price, mPriceDatas);

            // A new adapter is built and bound on each call, wrapping the shared mPriceDatas list.
            mPriceAdapter.bindToRecyclerView(mPriceRecycleView);
            //跳转到农价详情
            mPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The type is the position plus one, so tapping corn at position 1 sends type
                    // 2.
                    startActivity(new Intent(getActivity(), GrainPriceActivity.class)
                            .putExtra("city", city)
                            .putExtra("provice", proviceName)
                            .putExtra("type", position + 1));
                }
            });
        } else {
            ToastUtil.ShortToast(getActivity(), "网络请求失败");
        }


    }

    @Override
    public void showGrainNews(RecommandNewsBean data) {

        // Code "0" means success. Any other code shows the server's info text, and the list is
        // left as it was.
        if (data.getCode().equals("0")) {
            //只加载前六个
            if (data.getList().size() > 6) {
                mNewsDatas.addAll(data.getList().subList(0, 6));
            } else {
                mNewsDatas.addAll(data.getList());
            }

            // The adapter wraps mNewsDatas by reference, so this shows the appended items.
            mNewsAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(getActivity(), data.getInfo());
        }

    }

    @Override
    public void showProductList(ProductList data) {

    }

    @Override
    public void showError() {
        // Shared failure path, with the same toast text as a null grain price.
        ToastUtil.ShortToast(getActivity(), "网络请求失败");
    }

    /**
     * The from tag picks the target. "JPNF" and "GFNF" are the two values this class passes to
     * getIndexData.
     */
    @Override
    public void showIndexData(NewIndexDataContent content, String from) {
        //筛选数据集合
        if (content.getContent().getCode().equals("0")) {
            //json解析的type
            Type listType = new TypeToken<List<ProductListBean>>() {
            }.getType();
            if (from.equals("JPNF")) {
                mDatas.clear();
                // show_data in the first list entry is itself a JSON string, parsed here into
                // products. JPNF results clear mDatas first, so each response replaces the
                // previous one.
                mDatas.addAll(new Gson().fromJson(content.getContent().getList().get(0).getShow_data(), listType));
                mAdapter.notifyDataSetChanged();
            } else if (from.equals("GFNF")) {
                // GFNF results are appended to mOfficalDatas without clearing it first.
                mOfficalDatas.addAll(new Gson().fromJson(content.getContent().getList().get(0).getShow_data(), listType));
                Log.d(TAG, "showIndexData: ==" + distract);
                // A new adapter is built on each GFNF response with the current district, then
                // bound, replacing any earlier one.
                mOfficaAdapter = new NewIndexOfficaAdapter(R.layout.item_offical_newindex, mOfficalDatas,distract);

                mOfficaAdapter.bindToRecyclerView(mOfficalRecyclerView);
                //添加点击事件
                mOfficaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        try {
                            // Same routing as the main list, without the activity-number check.
                            // Any product with an activity opens the product detail.
                            if (mOfficalDatas.get(position).getProductActivity() == null) {
                                //跳转官方服务
                                startActivity(new Intent(getActivity(), OfficalServiceDetailActivity.class)
                                        .putExtra("cityid",city_id)
                                        .putExtra("productid", mOfficalDatas.get(position).getProduct_id())
                                        .putExtra("img_url",mOfficalDatas.get(position).getProduct_cover_image())
                                        .putExtra("location",new Gson().toJson(location))
                                );
                            } else {
                                // Fully qualified, but the same ProductDetailActivity class
                                // imported at the top.
                                startActivity(new Intent(getActivity(), com.qualenor.zdbplatform.ui.activity.newactivity.ProductDetailActivity.class)
                                        .putExtra("cityid",city_id)
                                        .putExtra("id",mOfficalDatas.get(position).getProductActivity().getActivity_product_id())
                                        .putExtra("productid",mOfficalDatas.get(position).getProduct_id())
                                );
                            }
                        } catch (Exception e) {
                            // Any exception in the checks above opens the official detail with the
                            // location JSON.
                            startActivity(new Intent(getActivity(), OfficalServiceDetailActivity.class)
                                    .putExtra("cityid",city_id)
                                    .putExtra("productid", mOfficalDatas.get(position).getProduct_id())
                                    .putExtra("img_url",mOfficalDatas.get(position).getProduct_cover_image())
                                    .putExtra("location",new Gson().toJson(location))
                            );
                        }
                    }
                });
                mOfficaAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.ShortToast(getActivity(), content.getContent().getInfo());
        }
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        // Stored for the subscribe dialog's empty check and the user_phone field of the subscribe
        // request.
        phoneNum = userInfo.getUser_phone();
    }

    @Override
    public void showSubscribeResult(Common c) {
        // Code "0" confirms the subscription. isSubscribe itself only changes after the next
        // status query.
        if (c.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(getActivity(), "订阅成功");
        } else {
            ToastUtil.ShortToast(getActivity(), c.getContent().getInfo());
        }
    }

    @Override
    public void showQuerySubScribeResult(SubscribeGrainNewsContent content) {
        // A failing code only toasts, and isSubscribe keeps its previous value.
        if (content.getContent().getCode().equals("0")) {
            // No records means the user never subscribed.
            if (content.getContent().getList().size() == 0) {
                //未订阅
                isSubscribe = false;
            } else {
                // Only status "0" counts as unsubscribed, so "1" or any other value sets true.
                isSubscribe = !content.getContent().getList().get(0).getSubscribe_status().equals("0");
            }
        } else {
            ToastUtil.ShortToast(getActivity(), content.getContent().getInfo());
        }
        Log.d(TAG, "showQuerySubScribeResult: ==" + isSubscribe);
    }

    @Override
    public void showBannerInfo(ImageInfo data) {
        // A null result hides the banner. Otherwise records are appended to images, and the loop
        // rebuilds imgurl_list.
        if (data != null) {
            images.addAll(data.getContent().getList());
            //设置banner样式
            for (int i = 0; i < images.size(); i++) {
                //滚动banner
                imgurl_list.add(images.get(i).getImage_url());
                mBanner.setImageLoader(new GlideImageLoader());
                mBanner.setImages(imgurl_list);
                mBanner.start();

            }
            // With a single record the click goes on the banner view itself, and it only opens the
            // promotion screen when the jump URL names that activity.
            if (images.size() == 1) {
                mBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (images.get(0).getImage_url_jump().contains("LandLordDoubleTwlveActivity")) {
                            getActivity().startActivity(new Intent(getActivity(), LandLordDoubleTwlveActivity.class));
                        }
                    }
                });
            } else {
                mBanner.setOnBannerListener(new OnBannerListener() {

                    @Override
                    public void OnBannerClick(int i) {

                    }
                });
            }

        } else {
            //隐藏控件
            mBanner.setVisibility(View.GONE);
        }

    }

    @Override
    public void showLoanAlertDialog(LoanAlertDialogBean bean) {

        // Only the first content entry is used. Its dicValue is a JSON string parsed into DicBean.
        if (!bean.getContent().isEmpty() && bean.getContent().get(0) != null) {
            DicBean dic = new Gson().fromJson(bean.getContent().get(0).getDicValue(), DicBean.class);
            // Status "1" turns the dialog on, and plantimgurl is the image it shows.
            if (dic.getPlantstatus().equals("1")) {
                showTwlve(dic.getPlantimgurl());
            }
        }
    }

    /**
     * Inflates a new dialog view on each call. Glide loads the image through the application
     * context.
     */
    private void showTwlve(String path) {
        Log.d(TAG, "showTwlve: ==" + path);
        mDoubleView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_doubletwlve, null, false);
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        builder.setView(mDoubleView);
        ImageView mImageView = mDoubleView.findViewById(R.id.iv_view_doubletwlve);
        Glide.with(getActivity().getApplicationContext())
                .load(path)
                .into(mImageView);
        mDoubleTwlveDialog = builder.create();
        // A transparent window background means only the loaded image and the close icon are
        // visible.
        mDoubleTwlveDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (!mDoubleTwlveDialog.isShowing()) {
            mDoubleTwlveDialog.show();
        }
        //成为地主
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), LandLordDoubleTwlveActivity.class));
                mDoubleTwlveDialog.dismiss();
            }
        });
        //消失
        mDoubleView.findViewById(R.id.iv_dismiss_doubletwlve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDoubleTwlveDialog.dismiss();
            }
        });

    }


    /**
     * Used by the banner to draw each page. Here path is one of the URL strings from imgurl_list,
     * loaded by Glide into the page view.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from the default EventBus and releases the AMap client created in getLayout.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mLocationClient.onDestroy();
    }

    @Override
    public void onStop() {
        // No extra work. Location needs no stop here because the client is one-shot.
        super.onStop();
    }


}
