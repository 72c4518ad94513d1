/*
 * Shows the team for a demand order, lets the captain remove members, and invites people by
 * sharing a mini-program card through the WeChat SDK. initData asks the presenter for the invite
 * info. showInviteResult stores the captain's id, fills the list, and installs the adapter and its
 * delete handler. If the list is still empty, the invite text first asks the presenter to create a
 * team, and creatWorkTeam shares only if that succeeds. Deleting stores the row position in index
 * before the request, and showDeleteResult removes that row when the reply is success. The radio
 * group opens the order-detail or work-log screen and passes along this screen's extras.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.WorkTeamAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.inviteworker.InviteWorkerContent;
import com.qualenor.zdbplatform.bean.inviteworker.InviteWorkerItemBean;
import com.qualenor.zdbplatform.bean.inviteworker.JoinResultContent;
import com.qualenor.zdbplatform.bean.orderdetail.OrderDetailBean;
import com.qualenor.zdbplatform.bean.workteam.WorkTeamContent;
import com.qualenor.zdbplatform.contract.WorkTeamContract;
import com.qualenor.zdbplatform.presenter.WorkTeamPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class WorkTeamActivity extends BaseActivity implements WorkTeamContract.view {
    private static final String TAG = WorkTeamActivity.class.getSimpleName();
    @BindView(R.id.rb_workteam_workteam)
    RadioButton mRadioButton;
    @BindView(R.id.rg_workteam)
    RadioGroup mRadioGroup;
    @BindView(R.id.rcl_workteam)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_invite_workteam)
    TextView mInviteTv;
    @BindView(R.id.titlebar_workteam)
    TitleBar mTitleBar;
    WorkTeamContract.presenter mPresenter;
    WorkTeamAdapter mAdapter;
    private List<InviteWorkerItemBean> mDatas = new ArrayList<>();
    /**
     * The captain's user id from the invite info, compared with the logged-in username in
     * isCaptain.
     */
    String captionNo;
    /**
     * Position of the member whose deletion is pending. It is written before the request and read
     * when showDeleteResult handles the reply.
     */
    int index = 0;
    OrderDetailBean bean;
    IWXAPI api;

    @Override
    protected int initLayout() {
        return R.layout.activity_work_team;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WorkTeamPresenter(this);
    }

    @Override
    protected void initView() {
        // Parcelable order details, serialized to JSON later as the items parameter of the share
        // path.
        bean = getIntent().getParcelableExtra("bean");
        // The true flag asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    protected void initData() {
        mPresenter.getInviteInfo(getIntent().getStringExtra("demand_order_id"));
    }

    @Override
    protected void initClick() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Passes on the demand extras this screen received. state falls back to 0 when
                    // it is absent.
                    case R.id.rb_work_workteam:
                        startActivity(new Intent(WorkTeamActivity.this, OrderDetailActivity.class)
                                .putExtra("demand_order_id",getIntent().getStringExtra("demand_order_id"))
                                .putExtra("demand_id", getIntent().getStringExtra("demand_id"))
                                .putExtra("state", getIntent().getIntExtra("state", 0))
                                .putExtra("isdemand_type", getIntent().getStringExtra("isdemand_type"))
                                .putExtra("has_pay", getIntent().getStringExtra("has_pay"))
                                .putExtra("isteam", getIntent().getStringExtra("isteam")));
                        // Checking the team button again fires the listener with
                        // rb_workteam_workteam, which matches no case, so it only restores the tab
                        // selection.
                        mRadioButton.setChecked(true);
                        finish();
                        break;
                    case R.id.rb_worklog_workteam:
                        startActivity(new Intent(WorkTeamActivity.this, WorkLogListActivity.class)
                                .putExtra("demand_order_id",getIntent().getStringExtra("demand_order_id"))
                                .putExtra("demand_id", getIntent().getStringExtra("demand_id"))
                                .putExtra("state", getIntent().getIntExtra("state", 0))
                                .putExtra("isdemand_type", getIntent().getStringExtra("isdemand_type")).
                                        putExtra("isteam", getIntent().getStringExtra("isteam")));
                        finish();
                        mRadioButton.setChecked(true);
                        break;
                }
            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mInviteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no members yet, a team has to be created first, and sharing follows in
                // creatWorkTeam. Otherwise the invite is shared directly.
                if (mDatas.size() == 0) {
                    mPresenter.createWorkTeam(getIntent().getStringExtra("demand_order_id"));
                } else {
                    share();
                }
            }
        });
    }

    private void share() {
        ScreenShotUtil.getScreenShot(this);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgram.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
        // The query string carries a redirect page, the order bean as JSON, the demand order id
        // and type=job. It is appended to the login page path that the mini-program opens.
        String param = "?redictToPage=/identity/frontdriver/pages/shareInvitation/shareInvitation"
                + "&items=" + new Gson().toJson(bean) + "&demand_order_id=" + getIntent().getStringExtra("demand_order_id") + "&type=job";
        String url = "/page/login/login" + param;
        Log.e("shareurl", url);
        miniProgram.path = url;          //小程序页面路径
        // The mini-program type depends only on whether the configured host string contains
        // "mserv".
        if (MoveHelper.getInstance().getIp().contains("mserv")){
            miniProgram.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgram.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
        }

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = "快和我组队干农活";                    // 小程序消息title
        msg.description = "  ";               // 小程序消息desc
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.workteam);
        // The thumbnail is scaled to exactly 221×163 with filtering. The full-size bitmap is
        // recycled right after, since only the scaled copy is used.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 221, 163, true);
        bmp.recycle();
        msg.thumbData = Util.bitmap2Bytes(thumbBmp, 32);// 小程序消息封面图片，小于128k

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "webpage" followed by the current time in milliseconds, which
        // keeps tags apart between shares.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = 1;
        api.sendReq(req);
    }

    @Override
    public void showInviteResult(InviteWorkerContent content) {
        // A code of "0" counts as success. Any other code shows the server's info text.
        if (content.getContent().getCode().equals("0")) {
            captionNo = content.getContent().getDriverInfo().getUser_id();
            mDatas.addAll(content.getContent().getList());
            mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
            mRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            mAdapter = new WorkTeamAdapter(R.layout.item_workteam_adapter, mDatas);
            // bindToRecyclerView attaches the adapter to this RecyclerView, and the item-child
            // click listener below is registered on that adapter.
            mAdapter.bindToRecyclerView(mRecyclerView);
            mAdapter.notifyDataSetChanged();
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the captain may delete. The position is stored before the request
                    // because showDeleteResult needs it to know which row to drop.
                    if (isCaptain()) {
                        index = position;
                        mPresenter.deleteMember(MoveHelper.getInstance().getUsername(), mDatas.get(position).getTeam_id());
                    } else {
                        ToastUtil.ShortToast(WorkTeamActivity.this, "只有队长可以删除成员");
                    }
                }
            });
        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    @Override
    public void showDeleteResult(WorkTeamContent content) {
        if (content.getContent().getCode().equals("0")) {
            // Removes the row whose position was stored when the delete was requested.
            mDatas.remove(index);
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    @Override
    public void creatWorkTeam(JoinResultContent content) {
        if (content.getContent().getCode().equals("0")) {
            share();
        } else {
            ToastUtil.ShortToast(this, "创建作业队失败");
        }
    }

    /**
     * Returns true only when the stored captain id equals the logged-in username.
     */
    public boolean isCaptain() {
        boolean isCap = false;
        if (captionNo.equals(MoveHelper.getInstance().getUsername())) {
            isCap = true;
        }
        Log.d(TAG, "isCaptain: ==" + isCap);
        return isCap;
    }
    private String buildTransaction(final String type) {
        // A null type gives just the millisecond string. Otherwise the type becomes the prefix.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
