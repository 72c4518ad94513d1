package com.qualenor.zdbplatform.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ExpendAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.expend.Expend;
import com.qualenor.zdbplatform.bean.expend.ListBeanX;
import com.qualenor.zdbplatform.contract.ExpendRecordContract;
import com.qualenor.zdbplatform.presenter.ExpendRecordPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 支出记录：按月分组的支付记录，分页加载
 */
public class ExpendRecordActivity extends BaseActivity implements ExpendRecordContract.view {

    TitleBar titlebar;
    SwipeRefreshLayout srl_expend;
    RecyclerView rlv_expend;

    ExpendRecordContract.presenter mPresenter;
    ExpendAdapter mAdapter;
    List<ListBeanX> datas = new ArrayList<>();
    int page = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_expend_record;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ExpendRecordPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        srl_expend = findViewById(R.id.srl_expend);
        rlv_expend = findViewById(R.id.rlv_expend);
        rlv_expend.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ExpendAdapter(R.layout.item_mybill, datas);
        mAdapter.bindToRecyclerView(rlv_expend);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getExpendRecordList(MoveHelper.getInstance().getUsername(), page + "");
    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srl_expend.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getExpendRecordList(MoveHelper.getInstance().getUsername(), page + "");
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                mPresenter.getExpendRecordList(MoveHelper.getInstance().getUsername(), page + "");
            }
        }, rlv_expend);
    }

    @Override
    public void showExpendList(Expend expend) {
        srl_expend.setRefreshing(false);
        if (page == 1) {
            datas.clear();
        }
        List<ListBeanX> list = null;
        if (expend != null && expend.getContent() != null) {
            list = expend.getContent().getList();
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
