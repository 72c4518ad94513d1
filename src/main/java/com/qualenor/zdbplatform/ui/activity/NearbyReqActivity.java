package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.RequirementAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.nearby_demand.NearByDemandList;
import com.qualenor.zdbplatform.bean.nearby_demand.NearByDemandListBean;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.NearByReqContract;
import com.qualenor.zdbplatform.presenter.NearByReqPresenter;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近需求：某个需求单附近的其他需求。extras: demand_id, demand_address
 * 看需求详情要先完成实名认证（与其他入口一致）。
 */
public class NearbyReqActivity extends BaseActivity implements NearByReqContract.view {

    TitleBar mTitleBar;
    TextView tv_address;
    TextView tv_total;
    RecyclerView rlv_nearby;
    NearByReqContract.presenter mPresenter;
    RequirementAdapter mAdapter;
    List<ReqListBean> datas = new ArrayList<>();
    String authentication_status;

    @Override
    protected int initLayout() {
        return R.layout.activity_nearby_req;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NearByReqPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        tv_address = findViewById(R.id.tv_address);
        tv_total = findViewById(R.id.tv_total);
        rlv_nearby = findViewById(R.id.rlv_nearby);
        rlv_nearby.setLayoutManager(new LinearLayoutManager(this));
        rlv_nearby.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new RequirementAdapter(R.layout.item_big_demand, datas);
        rlv_nearby.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_nearby);
        mAdapter.setEmptyView(R.layout.empty_view);
        String address = getIntent().getStringExtra("demand_address");
        tv_address.setText(address == null ? "" : address + " 附近");
    }

    @Override
    protected void initData() {
        mPresenter.getNearbyDemand(getIntent().getStringExtra("demand_id"));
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
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!"1".equals(authentication_status)) {
                    showIdentifyDialog();
                    return;
                }
                startActivity(new Intent(NearbyReqActivity.this, RequirementDetailNewActivity.class)
                        .putExtra("id", datas.get(position).getDemand_id())
                        .putExtra("status", datas.get(position).getStatus()));
            }
        });
    }

    private void showIdentifyDialog() {
        final BaseDialog dialog = new BaseDialog();
        dialog.setInfo("提示", "请先完成您的身份认证", "取消", "去认证", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                startActivity(new Intent(NearbyReqActivity.this, MyIdentifyActivity.class));
                dialog.dismiss();
            }
        });
        dialog.showIcon(false, -1);
        dialog.show(getSupportFragmentManager(), "identify");
    }

    @Override
    public void showDemandList(NearByDemandList demandListBean) {
        NearByDemandListBean content = demandListBean.getContent();
        if (content == null) {
            return;
        }
        if (!"0".equals(content.getCode())) {
            ToastUtil.ShortToast(this, content.getInfo());
            return;
        }
        tv_total.setText("共" + content.getTotalDemands() + "个需求，" + content.getTotalTaskNum() + "亩");
        datas.clear();
        if (content.getList() != null) {
            datas.addAll(content.getList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCheckUserError() {
        ToastUtil.ShortToast(this, "用户信息校验失败，请稍后重试");
    }

    @Override
    public void showUserInfo(UserInfoData userInfoData) {
        if (userInfoData != null) {
            authentication_status = userInfoData.getAuthentication_status();
        }
    }
}
