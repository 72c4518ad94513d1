package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyBillAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.bill_list.BillListBean;
import com.qualenor.zdbplatform.contract.MyBillContract;
import com.qualenor.zdbplatform.presenter.MyBillPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账本：按月列出记账明细和当月支出，底部记一笔。
 */
public class MyBillActivity extends BaseActivity implements MyBillContract.view {

    TitleBar mTitleBar;
    RecyclerView rlv_bill;
    Button bt_add;
    MyBillContract.presenter mPresenter;
    MyBillAdapter mAdapter;
    List<BillListBean> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyBillPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        rlv_bill = findViewById(R.id.rlv_bill);
        bt_add = findViewById(R.id.bt_add);
        rlv_bill.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyBillAdapter(R.layout.item_mybill, datas);
        rlv_bill.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_bill);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 记账回来后刷新
        mPresenter.getBillList(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyBillActivity.this, AddBillActivity.class));
            }
        });
    }

    @Override
    public void showData(List<BillListBean> billListBeen) {
        datas.clear();
        if (billListBeen != null) {
            datas.addAll(billListBeen);
        }
        mAdapter.notifyDataSetChanged();
    }
}
