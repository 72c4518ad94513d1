package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.WorkLogAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.workloglist.WorkListBean;
import com.qualenor.zdbplatform.contract.WorkLogContract;
import com.qualenor.zdbplatform.presenter.WorkLogPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业日志：按月列出作业日志和当月收入，点日志看详情（签字、收款），底部记录新日志。
 */
public class WorkLogActivity extends BaseActivity implements WorkLogContract.view {

    TitleBar mTitleBar;
    RecyclerView rlv_log;
    Button bt_add;
    WorkLogContract.presenter mPresenter;
    WorkLogAdapter mAdapter;
    List<WorkListBean> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_work_log;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WorkLogPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        rlv_log = findViewById(R.id.rlv_log);
        bt_add = findViewById(R.id.bt_add);
        rlv_log.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WorkLogAdapter(this, R.layout.item_mybill, datas);
        rlv_log.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_log);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 新增日志或签字后回来刷新
        mPresenter.getWorkLogList(MoveHelper.getInstance().getUsername());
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
                startActivity(new Intent(WorkLogActivity.this, AddLogActivity.class));
            }
        });
    }

    @Override
    public void showData(List<WorkListBean> workListBeanList) {
        datas.clear();
        if (workListBeanList != null) {
            datas.addAll(workListBeanList);
        }
        mAdapter.notifyDataSetChanged();
    }
}
