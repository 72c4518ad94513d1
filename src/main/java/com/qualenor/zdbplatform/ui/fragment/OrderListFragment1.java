package com.qualenor.zdbplatform.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyOrderAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.evaluate_order_list.EvaluateOrder;
import com.qualenor.zdbplatform.bean.order_finished.OrderFinished;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;
import com.qualenor.zdbplatform.contract.OrderListContract;
import com.qualenor.zdbplatform.presenter.OrderListPresenter;
import com.qualenor.zdbplatform.ui.activity.OrderDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的订单 - 待作业 (status "0"). OrderListFragment2 shows 待付款 with the same list and status "1".
 */
public class OrderListFragment1 extends BaseFragment implements OrderListContract.view {

    @BindView(R.id.srl_order)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_order)
    RecyclerView mRecyclerView;

    OrderListContract.presenter mPresenter;
    MyOrderAdapter mAdapter;
    List<OrderList> mDatas = new ArrayList<>();
    int character;

    /**
     * 订单状态: 0 待作业, 1 待付款
     */
    protected String getStatus() {
        return "0";
    }

    /**
     * 标签位置, 决定列表项显示的按钮
     */
    protected int getListTab() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OrderListPresenter(this);
    }

    @Override
    protected void initView() {
        character = MoveHelper.getInstance().getId();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyOrderAdapter(R.layout.item_myorder, mDatas);
        mAdapter.setTag(getListTab());
        mAdapter.setCharacter(character);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        loadList();
    }

    /**
     * 需求方(1)按 demand_user_id 查, 服务方(2)按 service_user_id 查, 与 MyOrderActivity 相同
     */
    private void loadList() {
        HashMap<String, String> request = new HashMap<>();
        switch (character) {
            case 1://(需求方)
                request.put("demand_user_id", MoveHelper.getInstance().getUsername());
                request.put("identity_type", "2");
                break;
            case 2://(服务方)
                request.put("service_user_id", MoveHelper.getInstance().getUsername());
                request.put("identity_type", "1");
                break;
        }
        request.put("status", getStatus());
        request.put("pay_status", "");
        mPresenter.getOrderList(request);
    }

    @Override
    protected void initClick() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadList();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDetail(mDatas.get(position));
            }
        });
        mAdapter.setOnItemLayoutClickListener(new MyOrderAdapter.OnItemLayoutClickListener() {
            @Override
            public void onCallClicked(String phone, boolean isWriter) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }

            @Override
            public void onPayClicked(OrderList bean) {
                // 付款/收款在订单详情里进行
                openDetail(bean);
            }

            @Override
            public void onEstimateClicked(OrderList bean) {
                openDetail(bean);
            }
        });
    }

    private void openDetail(OrderList item) {
        startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                .putExtra("state", getListTab())
                .putExtra("demand_order_id", item.getDemand_order_id())
                .putExtra("demand_id", item.getDemand_id())
                .putExtra("isdemand_type", item.getIs_demand_type()));
    }

    @Override
    public void showOrderList(List<OrderList> result) {
        mRefreshLayout.setRefreshing(false);
        mDatas.clear();
        if (result != null) {
            mDatas.addAll(result);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEvaluateOrderList(EvaluateOrder result) {

    }

    @Override
    public void showFinishedOrder(OrderFinished result) {

    }
}
