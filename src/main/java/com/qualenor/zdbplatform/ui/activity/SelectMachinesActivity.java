package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.SelectMachineAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.machine_checked.MachineItem;
import com.qualenor.zdbplatform.bean.machine_checked.Machines;
import com.qualenor.zdbplatform.contract.SelectMachinesContract;
import com.qualenor.zdbplatform.presenter.SelectMachinesPresenter;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择提供服务的农机：列出用户在该作业类型下可用的农机，多选后用 RxBus code 203
 * 把 ArrayList&lt;MachineItem&gt; 交回发布/编辑服务页。extra: ctg_id
 */
public class SelectMachinesActivity extends BaseActivity implements SelectMachinesContract.view {

    TitleBar mTitleBar;
    RecyclerView rlv_machine;
    TextView tv_add;
    Button bt_sure;
    SelectMachinesContract.presenter mPresenter;
    SelectMachineAdapter mAdapter;
    List<MachineItem> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_select_machines;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SelectMachinesPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        rlv_machine = findViewById(R.id.rlv_machine);
        tv_add = findViewById(R.id.tv_add);
        bt_sure = findViewById(R.id.bt_sure);
        rlv_machine.setLayoutManager(new LinearLayoutManager(this));
        rlv_machine.addItemDecoration(new SpaceItemDecoration(1));
        mAdapter = new SelectMachineAdapter(R.layout.item_select_machine, datas);
        rlv_machine.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_machine);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getMachineList(MoveHelper.getInstance().getUsername(), getIntent().getStringExtra("ctg_id"));
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SelectMachinesActivity.this, MyMachinesActivity.class));
            }
        });
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MachineItem> checked = mAdapter.getCheckedData();
                if (checked.isEmpty()) {
                    ToastUtil.ShortToast(SelectMachinesActivity.this, "请选择农机");
                    return;
                }
                RxBus.getDefault().post(203, new ArrayList<>(checked));
                finish();
            }
        });
    }

    @Override
    public void showMachines(Machines machines) {
        datas.clear();
        if (machines.getContent() != null) {
            if ("0".equals(machines.getContent().getCode())) {
                if (machines.getContent().getList() != null) {
                    datas.addAll(machines.getContent().getList());
                }
            } else {
                ToastUtil.ShortToast(this, machines.getContent().getInfo());
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
