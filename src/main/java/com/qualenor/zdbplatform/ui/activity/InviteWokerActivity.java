/*
 * Shows a work invitation and lets the user call its host or join the team. initData copies the
 * job details from intent extras and sends two separate requests, one by the invitation id and one
 * by the username. showInviteResult receives the invitation and fills in the host name, avatar,
 * phone number and worker grid. showUserInfo receives the user data and stores the authentication
 * status. Tapping join sends a join request, and showJoinResult answers it with a dialog that
 * depends on that stored status. The dialog's button opens either the order list or the
 * verification screen.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.WorkInviteAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.inviteworker.InviteWorkerContent;
import com.qualenor.zdbplatform.bean.inviteworker.InviteWorkerItemBean;
import com.qualenor.zdbplatform.bean.inviteworker.JoinResultContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.InviteWorkerContract;
import com.qualenor.zdbplatform.presenter.InviteWorkerPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteWokerActivity extends BaseActivity implements InviteWorkerContract.view {
    private static final String TAG = InviteWokerActivity.class.getSimpleName();
    @BindView(R.id.tv_hostname_workinvite)
    TextView mHostNameTv;
    @BindView(R.id.iv_headphoto_workinvte)
    ImageView mImageView;
    @BindView(R.id.tv_info_invitework)
    TextView mInfoTv;
    @BindView(R.id.tv_content_workinvite)
    TextView mTvContent;
    @BindView(R.id.tv_arrivetime_workinvite)
    TextView mTimeTv;
    @BindView(R.id.tv_workposition_workinvite)
    TextView mPositionTv;
    @BindView(R.id.tv_workprice_workinvite)
    TextView mPriceTv;
    @BindView(R.id.tv_workarea_workinvite)
    TextView mAreaTv;
    @BindView(R.id.tv_paytype_workinvite)
    TextView mPayTypeTv;
    @BindView(R.id.rcl_worker)
    RecyclerView mRecyclerView;
    @BindView(R.id.titlebar_invite)
    TitleBar mTitleBar;

    /**
     * Backing list for the worker grid; showInviteResult appends to it and hands it to a new
     * adapter.
     */
    private List<InviteWorkerItemBean> mDatas = new ArrayList<>();
    WorkInviteAdapter mAdapter;
    InviteWorkerContract.Presenter mPresenter;
    /**
     * Host's phone number, filled by showInviteResult; until then a call tap dials with null.
     */
    String mPhone = null;
    /**
     * Both loading the invitation and joining use this field; it is taken from the "id" extra.
     */
    String id;
    /**
     * Holds the user's authentication_status ("1" is verified). It stays null until showUserInfo
     * runs, and null takes the same path as any value other than "1" in showJoinResult.
     */
    String statues;

    @Override
    protected int initLayout() {
        return R.layout.activity_invite_woker;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new InviteWorkerPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Each extra is shown as passed in; "position" and "content" are read again later to build
        // the invitation sentence.
        mTvContent.setText(getIntent().getStringExtra("content"));
        mTimeTv.setText(getIntent().getStringExtra("time"));
        mPositionTv.setText(getIntent().getStringExtra("position"));
        mPriceTv.setText(getIntent().getStringExtra("price"));
        mAreaTv.setText(getIntent().getStringExtra("area"));
        mPayTypeTv.setText(getIntent().getStringExtra("paytype"));
        Log.d(TAG, "initData: ==" + getIntent().getStringExtra("id"));
        id = getIntent().getStringExtra("id");

        // The two requests are independent, and the code imposes no order on their replies. If the
        // user taps join and the join result comes back before showUserInfo has run, statues is
        // still null and the dialog takes the not-verified path.
        mPresenter.getInviteInfo(id);

        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showInviteResult(InviteWorkerContent inviteWorkerContent) {
        // The host's name, phone and avatar all come from the driver info of the invitation
        // content.
        mPhone = inviteWorkerContent.getContent().getDriverInfo().getUser_phone();
        mInfoTv.setText(inviteWorkerContent.getContent().getDriverInfo().getUser_name()
                + "邀请你一起去"
                + getIntent().getStringExtra("position")
                + getIntent().getStringExtra("content"));
        mHostNameTv.setText(inviteWorkerContent.getContent().getDriverInfo().getUser_name());
        // Loaded as a bitmap and center-cropped, then drawn as a circular drawable instead of
        // being set directly on the view.
        Glide.with(getApplicationContext()).load(inviteWorkerContent.getContent().getDriverInfo().getWx_user_image_url()).asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(mImageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getApplicationContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mImageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
        // Appends rather than replaces, and each call creates a fresh adapter over the same list,
        // so the five-column grid shows every worker received so far.
        mDatas.addAll(inviteWorkerContent.getContent().getList());
        mAdapter = new WorkInviteAdapter(R.layout.item_workinvite_adapter, mDatas);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    public void showJoinResult(JoinResultContent joinResultContent) {
        // Code "0" means the join succeeded; any other code shows the server's info text. On
        // success, authentication_status "1" (verified) offers the order list, and anything else
        // prompts the user to get verified.
        if (joinResultContent.getContent().getCode().equals("0")){
            if("1".equals(statues)){showInviteDialog("查看订单","恭喜你加入" + mHostNameTv.getText().toString() + "的作业队,请按作业时间及时到达作业现场,订单详情可在【管理】-【待作业】中查看");}
            else{showInviteDialog("去认证","恭喜你加入" + mHostNameTv.getText().toString() + "的作业队,您还没有在种地保平台认证机手身份，作业开始前请务必完成认证，否则无法正常结款");}
            // On success the toast shows alongside the dialog whatever the verification status.
            ToastUtil.ShortToast(this, "加入成功");
        }else{ToastUtil.ShortToast(this,joinResultContent.getContent().getInfo());}

    }

    @Override
    public void showUserInfo(UserInfoData userInfoData) {
        Log.d(TAG, "showUserInfo: =="+userInfoData.getAuthentication_identity());
        // Stored for showJoinResult, which compares it with "1".
        statues = userInfoData.getAuthentication_status();
    }


    @OnClick({R.id.tv_join_workinvite, R.id.tv_phone_workinvite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_workinvite:
                // Dialing goes through the runtime-permission flow in phoneCall.
                phoneCall(mPhone);
                break;
            case R.id.tv_join_workinvite:
                join();
                break;
        }
    }

    private void join() {
        // The join request uses the same invitation id as getInviteInfo; the reply arrives through
        // showJoinResult.
        mPresenter.getJoinTeam(id, MoveHelper.getInstance().getUsername());

    }


    private void phoneCall(final String phone) {
        // Asks for CALL_PHONE at run time; a false result means no call is made.
        RxPermissions.getInstance(InviteWokerActivity.this).request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                // Checks the permission again directly before starting ACTION_CALL, which needs
                // CALL_PHONE to be granted.
                if (ActivityCompat.checkSelfPermission(InviteWokerActivity.this, Manifest.permission.CALL_PHONE) ==
                        PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                }
            }
        });
    }


    private void showInviteDialog(String submittext,String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is created before its view is set; setView on the dialog itself replaces the
        // builder's content with the inflated layout.
        AlertDialog alertDialog = builder.create();
        View mview = LayoutInflater.from(InviteWokerActivity.this).inflate(R.layout.dialog_invite, null);
        alertDialog.setView(mview);
        TextView mContentTV = mview.findViewById(R.id.tv_dialog_content);
        TextView mSubmit = mview.findViewById(R.id.tv_submit_dialog);
        mContentTV.setText(content);
        mSubmit.setText(submittext);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's action is picked from its label. "查看订单" opens MyOrderNewActivity
                // with tag 0, and any other label opens MyIdentifyActivity. Either way the dialog
                // is then dismissed.
                if (submittext.contains("查看订单")){
                    startActivity(new Intent(InviteWokerActivity.this, MyOrderNewActivity.class).
                            putExtra("tag",0));
                    alertDialog.dismiss();
                }else {
                    startActivity(new Intent(InviteWokerActivity.this, MyIdentifyActivity.class));
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.show();
    }
}
