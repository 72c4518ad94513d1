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
import com.qualenor.zdbplatform.adapter.MyOrdeEaluateAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.evaluate_order_list.EvaluateOrder;
import com.qualenor.zdbplatform.bean.evaluate_order_list.ListBean;
import com.qualenor.zdbplatform.bean.order_finished.OrderFinished;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;
import com.qualenor.zdbplatform.contract.OrderListContract;
import com.qualenor.zdbplatform.presenter.OrderListPresenter;
import com.qualenor.zdbplatform.ui.activity.OrderDetailActivity;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单 - 待评价
 */
public class OrderListFragment3 extends BaseFragment implements OrderListContract.view {

    @BindView(R.id.srl_order)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_order)
    RecyclerView mRecyclerView;

    OrderListContract.presenter mPresenter;
    MyOrdeEaluateAdapter mAdapter;
    List<ListBean> mDatas = new ArrayList<>();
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
        mAdapter = new MyOrdeEaluateAdapter(R.layout.item_myorder, mDatas);
        mAdapter.setTag(2);
        mAdapter.setCharacter(MoveHelper.getInstance().getId());
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getEvaluateList(MoveHelper.getInstance().getUsername(), getIdentify(), currentpage + "");
    }

    /**
     * 种植户、经纪人按需求方("2")查, 机手按服务方("1")查
     */
    static String getIdentify() {
        return MoveHelper.getInstance().getId() == 2 ? "1" : "2";
    }

    @Override
    protected void initClick() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                mPresenter.getEvaluateList(MoveHelper.getInstance().getUsername(), getIdentify(), currentpage + "");
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentpage++;
                mPresenter.getEvaluateList(MoveHelper.getInstance().getUsername(), getIdentify(), currentpage + "");
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDetail(mDatas.get(position));
            }
        });
        mAdapter.setOnItemLayoutClickListener(new MyOrdeEaluateAdapter.OnItemLayoutClickListener() {
            @Override
            public void onCallClicked(String phoneNum) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum)));
            }

            @Override
            public void onPayClicked(ListBean item) {
                openDetail(item);
            }

            @Override
            public void onEstimateClicked(ListBean item) {
                // 评价在订单详情里进行
                openDetail(item);
            }
        });
    }

    private void openDetail(ListBean item) {
        startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                .putExtra("state", 2)
                .putExtra("demand_order_id", item.getDemandOrderId()));
    }

    @Override
    public void showOrderList(List<OrderList> result) {

    }

    @Override
    public void showEvaluateOrderList(EvaluateOrder result) {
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
        List<ListBean> list = result.getContent().getList();
        if (currentpage == 1) {
            mDatas.clear();
        }
        if (list != null) {
            mDatas.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // 返回空页时不再加载
        if (list == null || list.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showFinishedOrder(OrderFinished result) {

    }
}
