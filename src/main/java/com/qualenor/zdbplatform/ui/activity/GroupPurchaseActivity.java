package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.GroupPurchaseAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.group_purchase_list.GroupPurchaseList;
import com.qualenor.zdbplatform.bean.group_purchase_list.ListBean;
import com.qualenor.zdbplatform.contract.GroupPurchaseContract;
import com.qualenor.zdbplatform.presenter.GroupPurchasePresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 农机团购：用户所在城市的团购农机，点击进入 GroupPurchaseDetailActivity
 */
public class GroupPurchaseActivity extends BaseActivity implements GroupPurchaseContract.view {

    TitleBar titlebar;
    RecyclerView rlv_purchase;

    GroupPurchaseContract.presenter mPresenter;
    GroupPurchaseAdapter mAdapter;
    List<ListBean> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_group_purchase;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new GroupPurchasePresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        rlv_purchase = findViewById(R.id.rlv_purchase);
        rlv_purchase.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GroupPurchaseAdapter(R.layout.item_group_purchase, datas);
        mAdapter.bindToRecyclerView(rlv_purchase);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getGroupOrder(MoveHelper.getInstance().getCityId());
    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(GroupPurchaseActivity.this, GroupPurchaseDetailActivity.class)
                        .putExtra("productId", datas.get(position).getProduct_id()));
            }
        });
    }

    @Override
    public void showList(GroupPurchaseList groupPurchaseList) {
        if (groupPurchaseList != null && groupPurchaseList.getList() != null) {
            datas.clear();
            datas.addAll(groupPurchaseList.getList());
            mAdapter.notifyDataSetChanged();
        }
    }
}
