package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.PurchaseListAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.group_purchase_book_list.GroupBookList;
import com.qualenor.zdbplatform.bean.group_purchase_book_list.OrderInfosBean;
import com.qualenor.zdbplatform.contract.PurchaseListContract;
import com.qualenor.zdbplatform.presenter.PurchaseListPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团购：已预订 / 已完成 的团购订单，点击进入 GroupPurchaseOrderActivity
 */
public class PurchaseListActivity extends BaseActivity implements PurchaseListContract.view {

    TitleBar titlebar;
    TabLayout tab_state;
    RecyclerView rlv_purchase;

    PurchaseListContract.presenter mPresenter;
    PurchaseListAdapter mAdapter;
    List<OrderInfosBean> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_purchase_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PurchaseListPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        tab_state = findViewById(R.id.tab_state);
        rlv_purchase = findViewById(R.id.rlv_purchase);
        tab_state.addTab(tab_state.newTab().setText("已预订"));
        tab_state.addTab(tab_state.newTab().setText("已完成"));
        rlv_purchase.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PurchaseListAdapter(R.layout.item_purchase_list, datas);
        mAdapter.bindToRecyclerView(rlv_purchase);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        // 第 0 个标签：已预订，第 1 个：已完成
        if (tab_state.getSelectedTabPosition() == 1) {
            mPresenter.getFinishedList(MoveHelper.getInstance().getUsername(), "1");
        } else {
            mPresenter.getBookedList(MoveHelper.getInstance().getUsername(), "1");
        }
    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tab_state.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(PurchaseListActivity.this, GroupPurchaseOrderActivity.class)
                        .putExtra("orderId", datas.get(position).getOrder().getOrder_id()));
            }
        });
    }

    @Override
    public void showGroupList(GroupBookList bookList) {
        if (bookList != null) {
            datas.clear();
            if (bookList.getList() != null) {
                datas.addAll(bookList.getList());
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
