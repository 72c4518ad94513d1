package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.HomePageNewAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.service_list.ServiceList;
import com.qualenor.zdbplatform.bean.service_list.ServiceListBeanDetail;
import com.qualenor.zdbplatform.contract.ServiceListContract;
import com.qualenor.zdbplatform.presenter.ServiceListPresenter;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 农机服务列表（种植户、经纪人首页的服务分类和“更多”），分页加载，点开进入服务详情。
 * extras: ctg_id（作业类型，“更多”不带即全部）, name
 */
public class ServiceListActivity extends BaseActivity implements ServiceListContract.view {

    TitleBar mTitleBar;
    SwipeRefreshLayout refreshLayout;
    RecyclerView rlv_service;
    ServiceListContract.presenter mPresenter;
    HomePageNewAdapter mAdapter;
    List<ServiceListBeanDetail> datas = new ArrayList<>();
    String ctg_id;
    int currentPage = 1;
    int requestPage = 1;
    boolean loadMore;

    @Override
    protected int initLayout() {
        return R.layout.activity_service_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ServiceListPresenter(this);
    }

    @Override
    protected void initView() {
        ctg_id = getIntent().getStringExtra("ctg_id");
        mTitleBar = findViewById(R.id.titlebar);
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            mTitleBar.setTitle(name);
        }
        refreshLayout = findViewById(R.id.refreshLayout);
        rlv_service = findViewById(R.id.rlv_service);
        rlv_service.setLayoutManager(new LinearLayoutManager(this));
        rlv_service.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new HomePageNewAdapter(R.layout.item_service_list, datas);
        rlv_service.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_service);
        mAdapter.setEmptyView(R.layout.empty_view);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.state));
    }

    @Override
    protected void initData() {
        getData(1);
    }

    private void getData(int page) {
        requestPage = page;
        // 参数依次为页码、作业类型
        mPresenter.getServiceList(page + "", ctg_id == null ? "" : ctg_id);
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
                if (loadMore) {
                    getData(currentPage + 1);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, rlv_service);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(ServiceListActivity.this, ServiceDetailNewActivity.class)
                        .putExtra("serviceId", datas.get(position).getService_id()));
            }
        });
    }

    @Override
    public void showServiceList(ServiceList serviceList) {
        refreshLayout.setRefreshing(false);
        if (serviceList.getContent() == null) {
            return;
        }
        if (!"0".equals(serviceList.getContent().getCode())) {
            ToastUtil.ShortToast(this, serviceList.getContent().getInfo());
            return;
        }
        currentPage = requestPage;
        int totalPage = 1;
        if (serviceList.getContent().getPageInfo() != null
                && !TextUtils.isEmpty(serviceList.getContent().getPageInfo().getTotalPage())) {
            totalPage = Integer.parseInt(serviceList.getContent().getPageInfo().getTotalPage());
        }
        loadMore = currentPage < totalPage;
        if (currentPage == 1) {
            datas.clear();
        }
        if (serviceList.getContent().getList() != null) {
            datas.addAll(serviceList.getContent().getList());
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showLoadError() {
        refreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
    }
}
