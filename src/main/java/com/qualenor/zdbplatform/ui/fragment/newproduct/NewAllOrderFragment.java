package com.qualenor.zdbplatform.ui.fragment.newproduct;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.NewProductOrderAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.order_manage.OrderInfosBean;
import com.qualenor.zdbplatform.bean.order_manage.OrderManage;
import com.qualenor.zdbplatform.contract.OrderManageContract;
import com.qualenor.zdbplatform.presenter.OrderManagePresenter;
import com.qualenor.zdbplatform.ui.activity.newactivity.NewOrderDetailActivity;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品订单 - 全部. The other product order tabs (待付款, 待发货, 待收货, 已完成, 已取消) extend this page and
 * only change the list they ask for and the adapter flag.
 */
public class NewAllOrderFragment extends BaseFragment implements OrderManageContract.view {

    @BindView(R.id.srl_order)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_order)
    RecyclerView mRecyclerView;

    protected OrderManageContract.presenter mPresenter;
    NewProductOrderAdapter mAdapter;
    List<OrderInfosBean> mDatas = new ArrayList<>();
    int currentpage = 1;
    boolean loadMore = false;

    /**
     * NewProductOrderAdapter flag: 0 全部, 1 待付款, 2 已预订, 4 待收货, 5 已取消
     */
    protected int getFlag() {
        return 0;
    }

    /**
     * Asks for one page of this tab's orders; the result arrives in showOrderList.
     */
    protected void getList(String page) {
        mPresenter.getAllList(MoveHelper.getInstance().getUsername(), page);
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
        mAdapter = new NewProductOrderAdapter(R.layout.item_new_product_order, mDatas, getFlag());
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
                openDetail(position);
            }
        });
        // 订单里的商品被点击
        mAdapter.setOnItemClick(new NewProductOrderAdapter.OnItemMyClickListener() {
            @Override
            public void onClick(int position) {
                openDetail(position);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final OrderInfosBean item = mDatas.get(position);
                switch (view.getId()) {
                    case R.id.tv_23:
                        // 取消订单; 已取消的订单这里显示"删除订单", 没有对应的接口
                        if ("取消订单".equals(((TextView) view).getText().toString())) {
                            showCancleDialog(item.getOrder().getOrder_id());
                        }
                        break;
                    case R.id.tv_paystatus://付尾款, 在订单详情里支付
                        openDetail(position);
                        break;
                    case R.id.tv_confirm://确认收货
                        mPresenter.confirmOrder(item.getOrder().getOrder_id());
                        break;
                    case R.id.tv_contract_service://联系客服
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000")));
                        break;
                }
            }
        });
    }

    private void openDetail(int position) {
        startActivity(new Intent(getActivity(), NewOrderDetailActivity.class)
                .putExtra("bean", mDatas.get(position).getOrder().getOrder_id())
                .putExtra("tag", initPageName()));
    }

    private void showCancleDialog(final String orderId) {
        final BaseDialog dialog = new BaseDialog();
        dialog.showIcon(false, -3);
        dialog.setInfo("提示", "确定要取消该订单吗?", "取消", "确定", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                dialog.dismiss();
                mPresenter.cancleOrder(MoveHelper.getInstance().getUsername(), orderId);
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "cancle");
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
        if ("0".equals(result.getCode())) {
            currentpage = 1;
            getList(currentpage + "");
        }
    }

    @Override
    public void showConfirmError() {
        ToastUtil.ShortToast(getActivity(), "确认收货失败，请稍后重试");
    }

    @Override
    public void showCancleResult(CommonBean result) {
        if ("0".equals(result.getCode())) {
            ToastUtil.ShortToast(getActivity(), "订单取消成功");
            currentpage = 1;
            getList(currentpage + "");
        } else {
            ToastUtil.ShortToast(getActivity(), result.getInfo());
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
