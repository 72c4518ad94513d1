/*
 * Shows one work requirement, chosen by the id extra, and runs the actions the current user's role
 * allows on it. onCreate copies the intent extras and the role into fields and starts a one-shot
 * AMap location fix. initView sets up the photo grid, the radar and the bottom bar by role and
 * status, and initData sends five presenter requests. Replies come back through the contract's
 * show methods, which fill views and shared fields such as content, isDemandType and
 * checkMachineResult that the click handlers read later. Taking an order passes through several
 * presenter round trips before ReceiveAgentOrderActivity opens.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.google.gson.Gson;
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
import com.qualenor.zdbplatform.bean.big_demand.BigDemand;
import com.qualenor.zdbplatform.bean.big_demand.BigDemandBean;
import com.qualenor.zdbplatform.bean.big_demand_list.BondBillBean;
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
import com.qualenor.zdbplatform.bean.order_check.OrderCheck;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.bean.req_detail.BrowseUserCachesBean;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.userinfo.UserMachineBean;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;
import com.qualenor.zdbplatform.contract.RequirementDetailAgentContract;
import com.qualenor.zdbplatform.presenter.RequirementDetailAgentPresenter;
import com.qualenor.zdbplatform.ui.dialog.Base2Dialog;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.CallDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.ui.view.radarview.RadarData;
import com.qualenor.zdbplatform.ui.view.radarview.RadarView;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.DialogUtil;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.TimeUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view side of the contract. Each show method works with the values the presenter
 * delivers, and several of them assume showData has already set content.
 */
public class RequirementDetailAgentActivity extends BaseActivity implements RequirementDetailAgentContract.view {

    /**
     * Created in initPresenter. Every server request on this screen goes through it.
     */
    RequirementDetailAgentContract.presenter mPresenter;

    @BindView(R.id.rlv_land_photo)
    RecyclerView rlv_photo;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.bt_3)
    Button bt_3;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.ll_middle)
    LinearLayout ll_middle;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_middle)
    ImageView iv_middle;
    @BindView(R.id.tv_2)
    TextView tv_left;
    @BindView(R.id.tv_middle)
    TextView tv_middle;

    //bid_demand
    @BindView(R.id.tv_work_type)
    TextView tv_workType;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_machines)
    TextView tv_machines;
    @BindView(R.id.tv_peroid)
    TextView tv_period;
    @BindView(R.id.tv_work_date)
    TextView tv_work_date;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_land_num)
    TextView tv_land_num;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.tv_contacts)
    TextView tv_contacts;
    @BindView(R.id.tv_payed)
    TextView tv_payed;
    @BindView(R.id.iv_land)
    ImageView iv_land;

    //信用雷达
    @BindView(R.id.radar)
    RadarView radar;

    @BindView(R.id.fl_frame)
    FrameLayout fl_frame;

    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;

    @BindView(R.id.iv_worktype)
    ImageView iv_worktype;

    @BindView(R.id.tv_pay_method)
    TextView tv_pay_method;

    @BindView(R.id.ll_workstandard)
    LinearLayout ll_workstandard;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.ll_distance)
    LinearLayout ll_distance;
    @BindView(R.id.ll_special)
    LinearLayout ll_special;
    @BindView(R.id.tv_special)
    TextView tv_special;
    @BindView(R.id.ll_instrument)
    LinearLayout ll_instrument;
    @BindView(R.id.tv_land_instrument)
    TextView tv_land_instrument;
    @BindView(R.id.ll_traffic)
    LinearLayout ll_traffic;
    @BindView(R.id.tv_traffic)
    TextView tv_traffic;
    @BindView(R.id.tv_character)
    TextView tv_character;
    @BindView(R.id.ll_fenxi)
    LinearLayout ll_fenxi;

    @BindView(R.id.tv_machine_num)
    TextView tv_machine_num;
    @BindView(R.id.tv_machines_already)
    TextView tv_machines_already;

    @BindView(R.id.tv_time_remain)
    TextView tv_time_remain;

    @BindView(R.id.tv_task_together)
    TextView tv_task_together;
    @BindView(R.id.tv_task_together1)
    TextView tv_task_together1;
    @BindView(R.id.tv_machine_num1)
    TextView tv_machine_num1;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.rl_num_show)
    RelativeLayout rl_num_show;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    @BindView(R.id.tv_now)
    TextView tv_now;
    @BindView(R.id.viewflipper)
    ViewFlipper viewFlipper;

    /**
     * Latest requirement detail, null until showData runs. checkMachineLeft,
     * showCheckMachineResult and the bt_3 and ll_left handlers dereference it.
     */
    ReqDetailBean content;

    /**
     * Status string from the intent extra. For role 2, initView uses it to choose the bottom
     * button's text and whether the button stays clickable.
     */
    String status;
    /**
     * Role value from MoveHelper. initView, initData and the click handlers branch on 1, 2 and 3;
     * any other value leaves the layout as inflated.
     */
    int character;
    String demand_id;
    HomeItemPhotoShowAdapter homeItemPhotoShowAdapter;
    String id;
    String phone_num = "4000000000";
    /**
     * Read by index in initView: 0 is the phone icon, 1 the delete icon and 2 the collect icon.
     */
    int[] icons = {R.mipmap.phone, R.mipmap.delete, R.mipmap.collect};
    /**
     * Maps radar vertex positions 1 to 5 to icon resources. Filled in initView and read by
     * showRadarData and showInfoData.
     */
    HashMap<Integer, Integer> icons_show = new HashMap<>();
    List<String> paths = new ArrayList<>();
    /**
     * Image URLs of the land. This same list object is passed to the photo grid adapter and to the
     * gallery preview, so showData refills it in place instead of assigning a new list.
     */
    ArrayList<String> datas = new ArrayList<>();
    /**
     * titles, info_icons and values are shared buffers for the radar, cleared and rebuilt by each
     * radar callback.
     */
    List<String> titles = new ArrayList<>();
    List<Integer> info_icons = new ArrayList<>();
    List<Float> values = new ArrayList<>();
    boolean show = false;
    boolean canEdit = true;
    /**
     * Deposit flag from the detail, where "1" means paid and "0" unpaid. It blocks deletion for
     * role 3 and picks the deposit labels.
     */
    private String is_money;
    private String category_id;
    String district;

    /**
     * Demand type from the detail. It is null until showData runs, and while it is null the role-2
     * contact action does nothing.
     */
    private String isDemandType;
    private String release_user_id;
    /**
     * least_num is the user's available machine count from the machine check, and total_num is the
     * machine count the requirement needs. swtichToNext passes both on.
     */
    private int least_num = 0;
    private int total_num = 0;
    /**
     * True only after the machine check reports enough available machines. It decides whether
     * contacting the publisher opens the call dialog or the not-enough-machines dialog.
     */
    private boolean checkMachineResult = false;
    /**
     * Machine type reported by a failed machine check, used to preselect the add-machine screen.
     */
    private String machine_type_id;
    private String machine_type_name;
    /**
     * Starts true so the first detail request carries the username. showData clears it, so reloads
     * from onRestart send an empty name instead.
     */
    private boolean addBrowseNo = true;
    /**
     * Parsed from the bondBill JSON extra, or null when that extra is empty. Role 3 uses it to
     * decide whether a deposit top-up is offered and for how much.
     */
    private BondBillBean bondBill = null;
    /**
     * Set only in initView, for role 3 with an unpaid bill. bt_3 starts the deposit payment only
     * when this is true.
     */
    private boolean isPayDeposit = false;
    /**
     * Becomes true once the user has joined and paid. Nothing sets it back to false, so it keeps
     * that value for later presses within this activity.
     */
    boolean hasJoinAndPay = false;

    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.bt_share)
    Button bt_share;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    /**
     * Target coordinates from showDistance, passed to MapActivity. Both stay 0.0 until a distance
     * reply with code 0 arrives.
     */
    double destinationLng;
    double destinationLat;

    /**
     * Share text filled by showInfo. Both strings stay empty until that reply arrives.
     */
    String shareTitle = "";
    String shareDescribe = "";

    /**
     * Token from showDemandToken, used in the share path and in the share report. If sharing
     * happens before it arrives, string concatenation writes the text null into the path.
     */
    String uniqueToken;

    IWXAPI api;

    /**
     * Single countdown instance. setTime cancels the previous timer before starting another, and
     * onDestroy cancels it so no tick touches views after the activity is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onMoonEvent receives share results for
        // the whole life of the activity.
        EventBus.getDefault().register(this);
        character = MoveHelper.getInstance().getId();
        demand_id = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        show = getIntent().getBooleanExtra("show", false);
        // The bond bill arrives as a JSON string. Gson turns it into a BondBillBean only when the
        // extra is present and non-empty.
        String bond_bill = getIntent().getStringExtra("bondBill");
        if (!TextUtils.isEmpty(bond_bill)) {
            bondBill = new Gson().fromJson(bond_bill, BondBillBean.class);
        }
        Log.e("id", demand_id);
        // Extras are read before super.onCreate so that character, status, show and bondBill
        // already hold the intent's values whenever initView and initData consult them.
        super.onCreate(savedInstanceState);
//开启定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
//设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
//初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // mLocationListener is a field initialiser, so it already exists when it is attached
        // above, even though it is declared at the end of the class.
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
//设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode with the latest fix: the client reports a single location per start, so
        // the distance request is sent once per start.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        // Address details are requested so the callback can read the district.
        mLocationOption.setNeedAddress(true);
//给定位客户端对象设置定位参数并启动定位
        if(mLocationClient!=null){
            mLocationClient.setLocationOption(mLocationOption);
            // Stopping before starting restarts the request with the options just set.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_requirement_detail_agent;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RequirementDetailAgentPresenter(this);
    }

    @Override
    protected void initView() {
        // WeChat API handle used by share(). Every sendReq goes through this instance.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        icons_show.put(1, R.mipmap.payspeed);
        icons_show.put(2, R.mipmap.attitude);
        icons_show.put(3, R.mipmap.describe);
        icons_show.put(4, R.mipmap.depost);
        icons_show.put(5, R.mipmap.honest);
        // show=true hides the frame, the operation bar and the analysis block. The role switch
        // below can still make ll_operate visible again for role 2 with status 1, 3, 4 or 5.
        if (show) {
            fl_frame.setVisibility(View.GONE);
            ll_operate.setVisibility(View.GONE);
            ll_fenxi.setVisibility(View.GONE);
        }

        // Photos are laid out three per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        rlv_photo.setLayoutManager(mLayoutManager);
        homeItemPhotoShowAdapter = new HomeItemPhotoShowAdapter(R.layout.item_photoshow, datas);
        rlv_photo.setAdapter(homeItemPhotoShowAdapter);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The radar scale runs from 0 to 100 with five rings, which matches the percentage scores
        // the radar callbacks feed it.
        radar.setMaxValue(100f);
        radar.setRotationEnable(false);
        radar.setWebMode(1);
        radar.setLayerLineColor(getResources().getColor(R.color.text_item_name));
        radar.setLayer(5);
        radar.setVertexIconPosition(1);
        radar.setVertexTextOffset(100f);

        // The role decides the bottom bar. Role 1 turns the left action into delete and bt_3 into
        // edit; role 2 adds sharing and picks bt_3's state from status; role 3 offers a deposit
        // top-up or hides bt_3.
        switch (character) {
            case 1:
                rl_more.setVisibility(View.GONE);
                ll_middle.setVisibility(View.GONE);
                fl_frame.setVisibility(View.GONE);
                ll_fenxi.setVisibility(View.GONE);
                iv_left.setImageResource(icons[1]);
                tv_left.setText("删除");
                bt_3.setText("编辑");
                break;
            case 2:
                ll_share.setVisibility(View.VISIBLE);
                // Statuses 4, 5, 1 and 3 grey out bt_3, make it non-clickable and give it a status
                // label. Only status 2 leaves it clickable as the grab-order button. A null or
                // unknown status leaves the inflated layout untouched.
                if (!TextUtils.isEmpty(status) && "4".equals(status)) {//当前作业需求已经被接单了
                    ll_operate.setVisibility(View.VISIBLE);
                    iv_left.setImageResource(icons[0]);
                    tv_left.setText("电话");
                    ll_middle.setVisibility(View.GONE);
                    bt_3.setText("已被接单");
                    bt_3.setClickable(false);
                    bt_3.setBackgroundResource(R.drawable.bg_button_grey);
                } else if (!TextUtils.isEmpty(status) && "5".equals(status)) {//当前作业需求已经完成了
                    ll_operate.setVisibility(View.VISIBLE);
                    iv_left.setImageResource(icons[0]);
                    tv_left.setText("电话");
                    ll_middle.setVisibility(View.GONE);
                    bt_3.setText("订单已完成");
                    bt_3.setBackgroundResource(R.drawable.bg_button_grey);
                    bt_3.setClickable(false);
                } else if (!TextUtils.isEmpty(status) && "1".equals(status)) {//当前作业需求待审核
                    ll_operate.setVisibility(View.VISIBLE);
                    iv_left.setImageResource(icons[0]);
                    tv_left.setText("电话");
                    bt_3.setText("暂无法接单");
                    bt_3.setClickable(false);
                    bt_3.setBackgroundResource(R.drawable.bg_button_grey);
                } else if (!TextUtils.isEmpty(status) && "3".equals(status)) {//当前作业需求已过期
                    ll_operate.setVisibility(View.VISIBLE);
                    iv_left.setImageResource(icons[0]);
                    tv_left.setText("电话");
                    bt_3.setText("已过期");
                    bt_3.setClickable(false);
                    bt_3.setBackgroundResource(R.drawable.bg_button_grey);
                } else if (!TextUtils.isEmpty(status) && "2".equals(status)) {
                    rl_more.setVisibility(View.INVISIBLE);
                    ll_middle.setVisibility(View.GONE);
                    iv_left.setImageResource(icons[0]);
                    tv_left.setText("电话");
                    iv_middle.setImageResource(icons[2]);
                    tv_middle.setText("收藏");
                    bt_3.setText("立即抢单");
                }
                break;
            case 3:
                rl_more.setVisibility(View.VISIBLE);
                ll_middle.setVisibility(View.GONE);
                iv_left.setImageResource(R.mipmap.delete);
                // A bill counts as unpaid unless its pay_status is "1". In that case isPayDeposit
                // lets bt_3 start the payment; with no bill at all, bt_3 is hidden.
                if (bondBill != null && !"1".equals(bondBill.getPay_status())) {
                    isPayDeposit = true;
                    bt_3.setText("补缴保证金");
                } else {
                    bt_3.setVisibility(View.INVISIBLE);
                }
                break;
        }

        homeItemPhotoShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a photo opens the gallery preview over the whole datas list, starting at
                // the tapped position. Both result callbacks are empty, so nothing comes back to
                // this screen.
                Log.e("photo", datas.get(position));
                Album.gallery(RequirementDetailAgentActivity.this)
                        .requestCode(103)               // 请求码。
                        .checkedList(datas)    // 要预览的图片。
                        .currentPosition(position)      // 第几个预览的图片。
                        .checkable(false)             // 是否显示选择按钮。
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

    }

    @Override
    protected void initData() {
        // The username goes with the detail request only for role 2, and only until the first
        // showData sets addBrowseNo to false.
        if (addBrowseNo && character == 2) {
            mPresenter.getReqDetail(demand_id, MoveHelper.getInstance().getUsername());
        } else {
            mPresenter.getReqDetail(demand_id, "");
        }
        // These four requests do not wait for the detail reply. onRestart repeats all five calls.
        mPresenter.getBidDemand(demand_id);
        mPresenter.getToken();
        mPresenter.getInfo("500");
        mPresenter.getMyStandardData(demand_id);
    }

    //普通用户检查农机
    private void checkMachineLeft() {
        // Needs content, so it is called from showData after content has been assigned.
        mPresenter.checkMachine(MoveHelper.getInstance().getUsername(), content.getCategory_id(), content.getTask_start_time());
    }

    @Override
    protected void initClick() {

    }

    /**
     * Single handler for the nine views wired by the view binder. Each case branches on the role
     * and on fields filled by earlier presenter replies.
     */
    @OnClick({R.id.ll_left, R.id.ll_middle, R.id.bt_3, R.id.ll_workstandard, R.id.rl_more, R.id.ll_distance, R.id.iv_land, R.id.iv_play, R.id.bt_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_more:
                startActivity(new Intent(this, NearbyReqActivity.class));
                break;
            case R.id.bt_share:
                share();
                break;
            case R.id.ll_distance:
                // Coordinates come from the last successful showDistance. Before that, both extras
                // are 0.0.
                startActivity(new Intent(this, MapActivity.class).putExtra("lon", destinationLng).putExtra("lat", destinationLat));
                break;
            case R.id.ll_workstandard:
                // category_id is null until showData has run.
                startActivity(new Intent(this, WorkStandardActivity.class).putExtra("ctg_id", category_id).putExtra("demand_id", demand_id));
                break;
            case R.id.ll_left:
                // Role 3 delete. A non-cancellable confirmation comes before deleteReq, whose
                // release_user_id comes from showData; showDeleteSuccess then closes the screen.
                if (character == 3) {
                    String jinzhi = "";
                    // 已缴纳保证金时不能直接删除，需联系客服退款
                    if ("1".equals(is_money)) {
                        jinzhi = "您已缴纳保证金，请联系客服退款";
                        Base2Dialog base2Dialog = new Base2Dialog();
                        base2Dialog.setData(R.mipmap.remind_large, "提示", jinzhi, "", "客服", "取消");
                        base2Dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                            @Override
                            public void onLeftButtonClick() {
                                // Customer service is dialed through call(), which first asks for
                                // the phone permission.
                                RequirementDetailAgentActivity.this.call("4000000000");
                            }
                        });
                        base2Dialog.show(getSupportFragmentManager(), "cancle");
                    } else {
                        jinzhi = "是否确定删除需求单？";
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("提示");
                        builder.setMessage(jinzhi);
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.deleteReq(demand_id, release_user_id);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        // Not cancellable, so only the two buttons close it.
                        builder.setCancelable(false).create();
                        builder.show();
                    }
                } else if (character == 2 && isDemandType != null) {
                    // Role-2 contact action by demand type. Types 1, 99 and 103 call the fixed
                    // service number, and type 2 depends on the machine check. Any other type, or
                    // a null type before showData, does nothing.
                    switch (isDemandType) {
                        case "1":
                            call("4000000000");
                            break;
                        case "2":
                            if (checkMachineResult) {
                                // The call dialog receives the publisher's user id from content.
                                getNumAndCall(content.getUser_id());
                            } else {
                                showMachineNotEnoughDialog(machine_type_id, machine_type_name);
                            }
                            break;
                        case "99":
                            call("4000000000");
                            break;
                        case "103":
                            call("4000000000");
                            break;
                    }

                }
                break;
            case R.id.ll_middle:
                if (character == 2) {
                }
                break;
            case R.id.bt_3:
                if (character == 3) {
                    if (isPayDeposit) {
                        // The amount is integer-divided by 100 before being sent as a string, so
                        // any remainder below 100 is dropped; for example, 50,050 becomes "500".
                        // The result returns to onActivityResult under request code 505.
                        long money_pay = bondBill.getAmount() / 100;
                        startActivityForResult(new Intent(this, MoneyPayActivity.class).putExtra("from", 505).putExtra("money", "" + money_pay).putExtra("machine", content.getMachine_num()).putExtra("id", demand_id), 505);
                    }
                } else if (character == 2 && content != null) {
                    String pay_status = content.getPay_status();
                    // pay_status "2" goes straight to the driver check. Any other value first
                    // shows the warning dialog and continues only on its left button.
                    if (!TextUtils.isEmpty("pay_status") && "2".equals(pay_status)) {
                        checkDriverInfo();
                    } else {
                        Base2Dialog base2Dialog = new Base2Dialog();
                        String jinzhi = "种地保提醒您，<font color='#f14545'>该需求单为经纪人发布!</font>";
                        String jinzhi1 = "请您提前了解清楚详细情况后再接单！是否继续接单？";
                        base2Dialog.setData(R.mipmap.remind_large, "提示", jinzhi, jinzhi1, "继续", "取消");
                        base2Dialog.show(getSupportFragmentManager(), "a");
                        base2Dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                            @Override
                            public void onLeftButtonClick() {
                                // Continue runs the same driver check as the direct path, then
                                // closes the dialog.
                                checkDriverInfo();
                                base2Dialog.dismiss();
                            }
                        });
                    }
                }
                break;
        }

    }

    private void share() {
        // When a screenshot is saved, it becomes the share thumbnail. With no path, the app logo
        // is used instead.
        String path = ScreenShotUtil.getScreenShot(this);//截屏
//            微信小程序
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        // The mini-program path carries the demand id, the share token and the current username as
        // query parameters.
        String param = "?redictToPage=/identity/frontdriver/pages/demandDetail/demandDetail&obj_id=" + demand_id + "&obj_2=" + uniqueToken + "&obj_3=&into_type=2&infector=" + MoveHelper.getInstance().getUsername() + "&type=1";
        String path_weixin = "/page/login/login" + param;
        Log.e("shareurl", path_weixin);
        miniProgram.path = path_weixin;//小程序前端分享路径
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = shareTitle; // 小程序消息title
        msg.description = shareDescribe; // 小程序消息desc
        Bitmap bmp;//小程序消息封面图片
        if (!TextUtils.isEmpty(path)) {
            bmp = BitmapFactory.decodeFile(path);
        } else {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }

        // The cover is scaled to 150 by 320 pixels. The source bitmap is recycled only when
        // scaling produced a new object, because createScaledBitmap may return the same instance.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 320, true);
        if (thumbBmp != bmp) {
            bmp.recycle();
        }
        msg.thumbData = Util.bitmap2Bytes(thumbBmp, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Sent to the Timeline scene. The outcome is handled by onMoonEvent when a BaseResp is
        // posted on the EventBus.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Appends the current millisecond clock to the type to make a per-call tag. A null type
        // yields the bare millisecond value.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void showReceiveInfo() {
        BaseDialog dialog = new BaseDialog();
        dialog.showIcon(false, -2);
        String info = "请及时联系种植户，确认订单信息\n如接单三小时内未联系种植户确认订单信息，系统将自动取消您的接单。";
        dialog.setInfo("接单提示", info, "联系种植户", "确认接单", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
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

    private void call(String phone) {
        // Asks for CALL_PHONE at runtime and dials only when it is granted. A refusal ends
        // silently.
        RxPermissions.getInstance(RequirementDetailAgentActivity.this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {//返回true，表示成功，false 为失败
                        Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        //启动
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // The permission is checked again directly before ACTION_CALL, and the
                            // method returns without dialing if it is not held.
                            return;
                        }
                        startActivity(phoneIntent);
                    }
                });
    }

    private void getNumAndCall(String demand_user_id) {
        // Only the publisher's user id is passed. Both button callbacks are empty, so whatever the
        // dialog does happens inside CallDialog.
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

    private void checkDriverInfo() {
        // Starts the order flow by requesting the current user's personal info.
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
    }

    private void checkOrder() {
        mPresenter.checkOrder(MoveHelper.getInstance().getUsername(), demand_id);
    }

    @Override
    public void showRadarData(Dimension data) {
        // Only code "0" fills the radar. Any other code shows the server's info text as a toast.
        if (data.getContent().getCode().equals("0")) {
            titles.clear();
            info_icons.clear();
            values.clear();
            if ("0".equals(data.getContent().getCode())) {
                List<DimensionBean.ListBean> list = data.getContent().getList();
                for (int i = 0; i < list.size(); i++) {
                    // Each vertex label is the dimension name, a line break, then the score with a
                    // percent sign, for example 85%. The same score string is parsed as the vertex
                    // value, so a non-numeric score throws NumberFormatException.
                    titles.add(list.get(i).getDimensionName() + "\r\n" + list.get(i).getDimensionAverageScore() + "%");
                    values.add(Float.parseFloat(list.get(i).getDimensionAverageScore()));
                    // The five dimension codes pick icons 1 to 5. An unknown code adds no icon, so
                    // info_icons can end up shorter than titles.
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
                radar.setVertexText(titles);//设置顶点显示的文字
                radar.setVertexIconResid(info_icons);//设置顶点显示的图标
                RadarData radarData = new RadarData(values);//顶点数值
                radarData.setColor(getResources().getColor(R.color.state));
                radar.addData(radarData);
            }
        } else {
            ToastUtil.ShortToast(this, data.getContent().getInfo());
        }
    }

    @Override
    public void showBigDemandInfo(BigDemand data) {
        if (data != null) {
            BigDemandBean content = data.getContent();
            // Fills two need/total pairs with the same numbers, and stores the total in total_num
            // for swtichToNext.
            tv_machine_num.setText("" + content.getNeedCount());
            tv_machines_already.setText("" + content.getHasCount());
            tv_task_together.setText("(共需" + content.getMachine_num() + "台)");
            // A machine_num that is not an integer throws here, before the progress bar and
            // countdown are updated.
            total_num = Integer.parseInt(content.getMachine_num());

            tv_machine_num1.setText("" + content.getNeedCount());
            tv_task_together1.setText("(共需" + content.getMachine_num() + "台)");

            tv_total_num.setText(content.getMachine_num() + "台");
            int total = Integer.parseInt(content.getMachine_num());
            int now = Integer.parseInt(content.getHasCount());
            progressBar.setMax(total);
            progressBar.setProgress(now);
            // The have-count label is shifted along a 180 dp track in proportion to progress. With
            // total 10 and now 4, percent is 0.4 and dis is 72 dp, which dp2px converts to pixels.
            float percent = 1.0f * now / total;
            // 按进度把已有数量标签移到进度条对应位置
            int dis = (int) (percent * 180);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_now.getLayoutParams();
            params.leftMargin = dp2px(this, dis);
            tv_now.requestLayout();
            tv_now.setText(now + "台");
            tv_now.setTextColor(getResources().getColor(R.color.white));
            tv_now.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            // At 0 or at the total, the label is hidden. The other branch only sets text and never
            // makes it visible again, so once hidden it stays hidden on later calls.
            if (now == 0 || now == total) {
                tv_now.setVisibility(View.INVISIBLE);
            } else {
                tv_now.setText(now + "台");
            }
            long time = DateUtil.getLongFromString(content.getTask_start_time());//截至时间
            long now_ = System.currentTimeMillis();//现在的时间
            // Remaining time until the task start. A start time already passed gives a negative
            // value, which setTime shows as zero.
            long dis_ = time - now_;
            setTime(dis_);
        }

    }

    public int dip(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Rounds to the nearest pixel: 72 dp at density 2.0 gives 72*2+0.5 = 144.5, cast to 144.
     */
    public int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    @Override
    public void showLoadError() {
        ToastUtil.ShortToast(this, "加载失败，请稍后重试");
    }

    @Override
    public void showData(ReqDetailBean content) {
        // content and the fields derived from it below are what the click handlers rely on. All of
        // them are replaced on every detail reply.
        addBrowseNo = false;
        this.content = content;
        is_money = content.getIs_money();
        id = content.getDemand_id();
        category_id = content.getCategory_id();
        isDemandType = content.getIs_demand_type();
        phone_num = content.getUser_phone();
        String status = content.getStatus();
        String special_remark = content.getSpecial_remark();
        // Each optional section is hidden when its text is empty. A later reply with text fills
        // the TextView but does not make a hidden section visible again.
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
        String land_img_url = content.getLand_img_url();
        if (TextUtils.isEmpty(land_remark)) {
            ll_instrument.setVisibility(View.GONE);
        } else {
            tv_land_instrument.setText(land_remark);
        }
        // Status 5 greys out bt_3 for every role and, for role 1, hides the whole operation bar.
        if (!TextUtils.isEmpty(status) && "5".equals(status)) {
            canEdit = false;
            if (character == 1) {
                ll_operate.setVisibility(View.GONE);
            }
            bt_3.setClickable(false);
            bt_3.setBackgroundResource(R.drawable.bg_button_grey);
            bt_3.setText("订单已完成");
        }
        String location = content.getDemand_provence_name() + content.getDemand_city_name() + content.getDemand_area_name() + content.getDemand_address();
        // If the start is more than zero days away, the date gets an estimate prefix and a day
        // count in brackets. Otherwise only the formatted date is shown.
        int days = DateUtil.getDays(content.getTask_start_time());
        if (days > 0) {
            tv_work_date.setText("预计" + DateUtil.getFormatedDateTime1(DateUtil.getLongFromString(content.getTask_start_time())) + "(" + DateUtil.getDays(content.getTask_start_time()) + "天后)");
        } else {
            tv_work_date.setText(DateUtil.getFormatedDateTime1(DateUtil.getLongFromString(content.getTask_start_time())));
        }

        // is_money "0" shows the unpaid label and hides the amount. "1" shows the paid label and,
        // when ensure_money is non-empty, an amount of 500 per machine; for example, machine_num
        // "3" shows 1500元. Any other value leaves both views as they were.
        if ("0".equals(is_money)) {
            tv_payed.setVisibility(View.VISIBLE);
            tv_deposit.setVisibility(View.INVISIBLE);
            tv_payed.setText("未缴纳");
        } else if ("1".equals(is_money)) {
            tv_payed.setVisibility(View.VISIBLE);
            tv_payed.setText("已缴纳");
            if (!TextUtils.isEmpty(content.getEnsure_money())) {
                float price = Float.parseFloat(content.getEnsure_money()) / 100;
                int num = Integer.parseInt(content.getMachine_num());
                tv_deposit.setText(num * 500  + "元");
            }
        }
        Glide.with(this).load(content.getCtg_img_url()).into(iv_worktype);
        tv_workType.setText(content.getDemand_name());
        tv_price.setText(content.getTask_price() + "元");
        tv_area.setText(content.getTask_num() + "亩");//服务面积
        tv_machines.setText(content.getMachine_num() + "台");//农机数量
        tv_period.setText(content.getTask_cycle() + "天");
        tv_location.setText(location);
        tv_land_num.setText(content.getTask_block_num() + "块地");
        tv_describe.setText(content.getRemarks());
        String[] pays = getResources().getStringArray(R.array.pay_method);
        // payment_type is 1-based: "1" selects pays[0] and "3" selects pays[2]. Zero or negative
        // values are clamped to the first entry.
        int pos = Integer.parseInt(content.getPayment_type()) - 1;
        if (pos < 0) {
            pos = 0;
        }
        tv_pay_method.setText((pays[pos]));//支付方式

        datas.clear();
        if (!TextUtils.isEmpty(land_img_url)) {
            // Image URLs are separated by semicolons: "a.jpg;b.jpg" gives two grid items, and the
            // first one also becomes the large land image.
            String[] images = land_img_url.split(";");
            datas.addAll(Arrays.asList(images));
            Glide.with(this).load(datas.get(0)).into(iv_land);
        }
        String video_url = content.getVideoUrl();
        // A video replaces the large image with the video's cover and shows the play icon. Without
        // a video, the play icon is removed.
        if (!TextUtils.isEmpty(video_url)) {
            Glide.with(this).load(content.getVideoImgUrl()).into(iv_land);
            iv_play.setVisibility(View.VISIBLE);
        } else {
            iv_play.setVisibility(View.GONE);
        }
        // Refreshes the grid after datas was cleared and refilled. This includes a reply with no
        // images, which empties the grid.
        homeItemPhotoShowAdapter.notifyDataSetChanged();
        String wx_user_name = content.getUser_name();
        tv_contacts.setText(wx_user_name);
        // Publisher id, kept for deleteReq in the role-3 delete dialog.
        release_user_id = content.getRelease_user_id();

        // Runs last because it reads content, which was assigned at the top of this method.
        checkMachineLeft();
        List<BrowseUserCachesBean> browsecaches = content.getBrowseUserCaches();
        showFlipper(browsecaches);
    }

    private void showFlipper(List<BrowseUserCachesBean> browsecaches) {
        viewFlipper.removeAllViews();
        // With no viewers, or fewer than two, the flipper is hidden. Otherwise one row per viewer
        // is inflated, with a round avatar and the viewer's description.
        if (browsecaches == null) {
            viewFlipper.setVisibility(View.GONE);
        } else if (browsecaches.size() < 2) {
            viewFlipper.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < browsecaches.size(); i++) {
                // Inflated without a parent, so the flipper supplies the layout parameters when
                // the row is added.
                View view = View.inflate(this, R.layout.item_flipper, null);
                final ImageView iv_head = view.findViewById(R.id.iv_head);
                TextView tv_content = view.findViewById(R.id.tv_content);
                Glide.with(this).load(browsecaches.get(i).getWx_user_image_url())
                        .asBitmap()
                        .centerCrop()
                        .placeholder(R.mipmap.head_default)
                        .error(R.mipmap.head_default)
                        .into(new BitmapImageViewTarget(iv_head) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // The avatar bitmap is wrapped in a circular drawable instead of
                                // being set directly. The placeholder and error images stay the
                                // default head.
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(RequirementDetailAgentActivity.this.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                iv_head.setImageDrawable(circularBitmapDrawable);
                            }
                        });
                tv_content.setText(browsecaches.get(i).getDescriptions());
                viewFlipper.addView(view);
            }
        }

    }

@Override
public void showBigDemandPayback(Common data) {
    // success "1" confirms the deposit payment report. Anything else shows the failure toast.
    if (data.getSuccess().equals("1")) {
        ToastUtil.ShortToast(this, "缴纳成功");
    } else {
        ToastUtil.ShortToast(this, "发布失败，请重试");
    }
}

    @Override
    public void showPaybackError() {
        ToastUtil.ShortToast(this, "保证金缴纳结果提交失败，请稍后重试");
    }

    /**
     * Alternative radar source that uses the same label format as showRadarData. Here the icon is
     * chosen from each item's numeric sort value 1 to 5, and a sort that is not an integer throws.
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
        radar.setVertexText(titles);//设置顶点显示的文字
        radar.setVertexIconResid(info_icons);//设置顶点显示的图标
        RadarData data = new RadarData(values);//顶点数值
        data.setColor(getResources().getColor(R.color.state));
        radar.addData(data);
    }

    @Override
    public void showDeleteSuccess(ContentBean data) {
        ToastUtil.ShortToast(this, "需求单删除成功");
        // The screen closes once the server confirms the deletion, so the removed requirement is
        // not left on display.
        finish();
    }

    @Override
    public void showDeleteError() {
        ToastUtil.ShortToast(this, "删除失败，请稍后重试");
    }

    @Override
    public void showOrderCheckResult(OrderCheck data) {
        // Negative codes map to explanatory dialogs, several with a button leading to the screen
        // that fixes the problem. Only 1 continues to the driver check. Any other code, or a null
        // reply, does nothing.
        if (data != null) {
            int code = data.getSuccess();
            String info = data.getMessage();
            switch (code) {
                case -1:
                    // -1 shows both a dialog and a toast with the same text.
                    showInfoDialog("用户不存在", null);
                    ToastUtil.ShortToast(this, "用户不存在");
                    break;
                case -2:
                    showInfoDialog("用户信息不完善,请完善用户信息", PersonalInfoActivity.class);
                    break;
                case -3:
                    showInfoDialog("用户未认证", null);
                    break;
                case -4:
                    showInfoDialog("用户没有添加机器,请先添加农机", MyMachinesActivity.class);
                    break;
                case -5:
                    // -5 uses the server's own message rather than a fixed text.
                    showInfoDialog(info, MyMachinesActivity.class);
                    break;
                case -6:
                    showInfoDialog("需求单不存在", null);
                    break;
                case -7:
                    showInfoDialog("可用农机数量不足，请先添加农机", MyMachinesActivity.class);
                    break;
                case -8:
                    showInfoDialog("需求单待审核", null);
                    break;
                case -9:
                    showInfoDialog("需求单已过期", null);
                    break;
                case -10:
                    showInfoDialog("需求单已被接单", null);
                    break;
                case -11:
                    showInfoDialog("需求单状态异常", null);
                    break;
                case 1:
                    checkDriverInfo();
                    break;
            }
        }

    }

    @Override
    public void showOrderCheckError() {
        ToastUtil.ShortToast(this, "抢单失败，请稍后重试");
    }

    public void swtichToNext() {
        // Hands the demand id, the user's available machine count and the required machine total
        // to the order screen.
        startActivity(new Intent(this, ReceiveAgentOrderActivity.class).putExtra("demand_id", demand_id).putExtra("myMachine", least_num).putExtra("totalMachine", total_num));
    }

    @Override
    public void showDriverInfo(UserInfoData userInfo) {
        // Joined-and-paid means join code "2" plus a deposit log flag of "1". Without a user
        // machine, the flag stays empty and the user does not qualify.
        String code = userInfo.getJoinInfo().getCode();
        String has_pay_depositlog = "";
        UserMachineBean userMachine = userInfo.getJoinInfo().getUserMachine();
        if (userMachine != null) {
            has_pay_depositlog = userMachine.getHas_pay_depositlog();
        }
        if ("2".equals(code) && !TextUtils.isEmpty(has_pay_depositlog) && "1".equals(has_pay_depositlog)) {
            hasJoinAndPay = true;
        }
        // Users who have not joined are stopped with the membership prompt for demand types 1 and
        // 103. For other types, and for joined users, a VIP status of "2" shows the rest reminder,
        // and any other status requests the user's services.
        if (!hasJoinAndPay) {
            if ("1".equals(isDemandType) || "103".equals(isDemandType)) {
                showNoJoin();
            } else {
                String vip_status = userInfo.getStatus();
                if (!TextUtils.isEmpty(vip_status) && "2".equals(vip_status)) {
                    DialogUtil.showHintDialog(this, "接单要节制！钱是赚不完的，请注意休息。");
                } else {
                    mPresenter.getMyServiceList(MoveHelper.getInstance().getUsername());
                }
            }
        } else {
            String vip_status = userInfo.getStatus();
            if (!TextUtils.isEmpty(vip_status) && "2".equals(vip_status)) {
                DialogUtil.showHintDialog(this, "接单要节制！钱是赚不完的，请注意休息。");
            } else {
                mPresenter.getMyServiceList(MoveHelper.getInstance().getUsername());
            }
        }
    }

    private void showNoJoin() {
        // Membership prompt whose left button opens the join screen and then closes the dialog.
        Base2Dialog base2Dialog = new Base2Dialog();
        String jinzhi = "当前订单仅限VIP会员可接！";
        String jinzhi1 = "如果继续接单，需要加盟成为会员，是否继续？";
        base2Dialog.setData(R.mipmap.remind_large, "提示", jinzhi, jinzhi1, "是", "否");
        base2Dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                startActivity(new Intent(RequirementDetailAgentActivity.this, MachinistJoinActivity.class));
                base2Dialog.dismiss();
            }
        });
        base2Dialog.show(getSupportFragmentManager(), "login");
    }

    @Override
    public void showMyService(Myservice data) {
        // A null reply, or no published service, stops the order with a prompt to publish one.
        // Otherwise the flow ends by opening the order screen.
        if (data == null || data.getContent().size() == 0) {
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
                    startActivity(new Intent(RequirementDetailAgentActivity.this, PublishWorkActivity.class));
                    dialog.dismiss();
                }
            });
            dialog.show(getSupportFragmentManager(), "receive");
        } else {
            swtichToNext();
        }
    }

    @Override
    public void showDistance(Distance data) {
        // Any exception while reading the reply, such as null content, is printed, and the
        // distance row keeps its current visibility.
        try {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                ll_distance.setVisibility(View.VISIBLE);
                String distance = data.getContent().getDistance();
                // The distance is shown exactly as the server formats it.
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

    @Override
    public void showGetPhoneResult(Common data) {
        if (data != null) {
            // Dials the returned number only when code is "0" and the number is non-empty. Other
            // codes show the server's info text.
            if ("0".equals(data.getContent().getCode())) {
                String user_phone = data.getContent().getUserPhone();
                if (!TextUtils.isEmpty(user_phone)) {
                    call(user_phone);
                }
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }

        }
    }

    /**
     * Dialog 提示，clazz 不为空时确定后跳转到该界面
     */
    private void showInfoDialog(String msg, Class clazz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(msg);
        // With a target class, the dialog has a confirm button that navigates and a cancel button.
        // Without one, it has a single confirm button that only closes it.
        if (clazz != null) {
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(RequirementDetailAgentActivity.this, clazz));
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        } else {
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }

        // Not cancellable, so the user has to press a button.
        builder.setCancelable(false).create();
        builder.show();
    }

    @Override
    public void showCheckMachineResult(MachineCheck data) {
        if (data != null) {
            MachineCheckBean check_result = data.getContent();
            // Compares the user's available machines with the requirement's machine_num. least 2
            // against need 3 fails and remembers the missing machine type for the add-machine
            // dialog; least 3 against need 3 passes.
            String total_need = content.getMachine_num();
//        农机剩余数量
            least_num = check_result.getLeast_num();
            int need = Integer.parseInt(total_need);
            if (least_num < need) {
                machine_type_id = check_result.getMachine_type_id();
                machine_type_name = check_result.getMachine_type_name();
                checkMachineResult = false;
            } else {
                checkMachineResult = true;
            }
        } else {
            // A null reply counts as not enough machines, so the contact action falls back to the
            // not-enough dialog.
            checkMachineResult = false;
            ToastUtil.ShortToast(this, "接单校验失败，请重试");
        }
    }

    /**
     * 除了去添加农机，都跳转到我的农机界面
     *
     * @param machine_type_id
     * @param machine_type_name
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
                // With both type fields present, the add screen opens preselected to that type;
                // otherwise the machine list opens. Either way, this activity then finishes.
                if (!TextUtils.isEmpty(machine_type_id) && !TextUtils.isEmpty(machine_type_name)) {
                    startActivity(new Intent(RequirementDetailAgentActivity.this, AddMachineActivity.class).putExtra("machine_type_id", machine_type_id).putExtra("machine_type_name", machine_type_name));
                } else {
                    startActivity(new Intent(RequirementDetailAgentActivity.this, MyMachinesActivity.class));
                }
                // finish() runs right after the next screen starts, so going back from that screen
                // does not return to this requirement.
                finish();
                machineDialog.dismiss();
            }
        });
        // Not cancellable, so the dialog ends only through one of its two buttons.
        machineDialog.setCancelable(false);
        machineDialog.show(getSupportFragmentManager(), "machineDialog");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen repeats all five initial requests, so every section is refilled
        // from fresh replies.
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops location while the screen is hidden. This class starts location only in onCreate,
        // so onRestart reloads data without a new fix.
        mLocationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client, stops the countdown, and removes the EventBus subscription
        // made in onCreate.
        mLocationClient.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    public void getRequirementPhone() {
        HashMap<String, String> map = new HashMap<>();
        map.put("demand_id", demand_id);
        map.put("userId", MoveHelper.getInstance().getUsername());
        // The request names the demand, the current user, a privilege code and a user count of
        // one.
        map.put("privilegeCode", "ckfzydh");
        map.put("userCount", "1");
        mPresenter.getPhoneNum(map);
    }

    @Override
    public void showDemandToken(Token data) {
        if (data != null) {
            if ("0".equals(data.getContent().getCode())) {
                // Only code "0" replaces the token; other replies keep the previous value.
                uniqueToken = data.getContent().getUniqueToken();
            }
        }

    }

    @Override
    public void showInfo(PictureInfo data, String code) {
        // Only the first dictionary entry is used: its value becomes the share title and its
        // remarks the share description.
        shareTitle = data.getContent().get(0).getDicValue();
        shareDescribe = data.getContent().get(0).getDicRemarks();
    }

    @Override
    public void showShareResult(CommitResult data) {
        if (data != null) {
            ToastUtil.ShortToast(this, "分享成功");
        }
    }

    @Override
    public void showMyStandard(WorkStandard data) {
        // The work-standard entry is shown only when at least one standard exists.
        if (data == null || data.getContent().size() < 1) {
            ll_workstandard.setVisibility(View.GONE);
        } else {
            ll_workstandard.setVisibility(View.VISIBLE);
        }
    }

    public void setTime(long time) {
        // The label is filled at once from TimeUtil's split, reading the first three entries as
        // days, hours and minutes, so it shows a value before the first tick. A negative time
        // shows zero.
        List<Long> longs = TimeUtil.getTimeFromLong(time);
        if (time < 0) {
            tv_time_remain.setText("0天00时00分");
        } else {
            tv_time_remain.setText(String.valueOf(longs.get(0)) + "天" + String.valueOf(longs.get(1)) + "时" + String.valueOf(longs.get(2)) + "分");
        }
        // 时间条CountDownTimer
        if (countDownTimer != null) {
            // Cancelling first keeps only one timer alive when showBigDemandInfo runs again after
            // a reload.
            countDownTimer.cancel();
        }
        // Ticks every second, and each tick rewrites the label from the milliseconds left.
        countDownTimer = new CountDownTimer(time, 1000) { // 第一个参数指定当前剩余时间，第二个参数指定读秒频率，单位为ms
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished < 0 || millisUntilFinished == 0) {
                    tv_time_remain.setText("0天00时00分");
                } else if ((millisUntilFinished % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60)) < 1) {
                    tv_time_remain.setText((millisUntilFinished % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000) + "秒");
                } else {
                    long day = millisUntilFinished / 1000 / 60 / 60 / 24;
                    long hour = millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
                    long minute = millisUntilFinished % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60);
                    tv_time_remain.setText(day + "天" + hour + "时" + minute + "分");
                }
                // 每隔指定间隔回调此方法，参数为剩余的毫秒数
            }

            public void onFinish() {
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every RESULT_OK result is handled here, whatever its request code.
        if (resultCode == RESULT_OK) {
            // The bundle is read without a null check, so the returning screen must always put a
            // bundle under "data".
            Bundle bundle = data.getBundleExtra("data");
            String state = bundle.getString("state");
            String deposit_logs_id = bundle.getString("deposit_logs_id");
            String deposit_no = bundle.getString("deposit_no");
            String money = bundle.getString("money");
            // A state of "1" reports the deposit payment to the server. The money string is
            // truncated to whole units, so "500.9" becomes "500".
            if ("1".equals(state)) {
//                缴纳成功的接口
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("obj_id", demand_id);
                hashMap.put("is_type", "1");
                hashMap.put("user_id", MoveHelper.getInstance().getUsername());
                hashMap.put("deposit_logs_id", deposit_logs_id);
                hashMap.put("oppen_id", "");
                hashMap.put("pay_type", "2");
                hashMap.put("is_success", "0");
                hashMap.put("driver_user_id", "");
                hashMap.put("obj_type", "2");
                long m = (long) Float.parseFloat(money);
                String orderAmount = "" + m;
                hashMap.put("z_money", orderAmount);
                mPresenter.getBigDemandPayBack(hashMap);
            } else {
                ToastUtil.ShortToast(this, "支付失败，请重试");
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseResp baseresp) {
        Log.e("payresult", "传递消息收到了" + baseresp.errCode);
        int result = baseresp.errCode;
        // errCode 0 reports the share to the server with the same token used in the shared path.
        // -1 and -2 show the failure and cancel toasts, and other codes are only logged.
        switch (result) {
            case 0:
                HashMap<String, String> shareResult = new HashMap<>();
                shareResult.put("type", "1");
                shareResult.put("obj_id", demand_id);
                shareResult.put("operateUserId", MoveHelper.getInstance().getUsername());
                shareResult.put("uniqueToken", uniqueToken);
                mPresenter.postShareResult(shareResult);
                break;
            case -1:
                ToastUtil.showMyToast(this, "分享失败", R.mipmap.close_white);
                break;
            case -2:
                ToastUtil.showMyToast(this, "分享取消", R.mipmap.close_white);
                break;
        }
        Log.e("pay_result", result + "");
    }

    //获取定位之后回调数据
    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * 声明AMapLocationClientOption对象
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // A successful fix sends longitude, then latitude, together with the demand id to
                // the distance request. Failures are only logged, so the distance row keeps its
                // layout state, and a null location is ignored.
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    double latitude = amapLocation.getLatitude();
                    double longitude = amapLocation.getLongitude();
                    district = amapLocation.getDistrict();

                    mPresenter.getDistance(longitude, latitude, demand_id);


                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
}
