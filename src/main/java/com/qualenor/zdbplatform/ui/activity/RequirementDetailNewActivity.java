/*
 * Shows one demand's detail page, loaded by the "id" intent extra, and offers actions that depend
 * on the character value read from MoveHelper: value 1 can edit and delete the demand, and value 2
 * can call and take the order. BaseActivity's hooks (initLayout, initPresenter, initView,
 * initClick, initData) build the screen, and initData fires a batch of presenter requests whose
 * replies come back through the RequirementDetailContract.view callbacks. showData stores the
 * loaded ReqDetailBean in the shared content field, which later callbacks and click handlers read.
 * For character 2, taking an order runs a chain: button press, machine-count check, personal info,
 * service list, then ReceiveOrderActivity, with checkMachineResult gating the last step. A
 * one-shot AMap location fix feeds a distance request, and sharing builds a WeChat mini-program
 * message whose result returns over EventBus.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.HomeItemPhotoShowAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.adjustinfo.AdjustInfoBean;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.demand_token.Token;
import com.qualenor.zdbplatform.bean.dimension.Dimension;
import com.qualenor.zdbplatform.bean.dimension.DimensionBean;
import com.qualenor.zdbplatform.bean.distance.Distance;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheckBean;
import com.qualenor.zdbplatform.bean.myservice.Myservice;
import com.qualenor.zdbplatform.bean.nearby_demand.NearByDemand;
import com.qualenor.zdbplatform.bean.order_check.OrderCheck;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.req_detail.BrowseUserCachesBean;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.userinfo.UserMachineBean;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;
import com.qualenor.zdbplatform.contract.RequirementDetailContract;
import com.qualenor.zdbplatform.presenter.RequirementDetailPresenter;
import com.qualenor.zdbplatform.ui.dialog.Base2Dialog;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.CallDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.ui.view.radarview.RadarData;
import com.qualenor.zdbplatform.ui.view.radarview.RadarView;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.DialogUtil;
import com.qualenor.zdbplatform.utils.DonwloadSaveImg;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view side of RequirementDetailContract: the presenter created in initPresenter
 * answers each request by calling one of the show* methods below.
 */
public class RequirementDetailNewActivity extends BaseActivity implements RequirementDetailContract.view {


    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.iv_worktype)
    ImageView iv_worktype;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.bt_share)
    Button bt_share;
    @BindView(R.id.tv_work_type)
    TextView tv_workType;//类型
    @BindView(R.id.tv_work_date)
    TextView tv_work_date;//时间
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_price)
    TextView tv_price;//价格
    @BindView(R.id.tv_area)
    TextView tv_area;//面积
    @BindView(R.id.tv_machines)
    TextView tv_machines;//台数
    @BindView(R.id.tv_peroid)
    TextView tv_period;//工期
    @BindView(R.id.tv_location)
    TextView tv_location;//地点
    @BindView(R.id.tv_land_num)
    TextView tv_land_num;//田块数
    @BindView(R.id.tv_pay_method)
    TextView tv_pay_method;//支付方式
    @BindView(R.id.tv_payed)
    TextView tv_payed;//是否缴纳保证金
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;//保证金
    @BindView(R.id.tv_describe)
    TextView tv_describe;//描述

    @BindView(R.id.iv_land)
    ImageView iv_land;//土地信息

    @BindView(R.id.rlv_land_photo)
    RecyclerView rlv_photo;

    @BindView(R.id.tab_info)
    TabLayout tab_info;
    @BindView(R.id.flexbox)
    FlexboxLayout flexbox;
    @BindView(R.id.tv_contacts)
    TextView tv_contacts;//联系人
    @BindView(R.id.viewflipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.bt_3)
    Button bt_3;
    @BindView(R.id.tv_2)
    TextView tv_left;
    @BindView(R.id.tv_character)
    TextView tv_character;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_middle)
    ImageView iv_middle;
    @BindView(R.id.rl_tabs)
    RelativeLayout rl_tabs;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_land)
    LinearLayout ll_land;
    @BindView(R.id.ll_user)
    LinearLayout ll_user;
    @BindView(R.id.ll_distance)
    LinearLayout ll_distance;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.fl_frame)
    FrameLayout fl_frame;
    @BindView(R.id.radar)
    RadarView radar;

    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.ll_middle)
    LinearLayout ll_middle;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.tv_nearby_num)
    TextView tv_nearby_num;
    @BindView(R.id.ll_fenxi)
    LinearLayout ll_fenxi;
    @BindView(R.id.ll_workstandard)
    LinearLayout ll_workstandard;
    @BindView(R.id.tv_special)
    TextView tv_special;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;

    @BindView(R.id.ll_instrument)
    LinearLayout ll_instrument;

    @BindView(R.id.tv_traffic)
    TextView tv_traffic;
    @BindView(R.id.tv_land_instrument)
    TextView tv_land_instrument;

    @BindView(R.id.ll_special)
    LinearLayout ll_special;

    @BindView(R.id.ll_traffic)
    LinearLayout ll_traffic;

    @BindView(R.id.tv_machineonly)
    TextView mMachineOnlyTv;

    RequirementDetailContract.presenter mPresenter;
    /**
     * Overwritten with the demand's user phone when showData runs.
     */
    String phone_num = "4000000000";
    /**
     * Set in onCreate before super.onCreate runs; initView, initData, showData and the click
     * handler all branch on it (1, 2 or 3).
     */
    int character;
    /**
     * Taken from the intent, so initView can style the action button before the detail loads;
     * showData uses a local of the same name holding the server's status instead.
     */
    String status;
    /**
     * Becomes true only when the demand type is "104", and nothing in this class sets it back to
     * false.
     */
    boolean isGroupOrder;
    String demand_id;
    String id;
    String district;
    JSONObject jsonObject;
    /**
     * Read by position: index 0 is the call icon and index 2 the collect icon.
     */
    int[] icons = {
            R.mipmap.phone,
            R.mipmap.delete,
            R.mipmap.collect
    };
    /**
     * Filled in initView with keys 1 to 5; both radar callbacks look up one vertex icon per
     * dimension through these keys.
     */
    HashMap<Integer, Integer> icons_show = new HashMap<Integer, Integer>();
    HomeItemPhotoShowAdapter homeItemPhotoShowAdapter;
    List<String> paths = new ArrayList<>();
    /**
     * Image URLs split from the demand's land_img_url. The adapter holds this same list, so
     * showData clears and refills it in place and then calls notifyDataSetChanged; the gallery and
     * the poster screen read it too.
     */
    ArrayList<String> datas = new ArrayList<>();
    /**
     * titles, info_icons and values are parallel lists that each radar callback clears and
     * rebuilds; entry i of each one describes one radar vertex.
     */
    List<String> titles = new ArrayList<>();
    List<Integer> info_icons = new ArrayList<>();
    List<Float> values = new ArrayList<>();
    /**
     * From the "show" intent extra; when true, initView hides the radar frame, the analysis row
     * and the main button.
     */
    boolean show = false;
    /**
     * Null until showData runs; the machine check and several click paths read it, so they wait
     * for the detail to load.
     */
    ReqDetailBean content;
    private String category_id;
    private String release_user_id;
    /**
     * Cleared by showData when the demand's status is "4" or "5".
     */
    boolean canEdit = true;
    private String isDemandType;
    UserInfoData userInfo;
    /**
     * Starts false, so until showCheckMachineResult reports enough machines, the call and
     * take-order paths show the not-enough-machines dialog.
     */
    private boolean checkMachineResult = false;//校验机手数量结果
    private String machine_type_id;
    private String machine_type_name;
    /**
     * True until the first showData. While it is true, initData sends the username with the detail
     * request for character 2; reloads after that send an empty string.
     */
    private boolean addBrowseNo = true;
    /**
     * Deposit flag from the detail: "0" means unpaid and "1" means paid; it also picks the wording
     * of the delete prompt.
     */
    private String is_money;

    /**
     * Reads the intent extras and the character before the base class sets up, registers for
     * EventBus events, and starts a single high-accuracy location fix whose result reaches
     * mLocationListener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        character = MoveHelper.getInstance().getId();
        demand_id = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        show = getIntent().getBooleanExtra("show", false);
        Log.e("id", demand_id);
        // Paired with the unregister in onDestroy; onMoonEvent receives the WeChat responses
        // posted on this bus.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        // mLocationListener and mLocationOption are declared further down; their field
        // initializers have already run by the time onCreate executes, so the listener passed here
        // is not null.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Configured for one fix per start. The shown code starts location only here, and
        // onRestart does not start it again, so the distance is requested once for each time the
        // activity is created.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //stopLocation()函数用来停止定位，不需要定位时，应该在Activity的相应生命周期方法中调用停止定位
            //销毁定位客户端之后，若要重新开启定位请重新New一个AMapLocationClient对象
            mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
            mLocationClient.startLocation();
        }

        // Only character 2 hides the machine-only label; every other value shows it.
        if (character == 2) {
            mMachineOnlyTv.setVisibility(View.GONE);
        } else {
            mMachineOnlyTv.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected int initLayout() {
        return R.layout.activity_requirement_detail_new;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view and answers through the show* callbacks.
        mPresenter = new RequirementDetailPresenter(this);

    }

    /**
     * Builds the parts of the screen that do not depend on the loaded detail: tabs, scroll
     * syncing, the photo grid, radar styling, and the button states chosen from the character and
     * the intent's status and flag extras.
     */
    @Override
    protected void initView() {
        // The WeChat API handle that share() later uses to send the mini-program message.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager();

        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAutoMeasureEnabled(true);
        // Keys 1 to 5 match both the sort values in showInfoData and the five dimension codes in
        // showRadarData.
        icons_show.put(1, R.mipmap.payspeed);
        icons_show.put(2, R.mipmap.attitude);
        icons_show.put(3, R.mipmap.describe);
        icons_show.put(4, R.mipmap.depost);
        icons_show.put(5, R.mipmap.honest);
        // Four tabs are added, but only positions 0 to 2 have scroll targets below; picking the
        // fourth leaves targetY at 0 and scrolls to y 5.
        tab_info.addTab(tab_info.newTab().setText("订单信息"));
        tab_info.addTab(tab_info.newTab().setText("土地信息"));
        tab_info.addTab(tab_info.newTab().setText("地主信息"));
        tab_info.addTab(tab_info.newTab().setText("评价记录"));
        tab_info.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Maps the tab to the top of its section, for example tab 1 to ll_land.getTop().
                int getPosition = tab.getPosition();
                int targetY = 0;
                switch (getPosition) {
                    case 0:
                        targetY = iv_land.getTop();
                        break;
                    case 1:
                        targetY = ll_land.getTop();
                        break;
                    case 2:
                        targetY = ll_user.getTop();
                        break;
                }
                // The extra 5 pixels carry the scroll past the section's top, so the strict
                // greater-than checks in scrollRefreshNavigationTag pick this same tab instead of
                // the one before it.
                scrollView.scrollTo(0, targetY + 5);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Keeps the tab indicator in step when the user scrolls by hand.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollRefreshNavigationTag(v);
            }
        });


        // The "show" extra overrides the default layout: the operate bar and share row appear,
        // while the main button, radar frame, analysis row and left action are hidden.
        if (show) {
            fl_frame.setVisibility(View.GONE);
            ll_operate.setVisibility(View.VISIBLE);
            ll_share.setVisibility(View.VISIBLE);
            bt_3.setVisibility(View.GONE);
            ll_fenxi.setVisibility(View.GONE);
            ll_left.setVisibility(View.GONE);
        }
        // Three-column photo grid whose adapter shares the datas list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rlv_photo.setLayoutManager(gridLayoutManager);
        homeItemPhotoShowAdapter = new HomeItemPhotoShowAdapter(R.layout.item_photoshow, datas);
        rlv_photo.setAdapter(homeItemPhotoShowAdapter);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A maximum of 100 fits the percentage scores that the radar callbacks parse into values.
        radar.setMaxValue(100);
        radar.setRotationEnable(false);
        radar.setWebMode(1);
        radar.setLayerLineColor(getResources().getColor(R.color.text_item_name));
        radar.setLayer(5);
        radar.setVertexIconPosition(1);
        radar.setVertexTextOffset(100);
        // Stays hidden here; the radar callbacks decide later whether its frame is shown.
        radar.setVisibility(View.GONE);
        switch (character) {
            case 1:
                rl_more.setVisibility(View.GONE);
                ll_middle.setVisibility(View.GONE);
                fl_frame.setVisibility(View.GONE);
                ll_fenxi.setVisibility(View.GONE);

                iv_left.setImageResource(R.mipmap.phone_grey);

                // A missing flag extra defaults to -1. Flag 1 relabels the left action as a call
                // and makes it invisible; any other flag shows it as edit.
                if (getIntent().getIntExtra("flag", -1) == 1) {
                    tv_left.setText("电话");
                    ll_left.setVisibility(View.INVISIBLE);
                } else {
                    tv_left.setText("编辑");
                    ll_left.setVisibility(View.VISIBLE);
                }

                tv_left.setTextColor(Color.GRAY);
                tv_left.setClickable(false);
                bt_3.setText("编辑");
                ll_share.setVisibility(View.VISIBLE);
                break;
            case 2:
                rl_more.setVisibility(View.GONE);
                ll_share.setVisibility(View.VISIBLE);
                ll_middle.setVisibility(View.GONE);

                // Each status other than "2" gives bt_3 its own label, a grey background and no
                // clicks. Status "2" leaves bt_3 active as the grab-order button and turns the
                // middle action into collect. A null or unknown status matches none of these
                // branches.
                if (!TextUtils.isEmpty(status) && "4".equals(status)) {
                    ll_operate.setVisibility(View.VISIBLE);
                    iv_left.setImageResource(R.mipmap.phone_grey);
                    tv_left.setText("电话");
                    tv_left.setTextColor(Color.GRAY);
                    tv_left.setClickable(false);
                    bt_3.setText("已被接单");
                    ll_left.setClickable(false);
                    bt_3.setClickable(false);
                    bt_3.setBackgroundResource(R.drawable.bg_button_grey);

                } else if (!TextUtils.isEmpty(status) && "5".equals(status)) {
                    ll_operate.setVisibility(View.VISIBLE);
                    iv_left.setImageResource(icons[0]);
                    tv_left.setText("电话");
                    bt_3.setText("订单已完成");
                    bt_3.setBackgroundResource(R.drawable.bg_button_grey);
                    bt_3.setClickable(false);
                } else if (!TextUtils.isEmpty(status) && "1".equals(status)) {
                    ll_operate.setVisibility(View.VISIBLE);
                    iv_left.setImageResource(icons[0]);
                    tv_left.setText("电话");
                    bt_3.setText("暂无法接单");
                    bt_3.setClickable(false);
                    bt_3.setBackgroundResource(R.drawable.bg_button_grey);
                } else if (!TextUtils.isEmpty(status) && "3".equals(status)) {
                    ll_operate.setVisibility(View.VISIBLE);
                    iv_left.setImageResource(icons[0]);
                    tv_left.setText("电话");
                    bt_3.setText("已过期");
                    bt_3.setClickable(false);
                    bt_3.setBackgroundResource(R.drawable.bg_button_grey);
                } else if (!TextUtils.isEmpty(status) && "2".equals(status)) {
                    // INVISIBLE keeps the row's space; showNearByDemand can make it visible later.
                    rl_more.setVisibility(View.INVISIBLE);
                    iv_left.setImageResource(icons[0]);
                    tv_left.setText("电话");

                    iv_middle.setImageResource(icons[2]);
                    tv_middle.setText("收藏");
                    bt_3.setText("立即抢单");
                }

                break;
            case 3:
                rl_more.setVisibility(View.GONE);
                ll_middle.setVisibility(View.GONE);
                break;
        }

        // Opens the Album gallery over every land image, starting at the tapped one, with
        // selection turned off; the result and cancel callbacks do nothing.
        homeItemPhotoShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Log.e("photo", datas.get(position));
                Album.gallery(RequirementDetailNewActivity.this)
                        .requestCode(103)
                        .checkedList(datas)
                        .currentPosition(position)
                        .checkable(false)
                        .onResult(new Action<ArrayList<String>>() {
                            @Override
                            public void onAction(int requestCode, @NonNull ArrayList<String> result) {

                            }
                        })
                        .onCancel(new Action<String>() {
                            @Override
                            public void onAction(int requestCode, @NonNull String result) {

                            }
                        })
                        .start();
            }
        });


        // For any character except 2, flag 1 removes the main button completely.
        if (character != 2) {
            if (getIntent().getIntExtra("flag", -1) == 1) {
                bt_3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Prompts about VIP-only orders; only the left button is given behavior here, and it opens
     * MachinistJoinActivity before closing the dialog.
     */
    private void showNoJoin() {
        Base2Dialog base2Dialog = new Base2Dialog();
        base2Dialog.setData(R.mipmap.remind_large, "提示", "当前订单仅限VIP会员可接！", "如果继续接单，需要加盟成为会员，是否继续？", "是", "否");
        base2Dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                startActivity(new Intent(RequirementDetailNewActivity.this, MachinistJoinActivity.class));
                base2Dialog.dismiss();
            }
        });
        base2Dialog.show(getSupportFragmentManager(), "login");
    }

    /**
     * Checks the lowest section first so the furthest section scrolled past wins. For example,
     * with ll_land at 600 and ll_user at 1200, a scrollY of 900 selects tab 1. Above iv_land's top
     * the tab is left unchanged, and the fourth tab is never picked by scrolling.
     */
    private void scrollRefreshNavigationTag(NestedScrollView v) {
        if (v != null) {
            int distance = v.getScrollY();
            if (distance > ll_user.getTop()) {
                tab_info.setScrollPosition(2, 0f, true);
            } else if (distance > ll_land.getTop()) {
                tab_info.setScrollPosition(1, 0f, true);
            } else if (distance > iv_land.getTop()) {
                tab_info.setScrollPosition(0, 0f, true);
            }
        }
    }

    /**
     * Runs at startup and again on every onRestart; each request's reply arrives through its own
     * show* callback.
     */
    @Override
    protected void initData() {

        // Only the first load for character 2 sends the username; after showData clears
        // addBrowseNo, every reload sends an empty string.
        if (addBrowseNo && character == 2) {
            Log.d("TAG", "initData: ===111111");
            mPresenter.getReqDetail(demand_id, MoveHelper.getInstance().getUsername());
        } else {
            mPresenter.getReqDetail(demand_id, "");
        }
        mPresenter.getToken();
        // The reply lands in showInfo, which sets the title and description used by share().
        mPresenter.getInfo("500");
        mPresenter.getMyStandardData(demand_id);
        //判断附近是否有需求，
        mPresenter.checkNearbyDemand(demand_id);
    }


    /**
     * Needs content to be set, since it reads the category and start time from it; the reply goes
     * to showCheckMachineResult and sets checkMachineResult.
     */
    private void checkMachineLeft() {
        //校验机手所拥有对应种类的机器数量是否满足
        mPresenter.checkMachine(MoveHelper.getInstance().getUsername(), content.getCategory_id(), content.getTask_start_time());

        Log.d("TAG", "checkMachineLeft: ===" + MoveHelper.getInstance().getUsername() + "\n"
                + content.getCategory_id() + "\n"
                + content.getTask_start_time());
    }
    /**
     * Built once in initClick and shown again by each bt_share press.
     */
    AlertDialog mAlertDialog;
    View mShareTypeView;

    /**
     * Prepares the share-type dialog with three actions: send to WeChat, cancel, and create a
     * poster.
     */
    @Override
    protected void initClick() {
        mShareTypeView = LayoutInflater.from(this).inflate(R.layout.view_share_type_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        mAlertDialog = builder.setView(mShareTypeView).create();

        mShareTypeView.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
                if (mAlertDialog != null && mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
            }
        });

        mShareTypeView.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null && mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
            }
        });
        // The poster screen gets whatever text the views show at tap time, so before showData runs
        // it receives the layout's default text. The first land image is passed, or an empty
        // string when there are none.
        mShareTypeView.findViewById(R.id.create_poster).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RequirementDetailNewActivity.this, RequirementPosterActivity.class);
                intent.putExtra("area", tv_area.getText().toString());
                intent.putExtra("worktype", tv_workType.getText().toString());
                intent.putExtra("price", tv_price.getText().toString());
                if (datas.size() == 0) {
                    intent.putExtra("iv_pic", "");
                } else {
                    intent.putExtra("iv_pic", datas.get(0));
                }
                intent.putExtra("id", demand_id);
                startActivity(new Intent(intent));
                if (mAlertDialog != null && mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
            }
        });

    }

    /**
     * One handler for every bound view, dispatched by view id.
     */
    @OnClick({
            2131296352, 2131297889, 2131297360, 2131297371, 2131297467, 2131297321, 2131296384, 2131297065, 2131297126
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_workstandard:
                // category_id comes from showData and is still null if the detail has not loaded.
                startActivity(new Intent(RequirementDetailNewActivity.this, WorkStandardActivity.class).putExtra("ctg_id", category_id).putExtra("demand_id", demand_id));
                break;
            case R.id.ll_distance:
                // The destination coordinates stay at their default 0.0 until showDistance stores
                // a successful reply.
                startActivity(new Intent(this, MapActivity.class).putExtra("lon", destinationLng).putExtra("lat", destinationLat));
                break;
            case R.id.bt_share:

                mAlertDialog.show();

                break;
            case R.id.bt_3:
                // Once the detail has loaded, sends another machine check on every press. The
                // checkMachineResult read later in the flow reflects whichever reply arrived last.
                if (content != null) {
                    checkMachineLeft();
                }
                Log.d("TAG", "onClick: ===" + character + "\n" + isDemandType);

                // Character 1 opens the editor. Character 2 shows the receive prompt for demand
                // type "2" and goes straight to the driver check for any other type. Other
                // characters do nothing beyond the machine check.
                if (character == 1) {
                    //编辑
                    startActivity(new Intent(this, EditRequirementActivity.class).putExtra("demand_id", demand_id));
                } else if (character == 2) {
                    if ("2".equals(isDemandType)) {
                        showReceiveInfo();
                    } else {
                        checkDriverInfo();
                    }
                }
                break;

            case R.id.ll_left:
                Log.d(initPageName(), "onClick: ====llleft");
                if (character == 1) {
                    // This local String hides the ReqDetailBean field of the same name, but only
                    // inside this branch.
                    String content = "是否确定删除需求单？";
                    if ("1".equals(is_money)) {
                        content = "是否确定删除需求单?取消需求单后请联系客服操作保证金退款";
                    }
                    //取消需求单
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage(content);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mPresenter.deleteReq(demand_id, release_user_id);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    builder.setCancelable(false).create();
                    builder.show();

                } else if (character == 2) {


                    // Java throws NullPointerException when switching on a null String, so a type
                    // not yet loaded is mapped to "" and matches no case.
                    switch (isDemandType == null ? "" : isDemandType) {
                        // Types "1" and "99" dial the fixed number. Type "2" asks for the demand
                        // owner's contact through CallDialog once the machine check has passed.
                        // Other types do nothing.
                        case "1":
                            call("4000000000");
                            break;
                        case "2":
                            if (checkMachineResult) {
                                getNumAndCall(content.getUser_id());
                            } else {
                                showMachineNotEnoughDialog(machine_type_id, machine_type_name);
                            }
                            break;
                        case "99":
                            call("4000000000");
                            break;
                    }
                }



                break;
            case R.id.ll_middle://收藏

                if (character == 2) {

                }

                break;
            case R.id.rl_more:
                // Reads the address from content, so the tap is ignored until the detail has loaded.
                if (content == null) {
                    break;
                }
                startActivity(new Intent(this, NearbyReqActivity.class).putExtra("demand_id", demand_id).putExtra("demand_address", content.getDemand_address()));
                break;
        }
    }

    /**
     * The left button asks for the demand owner's contact if the machine check passed and shows
     * the not-enough dialog otherwise; the right button continues to the driver check. Both close
     * the dialog.
     */
    private void showReceiveInfo() {
        BaseDialog dialog = new BaseDialog();
        dialog.showIcon(false, -2);
        String info = "请及时联系种植户，确认订单信息\n如接单三小时内未联系种植户确认订单信息，系统将自动取消您的接单。";
        dialog.setInfo("接单提示", info, "联系种植户", "确认接单", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                //加密电话
                if (checkMachineResult) {
                    getNumAndCall(content.getUser_id());
                } else {
                    showMachineNotEnoughDialog(machine_type_id, machine_type_name);

                }
                dialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                checkDriverInfo();
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "receive");
    }

    /**
     * Asks for CALL_PHONE through RxPermissions and checks the grant once more before starting
     * ACTION_CALL; if it is denied, nothing happens.
     */
    private void call(String phone) {
        RxPermissions.getInstance(RequirementDetailNewActivity.this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        // 检查是否获得了权限
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Hands the demand owner's user id to CallDialog; the listener passed here adds no behavior of
     * its own.
     */
    private void getNumAndCall(String demand_user_id) {
        CallDialog dialog = new CallDialog();
        dialog.setData(demand_user_id);
        dialog.setOnclickListener(new CallDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
            }

            @Override
            public void onRightButtonClick() {

            }
        });
        dialog.show(getSupportFragmentManager(), "call");
    }

    /**
     * Step two of taking an order: the reply reaches showDriverInfo.
     */
    private void checkDriverInfo() {
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
    }

    /**
     * The reply reaches showOrderCheckResult.
     */
    private void checkOrder() {
        mPresenter.checkOrder(MoveHelper.getInstance().getUsername(), demand_id);
    }

    @Override
    public void showLoadError() {
        ToastUtil.ShortToast(this, "加载失败，请稍后重试");
    }

    /**
     * Stores the detail, sends a fresh machine check, then fills every section of the page from
     * it, including deposit, price, payment method, images, video and the browse flipper.
     */
    @Override
    public void showData(ReqDetailBean content) {
        addBrowseNo = false;
        this.content = content;
        // content must be assigned first, because checkMachineLeft reads the category and start
        // time from it.
        checkMachineLeft();

        is_money = content.getIs_money();//是否缴纳保证金（0-未缴纳，1-已缴纳）
        id = content.getDemand_id();
        category_id = content.getCategory_id();
        isDemandType = content.getIs_demand_type();//104 集团单
        if ("104".equals(isDemandType)) {
            isGroupOrder = true;
        }
        // Only the first image is saved; for example "a.jpg;b.jpg" downloads a.jpg.
        if (content.getLand_img_url() != null && content.getLand_img_url().contains(";")) {
            DonwloadSaveImg.donwloadImg(this, content.getLand_img_url().split(";")[0]);
        } else if (content.getLand_img_url() != null) {
            DonwloadSaveImg.donwloadImg(this, content.getLand_img_url());

        }


        phone_num = content.getUser_phone();
        // This local reads the server's status and hides the intent-based status field.
        String status = content.getStatus();
        String special_remark = content.getSpecial_remark();
        // Each optional section (special remark, traffic, land remark) is hidden when its text is
        // null or empty.
        if (TextUtils.isEmpty(special_remark)) {
            ll_special.setVisibility(View.GONE);
        } else {
            tv_special.setText(special_remark);
        }
        String traffic_condition = content.getTraffic_condition();
        if (TextUtils.isEmpty(traffic_condition)) {
            ll_traffic.setVisibility(View.GONE);
        } else {
            tv_traffic.setText(traffic_condition);
        }
        String land_remark = content.getLand_remark();
        if (TextUtils.isEmpty(land_remark)) {
            ll_instrument.setVisibility(View.GONE);
        } else {
            tv_land_instrument.setText(land_remark);
        }
        // Statuses "4" and "5" lock the main button; for character 1 the whole operate bar becomes
        // invisible.
        if (!TextUtils.isEmpty(status) && "4".equals(status)) {
            canEdit = false;
            if (character == 1) {
                ll_operate.setVisibility(View.INVISIBLE);
            }
            bt_3.setClickable(false);
            bt_3.setBackgroundResource(R.drawable.bg_button_grey);
            iv_left.setImageResource(R.mipmap.phone_grey);
            bt_3.setText("已被接单");
            ll_left.setClickable(false);
            tv_left.setTextColor(Color.GRAY);
            tv_left.setClickable(false);
        } else if (!TextUtils.isEmpty(status) && "5".equals(status)) {
            canEdit = false;
            if (character == 1) {
                ll_operate.setVisibility(View.INVISIBLE);
            }
            bt_3.setClickable(false);
            bt_3.setBackgroundResource(R.drawable.bg_button_grey);
            bt_3.setText("订单已完成");
        }


        String location = content.getDemand_address();

        // A start date still ahead adds a countdown, for example 3 days ahead gives
        // "预计<date>(3天后)"; today or a past date gives the date alone.
        int days = DateUtil.getDays(content.getTask_start_time());
        if (days > 0) {
            tv_work_date.setText("预计" + DateUtil.getFormatedDateTime1(DateUtil.getLongFromString(content.getTask_start_time())) + "(" + DateUtil.getDays(content.getTask_start_time()) + "天后)");
        } else {
            tv_work_date.setText("预计" + DateUtil.getFormatedDateTime1(DateUtil.getLongFromString(content.getTask_start_time())));
        }

        // Unpaid hides the amount. Paid shows ensure_money divided by 100, so "5000" becomes
        // "50.0元". A non-numeric amount would make parseFloat throw NumberFormatException.
        if ("0".equals(is_money)) {
            tv_payed.setVisibility(View.VISIBLE);
            tv_deposit.setVisibility(View.INVISIBLE);
            tv_payed.setText("未缴纳");
        } else if ("1".equals(is_money)) {
            tv_payed.setVisibility(View.VISIBLE);
            tv_payed.setText("已缴纳");
            if (!TextUtils.isEmpty(content.getEnsure_money())) {
                float money = Float.parseFloat(content.getEnsure_money()) / 100.0F;
                tv_deposit.setText(money + "元");
            }
        }
        Glide.with(this).load(content.getCtg_img_url()).into(iv_worktype);
        tv_workType.setText(content.getDemand_name());

        // Group orders show task_price to character 1 and service_task_price to character 2 and
        // leave the price untouched for others; all other orders show task_price.
        if (isGroupOrder) {
            if (character == 1) {
                tv_price.setText(content.getTask_price() + "元");

            } else if (character == 2) {
                tv_price.setText(content.getService_task_price() + "元");
            }


        } else {
            tv_price.setText(content.getTask_price() + "元");

        }
        tv_area.setText(content.getTask_num() + "亩");

        tv_machines.setText(content.getMachine_num() + "台");

        tv_period.setText(content.getTask_cycle() + "天");
        tv_location.setText(location);
        tv_land_num.setText(content.getTask_block_num() + "块地");
        tv_describe.setText(content.getRemarks());

        // payment_type is 1-based, so "1" reads entry 0; values of 0 or less are clamped to entry
        // 0, but a value past the array's end is not clamped.
        String[] pays = getResources().getStringArray(R.array.pay_method);
        int pos = Integer.parseInt(content.getPayment_type()) - 1;
        if (pos < 0) {
            pos = 0;
        }
        tv_pay_method.setText(pays[pos]);
        // Refills the shared list in place, for example "a;b;c" gives three grid tiles with a
        // shown in iv_land, then tells the adapter to redraw.
        datas.clear();
        String land_img_url = content.getLand_img_url();
        if (!TextUtils.isEmpty(land_img_url)) {

            String[] images = land_img_url.split(";");
            datas.addAll(Arrays.asList(images));
            Glide.with(this).load(datas.get(0)).into(iv_land);
        }
        homeItemPhotoShowAdapter.notifyDataSetChanged();


        content.getUser_name();
        tv_contacts.setText(content.getUser_name());
        release_user_id = content.getRelease_user_id();

        // When a video exists its thumbnail is loaded into iv_land after the first photo, and the
        // play icon is shown.
        String videoUrl = content.getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)) {
            Glide.with(this).load(content.getVideoImgUrl()).into(iv_land);
            iv_play.setVisibility(View.VISIBLE);
        } else {
            iv_play.setVisibility(View.GONE);
        }

        Log.d("TAG", "showData: ===测试");
        List<BrowseUserCachesBean> browseUserCaches = content.getBrowseUserCaches();
        showFlipper(browseUserCaches);
    }

    /**
     * Splits the remarks on commas and adds one red chip per piece to the flexbox, appending to
     * any chips already there.
     */
    private void showConvenient(ReqDetailBean content) {
        String[] convenients = content.getRemarks().split(",");

        for (int i = 0; i < convenients.length; i++) {
            View view = View.inflate(this, R.layout.item_convenient, null);
            LinearLayout ll_bg = view.findViewById(R.id.ll_frame);
            TextView tv = view.findViewById(R.id.tv_text);
            ImageView iv = view.findViewById(R.id.iv_heart);
            tv.setText(convenients[i]);
            ll_bg.setBackgroundResource(R.drawable.bg_convenient_red);
            tv.setTextColor(getResources().getColor(R.color.state));
            iv.setImageResource(R.mipmap.heart_red);
            flexbox.addView(view);
        }
    }

    /**
     * A null list or one with fewer than two entries hides the flipper. Otherwise the old pages
     * are removed and one page is added per entry, for example three entries give three pages,
     * each with a circular avatar and its description.
     */
    private void showFlipper(List<BrowseUserCachesBean> browseUserCaches) {
        if (browseUserCaches == null) {
            viewFlipper.setVisibility(View.GONE);
        } else {
            if (browseUserCaches.size() < 2) {
                //少于等于一个，不显示
                viewFlipper.setVisibility(View.GONE);
            } else {
                viewFlipper.removeAllViews();
                for (int i = 0; i < browseUserCaches.size(); i++) {
                    View view = View.inflate(this, R.layout.item_flipper, null);
                    ImageView iv_head = view.findViewById(R.id.iv_head);
                    TextView tv_content = view.findViewById(R.id.tv_content);
                    Glide.with(this).load(browseUserCaches.get(i).getWx_user_image_url())
                            .asBitmap().centerCrop()
                            .placeholder(R.mipmap.head_default)
                            .error(R.mipmap.head_default)
                            .into(new BitmapImageViewTarget(iv_head) {

                                // Wraps the loaded bitmap in a circular drawable instead of
                                // letting Glide set it as is.
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    iv_head.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    tv_content.setText(browseUserCaches.get(i).getDescriptions());
                    viewFlipper.addView(view);
                }
            }
        }

    }

    /**
     * Rebuilds the radar from dimension averages only when the reply code is "0". Each vertex
     * title is the name, a line break and the score with "%". A code outside the five known ones
     * adds a title and value but no icon, so info_icons can end up shorter than titles.
     */
    @Override
    public void showRadarData(Dimension data) {
        titles.clear();
        info_icons.clear();
        values.clear();
        if ("0".equals(data.getContent().getCode())) {
            List<DimensionBean.ListBean> list = data.getContent().getList();
            for (int i = 0; i < list.size(); i++) {
                titles.add(list.get(i).getDimensionName() + "\r\n" + list.get(i).getDimensionAverageScore() + "%");
                values.add(Float.parseFloat(list.get(i).getDimensionAverageScore()));

                switch (list.get(i).getDimensionCode()) {
                    case "DJKSL":
                        info_icons.add(icons_show.get(1));
                        break;
                    case "DGTSC":
                        info_icons.add(icons_show.get(2));
                        break;
                    case "DCSSX":
                        info_icons.add(icons_show.get(3));
                        break;
                    case "DZSSS":
                        info_icons.add(icons_show.get(4));
                        break;
                    case "DMSXF":
                        info_icons.add(icons_show.get(5));
                        break;
                }
            }
            radar.setVertexText(titles);
            radar.setVertexIconResid(info_icons);
            RadarData radarData = new RadarData(values);
            radarData.setColor(getResources().getColor(R.color.state));
            Log.d("TAG", "showRadarData: ==="+values.size());
            if (values.size() == 0) {
                fl_frame.setVisibility(View.GONE);
            } else {
                fl_frame.setVisibility(View.GONE);
                radar.addData(radarData);
            }
        }
    }


    /**
     * Null until showDemandToken gets a "0" reply; share(), uploadShare() and onMoonEvent all send
     * it.
     */
    String uniqueToken;

    @Override
    public void showDemandToken(Token data) {
        if (data != null && "0".equals(data.getContent().getCode())) {
            uniqueToken = data.getContent().getUniqueToken();
        }
    }

    String shareTitle = "";
    String shareDescribe = "";

    /**
     * Takes the share title and description from the first entry of the reply.
     */
    @Override
    public void showInfo(PictureInfo data, String typeId) {
        shareTitle = data.getContent().get(0).getDicValue();
        shareDescribe = data.getContent().get(0).getDicRemarks();
    }

    @Override
    public void showShareResult(CommitResult data) {
        if (data != null) {
            ToastUtil.ShortToast(this, "分享成功");
        }
    }

    /**
     * Same radar build as showRadarData, but each icon is chosen by the numeric sort field. A sort
     * outside 1 to 5 adds no icon, and a non-numeric sort or value throws while parsing. The frame
     * is shown only when there is at least one value.
     */
    @Override
    public void showInfoData(List<AdjustInfoBean> content) {
        titles.clear();
        info_icons.clear();
        values.clear();
        for (int i = 0; i < content.size(); i++) {
            titles.add(content.get(i).getDimension_name() + "\r\n" + content.get(i).getDimension_value() + "%");
            values.add(Float.parseFloat(content.get(i).getDimension_value()));

            switch (Integer.parseInt(content.get(i).getSort())) {
                case 1:
                    info_icons.add(icons_show.get(1));
                    break;
                case 2:
                    info_icons.add(icons_show.get(2));
                    break;
                case 3:
                    info_icons.add(icons_show.get(3));
                    break;
                case 4:
                    info_icons.add(icons_show.get(4));
                    break;
                case 5:
                    info_icons.add(icons_show.get(5));
                    break;
            }
        }
        radar.setVertexText(titles);
        radar.setVertexIconResid(info_icons);
        RadarData data = new RadarData(values);
        data.setColor(getResources().getColor(R.color.state));
        Log.d("TAG", "showInfoData: ==="+values.size());
        if (values.size() == 0) {
            fl_frame.setVisibility(View.GONE);
        } else {
            fl_frame.setVisibility(View.VISIBLE);
            radar.addData(data);
        }


    }

    /**
     * Closes the page once the demand is deleted, since there is nothing left to show.
     */
    @Override
    public void showDeleteSuccess(ContentBean content) {
        ToastUtil.ShortToast(this, "需求单删除成功");
        finish();
    }

    @Override
    public void showDeleteError() {
        ToastUtil.ShortToast(this, "删除失败，请稍后重试");
    }

    /**
     * Turns each server result code into a dialog; codes paired with an activity give 确定 a button
     * that opens it. Code -5 shows the server's own message, -1 also shows a toast, 1 continues to
     * the driver check, and unlisted codes do nothing.
     */
    @Override
    public void showOrderCheckResult(OrderCheck data) {
        if (data != null) {
            int success = data.getSuccess();

            String message = data.getMessage();
            switch (success) {
                case -11:
                    //需求单状态异常
                    showInfoDialog("需求单状态异常", null);
                    break;
                case -10:
                    //需求单已被接单
                    showInfoDialog("需求单已被接单", null);
                    break;
                case -9:
                    //需求单已过期
                    showInfoDialog("需求单已过期", null);
                    break;
                case -8:
                    //需求单待审核
                    showInfoDialog("需求单待审核", null);
                    break;
                case -7:
                    //可用农机数量不足，请先添加农机
                    showInfoDialog("可用农机数量不足，请先添加农机", MyMachinesActivity.class);
                    break;
                case -6:
                    //需求单不存在
                    showInfoDialog("需求单不存在", null);
                    break;
                case -5:
                    showInfoDialog(message, MyMachinesActivity.class);
                    break;
                case -4:
                    //用户没有添加机器,请先添加农机
                    showInfoDialog("用户没有添加机器,请先添加农机", MyMachinesActivity.class);
                    break;
                case -3:
                    //用户未认证
                    showInfoDialog("用户未认证", null);
                    break;
                case -2:
                    //用户信息不完善,请完善用户信息
                    showInfoDialog("用户信息不完善,请完善用户信息", PersonalInfoActivity.class);

                    break;
                case -1:
                    //用户不存在
                    showInfoDialog("用户不存在", null);
                    ToastUtil.ShortToast(this, "用户不存在");
                    break;
                case 1:
                    //校验通过
                    checkDriverInfo();
                    break;
            }
        }

    }

    /**
     * Last step of taking an order: it opens ReceiveOrderActivity only when the latest machine
     * check passed, and passes hasJoinAndPay along.
     */
    public void swtichToNext() {
        //切换到接单页面
        if (checkMachineResult) {
            startActivity(new Intent(RequirementDetailNewActivity.this, ReceiveOrderActivity.class).putExtra("demand_id", demand_id).putExtra("hasJoinAndPay", hasJoinAndPay));
        } else {
            showMachineNotEnoughDialog(machine_type_id, machine_type_name);


        }


    }

    /**
     * Set to true by showDriverInfo only when the join code is "2" and the deposit flag is "1";
     * nothing here resets it.
     */
    boolean hasJoinAndPay = false;

    /**
     * Stores the user info and works out hasJoinAndPay. User status "2" stops the flow with a hint
     * dialog; any other status asks for the user's service list, which showMyService receives.
     */
    @Override
    public void showDriverInfo(UserInfoData userInfo) {
        this.userInfo = userInfo;


        String code = userInfo.getJoinInfo().getCode();
        String has_pay_depositlog = "";
        UserMachineBean userMachine = userInfo.getJoinInfo().getUserMachine();
        if (userMachine != null) {
            has_pay_depositlog = userMachine.getHas_pay_depositlog();
        }

        if ("2".equals(code) && !TextUtils.isEmpty(has_pay_depositlog) && "1".equals(has_pay_depositlog)) {
            //已加入且已缴纳
            hasJoinAndPay = true;
        }
        String status = userInfo.getStatus();
        Log.d("TAG", "showDriverInfo: ===" + status);
        if (!TextUtils.isEmpty(status) && "2".equals(status)) {
            DialogUtil.showHintDialog(RequirementDetailNewActivity.this, "接单要节制！钱是赚不完的，请注意休息。");
        } else {
            mPresenter.getMyServiceList(MoveHelper.getInstance().getUsername());
        }
    }

    //判断是否有服务
    @Override
    public void showMyService(Myservice data) {
        Log.d("TAG", "showMyService: ===" + data);

        if (data != null && data.getContent().size()!= 0 ) {
            swtichToNext();
        } else {
            BaseDialog dialog = new BaseDialog();
            dialog.showIcon(false, -2);
            String info = "您还没有发布的服务，请去发布服务信息";
            dialog.setInfo("提示", info, "取消", "确定", new BaseDialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightButtonClick() {
                    startActivity(new Intent(RequirementDetailNewActivity.this, PublishWorkWithSoundActivity.class));
                    dialog.dismiss();
                }
            });
            dialog.show(getSupportFragmentManager(), "receive");
        }
    }

    /**
     * Destination coordinates that the ll_distance tap passes to MapActivity.
     */
    double destinationLng;
    double destinationLat;

    /**
     * Wrapped in try so that a malformed reply, such as a null content, is only logged. Code "0"
     * shows the distance row and stores the destination; any other code hides the row.
     */
    @Override
    public void showDistance(Distance data) {
        try {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                ll_distance.setVisibility(View.VISIBLE);
                String distance = data.getContent().getDistance();
                tv_distance.setText("" + distance);

                destinationLng = data.getContent().getDestinationLng();
                destinationLat = data.getContent().getDestinationLat();

            } else {
                ll_distance.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code "0" with a non-empty phone dials it through call(); any other code shows the server's
     * info text as a toast.
     */
    @Override
    public void showGetPhoneResult(Common data) {
        if (data != null) {
            if ("0".equals(data.getContent().getCode())) {
                String phone = data.getContent().getUserPhone();
                if (!TextUtils.isEmpty(phone)) {
                    call(phone);
                }
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }

    }

    /**
     * With a target class the dialog has 确定, which opens that activity, and 取消; without one it has
     * a single 确定 that only closes it. It is not cancelable, so back or an outside tap does not
     * dismiss it.
     */
    private void showInfoDialog(String message, Class clazz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        if (clazz != null) {
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    startActivity(new Intent(RequirementDetailNewActivity.this, clazz));
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
        } else {
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
        }

        builder.setCancelable(false).create();
        builder.show();
    }

    /**
     * Compares the machines the user has against the demand's machine_num. For example, least_num
     * 1 and need 2 gives false and stores the missing type for the dialog, while 2 and 2 gives
     * true. content is always set by the time this runs, because checkMachineLeft is only called
     * after showData or when content is non-null.
     */
    @Override
    public void showCheckMachineResult(MachineCheck data) {
        Log.d("TAG", "showCheckMachineResult: ===" + data.getContent().toString());


        if (data != null) {
            MachineCheckBean checkResult = data.getContent();
            //接单时
            String machine_num = content.getMachine_num();
            int least_num = checkResult.getLeast_num();
            int machine_need = Integer.parseInt(machine_num);

            // When enough machines are available, machine_type_id and machine_type_name keep any
            // earlier values.
            if (least_num < machine_need) {
                //不足
                machine_type_id = checkResult.getMachine_type_id();
                machine_type_name = checkResult.getMachine_type_name();


                checkMachineResult = false;
            } else {
                checkMachineResult = true;
            }
        } else {
            checkMachineResult = false;
            ToastUtil.ShortToast(this, "接单校验失败，请重试");

        }
    }

    /**
     * 机器不足的时候提示
     */
    private void showMachineNotEnoughDialog(String machine_type_id, String machine_type_name) {
        BaseDialog machineDialog = new BaseDialog();
        machineDialog.setInfo("接单提示", "可用农机数量不足，如果有新添加的农机待客服完成审核后可继续接单！", "取消", "前往添加", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                machineDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                //跳转到添加农机页面，传递需要的农机种类id
                if (TextUtils.isEmpty(machine_type_id) || TextUtils.isEmpty(machine_type_name)) {
                    startActivity(new Intent(RequirementDetailNewActivity.this, MyMachinesActivity.class));
                } else {
                    startActivity(new Intent(RequirementDetailNewActivity.this, AddMachineActivity.class).putExtra("machine_type_id", machine_type_id).putExtra("machine_type_name", machine_type_name));
                }
                finish();
                machineDialog.dismiss();
            }
        });
        machineDialog.setCancelable(false);
        machineDialog.show(getSupportFragmentManager(), "machineDialog");
    }

    /**
     * Shows the work-standard row only when the reply lists at least one standard.
     */
    @Override
    public void showMyStandard(WorkStandard data) {
        if (data != null) {
            if (data.getContent().size() >= 1) {
                //有标准
                ll_workstandard.setVisibility(View.VISIBLE);
            } else {
                ll_workstandard.setVisibility(View.GONE);
            }
        } else {
            ll_workstandard.setVisibility(View.GONE);
        }


    }

    /**
     * Only character 2 sees the nearby-orders row, and only when the server reports demands
     * nearby; a null reply leaves the row as it was.
     */
    @Override
    public void showNearByDemand(NearByDemand data) {
        if (data != null) {
            boolean hasDemands = data.getContent().isHasDemands();
            if (hasDemands && character == 2) {
                rl_more.setVisibility(View.VISIBLE);
                tv_nearby_num.setText("此处附近还有" + data.getContent().getTotalTaskNum() + "亩订单，点击可接单");
            } else {
                rl_more.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showShareResult(Object obj) {

    }

    /**
     * Reloads everything when the user comes back, for example after editing. addBrowseNo is
     * already false by then, so the username is not sent again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    /**
     * Stops location updates; onRestart does not start them again.
     */
    @Override
    public void onStop() {
        super.onStop();
        mLocationClient.stopLocation();
    }

    /**
     * Releases the location client and undoes the EventBus registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationClient.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created in onCreate.
     */
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    double lat = aMapLocation.getLatitude();//获取纬度
                    double lon = aMapLocation.getLongitude();//获取经度
                    district = aMapLocation.getDistrict();
                    mPresenter.getDistance(lon, lat, demand_id);
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };
    /**
     * 声明AMapLocationClientOption对象
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Builds the request map for the demand owner's phone number and sends it through the
     * presenter.
     */
    public void getRequirementPhone() {
        HashMap<String, String> request = new HashMap<>();
        request.put("demand_id", demand_id);
        request.put("userId", MoveHelper.getInstance().getUsername());
        request.put("privilegeCode", "ckfzydh");
        request.put("userCount", "1");

        mPresenter.getPhoneNum(request);
    }

    IWXAPI api;
    /**
     * Set by share() before uploadShare() reads it.
     */
    String recommend_info_id = null;

    /**
     * Builds the recommend id first because uploadShare reads it; for example username u1 and
     * demand d9 give "tu18d9". It then takes a screenshot and sends a mini-program message to the
     * WeChat timeline.
     */
    private void share() {
        recommend_info_id = "t" + MoveHelper.getInstance().getUsername() + "8" + demand_id;
        uploadShare();
        ScreenShotUtil.getScreenShot(this);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始ID

        // Carries the same fields that uploadShare sends as JSON, so the shared path and the
        // upload match.
        String param = "?redictToPage=/identity/frontdriver/pages/demandDetail/demandDetail&obj_id=" + demand_id + "&obj_2=" + uniqueToken + "&obj_3=" + "&into_type=2" + "&infector=" + MoveHelper.getInstance().getUsername() + "&type=1" + "&recommend_info_id=" + recommend_info_id;
        String url = "/page/login/login" + param;
        Log.e("shareurl", url);
        miniProgram.path = url;

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = shareTitle;// 小程序消息title

        msg.description = shareDescribe;// 小程序消息desc
        // When the file is missing or cannot be decoded, decodeFile returns null and the app logo
        // is used as the thumbnail.
        File file = new File(Environment.getExternalStorageDirectory()
                .getPath() + "/zdb_shareimg/share.jpg");
        Bitmap bmp = BitmapFactory.decodeFile(file.getPath());
        if (bmp == null) {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        // The server address in MoveHelper decides which mini-program build the message opens.
        if (MoveHelper.getInstance().getIp().contains("mserv")) {//正式环境
            miniProgram.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgram.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
        }

        msg.thumbData = Util.bitmap2Bytes(bmp, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);


    }

    /**
     * Records the share on the server with the same ids as the mini-program path; a JSONException
     * is only printed, and the map is still sent.
     */
    private void uploadShare() {
        HashMap<String, Object> map = new HashMap<>();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("obj_id", demand_id);
            jsonObject.put("obj_2", uniqueToken);
            jsonObject.put("obj_3", "");
            jsonObject.put("into_type", "2");
            jsonObject.put("infector", MoveHelper.getInstance().getUsername());
            jsonObject.put("type", 1);
            jsonObject.put("recommend_info_id", recommend_info_id);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("param_json", jsonObject);
        map.put("recommend_type", 8);
        map.put("recommend_extend_three", demand_id);
        map.put("recommend_id", recommend_info_id);
        mPresenter.getshare(map);

    }

    /**
     * Makes the transaction tag unique by adding the current milliseconds after the type, for
     * example "webpage" followed by the time; a null type gives just the milliseconds.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Handles every BaseResp posted on the default bus, on the main thread. errCode 0 reports a
     * share success with the token, -2 and -1 show cancel and failure toasts, and any other code
     * is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseResp event) {

        //接收微信的返回结果
        Log.e("payresult", "传递消息收到了" + event.errCode);
        int pay_result = event.errCode;
        switch (pay_result) {
            case 0:
                //分享成功时的接口调用
                HashMap<String, String> shareResult = new HashMap<>();

                shareResult.put("type", "1");//分享的类型
                shareResult.put("obj_id", demand_id);
                shareResult.put("operateUserId", MoveHelper.getInstance().getUsername());
                shareResult.put("uniqueToken", uniqueToken);
                mPresenter.postShareResult(shareResult);
                break;
            case -2:
                //用户取消
                ToastUtil.showMyToast(this, "分享取消", R.mipmap.close_white);
                break;
            case -1:
                //错误
                ToastUtil.showMyToast(this, "分享失败", R.mipmap.close_white);

                break;
        }
        Log.e("pay_result", "" + pay_result);
    }
}
