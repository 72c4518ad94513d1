/*
 * Shows one demand order's details and runs the actions on it, with the button set chosen by the
 * user's character value read in onCreate. onCreate reads the intent extras and starts a single
 * location fix. initView shapes the buttons, and initData asks the presenter for the detail.
 * Results come back through the view callbacks. showData fills the page and then starts a machine
 * check, whose outcome gates calling and taking the order. Taking the order chains presenter
 * calls: order check, then driver status, then service list, then machine result. Only when each
 * step passes does ReceiveOrderActivity open.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;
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
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;
import com.qualenor.zdbplatform.contract.RequirementDetailContract;
import com.qualenor.zdbplatform.presenter.RequirementDetailPresenter;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.CallDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.ui.view.radarview.RadarData;
import com.qualenor.zdbplatform.ui.view.radarview.RadarView;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.DialogUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 需求单详情
 */

public class RequirementDetailActivity extends BaseActivity implements RequirementDetailContract.view {
    /**
     * Created in initPresenter. Each network request goes out through it, and its results return
     * through the show… callbacks below.
     */
    RequirementDetailContract.presenter mPresenter;
    @BindView(R.id.tv_payinfo)
    TextView mTextView;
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
    /**
     * id is overwritten from the server in showData. demand_id comes from the "id" intent extra
     * and is the value passed to the presenter and to launched screens.
     */
    String id;//需求单Id
    String demand_id;//需求单Id
    /**
     * Read from the intent and used only by initView. showData works from its own local copy taken
     * from the server reply.
     */
    String status;
    private String category_id;
    /**
     * Overwritten with content.getUser_phone() each time showData runs.
     */
    String phone_num = "4000000000";

    HomeItemPhotoShowAdapter homeItemPhotoShowAdapter;
    /**
     * initView indexes this array directly: 0 for the phone icon, 1 for delete, 2 for collect.
     */
    int[] icons = {R.mipmap.phone, R.mipmap.delete, R.mipmap.collect};
    /**
     * Keys 1 to 5 are filled in initView and pick the radar vertex icons in showRadarData and
     * showInfoData.
     */
    HashMap<Integer, Integer> icons_show = new HashMap<>();
    List<String> paths = new ArrayList<>();
    /**
     * Backing list of land photo URLs given to the photo adapter in initView. showData refills it
     * in place instead of replacing it.
     */
    ArrayList<String> datas = new ArrayList<>();
    /**
     * titles, info_icons and values are parallel inputs for the radar, cleared and rebuilt on
     * every radar callback.
     */
    List<String> titles = new ArrayList<>();
    List<Integer> info_icons = new ArrayList<>();
    List<Float> values = new ArrayList<>();
    /**
     * Set from MoveHelper in onCreate. The values 1, 2 and 3 each select different buttons in
     * initView and different click behavior in onClick.
     */
    int character;
    /**
     * From the "show" intent extra. When true, initView hides fl_frame and ll_operate.
     */
    boolean show = false;
    boolean canEdit = true;
    private String is_money;
    private String release_user_id;
    private String isDemandType;
    private String machine_type_name;
    private String machine_type_id;
    /**
     * Stays false until showCheckMachineResult finds enough machines. It gates contacting the
     * publisher and moving to ReceiveOrderActivity.
     */
    private boolean checkMachineResult = false;
    /**
     * Null until the first showData call.
     */
    ReqDetailBean content;

    @OnClick({R.id.bt_3, R.id.rl_more, R.id.ll_left, R.id.ll_middle, R.id.ll_workstandard, R.id.ll_distance})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_3:
                // character 1 opens the editor. When this screen is reached again, onRestart calls
                // initData, so edits made there are reloaded.
                if (character == 1) {
                    // 编辑需求单
                    startActivity(new Intent(RequirementDetailActivity.this, EditRequirementActivity.class).putExtra("demand_id", demand_id));
                } else if (character == 2) {
                    // 抢单，先判断是否可以抢单
                    if ("2".equals(isDemandType)) {
                        // Demand type "2" first shows a notice dialog whose right button starts
                        // the same order check used below.
                        showReceiveInfo();
                    } else {
                        // Starts the take-order chain: checkOrder, then showOrderCheckResult, then
                        // showDriverInfo, then showMyService, then swtichToNext.
                        checkOrder();
                    }
                }
                break;
            case R.id.ll_left:
                if (character == 1) {
                    // 删除需求单
                    String msg;
                    // When a deposit was paid (is_money "1"), the confirmation message adds a note
                    // about contacting support for the deposit refund.
                    if ("1".equals(is_money)) {
                        msg = "是否确定删除需求单?取消需求单后请联系客服操作保证金退款";
                    } else {
                        msg = "是否确定删除需求单？";
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(RequirementDetailActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage(msg);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The outcome arrives in showDeleteSuccess, which closes the screen,
                            // or in showDeleteError, which only shows a toast.
                            mPresenter.deleteReq(demand_id, release_user_id);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    // Buttons are the only way to close the dialog. show() builds and displays it
                    // from the builder.
                    builder.setCancelable(false).create();
                    builder.show();
                } else if (character == 2) {
                    // isDemandType is set only in showData. Until the detail has loaded, a null
                    // type falls through to the default case and nothing happens.
                    switch (isDemandType == null ? "" : isDemandType) {
                        case "1":
                            // Types "1" and "99" dial a fixed number through call(), with no
                            // machine check.
                            call("4000000000");
                            break;
                        case "2":
                            // Type "2" lets the user contact the publisher only after the machine
                            // check passed. Otherwise it explains that machines are short.
                            if (checkMachineResult) {
                                if (!TextUtils.isEmpty(phone_num)) {
                                    String phone = phone_num;
                                }
                                // content is non-null here because isDemandType is only ever set
                                // by showData, right after content.
                                getNumAndCall(content.getUser_id());
                            } else {
                                showMachineNotEnoughDialog(machine_type_id, machine_type_name);
                            }

                            break;
                        case "99":
                            call("4000000000");
                            break;
                        default:
                            break;
                    }

                }
                break;
            case R.id.ll_middle:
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
            case R.id.ll_workstandard:
                // category_id stays null until showData has run.
                startActivity(new Intent(this, WorkStandardActivity.class).putExtra("ctg_id", category_id).putExtra("demand_id", demand_id));
                break;
            case R.id.ll_distance:
                // destinationLng and destinationLat hold 0.0 until showDistance stores the values
                // returned by the server.
                startActivity(new Intent(this, MapActivity.class).putExtra("lon", destinationLng).putExtra("lat", destinationLat));
                break;
        }

    }

    /**
     * Notice shown before taking a type "2" order. The left button contacts the publisher and the
     * right button starts the order check, and each then closes the dialog.
     */
    private void showReceiveInfo() {

        BaseDialog dialog = new BaseDialog();
        dialog.showIcon(false, -2);
        String info = "请及时联系种植户，确认订单信息\n如接单三小时内未联系种植户确认订单信息，系统将自动取消您的接单。";
        dialog.setInfo("接单提示", info, "联系种植户", "确认接单", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                // Same gate as the ll_left type "2" path: contact is allowed only once the machine
                // check has passed.
                if (checkMachineResult) {
                    if (!TextUtils.isEmpty(phone_num)) {
                        String phone = phone_num;
                    }
                    getNumAndCall(content.getUser_id());
                } else {
                    showMachineNotEnoughDialog(machine_type_id, machine_type_name);
                }
                dialog.dismiss();

            }

            @Override
            public void onRightButtonClick() {
                checkOrder();
                dialog.dismiss();
            }

        });

        dialog.show(getSupportFragmentManager(), "receive");
    }

    /**
     * Asks for CALL_PHONE at runtime. If the user refuses, nothing happens. If granted, the number
     * is dialed directly through ACTION_CALL with a tel: URI.
     */
    private void call(String phone) {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        // Checked again right before startActivity, because ACTION_CALL needs
                        // CALL_PHONE to be granted at the moment it starts.
                        if (ActivityCompat.checkSelfPermission(RequirementDetailActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            RequirementDetailActivity.this.startActivity(intent);
                        }

                    }
                });

    }

    /**
     * Hands the publisher's user id to a CallDialog. Both button callbacks here do nothing, so any
     * action comes from the dialog itself.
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
     * Second step of the take-order chain. Its reply arrives in showDriverInfo.
     */
    private void checkDriverInfo() {
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
    }

    private void checkOrder() {
        // First step of the take-order chain. Its reply arrives in showOrderCheckResult.
        mPresenter.checkOrder(MoveHelper.getInstance().getUsername(), demand_id);
    }

    @Override
    public void showInfo(PictureInfo data, String typeId) {

    }

    @Override
    public void showShareResult(CommitResult data) {

    }

    @Override
    public void showMyStandard(WorkStandard data) {

    }

    @Override
    public void showNearByDemand(NearByDemand data) {

    }

    @Override
    public void showDemandToken(Token data) {

    }

    @Override
    public void showLoadError() {
        // Only a toast is shown, and the fields keep whatever they showed before.
        ToastUtil.ShortToast(this, "加载失败，请稍后重试");
    }

    @Override
    public void showData(ReqDetailBean content) {
        // Stored first because checkMachineLeft, showCheckMachineResult and several click paths
        // read it later.
        this.content = content;
        is_money = content.getIs_money();
        id = content.getDemand_id();
        category_id = content.getCategory_id();
        isDemandType = content.getIs_demand_type();
        phone_num = content.getUser_phone();
        // This local shadows the status field, so server status drives this method while the
        // intent status drove initView.
        String status = content.getStatus();
        //已被接单,已完成 状态不可操作
        if (!TextUtils.isEmpty(status) && "4".equals(status)) {
            canEdit = false;
            if (character == 1) {
                ll_operate.setVisibility(View.GONE);
            }
            bt_3.setClickable(false);
            bt_3.setBackgroundResource(R.drawable.bg_button_grey);
            // Only status "4" swaps in the grey phone icon, and status "5" leaves iv_left
            // unchanged.
            iv_left.setImageResource(R.mipmap.phone_grey);
            bt_3.setText("已被接单");
        } else if (!TextUtils.isEmpty(status) && "5".equals(status)) {
            canEdit = false;
            if (character == 1) {
                ll_operate.setVisibility(View.GONE);
            }
            bt_3.setClickable(false);
            bt_3.setBackgroundResource(R.drawable.bg_button_grey);
            bt_3.setText("订单已完成");
        }
        // Province, city, area and address are joined with no separator.
        String location = content.getDemand_provence_name() + content.getDemand_city_name() + content.getDemand_area_name() + content.getDemand_address();
        // If the start time is 3 days away, the text ends with "(3天后)". For today or a past date,
        // only the formatted date is shown.
        int days = DateUtil.getDays(content.getTask_start_time());
        if (days > 0) {
            tv_work_date.setText("预计:" + DateUtil.getFormatedDateTime1(DateUtil.getLongFromString(content.getTask_start_time())) + "(" + DateUtil.getDays(content.getTask_start_time()) + "天后)");
        } else {
            tv_work_date.setText("预计:" + DateUtil.getFormatedDateTime1(DateUtil.getLongFromString(content.getTask_start_time())));
        }
        // is_money "0" shows the unpaid label and hides the deposit text. INVISIBLE keeps its
        // space in the layout. Any other value leaves both views untouched.
        if ("0".equals(is_money)) {
            tv_payed.setVisibility(View.VISIBLE);
            tv_deposit.setVisibility(View.INVISIBLE);
            tv_payed.setText("未缴纳");
        } else if ("1".equals(is_money)) {
            tv_payed.setVisibility(View.VISIBLE);
            tv_payed.setText("已缴纳");
            if (!TextUtils.isEmpty(content.getEnsure_money())) {
                // The amount is divided by 100 before display, so "250" is shown as "2.5元".
                float money = Float.parseFloat(content.getEnsure_money()) / 100;
                tv_deposit.setText(money + "元");

            }

        }
        Glide.with(this).load(content.getCtg_img_url()).into(iv_worktype);
        tv_workType.setText(content.getDemand_name());
        tv_price.setText(content.getTask_price() + "元");
        tv_area.setText(content.getTask_num() + "亩");
        tv_machines.setText(content.getMachine_num() + "台");
        tv_period.setText(content.getTask_cycle() + "天");
        tv_location.setText(location);
        tv_land_num.setText(content.getTask_block_num() + "块地");
        tv_describe.setText(content.getRemarks());
        // payment_type is 1-based against the pay_method array. "1" selects index 0, and "0" gives
        // -1, which is clamped to 0.
        String[] pays = getResources().getStringArray(R.array.pay_method);
        int pos = Integer.parseInt(content.getPayment_type()) - 1;
        if (pos < 0) {
            pos = 0;
        }
        tv_pay_method.setText(pays[pos]);

        // Cleared first so a reload replaces the previous photos and does not append to them.
        datas.clear();
        String land_img_url = content.getLand_img_url();
        if (!TextUtils.isEmpty(land_img_url)) {
            // Example: "a.jpg;b.jpg" gives two grid items, and "a.jpg" is also loaded into
            // iv_land. Empty or null leaves the list empty.
            String[] images = land_img_url.split(";");
            datas.addAll(Arrays.asList(images));
            Glide.with(this).load(datas.get(0)).into(iv_land);
        }


        // The adapter was built over this same datas list, so it must be told after each refill.
        homeItemPhotoShowAdapter.notifyDataSetChanged();
        tv_contacts.setText(content.getUser_name());
        release_user_id = content.getRelease_user_id();
        // Runs last because it reads content.getCategory_id() and the task start time from the
        // object just stored.
        checkMachineLeft();
    }

    private void checkMachineLeft() {
        // Its reply arrives in showCheckMachineResult, which sets checkMachineResult.
        mPresenter.checkMachine(MoveHelper.getInstance().getUsername(), content.getCategory_id(), content.getTask_start_time());
    }

    @Override
    public void showRadarData(Dimension data) {
        titles.clear();
        info_icons.clear();
        values.clear();
        if ("0".equals(data.getContent().getCode())) {
            List<DimensionBean.ListBean> list = data.getContent().getList();
            for (int i = 0; i < list.size(); i++) {
                // For name "N" and score "80", the vertex title is "N\r\n80%" and the plotted
                // value is 80.0. This fits the radar maximum of 100 set in initView.
                titles.add(list.get(i).getDimensionName() + "\r\n" + list.get(i).getDimensionAverageScore() + "%");
                values.add(Float.parseFloat(list.get(i).getDimensionAverageScore()));
                // Maps each dimension code to icon keys 1 to 5. An unlisted code still adds a
                // title and value but adds no icon.
                switch (list.get(i).getDimensionCode()) {
                    case "DJKSD":
                        info_icons.add(icons_show.get(1));
                        break;
                    case "DGTTD":
                        info_icons.add(icons_show.get(2));
                        break;
                    case "DMSXF":
                        info_icons.add(icons_show.get(3));
                        break;
                    case "DBZJ":
                        info_icons.add(icons_show.get(4));
                        break;
                    case "DCXD":
                        info_icons.add(icons_show.get(5));
                        break;
                }
            }
            radar.setVertexText(titles);
            radar.setVertexIconResid(info_icons);
            RadarData datas = new RadarData(values);
            datas.setColor(getResources().getColor(R.color.state));
            // Each callback adds a new RadarData series built from the freshly rebuilt values.
            radar.addData(datas);
        } else {
            ToastUtil.ShortToast(RequirementDetailActivity.this, data.getContent().getInfo());
        }
    }

    @Override
    public void showInfoData(List<AdjustInfoBean> content) {
        titles.clear();
        info_icons.clear();
        values.clear();
        for (int i = 0; i < content.size(); i++) {
            titles.add(content.get(i).getDimension_name() + "\r\n" + content.get(i).getDimension_value() + "%");
            values.add(Float.parseFloat(content.get(i).getDimension_value()));
            // sort is parsed as an integer, so "3" picks icon key 3. Values outside 1 to 5 add no
            // icon.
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
        radar.addData(data);
    }

    @Override
    public void showShareResult(Object obj) {

    }

    @Override
    public void showDeleteSuccess(ContentBean content) {
        ToastUtil.ShortToast(this, "需求单删除成功");
        finish();
    }

    @Override
    public void showDeleteError() {
        ToastUtil.ShortToast(this, "删除失败，请稍后重试");
    }

    @Override
    public void showOrderCheckResult(OrderCheck data) {

        if (data != null) {

            int success = data.getSuccess();
            String message = data.getMessage();
            switch (success) {
                case -11:
                    showInfoDialog("需求单状态异常", null);
                    break;
                case -10:
                    showInfoDialog("需求单已被接单", null);
                    break;
                case -9:
                    showInfoDialog("需求单已过期", null);
                    break;
                case -8:
                    showInfoDialog("需求单待审核", null);
                    break;

                case -7:
                    // Machine-related failures (-7, -5, -4) offer a jump to MyMachinesActivity.
                    showInfoDialog("可用农机数量不足，请先添加农机", MyMachinesActivity.class);
                    break;
                case -6:
                    showInfoDialog("需求单不存在", null);
                    break;
                case -5:
                    // -5 is the only case that shows the server's own message.
                    showInfoDialog(message, MyMachinesActivity.class);
                    break;
                case -4:
                    showInfoDialog("用户没有添加机器,请先添加农机", MyMachinesActivity.class);
                    break;
                case -3:
                    showInfoDialog("用户未认证", null);
                    break;
                case -2:
                    // -2 offers a jump to PersonalInfoActivity. The dialog for -1 is also paired
                    // with a toast.
                    showInfoDialog("用户信息不完善,请完善用户信息", PersonalInfoActivity.class);
                    break;
                case -1:
                    showInfoDialog("用户不存在", null);
                    ToastUtil.ShortToast(this, "用户不存在");
                    break;
                case 1:
                    //检查机手状态
                    checkDriverInfo();
                    break;
            }
        }

    }

    /**
     * Last step of the take-order chain. It opens ReceiveOrderActivity only if the stored machine
     * check passed, and otherwise explains the shortage.
     */
    public void swtichToNext() {
        if (checkMachineResult) {
            startActivity(new Intent(RequirementDetailActivity.this, ReceiveOrderActivity.class).putExtra("demand_id", demand_id));
        } else {
            showMachineNotEnoughDialog(machine_type_id, machine_type_name);

        }
    }

    @Override
    public void showDriverInfo(UserInfoData userInfo) {
        // Driver status "2" ends the chain with a hint dialog. Any other status, including empty,
        // goes on to fetch the service list.
        String status = userInfo.getStatus();
        if (!TextUtils.isEmpty(status) && ("2".equals(status))) {
            DialogUtil.showHintDialog(this, "接单要节制！钱是赚不完的，请注意休息。");
        } else {
            mPresenter.getMyServiceList(MoveHelper.getInstance().getUsername());
        }
    }

    @Override
    public void showMyService(Myservice data) {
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
                    startActivity(new Intent(RequirementDetailActivity.this, PublishWorkActivity.class));
                    dialog.dismiss();
                }

            });
            dialog.show(getSupportFragmentManager(), "receive");
        } else {
            //切换页面
            swtichToNext();
        }
    }

    @Override
    public void showDistance(Distance data) {
        try {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                ll_distance.setVisibility(View.VISIBLE);
                String distance = data.getContent().getDistance();
                tv_distance.setText("" + distance);
                // Stored for the ll_distance click, which passes them to MapActivity.
                destinationLng = data.getContent().getDestinationLng();
                destinationLat = data.getContent().getDestinationLat();
            } else {
                // Any code other than "0" hides the distance row.
                ll_distance.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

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
     * Non-cancelable notice. With a target class, OK opens that screen and Cancel just closes.
     * Without one, there is a single OK that only closes.
     */
    private void showInfoDialog(String message, Class clazz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(RequirementDetailActivity.this);
        builder.setTitle("提示");
        builder.setMessage(message);
        if (clazz != null) {
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    startActivity(new Intent(RequirementDetailActivity.this, clazz));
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

    @Override
    public void showCheckMachineResult(MachineCheck data) {
        if (data != null) {
            MachineCheckBean checkResult = data.getContent();
            String machine_num = content.getMachine_num();
            int least_num = checkResult.getLeast_num();
            int machine_need = Integer.parseInt(machine_num);
            // Example: least_num 1 and machine_num "2" give false, and the type id and name are
            // saved for the add-machine screen. least_num 2 gives true.
            if (least_num < machine_need) {
                machine_type_id = checkResult.getMachine_type_id();
                machine_type_name = checkResult.getMachine_type_name();
                checkMachineResult = false;
            } else {
                checkMachineResult = true;
            }
        } else {
            // A null reply counts as a failed check, so later contact and take-order attempts show
            // the shortage dialog.
            checkMachineResult = false;
            ToastUtil.ShortToast(this, "接单校验失败，请重试");
        }
    }

    private void showMachineNotEnoughDialog(String machine_type_id, String machine_type_name) {
        // The right button opens AddMachineActivity already filled in when both the type id and
        // name are known, and otherwise opens MyMachinesActivity. Either way this screen then
        // finishes.
        BaseDialog machineDialog = new BaseDialog();
        machineDialog.setInfo("接单提示", "可用农机数量不足，如果有新添加的农机待客服完成审核后可继续接单！", "取消", "前往添加", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                machineDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                if (!TextUtils.isEmpty(machine_type_id) && !TextUtils.isEmpty(machine_type_name)) {
                    startActivity(new Intent(RequirementDetailActivity.this, AddMachineActivity.class).putExtra("machine_type_id", machine_type_id).putExtra("machine_type_name", machine_type_name));
                } else {
                    startActivity(new Intent(RequirementDetailActivity.this, MyMachinesActivity.class));
                }
                finish();
                machineDialog.dismiss();
            }
        });
        // Only its two buttons can close it.
        machineDialog.setCancelable(false);
        machineDialog.show(getSupportFragmentManager(), "machineDialog");
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_requirement_detail;

    }

    @Override
    protected void initPresenter() {
        // Must run before initData and any click, since each request goes through mPresenter.
        mPresenter = new RequirementDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // Keys 1 to 5 are the icon slots that both radar callbacks look up.
        icons_show.put(1, R.mipmap.payspeed);
        icons_show.put(2, R.mipmap.attitude);
        icons_show.put(3, R.mipmap.describe);
        icons_show.put(4, R.mipmap.depost);
        icons_show.put(5, R.mipmap.honest);

        if (show) {
            fl_frame.setVisibility(View.GONE);
            ll_operate.setVisibility(View.GONE);
        }
        // Land photos are shown in a three-column grid.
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
        // The scale runs from 0 to 100 with five rings, matching the percentage scores plotted in
        // the radar callbacks.
        radar.setMaxValue(100);
        radar.setRotationEnable(false);
        radar.setWebMode(1);
        radar.setLayerLineColor(getResources().getColor(R.color.text_item_name));
        radar.setLayer(5);
        radar.setVertexIconPosition(1);
        radar.setVertexTextOffset(100);

        // Chooses the controls for each character value. Values other than 1, 2 and 3 keep the
        // layout's defaults.
        switch (character) {
            case 1:
                rl_more.setVisibility(View.GONE);
                ll_middle.setVisibility(View.GONE);
                fl_frame.setVisibility(View.GONE);
                iv_left.setImageResource(icons[1]);
                tv_left.setText("删除");
                bt_3.setText("编辑");
                break;
            case 2:
                // For character 2, the status from the intent picks one of three looks: taken,
                // completed, or the open "立即抢单" offer.
                if (!TextUtils.isEmpty(status) && "4".equals(status)) {
                    ll_operate.setVisibility(View.VISIBLE);
                    iv_left.setImageResource(R.mipmap.phone_grey);
                    tv_left.setText("电话");
                    ll_middle.setVisibility(View.GONE);
                    bt_3.setText("已被接单");
                    bt_3.setClickable(false);
                    bt_3.setBackgroundResource(R.drawable.bg_button_grey);
                } else if (!TextUtils.isEmpty(status) && "5".equals(status)) {
                    ll_operate.setVisibility(View.VISIBLE);
                    iv_left.setImageResource(icons[0]);
                    tv_left.setText("电话");
                    ll_middle.setVisibility(View.GONE);
                    bt_3.setText("订单已完成");
                    bt_3.setBackgroundResource(R.drawable.bg_button_grey);
                    bt_3.setClickable(false);
                } else {
                    // INVISIBLE hides rl_more but keeps its space, unlike GONE used for ll_middle.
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
                break;
        }
        //点击图片
        homeItemPhotoShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped photo in Album's gallery over the full datas list, read-only
                // and at the tapped position. The result and cancel callbacks do nothing.
                Log.e("photo", datas.get(position));
                Album.gallery(RequirementDetailActivity.this)
                        .requestCode(103) // 请求码。
                        .checkedList(datas) // 指定选中的图片。
                        .currentPosition(position) // 指定Gallery默认显示的位置。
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

    }

    @Override
    protected void initData() {
        // Requests the detail, whose reply lands in showData. onRestart calls this again to
        // refresh.
        mPresenter.getReqDetail(demand_id, "");
    }

    @Override
    protected void initClick() {

    }

    /************************************************定位*****************************************************/
// 声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    // 声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Filled by showDistance and sent to MapActivity when ll_distance is clicked.
     */
    double destinationLat;

    double destinationLng;
    String district;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These are read before super.onCreate so they are already set if BaseActivity's onCreate
        // goes on to run initView or initData.
        character = MoveHelper.getInstance().getId();
        demand_id = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        show = getIntent().getBooleanExtra("show", false);

        Log.e("id", demand_id);
        super.onCreate(savedInstanceState);
        /***************************定位测距******************************/
        //初始化client
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // High-accuracy mode with a single fix. The "latest" option returns the most recent fix
        // once it is available.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        mLocationOption.setOnceLocation(true);

        mLocationOption.setOnceLocationLatest(true);

        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);

        // 设置定位参数
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            // Any earlier request is stopped before the new options take effect and a fresh fix
            // starts.
            mLocationClient.stopLocation();
            // 启动定位
            mLocationClient.startLocation();
        }

    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // On a successful fix (error code 0), the device coordinates go to the presenter with
        // demand_id, and the reply arrives in showDistance. Failures are only logged.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    double latitude = aMapLocation.getLatitude();
                    double longitude = aMapLocation.getLongitude();
                    district = aMapLocation.getDistrict();
                    //调用网络请求
                    mPresenter.getDistance(longitude, latitude, demand_id);
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        //停止定位
        mLocationClient.stopLocation();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the detail on return, so changes made in screens opened from here are shown
        // again.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client created in onCreate.
        super.onDestroy();
        //销毁定位客户端
        mLocationClient.onDestroy();
    }

    public void getRequirementPhone() {
        // Builds the phone-number request from demand_id, the current user, a fixed privilege code
        // and a count of 1. The reply arrives in showGetPhoneResult.
        HashMap<String, String> request = new HashMap<>();
        request.put("demand_id", demand_id);
        request.put("userId", MoveHelper.getInstance().getUsername());
        request.put("privilegeCode", "ckfzydh");
        request.put("userCount", "1");
        mPresenter.getPhoneNum(request);
    }


}
