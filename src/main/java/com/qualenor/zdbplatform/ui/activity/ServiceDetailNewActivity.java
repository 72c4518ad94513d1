/*
 * Shows one service listing, chosen by the "serviceId" intent extra. The activity asks a
 * ServiceDetailContract presenter for the data and fills the header, photo grid, price, remarks
 * and view/like/share counts from the reply. It then turns the machine and city ids embedded as
 * JSON into names by sending one presenter request per id, and joins the names once every reply
 * has arrived. The bottom bar depends on a role id from MoveHelper and the "isMine" extra: the
 * owner gets edit and delete, roles 1 and 3 get booking, and all others get no bar. Sharing
 * records the share through the presenter and then sends a mini-program message through the WeChat
 * API. onRestart reloads everything.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.EstimateAdapter;
import com.qualenor.zdbplatform.adapter.HomeItemPhotoShowAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.adjustinfo.AdjustInfoBean;
import com.qualenor.zdbplatform.bean.city.CityData;
import com.qualenor.zdbplatform.bean.commit_data.CommitCitys;
import com.qualenor.zdbplatform.bean.commit_data.CommitMachines;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.dimension.Dimension;
import com.qualenor.zdbplatform.bean.dimension.DimensionBean;
import com.qualenor.zdbplatform.bean.machine_detail.MachineDetailBean;
import com.qualenor.zdbplatform.bean.service_detail.ServiceDetailBean;
import com.qualenor.zdbplatform.bean.service_detail_new.QuotationsBean;
import com.qualenor.zdbplatform.bean.service_detail_new.ServiceDetailNew;
import com.qualenor.zdbplatform.bean.service_detail_new.ServiceDetailNewBean;
import com.qualenor.zdbplatform.bean.synestimate.ObjBean;
import com.qualenor.zdbplatform.bean.synestimate.SynEstimate;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.ServiceDetailContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.presenter.ServiceDetailPresenter;
import com.qualenor.zdbplatform.ui.activity.new20.PublishServiceNewActivity;
import com.qualenor.zdbplatform.ui.dialog.CallDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.ui.view.radarview.RadarData;
import com.qualenor.zdbplatform.ui.view.radarview.RadarView;
import com.qualenor.zdbplatform.utils.ShareScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务详情
 */

public class ServiceDetailNewActivity extends BaseActivity implements ServiceDetailContract.view {

    @BindView(R.id.ll_bottom)
    LinearLayout mBottomLL;
    @BindView(R.id.bt_order)
    Button bt_order;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.rlv_machine_photo)
    RecyclerView rlv_machine_photo;
    @BindView(R.id.rlv_used_estimate)
    RecyclerView rlv_used_estimate;
    @BindView(R.id.radar)
    RadarView radar;
    @BindView(R.id.fl_radar)
    FrameLayout fl_radar;
    @BindView(R.id.iv_headphoto)
    ImageView iv_headphoto;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_stars)
    TextView tv_stars;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_machine)
    TextView tv_machine;
    @BindView(R.id.tv_advantage)
    TextView tv_advantage;
    @BindView(R.id.iv_stars)
    ImageView iv_stars;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.ll_middle)
    LinearLayout ll_middle;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    /**
     * Bound to id tv_2; the field name does not follow the id here.
     */
    @BindView(R.id.tv_2)
    TextView tv_left;
    @BindView(R.id.iv_middle)
    ImageView iv_middle;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.tv_work_content)
    TextView tv_work_content;
    @BindView(R.id.tv_tag)
    TextView tv_tag;

    /*
      服务模块添加的报价模块
     */
    @BindView(R.id.ll_price_detail)
    LinearLayout ll_price_detail;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    /**
     * Starts as "" and is only replaced when a detail reply carries quotations; both price views
     * pass it unchanged to AddedPriceShowActivity.
     */
    String quotationsData = "";
    @BindView(R.id.tv_watch)
    TextView tv_watch;
    @BindView(R.id.tv_zan)
    TextView tv_zan;
    @BindView(R.id.tv_transmit)
    TextView tv_transmit;
    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;
    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    @BindView(R.id.ll_transmit)
    LinearLayout ll_transmit;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Seeded from the detail reply's counts, then raised by one locally on each successful like or
     * share result instead of being fetched again.
     */
    int zan_num = 0;
    int share_num = 0;

    ServiceDetailContract.presenter mPresenter;
    String serviceId;
    HomeItemPhotoShowAdapter homeItemPhotoShowAdapter;
    EstimateAdapter estimateAdapter;
    /**
     * This same list object is given to the photo adapter and, as the checked list, to the
     * gallery, so it is cleared and refilled in place before notifyDataSetChanged.
     */
    ArrayList<String> machineImages = new ArrayList<>();
    List<String> justices = new ArrayList<>();
    /**
     * Role id used by initView to choose the bottom bar; 1 and 3 book, 2 edits.
     */
    int character;

    /**
     * titles, values and info_icons are filled together for the radar chart, one entry per
     * dimension. info_icons gets no entry when a sort value or code is unmatched, so it can be
     * shorter than the other two.
     */
    List<String> titles = new ArrayList<>();
    List<Integer> icons = new ArrayList<>();
    List<Float> values = new ArrayList<>();
    List<Integer> info_icons = new ArrayList<>();
    List<String> machineNames = new ArrayList<>();
    List<String> cityNames = new ArrayList<>();
    /**
     * Six icons, indexed 0 to 5, chosen by sort 1 to 6 in showInfoData or by dimension code in
     * showRadarData.
     */
    int[] icon = {R.mipmap.describe, R.mipmap.experience, R.mipmap.punctual, R.mipmap.attitude,
            R.mipmap.quality, R.mipmap.efficienvy};

    /**
     * Parsed from the JSON in the detail; its size is how many machine replies setMachineData
     * waits for.
     */
    private List<CommitMachines> machines;
    /**
     * Outer list of groups of city entries; countCitys sums the group sizes to get how many city
     * replies showCityData waits for.
     */
    List<List<CommitCitys>> citys;
    ServiceDetailNew serviceData;
    private String category_id;

    private String name;
    String service_user_id;
    IWXAPI api;
    /**
     * Built in share() and read by uploadShare, so it must be set before the upload is sent.
     */
    String recommend_info_id = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both values are set before super.onCreate, so any hook the base class runs from there
        // sees them: initView switches on character, and initData sends serviceId.
        character = MoveHelper.getInstance().getId();
        serviceId = getIntent().getStringExtra("serviceId");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected void initPresenter() {
        // The user-info request starts as soon as the presenter exists; its reply sets tv_tag in
        // showUserInfo.
        mPresenter = new ServiceDetailPresenter(this);
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        // Creates the WeChat API handle that share() sends through; the third argument turns on
        // the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // Machine photos use a three-column grid; the estimate texts use a horizontal list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rlv_machine_photo.setLayoutManager(gridLayoutManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_used_estimate.setLayoutManager(linearLayoutManager);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        // A scale of 100 matches the dimension scores, which showRadarData displays with a "%"
        // suffix.
        radar.setMaxValue(100);
        //禁止旋转
        radar.setRotationEnable(false);
        radar.setWebMode(1);
        //设置蜘蛛网线条颜色
        radar.setLayerLineColor(getResources().getColor(R.color.text_item_name));
        radar.setLayer(5);
        //设置指示图标显示位置
        radar.setVertexIconPosition(1);
        //设置顶点文字的偏移量
        radar.setVertexTextOffset(100);
        homeItemPhotoShowAdapter = new HomeItemPhotoShowAdapter(R.layout.item_photoshow, machineImages);
        estimateAdapter = new EstimateAdapter(R.layout.item_estimate, justices);
        rlv_machine_photo.setAdapter(homeItemPhotoShowAdapter);
        rlv_used_estimate.setAdapter(estimateAdapter);
        /*
         * 底部状态
         */
        switch (character) {
            case 1:
            case 3:
                bt_order.setText("预约服务");
                ll_middle.setVisibility(View.VISIBLE);
                break;
            case 2:
                ll_left.setVisibility(View.GONE);
                fl_radar.setVisibility(View.GONE);
                iv_middle.setImageResource(R.mipmap.delete);
                tv_middle.setText("删除");
                bt_order.setText("编辑");
                break;
        }
        if (getIntent().getBooleanExtra("isMine", false)) {
            ll_left.setVisibility(View.GONE);
            fl_radar.setVisibility(View.GONE);
            iv_middle.setImageResource(R.mipmap.delete);
            tv_middle.setText("删除");
            bt_order.setText("编辑");
        } else {
            // Non-owners in roles 1 and 3 keep the call and booking items and hide the middle
            // delete item.
            if (character == 1 || character == 3) {
                ll_middle.setVisibility(View.VISIBLE);
                bt_order.setVisibility(View.VISIBLE);
                bt_order.setText("预约服务");
                iv_left.setVisibility(View.VISIBLE);
                tv_left.setVisibility(View.VISIBLE);

                iv_middle.setVisibility(View.GONE);
                tv_middle.setVisibility(View.GONE);
            } else {
                mBottomLL.setVisibility(View.GONE);
            }
        }
        // Tapping a photo opens a read-only gallery over machineImages at the tapped index; the
        // result and cancel callbacks do nothing.
        homeItemPhotoShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Album.gallery(ServiceDetailNewActivity.this)
                        .requestCode(103)
                        .currentPosition(i)
                        .checkedList(machineImages)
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
        MyDbHelper myDbHelper = new MyDbHelper();
    }

    @Override
    protected void initData() {
        // Also run from onRestart, so the detail is requested again each time the screen comes
        // back.
        mPresenter.getServiceDetailNew(serviceId, MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {

    }

    @OnClick({R.id.bt_order, R.id.tv_middle, R.id.ll_left, R.id.ll_price_detail,
            R.id.ll_price, R.id.ll_zan, R.id.ll_transmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_order:
                // The owner path sends the whole last detail as JSON and the number of city
                // groups, so it depends on showServiceDetail having run first.
                if (getIntent().getBooleanExtra("isMine", false)) {
                    startActivity(new Intent(this, PublishServiceNewActivity.class)
                            .putExtra("isReEdit", true)
                            .putExtra("data", new Gson().toJson(serviceData))
                            .putExtra("servicesize", citys.size() + ""));
                } else {
                    // The booking path passes the listing id, its publisher, and the category and
                    // task content saved from the last detail.
                    startActivity(new Intent(this, EditRequirementNewActivity.class)
                            .putExtra("serviceId", serviceId)
                            .putExtra("service_user_id", service_user_id)
                            .putExtra("id", category_id)
                            .putExtra("name", name));
                }
                break;
            case R.id.tv_middle:
                // The dialog cannot be cancelled, so only its two buttons close it. Confirming
                // sends the delete, and the reply arrives in showDeleteResult.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.hint));
                builder.setMessage("您确定要删除此服务单吗?");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPresenter.deleteService(serviceId, MoveHelper.getInstance().getUsername());
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                builder.create().show();
                break;
            case R.id.ll_left:
                // Calls the publisher of the loaded listing; serviceData must already be set.
                getNumAndCall(serviceData.getContent().getRelease_user_id());
                break;
            case R.id.ll_price:
            // Both price views open the same quotation screen in show mode.
            case R.id.ll_price_detail:
                startActivity(new Intent(this, AddedPriceShowActivity.class)
                        .putExtra("isShow", true)
                        .putExtra("data", quotationsData));
                break;
            case R.id.ll_zan:
                getServiceZan();
                break;
            default:
        }

    }

    /**
     * Opens the call dialog for the given user id under the tag "call"; both button callbacks here
     * do nothing.
     */
    private void getNumAndCall(String demand_user_id) {
        CallDialog dialog = new CallDialog();
        dialog.setContent("给农机手打电话时请说:是从种地保平台看到的农机服务");
        dialog.changePhoneinfo("更改新的号码拨打机手电话");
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

    @Override
    public void showData(ServiceDetailBean content) {
        Glide.with(getApplicationContext()).load(content.getWx_user_image_url()).asBitmap().centerCrop().into(new BitmapImageViewTarget(iv_headphoto) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getApplicationContext().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                iv_headphoto.setImageDrawable(circularBitmapDrawable);
            }
        });
        String age = content.getUser_age();
        // An empty age shows "*岁"; an age of "35" shows "35岁".
        tv_age.setText((TextUtils.isEmpty(age) ? "*" : content.getUser_age()) + "岁");
        tv_name.setText(content.getUser_name());
        String province = content.getUser_province_name();
        if (TextUtils.isEmpty(province)) {
            tv_home.setVisibility(View.GONE);
        } else {
            tv_home.setText(content.getUser_province_name() + content.getUser_city_name() + "人");
        }
        tv_work_content.setText(content.getTask_content());
        tv_stars.setText("无数据");
        tv_location.setText("无数据");
        tv_price.setText(content.getTask_price());
        tv_area.setText("无数据");
        tv_advantage.setText(content.getRemarks());
        machineImages.add(content.getMachine_img_url());
        justices.add("暂无评价");
        homeItemPhotoShowAdapter.notifyDataSetChanged();
        estimateAdapter.notifyDataSetChanged();
        String machine = content.getMachine_id();
        String areas = content.getService_city();
        /**
         * 所需机机器进行解析
         */
        Type type = new TypeToken<ArrayList<CommitMachines>>() {
        }.getType();
        // Gson turns the machine JSON array into CommitMachines objects and the city JSON, an
        // array of arrays, into groups of CommitCitys.
        machines = new Gson().fromJson(machine, type);
        Type type1 = new TypeToken<ArrayList<ArrayList<CommitCitys>>>() {
        }.getType();
        citys = new Gson().fromJson(areas, type1);
        getMachinNames(machines);
        getCityNames(citys);
    }

    /**
     * Sends one area request per inner entry, keyed by its province id, so the request count
     * equals countCitys(). For example, groups [[a,b],[c]] send three requests, and tv_area
     * changes when the third reply arrives.
     */
    private void getCityNames(List<List<CommitCitys>> citys) {
        for (int i = 0; i < citys.size(); i++) {
            List<CommitCitys> citys1 = citys.get(i);
            for (int j = 0; j < citys1.size(); j++) {
                CommitCitys commitCitys = citys1.get(j);
                mPresenter.getAreaData(null, null, commitCitys.getProvince_id());
            }
        }
    }

    /**
     * One detail request per machine; setMachineData counts the replies against machines.size().
     */
    private void getMachinNames(List<CommitMachines> machines) {
        for (int i = 0; i < machines.size(); i++) {
            mPresenter.getMachineDetail(machines.get(i).getMachineid());
        }
    }

    @Override
    public void showInfoData(List<AdjustInfoBean> content) {
        titles.clear();
        info_icons.clear();
        values.clear();
        for (int i = 0; i < content.size(); i++) {
            titles.add(content.get(i).getDimension_name());
            values.add(Float.parseFloat(content.get(i).getDimension_value()));
            switch (Integer.parseInt(content.get(i).getSort())) {
                case 1:
                    info_icons.add(icon[0]);
                    break;
                case 2:
                    info_icons.add(icon[1]);
                    break;
                case 3:
                    info_icons.add(icon[2]);
                    break;
                case 4:
                    info_icons.add(icon[3]);
                    break;
                case 5:
                    info_icons.add(icon[4]);
                    break;
                case 6:
                    info_icons.add(icon[5]);
                    break;
            }
        }
        radar.setVertexText(titles);
        radar.setVertexIconResid(info_icons);
        RadarData data = new RadarData(values);
        data.setColor(getResources().getColor(R.color.state));
        radar.addData(data);
    }

    @Override
    public void setMachineData(MachineDetailBean content) {
        // Brand and model are joined with no separator. The label is only written when the reply
        // count reaches machines.size(), and names appear in the order the replies arrive. For
        // example, with two machines the first reply writes nothing and the second writes "A、B".
        machineNames.add(content.getBrand_name() + content.getMachine_model_name());
        if (machineNames.size() == machines.size()) {
            tv_machine.setText(getnameString(machineNames));
        }
    }

    /**
     * Each reply adds only the first city of its content list, so an empty list throws
     * IndexOutOfBoundsException. The area label is written once the count equals the number of
     * inner entries, one per request sent. Until then it keeps "无数据".
     */
    @Override
    public void showCityData(CityData data) {
        cityNames.add(data.getContent().get(0).getCity_name());
        if (cityNames.size() == countCitys())
            tv_area.setText(getnameString(cityNames));
    }

    /**
     * Example: groups of sizes 2 and 1 give 3, the number of city replies expected.
     */
    private int countCitys() {
        int n = 0;
        for (List<CommitCitys> c : citys) {
            n += c.size();
        }
        return n;
    }

    @Override
    public void showDeleteResult(final com.qualenor.zdbplatform.bean.commit_result.ContentBean content) {
        // Only "1" means success, which shows a toast and closes the screen; any other value shows
        // a failure toast and keeps the screen.
        if ("1".equals(content.getSuccess())) {
            ToastUtil.ShortToast(getApplicationContext(), "删除成功");
            finish();
        } else
            ToastUtil.ShortToast(getApplicationContext(), "删除失败，请稍后重试");
    }

    @Override
    public void showServiceDetail(ServiceDetailNew data) {
        // The estimate and photo lists are emptied before refilling, so repeated loads from
        // onRestart don't pile up entries.
        justices.clear();
        serviceData = data;
        // Category id and task content are kept for the booking intent in onClick.
        category_id = data.getContent().getCategory_id();
        name = data.getContent().getTask_content();
        /**
         * 获得加报价的文本
         */
        QuotationsBean quotations = data.getContent().getQuotations();
        if (quotations != null) {
            // When a reply has no quotations, the previous quotationsData is kept.
            quotationsData = new Gson().toJson(quotations);
        }
        machineImages.clear();
        ServiceDetailNewBean content = data.getContent();
        service_user_id = content.getRelease_user_id();
        Glide.with(getApplicationContext()).load(content.getWx_user_image_url()).asBitmap().centerCrop().into(new BitmapImageViewTarget(iv_headphoto) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getApplicationContext().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                iv_headphoto.setImageDrawable(circularBitmapDrawable);
            }
        });
        // An empty age hides the age view instead of showing a placeholder.
        if (TextUtils.isEmpty(content.getUser_age())) {
            tv_age.setVisibility(View.GONE);
        } else {
            tv_age.setText(content.getUser_age() + "岁");
        }
        tv_name.setText(content.getUser_name());
        String province = content.getUser_province_name();
        tv_price.setText(content.getPrice_range());
        tv_area.setText("无数据");
        tv_advantage.setText(content.getRemarks());
        String machine_img_url = content.getMachine_img_url();
        if (!TextUtils.isEmpty(machine_img_url)) {
            // URLs are separated by ";", so "a.jpg;b.jpg" gives two photos. String.split drops
            // trailing empty strings, so a trailing ";" adds nothing.
            String[] split = machine_img_url.split(";");
            for (int i = 0; i < split.length; i++)
                machineImages.add(split[i]);
        }
        tv_work_content.setText(content.getTask_content());
        justices.add("踏实肯干");
        homeItemPhotoShowAdapter.notifyDataSetChanged();
        estimateAdapter.notifyDataSetChanged();
        String machine = content.getMachine_id();
        String areas = content.getService_city();
        /**
         * 所需机机器进行解析
         */
        Type type = new TypeToken<ArrayList<CommitMachines>>() {
        }.getType();
        machines = new Gson().fromJson(machine, type);
        Type type1 = new TypeToken<ArrayList<ArrayList<CommitCitys>>>() {
        }.getType();
        citys = new Gson().fromJson(areas, type1);

        // The counts are only parsed when non-empty; otherwise the last value is kept, 0 at first.
        // The text views show the raw strings, and a null count becomes "null" through string
        // concatenation.
        String zan = content.getZanNo();
        String share = content.getShareNo();
        if (!TextUtils.isEmpty(zan))
            zan_num = Integer.parseInt(zan);
        if (!TextUtils.isEmpty(share))
            share_num = Integer.parseInt(share);
        tv_watch.setText(content.getBrowseNo() + "");
        tv_zan.setText(content.getZanNo() + "");
        tv_transmit.setText(content.getShareNo() + "");

        // Resetting both name lists before the new requests makes the completion counts in
        // setMachineData and showCityData start again from zero.
        machineNames.clear();
        cityNames.clear();
        getMachinNames(machines);
        getCityNames(citys);
    }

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
                    case "JMSXF":
                        info_icons.add(icon[0]);
                        break;
                    case "JJYFF":
                        info_icons.add(icon[1]);
                        break;
                    case "JZSSS":
                        info_icons.add(icon[2]);
                        break;
                    case "JFWTD":
                        info_icons.add(icon[3]);
                        break;
                    case "JZLDB":
                        info_icons.add(icon[4]);
                        break;
                    case "JXLXS":
                        info_icons.add(icon[5]);
                        break;
                }
            }
            radar.setVertexText(titles);
            radar.setVertexIconResid(info_icons);
            RadarData radarData = new RadarData(values);
            radarData.setColor(getResources().getColor(R.color.state));
            radar.addData(radarData);
        }
    }

    @Override
    public void showSynEstimate(SynEstimate data) {
        // A null reply is ignored; a code other than "0" shows the reply's info text as a toast.
        if (data != null) {
            if (data.getContent().getCode().equals("0")) {
                // 成功
                ObjBean obj = data.getContent().getObj();
                String evaluateSatisfactionName = obj.getEvaluateSatisfactionName();
                String userCityName = obj.getUserCityName();
                String userProvinceName = obj.getUserProvinceName();
                String evaluateSatisfaction = obj.getEvaluateSatisfaction();
                String userAge = obj.getUserAge();
                // The home view is hidden when the city is empty, even if a province is present.
                if (TextUtils.isEmpty(userCityName)) {
                    tv_home.setVisibility(View.GONE);
                } else {
                    tv_home.setText(userProvinceName + userCityName + "人");
                }
                tv_stars.setText(evaluateSatisfactionName);
                tv_location.setText(userProvinceName + userCityName);
                // Satisfaction values "1" to "5" pick star1 to star5; any other value leaves the
                // star image as it was.
                switch (evaluateSatisfaction) {
                    case "1":
                        iv_stars.setImageResource(R.mipmap.star1);
                        break;

                    case "2":
                        iv_stars.setImageResource(R.mipmap.star2);
                        break;

                    case "3":
                        iv_stars.setImageResource(R.mipmap.star3);
                        break;

                    case "4":
                        iv_stars.setImageResource(R.mipmap.star4);
                        break;

                    case "5":
                        iv_stars.setImageResource(R.mipmap.star5);
                        break;
                }
            } else {
                ToastUtil.ShortToast(ServiceDetailNewActivity.this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showZanResult(Common data) {
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                ll_zan.setClickable(false);
                zan_num = zan_num + 1;
                tv_zan.setText(zan_num + "");
                tv_zan.setTextColor(getResources().getColor(R.color.text_red));
                iv_zan.setImageResource(R.mipmap.like);
            } else {
                ToastUtil.ShortToast(ServiceDetailNewActivity.this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showShareResult(Common data) {
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                ll_transmit.setClickable(false);
                share_num = share_num + 1;
                tv_transmit.setText(share_num + "");
                tv_transmit.setTextColor(getResources().getColor(R.color.text_red));
                iv_share.setImageResource(R.mipmap.share);
            } else {
                ToastUtil.ShortToast(ServiceDetailNewActivity.this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showShareResult(Object obj) {
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        String authentication_status = userInfo.getAuthentication_status();
        String authentication_identity = userInfo.getAuthentication_identity();
        /*
          如果为1则认证成功显示  认证的种类:1-个人;2-合作社;3-农服公司
         */
        if ("1".equals(authentication_status)) {
            if ("1".equals(authentication_identity)) {
                tv_tag.setText("个人");
            } else if ("2".equals(authentication_identity)) {
                tv_tag.setText("合作社");
            } else if ("3".equals(authentication_identity)) {
                tv_tag.setText("农服公司");
            }
        }

    }

    /**
     * @param machineNames 所要拼接的数据
     */
    private String getnameString(List<String> machineNames) {
        // Joins the names with "、" except after the last one: ["A","B","C"] gives "A、B、C", and an
        // empty list gives "". Each name and the result are logged.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < machineNames.size(); i++) {
            Log.e("machine0", machineNames.get(i));
            if (i == machineNames.size() - 1) {
                sb.append(machineNames.get(i));
            } else {
                sb.append(machineNames.get(i) + "、");
            }
        }
        Log.e("machine", sb.toString());
        return sb.toString();
    }

    /**
     * 点赞
     */
    public void getServiceZan() {
        // Sends serviceId with the fixed second argument "2"; the reply arrives in showZanResult.
        mPresenter.getServiceZan(serviceId, "2");
    }

    private void share() {
        // For example, user "u1" and service "42" give "u1942". uploadShare reads this field, so
        // it must be built before that call.
        recommend_info_id = MoveHelper.getInstance().getUsername() + "9" + serviceId;
        uploadShare();
        // If the screenshot path is empty, the thumbnail falls back to the logo resource below.
        String imageLocalUrl = ShareScreenShotUtil.getScreenShot(this);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        String param = "?redictToPage=/identity/frontfarmer/pages/farmerDetails/farmerDetails"
                + "&obj_id=" + serviceId
                + "&obj_2="
                + "&obj_3="
                + "&into_type=2"
                + "&recommend_info_id=" + recommend_info_id;
        String url = "/page/login/login" + param;
        Log.e("shareurl", url);
        miniProgram.path = url;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        String title = "我是种地保实名认证机手" + tv_name.getText().toString() + ",把农活交给我请放心";
        // The mini-program type depends on whether the host address from MoveHelper contains
        // "mserv".
        if (MoveHelper.getInstance().getIp().contains("mserv"))
            miniProgram.miniprogramType = 0;
        else
            miniProgram.miniprogramType = 1;
        msg.title = title;
        msg.description = "  ";
        Bitmap bmp;
        if (!TextUtils.isEmpty(imageLocalUrl)) {
            bmp = BitmapFactory.decodeFile(imageLocalUrl);
        } else {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        // The source is scaled to 300x640 without filtering and then recycled, because only the
        // scaled copy is encoded into thumbData.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 640, false);
        bmp.recycle();
        msg.thumbData = Util.bitmap2Bytes(thumbBmp, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "webpage" plus the current milliseconds, for example
        // "webpage12345".
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // The message goes to the timeline scene.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * Records the share: param_json is a JSON string holding the same parameters as the
     * mini-program path, with recommend_info_id prefixed by "t". The top-level recommend_id
     * carries the unprefixed id.
     */
    private void uploadShare() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("obj_id", serviceId);
        jsonObject.put("obj_2", "");
        jsonObject.put("obj_3", "");
        jsonObject.put("into_type", "2");
        jsonObject.put("recommend_info_id", "t" + recommend_info_id);
        jsonObject.put("redictToPage", "/identity/frontfarmer/pages/farmerDetails/farmerDetails");
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("param_json", new Gson().toJson(jsonObject));
        map.put("recommend_type", 9);
        map.put("recommend_extend_three", serviceId);
        map.put("recommend_id", recommend_info_id);
        mPresenter.getshare(map);
    }

    private String buildTransaction(final String type) {
        // A null type gives only the milliseconds as the transaction id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    protected void onDestroy() {
        // Unregisters from the default EventBus after the base class's own teardown.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Requests the detail again when the screen comes back to the front, for example after the
        // edit screen.
        initData();
    }
}
