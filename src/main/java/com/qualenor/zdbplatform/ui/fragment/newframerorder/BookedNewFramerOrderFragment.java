package com.qualenor.zdbplatform.ui.fragment.newframerorder;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.FramerOrderAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.newframerorder.FramerOrderBean;
import com.qualenor.zdbplatform.bean.newframerorder.FramerOrderContent;
import com.qualenor.zdbplatform.contract.BookedNewFramerOrderContract;
import com.qualenor.zdbplatform.presenter.BookedNewFramerOrderPresenter;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单农业 - 已报名 (status "1"). UnAcquiredFragment (待收购, "2") and CompleteFramerOrderFragment
 * (已完成, "3") show the same list for their status.
 */
public class BookedNewFramerOrderFragment extends BaseFragment implements BookedNewFramerOrderContract.view {

    @BindView(R.id.srl_order)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_order)
    RecyclerView mRecyclerView;

    BookedNewFramerOrderContract.presenter mPresenter;
    FramerOrderAdapter mAdapter;
    List<FramerOrderBean> mDatas = new ArrayList<>();
    int currentpage = 1;
    boolean loadMore = false;

    protected String getStatus() {
        return "1";
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BookedNewFramerOrderPresenter(this);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 2, Color.parseColor("#f2f2f2")));
        mAdapter = new FramerOrderAdapter(R.layout.item_framer_order, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getList(MoveHelper.getInstance().getUsername(), getStatus(), currentpage + "");
    }

    @Override
    protected void initClick() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                mPresenter.getList(MoveHelper.getInstance().getUsername(), getStatus(), currentpage + "");
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (loadMore) {
                    currentpage++;
                    mPresenter.getList(MoveHelper.getInstance().getUsername(), getStatus(), currentpage + "");
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
    }

    @Override
    public void showOrderList(FramerOrderContent list) {
        mRefreshLayout.setRefreshing(false);
        if (list == null || list.getContent() == null || !"0".equals(list.getContent().getCode())) {
            mAdapter.loadMoreComplete();
            if (list != null && list.getContent() != null) {
                ToastUtil.ShortToast(getActivity(), list.getContent().getInfo());
            }
            return;
        }
        try {
            loadMore = currentpage < Integer.parseInt(list.getContent().getPageInfo().getTotalPage());
        } catch (Exception e) {
            loadMore = false;
        }
        if (currentpage == 1) {
            mDatas.clear();
        }
        if (list.getContent().getList() != null) {
            mDatas.addAll(list.getContent().getList());
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.loadMoreComplete();
    }
}
