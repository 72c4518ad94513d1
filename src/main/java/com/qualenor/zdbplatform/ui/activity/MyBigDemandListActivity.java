package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.BigDemandAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.big_demand_list.BigDemandList;
import com.qualenor.zdbplatform.bean.big_demand_list.BigDemandListBean;
import com.qualenor.zdbplatform.contract.MyBigDemandContract;
import com.qualenor.zdbplatform.presenter.MyBigDemandPresenter;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发布的农活（普通需求和经纪人的大需求）列表，分页加载，点开进入需求详情（大需求可补缴保证金）。
 */
public class MyBigDemandListActivity extends BaseActivity implements MyBigDemandContract.view {

    TitleBar mTitleBar;
    SwipeRefreshLayout refreshLayout;
    RecyclerView rlv_demand;
    MyBigDemandContract.presenter mPresenter;
    BigDemandAdapter mAdapter;
    List<BigDemandListBean> datas = new ArrayList<>();
    int currentPage = 1;
    boolean loadMore;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_big_demand_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyBigDemandPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        refreshLayout = findViewById(R.id.refreshLayout);
        rlv_demand = findViewById(R.id.rlv_demand);
        rlv_demand.setLayoutManager(new LinearLayoutManager(this));
        rlv_demand.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new BigDemandAdapter(R.layout.item_big_demand, datas);
        rlv_demand.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_demand);
        mAdapter.setEmptyView(R.layout.empty_view);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.state));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentPage = 1;
        mPresenter.getReqList("1");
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
                currentPage = 1;
                mPresenter.getReqList("1");
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (loadMore) {
                    currentPage++;
                    mPresenter.getReqList(currentPage + "");
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, rlv_demand);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BigDemandListBean item = datas.get(position);
                // 经纪人的大需求（103）看经纪人需求详情，其它需求看普通需求详情（发布人可编辑、删除）
                Class<?> detail = "103".equals(item.getIs_demand_type())
                        ? RequirementDetailAgentActivity.class : RequirementDetailNewActivity.class;
                Intent intent = new Intent(MyBigDemandListActivity.this, detail)
                        .putExtra("id", item.getDemand_id())
                        .putExtra("status", item.getStatus());
                if (item.getBondBill() != null) {
                    intent.putExtra("bondBill", new Gson().toJson(item.getBondBill()));
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void showBigDemandList(BigDemandList bigDemandList) {
        refreshLayout.setRefreshing(false);
        if (bigDemandList.getContent() == null) {
            return;
        }
        if (!"0".equals(bigDemandList.getContent().getCode())) {
            ToastUtil.ShortToast(this, bigDemandList.getContent().getInfo());
            return;
        }
        List<BigDemandListBean> list = bigDemandList.getContent().getResultList();
        int totalPage = 1;
        if (bigDemandList.getContent().getPageInfo() != null
                && !TextUtils.isEmpty(bigDemandList.getContent().getPageInfo().getTotalPage())) {
            totalPage = Integer.parseInt(bigDemandList.getContent().getPageInfo().getTotalPage());
        }
        loadMore = currentPage < totalPage;
        if (currentPage == 1) {
            datas.clear();
        }
        if (list != null) {
            datas.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.loadMoreComplete();
    }
}
