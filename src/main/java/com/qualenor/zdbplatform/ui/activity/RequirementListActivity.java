package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MachinistHomeAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.bean.req_province.ReqProvince;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.RequirementListContract;
import com.qualenor.zdbplatform.presenter.RequirementListPresenter;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一作业类型的需求列表（农服首页的类型入口），分页加载。点开前先校验实名认证，
 * 与农服首页一致：经纪人需求（103）进经纪人需求详情，其余进需求详情。
 * extras: ctg_id, name
 */
public class RequirementListActivity extends BaseActivity implements RequirementListContract.view {

    TitleBar mTitleBar;
    SwipeRefreshLayout refreshLayout;
    RecyclerView rlv_requirement;
    RequirementListContract.presenter mPresenter;
    MachinistHomeAdapter mAdapter;
    List<ReqListBean> datas = new ArrayList<>();
    String ctg_id;
    int currentPage = 1;
    // 正在请求的页码
    int loadingPage = 1;
    // 最近一次点击的需求
    String id;
    String status;
    String isDemandType;

    @Override
    protected int initLayout() {
        return R.layout.activity_requirement_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RequirementListPresenter(this);
    }

    @Override
    protected void initView() {
        ctg_id = getIntent().getStringExtra("ctg_id");
        mTitleBar = findViewById(R.id.titlebar);
        String name = getIntent().getStringExtra("name");
        if (name != null) {
            mTitleBar.setTitle(name);
        }
        refreshLayout = findViewById(R.id.refreshLayout);
        rlv_requirement = findViewById(R.id.rlv_requirement);
        rlv_requirement.setLayoutManager(new LinearLayoutManager(this));
        rlv_requirement.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new MachinistHomeAdapter(R.layout.item_published_work, datas);
        rlv_requirement.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_requirement);
        mAdapter.setEmptyView(R.layout.empty_view);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.state));
    }

    @Override
    protected void initData() {
        getData(1);
    }

    private void getData(int page) {
        loadingPage = page;
        mPresenter.getReqList("1", page + "", ctg_id);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(1);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(currentPage + 1);
            }
        }, rlv_requirement);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReqListBean item = datas.get(position);
                id = item.getDemand_id();
                status = item.getStatus();
                isDemandType = item.getIs_demand_type();
                // 结果在 showUserInfo 里处理
                mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
            }
        });
    }

    private void swithToNext() {
        if ("103".equals(isDemandType)) {
            startActivity(new Intent(this, RequirementDetailAgentActivity.class)
                    .putExtra("id", id)
                    .putExtra("status", status));
        } else {
            startActivity(new Intent(this, RequirementDetailNewActivity.class)
                    .putExtra("id", id)
                    .putExtra("status", status)
                    .putExtra("flag", 1));
        }
    }

    private void showDialog(String title, String info, final boolean toIdentify) {
        final BaseDialog dialog = new BaseDialog();
        dialog.setInfo(title, info, toIdentify ? "取消" : "", toIdentify ? "去认证" : "确定", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                if (toIdentify) {
                    startActivity(new Intent(RequirementListActivity.this, MyIdentifyActivity.class));
                }
                dialog.dismiss();
            }
        });
        dialog.showIcon(false, -1);
        dialog.show(getSupportFragmentManager(), "info");
    }

    @Override
    public void showData(List<ReqListBean> list) {
        refreshLayout.setRefreshing(false);
        currentPage = loadingPage;
        if (currentPage == 1) {
            datas.clear();
        }
        if (list != null) {
            datas.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // 空页即没有更多
        if (list == null || list.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showUserInfo(UserInfoData userinfo) {
        if (userinfo == null) {
            ToastUtil.ShortToast(this, "用户信息校验失败，请稍后重试");
            return;
        }
        String authentication_status = userinfo.getAuthentication_status();
        if ("1".equals(authentication_status)) {
            swithToNext();
        } else if ("0".equals(authentication_status)) {
            showDialog("提示", "请先完成您的身份认证，待完成之后便可查看详情！", true);
        } else if ("2".equals(authentication_status)) {
            showDialog("提示", "您的认证未通过,请再次认证", true);
        } else if ("3".equals(authentication_status)) {
            showDialog("提示", "请耐心等待审核,审核通过后您就可以进行下一步操作了！", false);
        }
    }

    @Override
    public void showProvince(ReqProvince province) {

    }

    @Override
    public void showLoadError() {
        refreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showShareResult(Object info) {

    }
}
