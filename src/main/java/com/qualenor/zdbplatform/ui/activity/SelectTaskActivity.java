package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;
import com.qualenor.zdbplatform.contract.SelectTaskContract;
import com.qualenor.zdbplatform.presenter.SelectTaskPresenter;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 写作业日志时选择任务：列出农机手待作业的订单，点选后用 RxBus code 201 把 OrderList 交回。
 */
public class SelectTaskActivity extends BaseActivity implements SelectTaskContract.view {

    TitleBar mTitleBar;
    RecyclerView rlv_task;
    SelectTaskContract.presenter mPresenter;
    BaseQuickAdapter<OrderList, BaseViewHolder> mAdapter;
    List<OrderList> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_select_task;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SelectTaskPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        rlv_task = findViewById(R.id.rlv_task);
        rlv_task.setLayoutManager(new LinearLayoutManager(this));
        rlv_task.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new BaseQuickAdapter<OrderList, BaseViewHolder>(R.layout.item_select_task, datas) {
            @Override
            protected void convert(BaseViewHolder helper, OrderList item) {
                helper.setText(R.id.tv_type, item.getDemand_name());
                helper.setText(R.id.tv_no, "订单号：" + item.getOrder_no());
                helper.setText(R.id.tv_mu_num, item.getTask_num() + "亩");
                helper.setText(R.id.tv_time, item.getTask_start_time());
                helper.setText(R.id.tv_location, item.getDemand_provence_name() + item.getDemand_city_name() + item.getDemand_address());
            }
        };
        rlv_task.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_task);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        // 农机手一方的待作业订单
        HashMap<String, String> request = new HashMap<>();
        request.put("service_user_id", MoveHelper.getInstance().getUsername());
        request.put("identity_type", "1");
        request.put("status", "0");
        mPresenter.getTaskList(request);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RxBus.getDefault().post(201, datas.get(position));
                finish();
            }
        });
    }

    @Override
    public void showData(List<OrderList> machines) {
        datas.clear();
        if (machines != null) {
            datas.addAll(machines);
        }
        mAdapter.notifyDataSetChanged();
    }
}
