package com.qualenor.zdbplatform.ui.shop.fragment.shop_order;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.ui.shop.activity.ShopOrderDetailActivity;
import com.qualenor.zdbplatform.ui.shop.adapter.ShopOrderAdapter;
import com.qualenor.zdbplatform.ui.shop.bean.shopOrder.ShopOrderBean;
import com.qualenor.zdbplatform.ui.shop.bean.shopOrder.ShopOrderContent;
import com.qualenor.zdbplatform.ui.shop.contract.ShopOrderContract;
import com.qualenor.zdbplatform.ui.shop.presenter.ShopOrderPresenter;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 店铺订单 - 全部. The other status tabs extend this page and only change orderStatus_new, whose
 * values are the order_real_status codes ShopOrderAdapter reads (needPay, needSend, hasSend,
 * isFinish).
 */
public class ShopOrderAllFragment extends BaseFragment implements ShopOrderContract.view {

    @BindView(R.id.srl_order)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_order)
    RecyclerView mRecyclerView;

    ShopOrderContract.Presenter mPresenter;
    ShopOrderAdapter mAdapter;
    ArrayList<ShopOrderBean> mDatas = new ArrayList<>();
    HashMap<String, Object> mParams = new HashMap<>();
    int currentpage = 1;
    boolean loadMore = false;

    protected String getOrderStatus() {
        return "All";
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ShopOrderPresenter(this);
        mParams.put("extend_Sixteen", MoveHelper.getInstance().getShopId());
        mParams.put("orderStatus_new", getOrderStatus());
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ShopOrderAdapter(R.layout.item_shop_order, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
    }

    /**
     * Reloads page 1 whenever the tab comes back, e.g. after an order was sent on its detail
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadPage(1);
    }

    private void loadPage(int page) {
        currentpage = page;
        mParams.put("currentPage", currentpage);
        mPresenter.queryShopOrderList(mParams);
    }

    @Override
    protected void initClick() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(1);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (loadMore) {
                    loadPage(currentpage + 1);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDetail(position);
            }
        });
        // 发货 / 确认收货 are done on the detail screen
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                openDetail(position);
            }
        });
    }

    private void openDetail(int position) {
        startActivity(new Intent(getActivity(), ShopOrderDetailActivity.class)
                .putExtra("userid", mDatas.get(position).getUserInfo().getUser_id())
                .putExtra("orderid", mDatas.get(position).getOrder_id())
                .putExtra("status", mDatas.get(position).getOrderRealStatus()));
    }

    @Override
    public void showOrderList(ShopOrderContent content) {
        mRefreshLayout.setRefreshing(false);
        if (content.getContent().getCode().equals("0")) {
            List<ShopOrderBean> list = content.getContent().getList();
            try {
                loadMore = currentpage < Integer.parseInt(content.getContent().getPageInfo().getTotalPage());
            } catch (Exception e) {
                loadMore = false;
            }
            if (currentpage == 1) {
                mDatas.clear();
            }
            if (list != null) {
                mDatas.addAll(list);
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreComplete();
            ToastUtil.ShortToast(getActivity(), content.getContent().getInfo());
        }
    }
}
