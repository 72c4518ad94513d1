/*
 * Shows one order's details and the actions allowed for the user's role (character, from
 * MoveHelper) and the order's stage (pos, from the "state" extra); initView, onClick, showData and
 * showEvaluteStaus all branch on both. The presenter answers requests through the view-contract
 * callbacks. showData stores the order bean in list, showInfoData stores userInfo and phone_num,
 * and showUserinfo stores selfName; click handlers read these later, so handlers that dereference
 * list or userInfo expect those callbacks to have run. Successful start, update and finish results
 * post an Integer on EventBus and close the screen; signing a work log runs through a drawing
 * screen, a Qiniu upload and a log update.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.PayRecordAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.orderdetail.OrderDetailBean;
import com.qualenor.zdbplatform.bean.protocol.Protocol;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.startwork.Result;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.worklog_subtill.ListBean;
import com.qualenor.zdbplatform.bean.worklog_subtill.WorkLogSubtill;
import com.qualenor.zdbplatform.contract.OrderDetailContract;
import com.qualenor.zdbplatform.presenter.OrderDetailPresenter;
import com.qualenor.zdbplatform.ui.dialog.AddDenyReasonDialog;
import com.qualenor.zdbplatform.ui.dialog.Base2Dialog;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.CancleSuccessDialog;
import com.qualenor.zdbplatform.ui.dialog.JobProtocolLandLordDialog;
import com.qualenor.zdbplatform.ui.view.CustomSlideToUnlockView;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.TimeUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.view {


    /**
     * Log tag taken from the class name.
     */
    private static final String TAG = OrderDetailActivity.class.getSimpleName();
    /**
     * These view fields are package-visible because the ViewBinder's InnerUnbinder assigns them on
     * bind and sets them back to null on unbind.
     */
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.bt_communicate)
    Button bt_communicate;

    @BindView(R.id.tv_check_requirement)
    TextView tv_check_requirement;
    @BindView(R.id.rlv_pay_record)
    RecyclerView rlv_pay_record;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.ll_cancle)
    LinearLayout ll_cancle;


    //user_info
    @BindView(R.id.iv_headphoto)
    ImageView iv_headphoto;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.iv_stars)
    ImageView iv_stars;
    @BindView(R.id.tv_stars)
    TextView tv_stars;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_tag)
    TextView tv_tag;

    //order_info
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_machine_num)
    TextView tv_machine_num;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_arrive_time)
    TextView tv_arrive_time;
    @BindView(R.id.tv_work_date)
    TextView tv_work_date;
    @BindView(R.id.tv_pay_method)
    TextView tv_pay_method;
    @BindView(R.id.tv_work_location)
    TextView tv_work_location;

    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_call)
    TextView tv_call;

    /**
     * Sliding this control to its end starts the work: the callback set in initView calls
     * startWork, and the answer arrives in showStartResult.
     */
    @BindView(R.id.unlock)
    CustomSlideToUnlockView unlockView;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    @BindView(R.id.ll_cancle_order)
    LinearLayout ll_cancle_order;
    @BindView(R.id.ll_finish)
    LinearLayout ll_finish;
    @BindView(R.id.bt_finsihOrder)
    Button bt_finsihOrder;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_deposit)
    LinearLayout ll_deposit;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    @BindView(R.id.ll_count)
    LinearLayout ll_count;
    /**
     * Made visible by showCountButton only once the three-day deposit window has run out; onClick
     * sends character 1 to pay the deposit and character 2 to the refund dialog.
     */
    @BindView(R.id.ll_count_time)
    LinearLayout ll_count_time;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;

    @BindView(R.id.tv_operate_money)

    TextView tv_operate_money;
    @BindView(R.id.tv_call_new)
    TextView tv_call_new;
    @BindView(R.id.ll_protocol)
    LinearLayout ll_protocol;

    /**
     * Picking the work-log or work-team tab in this group opens that screen and closes this one;
     * see initClick.
     */
    @BindView(R.id.rg_ordernew)
    RadioGroup mRadioGroup;

    @BindView(R.id.rb_work_orderdetail)
    RadioButton mRadioButton;

    @BindView(R.id.tv_workteam)
    TextView mWorkTeamTv;

    /**
     * Rebuilt on every showData call, each time around the same datas list.
     */
    PayRecordAdapter adapter;
    /**
     * Shared with the adapter: showSubtillData refills this list in place and then notifies the
     * adapter, so the list object itself must stay the same.
     */
    List<ListBean> datas = new ArrayList<>();
    /**
     * Fallback number that call dials when no counterpart number applies; the same digits also
     * appear as literals in onClick and cancleOrder.
     */
    String servicePhone = "4000000000";
    /**
     * Both come from the launching intent; showData fills demandId from the order data when the
     * intent left it empty.
     */
    String orderId, demandId;
    /**
     * Stage of the order from the "state" extra, 0 when the extra is absent; stages 0 to 3 each
     * get their own branches in this class.
     */
    int pos;
    /**
     * Set when a record item is clicked; updatelog and showUpdateLogResult later use it to tell
     * which log the signature belongs to.
     */
    private String user_work_logs_id;
    //当前用户角色
    int character;
    /**
     * Order bean from the last showData call, null until then; onClick, cancleOrder, initClick and
     * the item listener all read it.
     */
    OrderDetailBean list;

    /**
     * Counterpart number from showInfoData that phoneCall and several call paths dial; null until
     * that callback runs.
     */
    String phone_num;

    /**
     * The initial values of this field and of isteam are replaced in onCreate by the intent
     * extras, which may be null.
     */
    String landlord_pay_status = "";
    String has_pay;
    String isteam = "1";

    /**
     * Created in initPresenter; every server request from this screen goes through it.
     */
    OrderDetailContract.presenter mPresenter;

    //是否是经纪人订单
    boolean isAgentOrder = false;
    //是否是拼团业务
    boolean isGroupOrder = false;

    /**
     * Set by showInfoData; the protocol click reads its user name, so that click needs the
     * callback to have run first.
     */
    UserInfoData userInfo;

    /**
     * Kept in a field so that the close icon's listener, attached after create, can dismiss it.
     */
    AlertDialog alertDialog;
    /**
     * From the intent; the ll_service branch for character 2 at pos 0 treats "1" and "103" as
     * cases for the service number.
     */
    String isdemand_type = null;
    /**
     * Path of the signature image returned under request code 118, read later by setQiNiuData.
     */
    String filePath;
    /**
     * The current user's own name from showUserinfo, used as one party on the protocol; empty
     * until then.
     */
    String selfName = "";
    /**
     * At most one live timer: setTime cancels the previous one before starting another, and
     * onDestroy cancels the last.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so pos, character and the status strings are
        // already set when the base class's onCreate runs.
        pos = getIntent().getIntExtra("state", 0);
        orderId = getIntent().getStringExtra("demand_order_id");
        demandId = getIntent().getStringExtra("demand_id");
        isdemand_type = getIntent().getStringExtra("isdemand_type");
        //获取角色
        character = MoveHelper.getInstance().getId();
        landlord_pay_status = getIntent().getStringExtra("landlord_pay_status");
        has_pay = getIntent().getStringExtra("has_pay");
        isteam = getIntent().getStringExtra("isteam");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_order_detail1;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this view and is then asked at once for the user info that matches
        // the logged-in username.
        mPresenter = new OrderDetailPresenter(this);
        mPresenter.showUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {

        // Sets labels and visibility first by role, then by stage; the pos checks after this
        // switch apply to every role and can override what it set.
        switch (character) {
            case 1:
                mRadioGroup.setVisibility(View.GONE);
                switch (pos) {
                    case 1:
                        rlv_pay_record.setVisibility(View.VISIBLE);
                        //已完成订单没有取消订单
                        ll_finish.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        bt_communicate.setText("评价机手");
                        tv_call.setText("联系机手");
                        break;
                    case 3:
                        bt_communicate.setText("联系机手");
                        break;
                }
                break;
            case 2:

                mRadioGroup.setVisibility(View.VISIBLE);
                tv_cancle.setText("取消任务");
                tv_tag.setText("官方");
                switch (pos) {
                    case 0:
                        mRadioGroup.setVisibility(View.VISIBLE);
                        mWorkTeamTv.setVisibility(View.GONE);
                        ll_cancle_order.setVisibility(View.VISIBLE);
                        ll_button.setVisibility(View.GONE);
                        unlockView.setVisibility(View.VISIBLE);

                        ll_cancle.setVisibility(View.GONE);
                        // isAgentOrder is only set in showData, so this label reflects whatever
                        // showData has set by the time this runs; showData itself relabels tv_call
                        // for agent orders when character is 2.
                        if (isAgentOrder) {
                            tv_call.setText("联系经纪人");
                        } else {
                            tv_call.setText("联系种植户");
                        }
                        break;
                    case 1:
                        //作业完成
                        ll_finish.setVisibility(View.VISIBLE);
                        bt_communicate.setText("收款");
                        if (isAgentOrder) {
                            tv_call.setText("联系经纪人");
                        } else {
                            tv_call.setText("联系种植户");
                        }
                        rlv_pay_record.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        if (isAgentOrder) {
                            bt_communicate.setText("联系经纪人");
                        } else {
                            bt_communicate.setText("联系种植户");
                        }

                        break;


                }
                break;
            case 3:
                mRadioGroup.setVisibility(View.GONE);
                switch (pos) {
                    case 1:
                        //记录
                        rlv_pay_record.setVisibility(View.VISIBLE);
                        ll_finish.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        //evaluate
                        tv_call.setText("联系机手");
                        break;
                }
                break;
        }
        // At pos 0 the record list is hidden; at every other pos the cancel entry is hidden.
        if (pos == 0) {
            rlv_pay_record.setVisibility(View.GONE);
        } else {
            ll_cancle.setVisibility(View.GONE);
        }
        // Applies to every role; at pos 2, showEvaluteStaus later replaces this text according to
        // the evaluation status.
        if (pos == 2) {
            //未评价
            bt_communicate.setText("评价机手");
        }


        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Unlocking starts the work with status "1"; slide progress is ignored.
        unlockView.setmCallBack(new CustomSlideToUnlockView.CallBack() {
            @Override
            public void onUnlocked() {
                mPresenter.startWork(orderId, "1");
            }

            @Override
            public void onSlide(int distance) {


            }
        });

    }

    @Override
    protected void initData() {
        // Requests the order, and the answer arrives in showData; onRestart and the failed-refund
        // dialog call this again to refresh the screen.
        mPresenter.getData(orderId);
        Log.d(TAG, "initData: ==" + orderId);
    }

    @Override
    protected void initClick() {
        // Both handled tabs open another screen with this screen's extras copied across, then
        // finish this one.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_worklog_orderdetail:
                        startActivity(new Intent(OrderDetailActivity.this, WorkLogListActivity.class)
                                .putExtra("demand_order_id", orderId)
                                .putExtra("demand_id", getIntent().getStringExtra("demand_id"))
                                .putExtra("state", getIntent().getIntExtra("state", 0))
                                .putExtra("isdemand_type", getIntent().getStringExtra("isdemand_type"))
                                .putExtra("has_pay", getIntent().getStringExtra("has_pay"))
                                .putExtra("isteam", getIntent().getStringExtra("isteam"))
                        );
                        // If mRadioButton belongs to this group, checking it fires this listener
                        // again with its id, which no case handles, so no second navigation
                        // follows.
                        mRadioButton.setChecked(true);
                        finish();
                        break;
                    case R.id.rb_workteam_orderdetail:
                        // The "bean" extra passes the order from showData; it is null if the tab
                        // is used before the data has loaded.
                        startActivity(new Intent(OrderDetailActivity.this, WorkTeamActivity.class)
                                .putExtra("demand_order_id", orderId)
                                .putExtra("demand_id", getIntent().getStringExtra("demand_id"))
                                .putExtra("state", getIntent().getIntExtra("state", 0))
                                .putExtra("isdemand_type", getIntent().getStringExtra("isdemand_type"))
                                .putExtra("has_pay", getIntent().getStringExtra("has_pay"))
                                .putExtra("bean", list)
                                .putExtra("isteam", getIntent().getStringExtra("isteam"))
                        );
                        mRadioButton.setChecked(true);
                        finish();
                        break;
                }

            }
        });

    }


    /**
     * Single handler for the ten clickable views bound in the ViewBinder; what each one does
     * depends on character and pos, and several branches read list, so they expect showData to
     * have run.
     */
    @OnClick({R.id.bt_communicate, R.id.tv_check_requirement, R.id.ll_service, R.id.ll_cancle, R.id.ll_cancle_order,
            R.id.bt_finsihOrder, R.id.ll_count_time, R.id.tv_call_new, R.id.ll_protocol, R.id.tv_workteam})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.bt_communicate:
                switch (character) {
                    case 1:
                        switch (pos) {
                            case 0:
                                phoneCall();
                                break;
                            case 1:
                                //作业完成
                                phoneCall();
                                break;
                            case 2:
                                // This local reads the role again from MoveHelper and shadows the
                                // field; inside this character 1 branch it selects the service
                                // user id as the user to evaluate.
                                int character = MoveHelper.getInstance().getId();
                                String userId = "";
                                //甲方
                                if (character == 1) {
                                    userId = list.getService_user_id();

                                } else if (character == 2) {
                                    //乙方
                                    userId = list.getDemand_user_id();

                                }
                                startActivity(new Intent(this, EstimateActivity.class)
                                        .putExtra("id", orderId)
                                        .putExtra("userId", userId)
                                );
                                break;
                            case 3:
                                //联系机手
                                phoneCall();
                                break;
                        }
                        break;
                    case 2:
                        switch (pos) {
                            case 0:
                                // Character 2 at pos 0 updates the order to status "1";
                                // showUpdateResult handles the answer.
                                HashMap<String, String> update = new HashMap<>();
                                update.put("demand_order_id", orderId);
                                update.put("status", "1");
                                mPresenter.updateOrder(update);
                                break;
                            // Opens the add-log screen with the order and demand ids and the
                            // demand user's id and type, all read from list.
                            case 1:
                                //添加作业记录
                                startActivity(new Intent(this, AddLogActivity.class)
                                        .putExtra("orderId", orderId)
                                        .putExtra("demandId", demandId)
                                        .putExtra("user_id", list.getDemand_user_id())
                                        .putExtra("isDemandType", list.getIs_demand_type())

                                );

                                break;
                            case 2:
                                int character = MoveHelper.getInstance().getId();
                                String userId = "";
                                //甲方
                                if (character == 1) {
                                    userId = list.getService_user_id();

                                } else if (character == 2) {
                                    //乙方
                                    userId = list.getDemand_user_id();

                                }
                                startActivity(new Intent(this, EstimateActivity.class)
                                        .putExtra("id", orderId)
                                        .putExtra("userId", userId)
                                );
                                break;
                            // Covers pos 3 and any other stage for character 2.
                            default:
                                call(phone_num);

                                break;

                        }
                        break;
                    case 3:
                        switch (pos) {
                            case 0:
                                // For character 3 at pos 0, has_pay "1" dials the counterpart; an
                                // empty, null or other has_pay dials the service number.
                                if (!TextUtils.isEmpty(has_pay)) {
                                    if ("1".equals(has_pay)) {
                                        call(phone_num);
                                    } else {
                                        call("4000000000");
                                    }
                                } else {
                                    call("4000000000");
                                }
                                break;
                            case 1:
                                //联系机手
                                phoneCall();
                                break;
                            case 2:
                                // Same shadowing re-read as above; for a local value of 3, as for
                                // 1, the service user id is the one to evaluate.
                                int character = MoveHelper.getInstance().getId();
                                String userId = "";
                                if (character == 1) {
                                    userId = list.getService_user_id();
                                } else if (character == 2) {
                                    userId = list.getDemand_user_id();

                                } else if (character == 3) {
                                    userId = list.getService_user_id();

                                }
                                startActivity(new Intent(this, EstimateActivity.class)
                                        .putExtra("id", orderId)
                                        .putExtra("userId", userId)
                                );
                                break;
                            case 3:
                                phoneCall();
                                break;

                        }

                        break;
                }
                break;

            case R.id.bt_finsihOrder:
                showFinishDialog();
                break;
            case R.id.tv_call_new:
                phoneCall();

                break;
            case R.id.ll_cancle:
                // Both cancel entries lead to cancleOrder with an empty reason.
                cancleOrder("");
                break;
            case R.id.ll_cancle_order:
                cancleOrder("");
                break;
            case R.id.ll_count_time:
                switch (character) {
                    // The deposit is machine_num × 500; for example machine_num "2" sends money
                    // "1000". parseInt throws NumberFormatException on a non-numeric count, and
                    // the payment result returns under request code 108 in onActivityResult.
                    case 1:
                        //去缴纳保证金
                        startActivityForResult(new Intent(this, MoneyPayActivity.class)
                                .putExtra("from", 502)
                                .putExtra("business_type", "1")
                                .putExtra("money", "" + Integer.parseInt(list.getMachine_num()) * 500)
                                .putExtra("id", list.getDemand_id())
                                .putExtra("machine", list.getMachine_num())
                                .putExtra("name", "订单保证金"), 108);
                        break;
                    // For character 2 the same view asks whether to refund the deposit.
                    case 2:
                        //取消缴纳保证金,
                        showCancleDialog();
                        break;
                }
                break;


            case R.id.ll_protocol:
                // Protocol dialog filled from the order bean; bingF is a fixed label and cash is
                // 0.
                JobProtocolLandLordDialog dialog = new JobProtocolLandLordDialog();
                Protocol protocol = new Protocol();
                protocol.setBingF("农服平台");
                protocol.setCash(0);
                protocol.setCycle(list.getTask_cycle());
                protocol.setDemand_city_name(list.getDemand_city_name());
                protocol.setEndTime(list.getTask_end_time());
                // Party names depend on role: role 1 puts selfName as jiaF and the fetched user as
                // yiF, role 2 swaps them, and other roles leave both unset. userInfo must be
                // non-null here.
                if (MoveHelper.getInstance().getId() == 1) {
                    protocol.setJiaF(selfName);
                    protocol.setYiF(userInfo.getUser_name());
                } else if (MoveHelper.getInstance().getId() == 2) {
                    protocol.setJiaF(userInfo.getUser_name());
                    protocol.setYiF(selfName);
                }

                protocol.setLandNum(list.getTask_num());
                protocol.setMachineNum(list.getMachine_num());
                protocol.setStartTime(list.getTask_start_time());
                protocol.setTask_price(list.getTask_price());
                protocol.setDriver_desipoist(list.getDriver_task_deposit());
                protocol.setEnsure_money(list.getEnsure_money());
                Log.d(TAG, "onClick: ===jia" + list.getUser_name());
                Log.d(TAG, "onClick: ===yif" + userInfo.getUser_name());
                dialog.setData(protocol);

                dialog.show(getSupportFragmentManager(), "protocol");
                break;


            case R.id.ll_service:
                // Debug trace of role, stage and has_pay.
                Log.d(TAG, "onClick: ==" + character + "\n" + pos + has_pay);
                switch (character) {
                    case 1:
                        // Roles 1 and 3 dial the counterpart at pos 2 and the service number at
                        // every other stage.
                        if (pos == 2) {
                            call(phone_num);

                        } else {
                            call(servicePhone);
                        }
                        break;
                    case 2:
                        switch (pos) {
                            // Before work starts, demand types "1" and "103" go to the service
                            // number; otherwise the counterpart is dialled when phone_num is
                            // known, and the service number when it is still null.
                            case 0:
                                //未开始作业的客服电话
                                if ("1".equals(isdemand_type) || "103".equals(isdemand_type)) {
                                    call(servicePhone);
                                } else {
                                    if (phone_num == null) {
                                        call(servicePhone);
                                    } else {
                                        call(phone_num);
                                    }
                                }
                                break;
                            case 1:
                                call(phone_num);
                                break;
                            default:
                                call(servicePhone);
                                break;

                        }
                        break;
                    case 3:
                        if (pos == 2) {
                            call(phone_num);
                        } else {
                            call(servicePhone);
                        }
                        break;
                }
                break;
            case R.id.tv_check_requirement:
                // Agent orders (is_demand_type "103", flagged in showData) open the agent
                // requirement screen; both screens get the demand id and show=true.
                if (isAgentOrder) {
                    startActivity(new Intent(this, RequirementDetailAgentActivity.class)
                            .putExtra("id", demandId).putExtra("show", true));
                } else {
                    startActivity(new Intent(this, RequirementDetailNewActivity.class)
                            .putExtra("id", demandId).putExtra("show", true));
                }

                break;
        }
    }

    /**
     * Confirms deposit cancellation; the left button asks the presenter for the refund, and the
     * answer arrives in showGetRefundResult.
     */
    private void showCancleDialog() {
        Base2Dialog dialog = new Base2Dialog();
        String content1 = "是否确定取消保证金";
        String content2 = "取消保证金后，种植户不再需要缴纳保证金！";
        dialog.setData(R.mipmap.remind_large, "提示",
                content1, content2, "确定", "取消");
        dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                mPresenter.getDepositRefund(orderId, MoveHelper.getInstance().getUsername());
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "cancle_money");
    }

    //拨打对方电话
    private void phoneCall() {
        // RxPermissions asks for CALL_PHONE and emits true when it is granted; the explicit check
        // repeats it before ACTION_CALL, and a denial does nothing.
        RxPermissions.getInstance(this).request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone_num));
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                }
            }
        });
    }

    //完成作业
    private void finishWork() {
        // The answer arrives in showFinishResult.
        mPresenter.finishOrder(orderId);
    }

    /**
     * Three paths. If the deposit was paid (is_money "1"), a custom dialog says cancelling needs
     * both sides to agree and offers calls to the service line or to the other party. Otherwise
     * character 1 gets a yes/no dialog and character 2 a reason picker. Any other role gets no
     * dialog when no deposit was paid.
     */
    private void cancleOrder(String reason) {
        String is_money = list.getIs_money();
        if ("1".equals(is_money)) {
            //缴纳保证金了
            //修改人的名字
            String people;
            //机手
            if (1 == character) {
                people = "机手";
                //经纪人
            } else if ("103".equals(list.getIs_demand_type())) {
                people = "经纪人";
            } else {
                people = "种植户";
            }
            View view = LayoutInflater.from(OrderDetailActivity.this).inflate(R.layout.dialog_base, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity.this);
            ((TextView) view.findViewById(R.id.tv_title)).setText("提示");
            ((TextView) view.findViewById(R.id.tv_content)).setText("保证金取消订单需双方协商一致后联系客服取消订单");
            (view.findViewById(R.id.iv_icon)).setVisibility(View.GONE);
            TextView mLeftTv = view.findViewById(R.id.tv_2);
            mLeftTv.setText("联系客服");
            mLeftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxPermissions.getInstance(OrderDetailActivity.this).request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
                        if (aBoolean) {
                            // Same digits as servicePhone, written here as a literal.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
                            if (ActivityCompat.checkSelfPermission(OrderDetailActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                startActivity(intent);
                            }
                        }
                    });
                }
            });

            TextView mRightTv = view.findViewById(R.id.tv_right);
            mRightTv.setText("联系" + people);
            mRightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxPermissions.getInstance(OrderDetailActivity.this).request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
                        if (aBoolean) {
                            String phone = "";
                            // Role 1 dials driver_phone and role 2 user_phone; any other role
                            // dials an empty number.
                            if (1 == character) {
                                //服务人
                                phone = list.getDriver_phone();
                            } else if (2 == character) {

                                //需求人
                                phone = list.getUser_phone();
                            }

                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                            if (ActivityCompat.checkSelfPermission(OrderDetailActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                startActivity(intent);
                            }
                        }
                    });
                }
            });

            builder.setView(view);
            // Cancellable by back or outside tap; the iv_close listener below also dismisses it.
            alertDialog = builder.setCancelable(true).create();
            alertDialog.show();
            view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });


        } else if (character == 1) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("是否确定取消?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The status sent is "5" for character 1 and "6" otherwise, so in this branch
                    // it is always "5"; the reason is empty.
                    mPresenter.cancleOrder(orderId, MoveHelper.getInstance().getUsername(), character == 1 ? "5" : "6", demandId, "");
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setCancelable(false).create();
            // builder.show() builds and shows its own dialog with the non-cancellable setting; the
            // dialog returned by create is discarded.
            builder.show();
        } else if (character == 2) {
            // The chosen text from this list is sent as the reason with status "6", since
            // character is 2 in this branch.
            String[] reasons = new String[]{"没看清内容", "机器坏了", "赶不上时间", "时间待确定", "对方不需要了", "其它原因"};
            String title = "取消接单原因";
            AddDenyReasonDialog denyReasonDialog = new AddDenyReasonDialog();
            denyReasonDialog.setDatas(reasons, title);

            denyReasonDialog.setOnclickListener(new AddDenyReasonDialog.OnButtonClickListener() {

                @Override
                public void onLeftButtonClick() {

                }

                @Override
                public void onRightButtonClick(String reason) {
                    mPresenter.cancleOrder(orderId, MoveHelper.getInstance().getUsername(), character == 1 ? "5" : "6", demandId, reason);
                }
            });
            denyReasonDialog.show(getSupportFragmentManager(), "deny");
        }

    }

    /**
     * Same permission flow as phoneCall, but dials the number it is given.
     */
    private void call(String phone) {
        RxPermissions.getInstance(this).request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Stores the bean, derives the order-type flags, loads the records at pos 1, fills the order
     * fields, decides the deposit panel and countdown, and rebuilds the record adapter; it runs
     * again on every refresh through initData.
     */
    @Override
    public void showData(OrderDetailBean content) {
        list = content;
        String is_demand_type = content.getIs_demand_type();
        // "103" marks an agent order and "104" a group order; each flag is only ever set to true
        // here and never reset.
        if ("103".equals(is_demand_type)) {
            //经纪人订单
           isAgentOrder = true;
            if (character == 2) {
                tv_call.setText("联系经纪人");
            }

        } else if("104".equals(is_demand_type)){
            isGroupOrder=true;
            // For character 2 on a group order, the protocol entry turns invisible and the cancel
            // entry is hidden.
            if(character==2){
                //如果是拼团业务，乙方不能查看合同
                ll_protocol.setVisibility(View.INVISIBLE);
                ll_cancle_order.setVisibility(View.GONE);
            }
        }
        String service_user_id = content.getService_user_id();
        Log.d(TAG, "showData: ==" + pos + "\n" + character);
        // Only pos 1 loads records: role 1 queries by order id alone, role 2 by its own username,
        // and role 3 by the order's service user id; the answer lands in showSubtillData.
        if (pos == 1) {
            //有数据
            //不需要判断type 只判断Pos
            if (character == 1) {
                mPresenter.getSubtill1(orderId);
            } else if (character == 2) {
                mPresenter.getSubtill(MoveHelper.getInstance().getUsername(), orderId);
            } else if (character == 3) {
                mPresenter.getSubtill(service_user_id, orderId);
            }
        }
        if (TextUtils.isEmpty(demandId)) {
            demandId = content.getDemand_id();
        }

        tv_order_no.setText(content.getDemand_order_id());
        tv_type.setText(content.getDemand_name());
        // Units are appended to the raw values: 台 for machines and 亩 for area.
        tv_machine_num.setText(content.getDriver_mechine_num() + "台");
        tv_area.setText(content.getTask_num() + "亩");
        // On group orders character 2 sees the service-side price and every other role the task
        // price.
        if (isGroupOrder) {
            if (character == 2) {
                //接单乙方
                tv_price.setText(content.getService_task_price() + "元/亩");
            } else {
                tv_price.setText(content.getTask_price() + "元/亩");
            }
        } else {
            tv_price.setText(content.getTask_price() + "元/亩");
        }

        tv_arrive_time.setText(content.getDriver_serv_date());
        tv_work_date.setText(content.getTask_start_time());
        tv_work_location.setText(content.getDemand_address());
        //需要确认作业完成时弹窗
        boolean warnOver = content.isWarnOver();
        // The server can request the finish confirmation, and the dialog then opens as soon as the
        // data arrives.
        if (warnOver) {
            showFinishDialog();
        }

        String evaluate_status = content.getEvaluate_status();
        showEvaluteStaus(evaluate_status);
        String pay_status = content.getPay_status();

        // The deposit panel appears only at pos 0 with deposit_pay_status "2" and
        // landlord_pay_status anything but "2", null included; for example ("2", null, 0) shows it
        // and ("2", "2", 0) hides it.
        String deposit_pay_status = content.getDeposit_pay_status();
        //保证金缴纳金额是否显示
        if ("2".equals(deposit_pay_status) && !"2".equals(landlord_pay_status) && pos == 0) {
            switch (character) {
                case 1:
                    ll_deposit.setVisibility(View.VISIBLE);
                    // Same formula as the payment in onClick: machine_num "3" shows "1500".
                    tv_money.setText("" + Integer.parseInt(content.getMachine_num()) * 500);
                    tv_shuoming.setVisibility(View.VISIBLE);
                    ll_count.setVisibility(View.VISIBLE);
                    ll_operate.setVisibility(View.GONE);
                    tv_operate_money.setText("缴纳保证金");
                    tv_call_new.setText("联系机手");
                    // Starts or replaces the countdown from the order's add_time.
                    showCountButton(content.getAdd_time());
                    //甲方缴纳保证金的按钮
                    break;
                case 2:
                    ll_deposit.setVisibility(View.GONE);
                    tv_shuoming.setVisibility(View.GONE);
                    ll_count.setVisibility(View.VISIBLE);
                    tv_operate_money.setText("撤回缴纳的保证金");
                    if (isAgentOrder) {
                        tv_call_new.setText("联系经纪人");
                    } else {
                        tv_call_new.setText("联系种植户");
                    }
                    tv_count.setVisibility(View.GONE);
                    ll_operate.setVisibility(View.GONE);
                    showCountButton(content.getAdd_time());
                    break;
            }
        } else {
            ll_deposit.setVisibility(View.GONE);
            tv_shuoming.setVisibility(View.GONE);
        }


        // The layout manager and adapter are recreated on each showData call but wrap the same
        // datas list, so records already loaded stay visible.
        rlv_pay_record.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PayRecordAdapter(R.layout.item_pay_record, datas, isGroupOrder);
        rlv_pay_record.setAdapter(adapter);
        // Role 1 on an unsigned log (is_sign "0") goes to WritePadActivity for a signature
        // returned under code 118; signed logs, and every other role, open the log detail.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Remembered for updatelog and showUpdateLogResult after the signature upload.
                user_work_logs_id = datas.get(i).getUser_work_logs_id();
                int character = MoveHelper.getInstance().getId();
                if (1 == character) {
                    String is_sign = datas.get(i).getIs_sign();
                    if ("0".equals(is_sign)) {
                        //未完成签约,签约
                        startActivityForResult(new Intent(OrderDetailActivity.this, WritePadActivity.class), 118);
                    } else {
                        startActivity(new Intent(OrderDetailActivity.this, LogDetailActivity.class).putExtra("id", user_work_logs_id)
                                .putExtra("isGroupOrder",isGroupOrder)
                        );
                    }
                } else {
                    startActivity(new Intent(OrderDetailActivity.this, LogDetailActivity.class)
                            .putExtra("id", user_work_logs_id)
                            .putExtra("isGroupOrder",isGroupOrder)
                            .putExtra("name", list.getUser_name())
                    );
                }
            }
        });

    }

    //评价的状态 甲乙方
    private void showEvaluteStaus(String evaluate_status) {
        // The button changes only at pos 2. Roles 1 and 3 may evaluate at status "0" or "1" and
        // wait at "2"; role 2 may evaluate at "0" or "2" and waits at "1"; "3" means both have
        // rated. The waiting and finished states grey out and disable the button, and other values
        // leave it as initView set it.
        if (pos == 2) {
            switch (character) {
                case 1:
                    if ("0".equals(evaluate_status)) {

                        bt_communicate.setText("评价机手");

                    } else if ("1".equals(evaluate_status)) {

                        bt_communicate.setText("评价机手");

                    } else if ("2".equals(evaluate_status)) {
                        //等待评价
                        bt_communicate.setText("等待对方评价");
                        bt_communicate.setBackground(getResources().getDrawable(R.drawable.bg_button_grey));
                        bt_communicate.setEnabled(false);

                    } else if ("3".equals(evaluate_status)) {
                        //双方以评价
                        bt_communicate.setText("双方已评");
                        bt_communicate.setBackground(getResources().getDrawable(R.drawable.bg_button_grey));
                        bt_communicate.setEnabled(false);

                    }
                    break;
                case 2:
                    if ("0".equals(evaluate_status)) {
                        //还没有评价
                        if (isAgentOrder) {
                            bt_communicate.setText("评价经纪人");
                        } else {
                            bt_communicate.setText("评价种植户");
                        }
                    } else if ("1".equals(evaluate_status)) {

                        bt_communicate.setText("等待对方评价");
                        bt_communicate.setBackground(getResources().getDrawable(R.drawable.bg_button_grey));
                        bt_communicate.setEnabled(false);
                    } else if ("2".equals(evaluate_status)) {
                        if (isAgentOrder) {
                            bt_communicate.setText("评价经纪人");
                        } else {
                            bt_communicate.setText("评价种植户");
                        }
                    } else if ("3".equals(evaluate_status)) {
                        //双方有评价
                        bt_communicate.setText("双方已评");
                        bt_communicate.setBackground(getResources().getDrawable(R.drawable.bg_button_grey));
                        bt_communicate.setEnabled(false);
                    }

                    break;
                case 3:
                    if ("0".equals(evaluate_status)) {
                        bt_communicate.setText("评价机手");

                    } else if ("1".equals(evaluate_status)) {
                        bt_communicate.setText("评价机手");


                    } else if ("2".equals(evaluate_status)) {
                        bt_communicate.setText("等待对方评价");
                        bt_communicate.setBackground(getResources().getDrawable(R.drawable.bg_button_grey));
                        bt_communicate.setEnabled(false);

                    } else if ("3".equals(evaluate_status)) {
                        bt_communicate.setText("双方已评");
                        bt_communicate.setBackground(getResources().getDrawable(R.drawable.bg_button_grey));
                        bt_communicate.setEnabled(false);

                    }
                    break;
            }
        }

    }

    //用户作业完成
    private void showFinishDialog() {
        // Asks the user to confirm that payment collection is done; the right button calls
        // finishWork and the left one only closes.
        BaseDialog dialog = new BaseDialog();
        dialog.showIcon(false, -1);
        String content = "请确认是否已完成收款？点击【完成作业】后，将无法发起收款!!";
        dialog.setInfo("任务终结", content, "取消", "点击确定", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                //结束作业
                finishWork();

            }
        });
        dialog.show(getSupportFragmentManager(), "finish");
    }

    @Override
    public void showInfoData(UserInfoData content) {
        // The counterpart's phone becomes phone_num for the call helpers, and userInfo is kept for
        // the protocol dialog.
        this.userInfo = content;
        phone_num = content.getUser_phone();
        Log.d(TAG, "showInfoData: ===" + phone_num);
        // Glide decodes the image as a bitmap, and setResource swaps the plain bitmap for a
        // circular drawable.
        Glide.with(getApplicationContext())
                .load(content.getWx_user_image_url())
                .asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(iv_headphoto) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getApplicationContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        iv_headphoto.setImageDrawable(circularBitmapDrawable);
                    }
                });

        // An empty age or province hides its view rather than showing a bare suffix.
        if (!TextUtils.isEmpty(content.getUser_age())) {
            tv_age.setText(content.getUser_age() + "岁");
        } else {
            tv_age.setVisibility(View.GONE);
        }

        tv_name.setText(content.getUser_name());
        if (!TextUtils.isEmpty(content.getUser_province_name())) {
            tv_home.setText(content.getUser_province_name() + "人");
        } else {
            tv_home.setVisibility(View.GONE);
        }

        //总评星级
        if (TextUtils.isEmpty(content.getZ_number())) {
            iv_stars.setImageResource(R.mipmap.star4);
            tv_stars.setText("四星");
        } else {
            // A rating of 0 or 1 uses the one-star image; values outside 0–5 leave both views
            // unchanged, and a non-numeric value throws NumberFormatException.
            int stars = Integer.parseInt(content.getZ_number());
            switch (stars) {
                case 0:
                    iv_stars.setImageResource(R.mipmap.star1);
                    tv_stars.setText("无星机手");
                    break;
                case 1:
                    iv_stars.setImageResource(R.mipmap.star1);
                    tv_stars.setText("一星机手");
                    break;
                case 2:
                    iv_stars.setImageResource(R.mipmap.star2);
                    tv_stars.setText("二星机手");
                    break;
                case 3:
                    iv_stars.setImageResource(R.mipmap.star3);
                    tv_stars.setText("三星机手");
                    break;
                case 4:
                    iv_stars.setImageResource(R.mipmap.star4);
                    tv_stars.setText("四星机手");
                    break;
                case 5:
                    iv_stars.setImageResource(R.mipmap.star5);
                    tv_stars.setText("五星机手");
                    break;
            }
        }

        if (TextUtils.isEmpty(content.getUser_address())) {
            // The text is set, but the view is hidden in the same step.
            tv_location.setText("位置信息无数据");
            tv_location.setVisibility(View.GONE);
        } else {
            tv_location.setText(content.getUser_address());
        }
    }

    @Override
    public void showDeleteResult(ContentBean content) {
        // Success is the string "1": role 1 then sees a toast and the screen closes, role 2 gets a
        // dialog whose button closes it, and other roles see nothing.
        if (content.getSuccess().equals("1")) {
            if (character == 1) {
                ToastUtil.ShortToast(this, "删除成功");
                finish();
            } else if (character == 2) {
                CancleSuccessDialog dialog = new CancleSuccessDialog();
                dialog.setInfo(new CancleSuccessDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        finish();
                    }
                });
                dialog.show(getSupportFragmentManager(), "a");
            }
        } else {
            ToastUtil.ShortToast(this, "删除失败");
        }
    }

    @Override
    public void showUpdateResult(ContentBean data) {

        if (data.getSuccess().equals("1")) {
            // This local shadows the field; the Integer 1 is posted to EventBus subscribers before
            // this screen closes.
            int pos = 1;
            Log.e("startwork", "传递消息 + pos");
            EventBus.getDefault().post(pos);
            finish();

        } else {
            ToastUtil.ShortToast(this, "操作失败，请稍后重试");
        }
    }

    @Override
    public void showStartResult(Result data) {
        if (data != null) {
            String primaryKey = data.getPrimaryKey();
            // The start counts as done when primaryKey parses to a positive number, which posts
            // the same Integer 1 as showUpdateResult; zero or less does nothing, and a non-numeric
            // key throws NumberFormatException.
            if (Long.parseLong(primaryKey) > 0) {
                int pos = 1;
                EventBus.getDefault().post(pos);
                finish();
            }
        }
    }

    @Override
    public void showSubtillData(WorkLogSubtill data) {
        if (data != null) {
            // Code "0" replaces the records in datas and redraws the list; any other code shows
            // the server's info text.
            if ("0".equals(data.getContent().getCode())) {
                List<ListBean> list = data.getContent().getList();
                datas.clear();
                datas.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showFinishResult(Common data) {
        if (data != null) {
            if (data.getContent().getCode().equals("0")) {
                // Finishing posts Integer 2, unlike the 1 that start and update post.
                int pos = 2;
                EventBus.getDefault().post(pos);
                finish();

            } else {
                ToastUtil.ShortToast(this, "" + data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showGetRefundResult(Common data) {
        // On success, shows the server message with a refund notice and closes the screen on
        // confirm; on failure, shows the message and reloads the order on confirm.
        if (data != null) {
            //保证金退款界面
            if ("0".equals(data.getContent().getCode())) {
                Base2Dialog dialog = new Base2Dialog();
                String content1 = data.getContent().getInfo();
                String content2 = "保证金将在48小时内原路退还";
                dialog.setData(R.mipmap.cancle_success, "提示",
                        content1, content2, "确定", "");
                dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show(getSupportFragmentManager(), "deposit");
            } else {
                //提示数据出现异常.请稍后重试
                Base2Dialog dialog = new Base2Dialog();
                String content1 = data.getContent().getInfo();
                dialog.setData(R.mipmap.remind_large, "提示",
                        content1, "", "确定", "");
                dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        dialog.dismiss();
                        initData();
                    }
                });
                dialog.show(getSupportFragmentManager(), "deposit");
            }


        }
    }

    @Override
    public void showOrderPayStatus(ContentBean data) {
        if (data != null) {
            String success = data.getSuccess();
            // Deposit payment recorded: success "1" closes the screen, and any other answer leaves
            // it open without a message.
            if ("1".equals(success)) {
                finish();
            }
        }
    }

    @Override
    public void showUploadResult(UploadResult data) {
        // A successful upload passes its path to updatelog; a failed one changes nothing.
        if (data != null) {
            boolean success = data.isSuccess();
            if (success) {

                String path = data.getPath();
                updatelog(path);
            }
        }
    }

    @Override
    public void showUpdateLogResult(Common data) {
        // Once the log is marked signed, its detail screen opens for the stored user_work_logs_id.
        String success = data.getSuccess();
        if ("1".equals(success)) {
            startActivity(new Intent(this, LogDetailActivity.class).putExtra("id", user_work_logs_id)
                    .putExtra("isGroupOrder",isGroupOrder));
        }
    }

    @Override
    public void setQiNiuData(QiNiu data) {
        // Qiniu upload settings: 512 KiB chunks for files over 1 MiB, with a 10 s connect timeout
        // and a 60 s response timeout.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)  //分块上传时，每片的大小
                .putThreshhold(1024 * 1024)  // 启用分片上传阀值
                .connectTimeout(10) //链接超时，单位秒
                .responseTimeout(60) //服务器响应超时，单位秒
                .zone(Zone.zone1)
                .build();
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();
        // The object key is the qn_url prefix, an id from SnowflakeIdTool, a dot and the file type
        // from the path; for example prefix "sign/", id 123 and type "jpg" give "sign/123.jpg".
        String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(filePath);
        UploadManager uploadManager = new UploadManager(config);

        // filePath must already hold the path from request code 118; the trailing null is the
        // upload-options argument.
        uploadManager.put(filePath, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Only a successful upload continues: the public URL is the fixed file host plus
                // the key, and it goes to updatelog.
                if (info.isOK()) {

                    String path = "https://files.cdn.example/" + key;
                    updatelog(path);
                }
            }
        }, null);
    }

    @Override
    public void showUserinfo(UserInfoData data) {
        if (data != null) {
            // A null result leaves selfName empty.
            selfName = data.getUser_name();
        }
    }

    /**
     * Marks the clicked log as signed ("1") with the image URL; the answer arrives in
     * showUpdateLogResult.
     */
    private void updatelog(String path) {
        HashMap<String, String> data = new HashMap<>();
        data.put("user_work_logs_id", user_work_logs_id);
        data.put("is_sign", "1");
        data.put("sign_img_url", path);
        mPresenter.updateLog(data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another screen, such as payment, log or signature, reloads the order,
        // which runs showData again.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks from writing to the text view of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    //缴纳保证金的 倒计时
    private void showCountButton(String add_time) {

        ll_count.setVisibility(View.VISIBLE);
        // The deadline is add_time plus three days (3 × 24 × 3600 × 1000 = 259200000 ms); an order
        // added exactly one day ago leaves 172800000 ms, or two days. Once the window is over, no
        // countdown starts and ll_count_time is shown.
        long target = DateUtil.getLongFromStringWithS(add_time);
        //三天（毫秒）减去已过去的时间
        long diff = 259200000L - (System.currentTimeMillis() - target);
        if (diff > 0) {
            setTime(diff);
        } else {
            ll_count_time.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows day, hour and minute from TimeUtil at once, then ticks every second. Each call replaces
     * the previous timer.
     */
    public void setTime(long diff) {
        // Relies on TimeUtil returning day, hour and minute in that order.
        List<Long> times = TimeUtil.getTimeFromLong(diff);
        String day = String.valueOf(times.get(0)) + "天";
        String hour = String.valueOf(times.get(1)) + "时";
        String mins = String.valueOf(times.get(2)) + "分";
        tv_count.setText("(倒计时" + day + hour + mins + ")");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Counts down the whole remaining time and fires onTick once per second.
        countDownTimer = new CountDownTimer(diff, 1000) {
            // The minute part is the time modulo one day, modulo one hour, divided by 60000;
            // 3725000 ms (1 h 2 min 5 s) reads "(倒计时0天1时2分)", while 30000 ms leaves the minutes at
            // 0, so only "倒计时30秒" is shown.
            public void onTick(long millisUntilFinished) {

                //分钟部分不足1分钟时只显示秒
                if ((millisUntilFinished % 86400000 % 3600000 / (60 * 1000)) < 1) {
                    //显示秒的倒计时
                    tv_count.setText("倒计时" + millisUntilFinished % 86400000 % 3600000 % (60 * 1000) / (1000) + "秒");
                } else {
                    //正常情况
                    String day = (millisUntilFinished / 1000 / 60 / 60 / 24) + "天";
                    String hour = (millisUntilFinished % 86400000 / 3600000) + "时";
                    String mins = (millisUntilFinished % 86400000 % 3600000 / (60 * 1000)) + "分";
                    tv_count.setText("(倒计时" + day + hour + mins + ")");

                }
            }

            // Nothing happens at the end; the last tick's text stays on screen.
            public void onFinish() {


            }
        }.start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and unknown request codes, are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("payresult", "收到回复");
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 108:
                    Log.e("payresult", "收到回复1");
                    // MoneyPayActivity returns a "data" bundle, in which state "1" means the
                    // payment succeeded.
                    Bundle bundle = data.getBundleExtra("data");
                    String state = bundle.getString("state");
                    String deposit_logs_id = bundle.getString("deposit_logs_id");
                    String deposit_no = bundle.getString("deposit_no");
                    String money = bundle.getString("money");
                    String paytype = bundle.getString("paytype");

                    if ("1".equals(state)) {
                        //成功
                        HashMap<String, String> update = new HashMap<>();
                        // Records the payment against the demand with status "4" and z_money set
                        // to the amount string as returned; showOrderPayStatus handles the answer.
                        update.put("obj_id", demandId);
                        update.put("is_type", "1");
                        update.put("user_id", MoveHelper.getInstance().getUsername());
                        update.put("deposit_logs_id", deposit_logs_id);
                        update.put("oppen_id", "");
                        update.put("is_delete", "0");
                        update.put("is_money", "1");
                        update.put("status", "4");
                        update.put("is_delete", "0");
                        long m = (long) (Float.parseFloat(money) * 100);
                        String s = m + "";

                        update.put("z_money", money);
                        mPresenter.getOrderPayStauts(update);
                    } else {
                        ToastUtil.ShortToast(this, "支付失败，请重试");
                    }

                    break;
                case 118:

                    // The key "filtPath" must match what the drawing screen puts in its bundle;
                    // the upload-token request follows, and its answer, setQiNiuData, reads
                    // filePath.
                    filePath = data.getBundleExtra("data").getString("filtPath");
                    mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
                    break;
            }
        }
    }


    /**
     * Builds a multipart part map: obj_id carries the log id, imageType ends as "4" because the
     * second put replaces "1", and the image is added only if the file exists. The file part's key
     * appends a filename attribute after the log id, so a header written as name="key" also
     * carries the file name.
     */
    private void uploadFile(String filePath) {
        Map<String, RequestBody> pathMap = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null, "1");
        pathMap.put("imageType", requestBody);
        RequestBody flie_body = RequestBody.create(null, user_work_logs_id);
        pathMap.put("obj_id", flie_body);
        RequestBody body_type = RequestBody.create(null, "4");
        pathMap.put("imageType", body_type);

        File file = new File(filePath);

        if (file.exists()) {
            RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
            pathMap.put(user_work_logs_id + "\"; filename=\"" + file.getName(), body);
        }
        mPresenter.uploadSign(pathMap);
    }


}
