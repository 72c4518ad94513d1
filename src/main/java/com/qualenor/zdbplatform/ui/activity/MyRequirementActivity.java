package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.RequirementAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.contract.MyRequirementContract;
import com.qualenor.zdbplatform.presenter.MyRequirementPresenter;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的需求：我发布的作业需求，点开进入需求详情（发布人可在详情里编辑、删除）。
 */
public class MyRequirementActivity extends BaseActivity implements MyRequirementContract.view {

    TitleBar mTitleBar;
    SwipeRefreshLayout refreshLayout;
    RecyclerView rlv_requirement;
    MyRequirementContract.presenter mPresenter;
    RequirementAdapter mAdapter;
    List<ReqListBean> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_my_requirement;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyRequirementPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        refreshLayout = findViewById(R.id.refreshLayout);
        rlv_requirement = findViewById(R.id.rlv_requirement);
        rlv_requirement.setLayoutManager(new LinearLayoutManager(this));
        rlv_requirement.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new RequirementAdapter(R.layout.item_big_demand, datas);
        rlv_requirement.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_requirement);
        mAdapter.setEmptyView(R.layout.empty_view);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.state));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 编辑或删除后回来刷新
        mPresenter.getReqList();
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
                mPresenter.getReqList();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(MyRequirementActivity.this, RequirementDetailActivity.class)
                        .putExtra("id", datas.get(position).getDemand_id())
                        .putExtra("status", datas.get(position).getStatus()));
            }
        });
    }

    @Override
    public void showListData(List<ReqListBean> reqListBean) {
        refreshLayout.setRefreshing(false);
        datas.clear();
        if (reqListBean != null) {
            datas.addAll(reqListBean);
        }
        mAdapter.notifyDataSetChanged();
    }
}
