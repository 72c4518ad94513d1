/*
 * Shows one group-buy order and its joined users, counts down to the activity's end, and shares an
 * invitation as a WeChat mini-program message. initData reads hostId and cityId from the launching
 * Intent and asks the presenter for the order. showHostOrder receives the result, stores it in
 * content, and fills the status texts, the six-column user grid and the timer. The share button
 * reports the share through the presenter and also sends the WeChat request. The detail link reads
 * content, so it depends on showHostOrder having run first.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.HostOrderAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.host_order.ActivityShareBean;
import com.qualenor.zdbplatform.bean.host_order.HostObjId;
import com.qualenor.zdbplatform.bean.host_order.HostOrder;
import com.qualenor.zdbplatform.bean.host_order.HostOrderBean;
import com.qualenor.zdbplatform.bean.host_order.UserListBean;
import com.qualenor.zdbplatform.contract.HostOrderContract;
import com.qualenor.zdbplatform.presenter.HostOrderPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.TimeUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 主订单发起拼团页面
 */
public class HostOrderActivity extends BaseActivity implements HostOrderContract.view {
    /**
     * Created in initPresenter with this activity as its view; initData calls it, so it must be
     * set before then.
     */
    HostOrderContract.presenter mPresenter;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_price_now)
    TextView tvPriceNow;
    @BindView(R.id.tv_price_before)
    TextView tvPriceBefore;
    @BindView(R.id.tv_see_detail)
    TextView tvSeeDetail;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.rlv_users)
    RecyclerView rlvUsers;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Wraps users directly, so changes to that list appear after notifyDataSetChanged.
     */
    private HostOrderAdapter hostOrderAdapter;
    private String hostId;
    private String locationId;
    /**
     * Holds the order content from the last showHostOrder call and stays null until that call.
     */
    private HostOrderBean content;
    /**
     * showHostOrder sets this to "2" or "4" according to is_success.
     */
    private String status = "1";

    List<UserListBean> users = new ArrayList<>();

    /**
     * share builds this from the username, the literal "10" and hostId, and uploadShare reads it.
     */
    String recommend_info_id = null;


    @Override
    protected int initLayout() {
        return R.layout.activity_host_order;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HostOrderPresenter(this);
    }

    @Override
    protected void initView() {
        //初始化recycleview
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        // Six cells per row, so joined users and empty placeholders wrap six to a row.
        rlvUsers.setLayoutManager(gridLayoutManager);
        hostOrderAdapter = new HostOrderAdapter(R.layout.item_host_order, users);
        rlvUsers.setAdapter(hostOrderAdapter);

        // setFlags replaces the paint's flags with strike-through alone, which is why
        // anti-aliasing is turned back on right after.
        tvPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抗锯齿
        tvPriceBefore.getPaint().setAntiAlias(true);

        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This is the handle share uses to send the request, so it must exist before the share
        // button is pressed.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    }


    @Override
    protected void initData() {
        hostId = getIntent().getStringExtra("hostId");
        locationId = getIntent().getStringExtra("cityId");
        // The response is expected back through the view interface, as showHostOrder.
        mPresenter.getHostOrder(hostId, locationId);
    }

    @Override
    protected void initClick() {
        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        tvSeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads content and its activity share, both set by showHostOrder, and passes the
                // share code, id, type, title and city to the detail screen together with isShow
                // true.
                ActivityShareBean activityShare = content.getActivityShare();
                startActivity(new Intent(HostOrderActivity.this, ShareDetailActivity.class).putExtra("share_code", content.getShare_code()).putExtra("share_id", content.getShare_id()).putExtra("type_id", activityShare.getType_id()).putExtra("share_title", activityShare.getShare_title()).putExtra("isShow", true).putExtra("cityId", content.getCity_id()));
            }
        });
    }

    IWXAPI api;

    private void share() {
        // Takes a screenshot of this activity before the share is built; the result is not used
        // here.
        ScreenShotUtil.getScreenShot(this);
        String sceneid = "3";
        HostObjId hostObjId = new HostObjId();
        hostObjId.setHost_id(hostId);
        hostObjId.setSceneid(sceneid);

        // For username "u1" and hostId "7" this gives "u1107". It must be assigned before
        // uploadShare, which reads the field.
        recommend_info_id = MoveHelper.getInstance().getUsername() + "10" + hostId;
        uploadShare(hostObjId);

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        // The mini-program version depends on whether the configured server address contains
        // "mserv".
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = 0;//正式版本
        } else {
            miniProgram.miniprogramType = 1;//开发版本
        }
        // The target page, the host object as JSON and the recommend id become query parameters
        // appended to the login page path, with the target page passed as redictToPage.
        String param = "?redictToPage=" + "/active/collage/shareGroup/shareGroup" + "&obj_id=" + new Gson().toJson(hostObjId) + "&recommend_info_id=" + recommend_info_id;
        String url = "/page/login/login";
        miniProgram.path = url + param;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        String shareTips = "今年咱们的农活一起干吧";
        msg.title = shareTips;
        msg.description = "  ";

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_img_host);
        Bitmap.createScaledBitmap(bitmap, 370, 300, true);
        msg.thumbData = Util.bitmap2Bytes(bitmap, 32);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each request gets a distinct transaction tag made from the type plus the current
        // millisecond count.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;//可选发送给好友WXSceneSession,朋友圈WXSceneTimeline
        api.sendReq(req);
    }

    /**
     * Reports the share through the presenter. The inner map carries the same target page and host
     * object as the WeChat path and is serialized to JSON as param_json. It sits in the outer map
     * beside the user id, the type and both ids.
     */
    private void uploadShare(HostObjId hostObjId) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("redictToPage", "/active/collage/shareGroup/shareGroup");
        jsonObject.put("obj_id", hostObjId);
        jsonObject.put("recommend_extend_three", hostId);
        jsonObject.put("recommend_info_id", "t" + recommend_info_id);//小程序跳转需要拼接参数t
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("param_json", new Gson().toJson(jsonObject));
        map.put("recommend_type", "10");//拼团的
        map.put("recommend_extend_three", hostId);
        // The outer map keeps the id without the "t" prefix, while param_json carries the prefixed
        // one.
        map.put("recommend_id", recommend_info_id);
        mPresenter.getshare(map);
    }

    private String buildTransaction(final String type) {
        // A null type yields only the millisecond count; "webpage" yields "webpage" followed by
        // it.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void showHostOrder(HostOrder data) {
        // A null result leaves the screen as it was.
        if (data != null) {
            // Clearing first stops a second call from appending to the previous users and
            // placeholders.
            users.clear();
            content = data.getContent();
            String is_success = content.getIs_success();//当前团购类型 1 成功 2 失败
            String is_finish = content.getIs_finish();//是否拼团结束 1已
            String person_max_num_string = content.getPerson_max_num();
            String finish_person_num_string = content.getFinish_person_num();
            // Both counts stay 0 unless the open-order branch parses them, so a finished or failed
            // order gets no placeholders below.
            int person_max_num = 0;
            int finish_person_num = 0;
            if ("1".equals(is_success)) {
                tvStatus.setText("拼单已完成");
                btShare.setText("拼单已完成");
                btShare.setClickable(false);
            } else {
                // Failure needs both is_finish "1" and is_success "2"; any other combination falls
                // through to the open-order text.
                if ("1".equals(is_finish) && ("2").equals(is_success)) {
                    tvStatus.setText("拼单失败");
                    btShare.setText("拼单失败，作业面积未达到活动要求");
                    btShare.setClickable(false);
                } else {
                    // An empty or null count string counts as 0, while a non-numeric one makes
                    // parseInt throw.
                    if (TextUtils.isEmpty(person_max_num_string)) {
                        //为空
                        person_max_num = 0;
                    } else {
                        person_max_num = Integer.parseInt(person_max_num_string);
                    }
                    if (TextUtils.isEmpty(finish_person_num_string)) {
                        finish_person_num = 0;
                    } else {
                        finish_person_num = Integer.parseInt(finish_person_num_string);
                    }
                    // With max 5 and 2 finished, both texts show 3 remaining places.
                    tvStatus.setText("仅剩" + (person_max_num - finish_person_num) + "个名额");
                    btShare.setText("还差" + (person_max_num - finish_person_num) + "人拼团成功,立即邀请!");
                    btShare.setClickable(true);
                }
            }

            tvPriceNow.setText(content.getPrice() + "元/亩");
            Glide.with(this).load(content.getActivity_img()).into(ivHead);
            // Only a successful order gets status "4"; failed and open orders both get "2".
            if ("1".equals(is_success)) {
                //拼单成功
                status = "4";
                ivStatus.setImageResource(R.mipmap.status4);
            } else {
                status = "2";
                ivStatus.setImageResource(R.mipmap.status2);
            }
            //获取到了用户数据
            List<UserListBean> userList = content.getUserList();
            // Joined users come first, then one empty UserListBean for each open place, so with
            // max 5 and 2 finished, three blank cells follow.
            users.addAll(userList);
            //剩余名额用空用户占位
            for (int i = finish_person_num; i < person_max_num; i++) {
                users.add(new UserListBean());
            }
            hostOrderAdapter.notifyDataSetChanged();

            //时间
            String activity_end_time = content.getActivity_end_time();
            // DateUtil converts the end time string to epoch milliseconds, and its difference from
            // now drives the countdown.
            long target1 = DateUtil.getLongFromStringWithS(activity_end_time);
            long current = System.currentTimeMillis();
            long diff = target1 - current;
            setTime(diff);
            tv_time.setText("本期活动时间：" + content.getDate());
        }
    }

    @Override
    public void showShareResult(Object obj) {
    }

    /**
     * Kept so that a new countdown or onDestroy can cancel the running one.
     */
    private CountDownTimer countDown;

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the views after the activity is
        // destroyed.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }

    public void setTime(long diff) {
        // Shows the remaining time at once, before the first tick arrives, with TimeUtil splitting
        // it into days, hours, minutes and seconds in that order.
        List<Long> times = TimeUtil.getTimeFromLong(diff);
        tvDay.setText("剩余" + String.valueOf(times.get(0)) + "天");
        tvHour.setText("" + String.valueOf(times.get(1)));
        tvMin.setText("" + String.valueOf(times.get(2)));
        tvSecond.setText("" + String.valueOf(times.get(3)));

        // Cancelling the earlier timer keeps two countdowns from writing to the same views when
        // showHostOrder runs again.
        if (countDown != null) {
            countDown.cancel();
        }
        // Ticks once a second until diff milliseconds have passed, and then onFinish shows zeros.
        countDown = new CountDownTimer(diff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Long l1 = millisUntilFinished;
                // Integer division splits the remainder step by step. For 90,061,000 ms the days
                // are 1, the remaining 3,661,000 gives 1 hour, then 61,000 gives 1 minute and
                // 1,000 gives 1 second.
                tvDay.setText("剩余" + l1 / 1000 / 60 / 60 / 24 + "天");
                tvHour.setText("" + l1 % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
                tvMin.setText("" + l1 % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60));
                tvSecond.setText("" + l1 % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / (1000));
            }

            @Override
            public void onFinish() {
                // Once time runs out, every field shows zeros instead of the last tick's values.
                tvDay.setText("剩余00天");
                tvHour.setText("00");
                tvMin.setText("00");
                tvSecond.setText("00");
            }
        };
        countDown.start();
    }
}
