package com.qualenor.zdbplatform.ui.fragment.orderservice;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.OrderServiceAdapter;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.order_service.OrderServiceItemBean;
import com.qualenor.zdbplatform.bean.order_service.OrderServiceList;
import com.qualenor.zdbplatform.contract.OrderServiceContract;
import com.qualenor.zdbplatform.presenter.OrderServicePresenter;
import com.qualenor.zdbplatform.ui.activity.BuyOrderServiceActivity;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单农业 - 水稻收购 (ag_demand_type "1"); WheatServiceFragment lists 小麦 ("2"). Tapping an open
 * demand leads to the sign-up form.
 */
public class RiceOrderServiceFragment extends BaseFragment implements OrderServiceContract.view {

    @BindView(R.id.srl_order)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_order)
    RecyclerView mRecyclerView;

    OrderServiceContract.presenter mPresenter;
    OrderServiceAdapter mAdapter;
    List<OrderServiceItemBean> mDatas = new ArrayList<>();
    int currentpage = 1;
    boolean loadMore = false;

    protected String getDemandType() {
        return "1";
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OrderServicePresenter(this);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 2, Color.parseColor("#f2f2f2")));
        mAdapter = new OrderServiceAdapter(R.layout.item_order_service, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        // the presenter takes (currentPage, ag_demand_type)
        mPresenter.getOrderList(currentpage + "", getDemandType());
    }

    @Override
    protected void initClick() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                mPresenter.getOrderList(currentpage + "", getDemandType());
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (loadMore) {
                    currentpage++;
                    mPresenter.getOrderList(currentpage + "", getDemandType());
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderServiceItemBean item = mDatas.get(position);
                // 状态 4 已结束
                if ("4".equals(item.getAg_demand_status())) {
                    ToastUtil.ShortToast(getActivity(), "该收购已结束");
                    return;
                }
                startActivity(new Intent(getActivity(), BuyOrderServiceActivity.class)
                        .putExtra("id", item.getAg_demand_id())
                        .putExtra("left", item.getLastedNos()));
            }
        });
    }

    @Override
    public void showList(OrderServiceList result) {
        mRefreshLayout.setRefreshing(false);
        if (result == null || !"0".equals(result.getCode())) {
            mAdapter.loadMoreComplete();
            if (result != null) {
                ToastUtil.ShortToast(getActivity(), result.getInfo());
            }
            return;
        }
        try {
            loadMore = currentpage < Integer.parseInt(result.getPageInfo().getTotalPage());
        } catch (Exception e) {
            loadMore = false;
        }
        if (currentpage == 1) {
            mDatas.clear();
        }
        if (result.getList() != null) {
            mDatas.addAll(result.getList());
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.loadMoreComplete();
    }
}
