package com.qualenor.zdbplatform.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.OrderManageAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.order_manage.OrderInfosBean;
import com.qualenor.zdbplatform.bean.order_manage.OrderManage;
import com.qualenor.zdbplatform.contract.OrderManageContract;
import com.qualenor.zdbplatform.presenter.OrderManagePresenter;
import com.qualenor.zdbplatform.ui.activity.TailPayActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.NewOrderDetailActivity;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理 - 已服务: the served orders, whose balance (尾款) can be paid here. OrderManageFragment4
 * shows the finished ones.
 */
public class OrderManageFragment3 extends BaseFragment implements OrderManageContract.view {

    @BindView(R.id.srl_order)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_order)
    RecyclerView mRecyclerView;

    OrderManageContract.presenter mPresenter;
    OrderManageAdapter mAdapter;
    List<OrderInfosBean> mDatas = new ArrayList<>();
    int currentpage = 1;
    boolean loadMore = false;

    /**
     * OrderManageAdapter tab: 2 已服务 (pay button shown), 3 已完成 (no buttons)
     */
    protected int getListTab() {
        return 2;
    }

    protected void getList(String page) {
        mPresenter.getAcceptList(MoveHelper.getInstance().getUsername(), page);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OrderManagePresenter(this);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 20, Color.parseColor("#f2f2f2")));
        mAdapter = new OrderManageAdapter(R.layout.item_order_manage, mDatas);
        mAdapter.setTag(getListTab());
        mAdapter.setCharacter(MoveHelper.getInstance().getId());
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        getList(currentpage + "");
    }

    @Override
    protected void initClick() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                getList(currentpage + "");
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (loadMore) {
                    currentpage++;
                    getList(currentpage + "");
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), NewOrderDetailActivity.class)
                        .putExtra("bean", mDatas.get(position).getOrder().getOrder_id())
                        .putExtra("tag", initPageName()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderInfosBean item = mDatas.get(position);
                switch (view.getId()) {
                    case R.id.bt_pay://付尾款
                        startActivity(new Intent(getActivity(), TailPayActivity.class)
                                .putExtra("order_id", item.getOrder().getOrder_id())
                                .putExtra("data", new Gson().toJson(item.getAtomList()))
                                .putExtra("jobInfos", new Gson().toJson(item.getJobInfos())));
                        break;
                    case R.id.ll_call://联系客服
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000")));
                        break;
                    case R.id.bt_cancle:
                        mPresenter.cancleOrder(MoveHelper.getInstance().getUsername(), item.getOrder().getOrder_id());
                        break;
                }
            }
        });
    }

    @Override
    public void showOrderList(OrderManage result) {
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

    @Override
    public void showConfirmResult(CommonBean result) {
        ToastUtil.ShortToast(getActivity(), result.getInfo());
    }

    @Override
    public void showConfirmError() {
        ToastUtil.ShortToast(getActivity(), "确认收货失败，请稍后重试");
    }

    @Override
    public void showCancleResult(CommonBean result) {
        ToastUtil.ShortToast(getActivity(), result.getInfo());
        if ("0".equals(result.getCode())) {
            currentpage = 1;
            getList(currentpage + "");
        }
    }

    @Override
    public void showCancleError() {
        ToastUtil.ShortToast(getActivity(), "取消订单失败，请稍后重试");
    }

    @Override
    public void showPayCallbackResult(Common result) {
        ToastUtil.ShortToast(getActivity(), result.getContent().getInfo());
    }

    @Override
    public void showPayCallbackError() {
        ToastUtil.ShortToast(getActivity(), "支付结果提交失败，请稍后重试");
    }
}
