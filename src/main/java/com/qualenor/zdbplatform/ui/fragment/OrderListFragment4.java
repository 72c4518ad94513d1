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
import com.qualenor.zdbplatform.adapter.MyOrderFinishedAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.evaluate_order_list.EvaluateOrder;
import com.qualenor.zdbplatform.bean.order_finished.FinishedListBean;
import com.qualenor.zdbplatform.bean.order_finished.OrderFinished;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;
import com.qualenor.zdbplatform.contract.OrderListContract;
import com.qualenor.zdbplatform.presenter.OrderListPresenter;
import com.qualenor.zdbplatform.ui.activity.OrderDetailActivity;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单 - 已完成 (with the rating of each order)
 */
public class OrderListFragment4 extends BaseFragment implements OrderListContract.view {

    @BindView(R.id.srl_order)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_order)
    RecyclerView mRecyclerView;

    OrderListContract.presenter mPresenter;
    MyOrderFinishedAdapter mAdapter;
    List<FinishedListBean> mDatas = new ArrayList<>();
    int currentpage = 1;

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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyOrderFinishedAdapter(R.layout.item_myorder, mDatas);
        mAdapter.setTag(3);
        mAdapter.setCharacter(MoveHelper.getInstance().getId());
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getFinishedOrder(MoveHelper.getInstance().getUsername(), OrderListFragment3.getIdentify(), currentpage + "");
    }

    @Override
    protected void initClick() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                mPresenter.getFinishedOrder(MoveHelper.getInstance().getUsername(), OrderListFragment3.getIdentify(), currentpage + "");
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentpage++;
                mPresenter.getFinishedOrder(MoveHelper.getInstance().getUsername(), OrderListFragment3.getIdentify(), currentpage + "");
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDetail(mDatas.get(position));
            }
        });
        mAdapter.setOnItemLayoutClickListener(new MyOrderFinishedAdapter.OnItemLayoutClickListener() {
            @Override
            public void onCallClicked(String phone) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }

            @Override
            public void onPayClicked(FinishedListBean bean) {
                openDetail(bean);
            }

            @Override
            public void onEstimateClicked(FinishedListBean bean) {
                openDetail(bean);
            }
        });
    }

    private void openDetail(FinishedListBean item) {
        startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                .putExtra("state", 3)
                .putExtra("demand_order_id", item.getDemandOrderId()));
    }

    @Override
    public void showOrderList(List<OrderList> result) {

    }

    @Override
    public void showEvaluateOrderList(EvaluateOrder result) {

    }

    @Override
    public void showFinishedOrder(OrderFinished result) {
        mRefreshLayout.setRefreshing(false);
        if (result == null || result.getContent() == null || !"0".equals(result.getContent().getCode())) {
            if (currentpage > 1) {
                currentpage--;
            }
            mAdapter.loadMoreComplete();
            if (result != null && result.getContent() != null) {
                ToastUtil.ShortToast(getActivity(), result.getContent().getInfo());
            }
            return;
        }
        List<FinishedListBean> list = result.getContent().getList();
        if (currentpage == 1) {
            mDatas.clear();
        }
        if (list != null) {
            mDatas.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (list == null || list.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
