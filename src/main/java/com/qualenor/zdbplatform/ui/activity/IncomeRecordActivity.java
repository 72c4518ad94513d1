package com.qualenor.zdbplatform.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.IncomeAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.income.Income;
import com.qualenor.zdbplatform.bean.income.ListBeanX;
import com.qualenor.zdbplatform.contract.IncomeRecordContract;
import com.qualenor.zdbplatform.presenter.IncomeRecordPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入记录：按月分组的收入，分页加载
 */
public class IncomeRecordActivity extends BaseActivity implements IncomeRecordContract.view {

    TitleBar titlebar;
    SwipeRefreshLayout srl_income;
    RecyclerView rlv_income;

    IncomeRecordContract.presenter mPresenter;
    IncomeAdapter mAdapter;
    List<ListBeanX> datas = new ArrayList<>();
    int page = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_income_record;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new IncomeRecordPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        srl_income = findViewById(R.id.srl_income);
        rlv_income = findViewById(R.id.rlv_income);
        rlv_income.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IncomeAdapter(R.layout.item_mybill, datas);
        mAdapter.bindToRecyclerView(rlv_income);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getIncomeRecordList(MoveHelper.getInstance().getUsername(), page + "");
    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srl_income.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getIncomeRecordList(MoveHelper.getInstance().getUsername(), page + "");
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                mPresenter.getIncomeRecordList(MoveHelper.getInstance().getUsername(), page + "");
            }
        }, rlv_income);
    }

    @Override
    public void showIncomeList(Income income) {
        srl_income.setRefreshing(false);
        if (page == 1) {
            datas.clear();
        }
        List<ListBeanX> list = null;
        if (income != null && income.getContent() != null) {
            list = income.getContent().getList();
        }
        if (list == null || list.size() == 0) {
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreEnd();
            return;
        }
        datas.addAll(list);
        mAdapter.notifyDataSetChanged();
        mAdapter.loadMoreComplete();
    }
}
