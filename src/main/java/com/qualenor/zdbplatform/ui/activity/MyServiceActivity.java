package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyserviceAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.myservice.Myservice;
import com.qualenor.zdbplatform.bean.service_list.ServiceList;
import com.qualenor.zdbplatform.bean.service_list.ServiceListBeanDetail;
import com.qualenor.zdbplatform.contract.MyserviceContract;
import com.qualenor.zdbplatform.presenter.MyservicePresenter;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的服务：我发布的农机服务，分页加载，点开进入服务详情（本人可重新编辑）。
 */
public class MyServiceActivity extends BaseActivity implements MyserviceContract.view {

    TitleBar mTitleBar;
    SwipeRefreshLayout refreshLayout;
    RecyclerView rlv_service;
    MyserviceContract.presenter mPresenter;
    MyserviceAdapter mAdapter;
    List<ServiceListBeanDetail> datas = new ArrayList<>();
    int currentPage = 1;
    boolean loadMore;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_service;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyservicePresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        refreshLayout = findViewById(R.id.refreshLayout);
        rlv_service = findViewById(R.id.rlv_service);
        rlv_service.setLayoutManager(new LinearLayoutManager(this));
        rlv_service.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new MyserviceAdapter(R.layout.item_my_service, datas, this);
        rlv_service.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_service);
        mAdapter.setEmptyView(R.layout.empty_view);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.state));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData(1);
    }

    private void getData(int page) {
        currentPage = page;
        mPresenter.getServceList(page + "", "", MoveHelper.getInstance().getUsername());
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
                startActivity(new Intent(MyServiceActivity.this, ServiceDetailNewActivity.class)
                        .putExtra("serviceId", datas.get(position).getService_id())
                        .putExtra("isMine", true));
            }
        });
    }

    @Override
    public void showServieList(Myservice myservice) {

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
}
