package com.qualenor.zdbplatform.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.HistoryAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.demand_history.DemandHistory;
import com.qualenor.zdbplatform.bean.demand_history.DemandHistoryL1;
import com.qualenor.zdbplatform.contract.DemandHistoryContract;
import com.qualenor.zdbplatform.presenter.DemandHistoryPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录：看过的需求，按月分组，分页加载，点开进入需求详情
 */
public class DemandHistoryActivity extends BaseActivity implements DemandHistoryContract.view {

    TitleBar titlebar;
    SwipeRefreshLayout srl_history;
    RecyclerView rlv_history;

    DemandHistoryContract.presenter mPresenter;
    HistoryAdapter mAdapter;
    List<DemandHistoryL1> datas = new ArrayList<>();
    int page = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_demand_history;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new DemandHistoryPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        srl_history = findViewById(R.id.srl_history);
        rlv_history = findViewById(R.id.rlv_history);
        rlv_history.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HistoryAdapter(R.layout.item_mybill, datas, this);
        mAdapter.bindToRecyclerView(rlv_history);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getHistory(MoveHelper.getInstance().getUsername(), page + "");
    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srl_history.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getHistory(MoveHelper.getInstance().getUsername(), page + "");
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                mPresenter.getHistory(MoveHelper.getInstance().getUsername(), page + "");
            }
        }, rlv_history);
    }

    @Override
    public void showLoadError() {
        srl_history.setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (page > 1) {
            page--;
        }
        ToastUtil.ShortToast(this, "加载失败，请稍后重试");
    }

    @Override
    public void showHistory(DemandHistory info) {
        srl_history.setRefreshing(false);
        if (page == 1) {
            datas.clear();
        }
        List<DemandHistoryL1> list = null;
        if (info != null && info.getContent() != null && "0".equals(info.getContent().getCode())) {
            list = info.getContent().getList();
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
