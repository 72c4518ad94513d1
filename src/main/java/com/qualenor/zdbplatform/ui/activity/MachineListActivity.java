package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MachineDataAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.machinelistdetail.MachineListDetailBean;
import com.qualenor.zdbplatform.contract.MachineListContract;
import com.qualenor.zdbplatform.presenter.MachineListPresenter;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一类型下的农机列表（从我的农机进入），底部可继续添加同类型农机。
 * extras: machine_type_id, machine_type_name
 */
public class MachineListActivity extends BaseActivity implements MachineListContract.view {

    TitleBar mTitleBar;
    RecyclerView rlv_machine;
    Button bt_add;
    MachineListContract.presenter mPresenter;
    MachineDataAdapter mAdapter;
    List<MachineListDetailBean> datas = new ArrayList<>();
    String machine_type_id;
    String machine_type_name;

    @Override
    protected int initLayout() {
        return R.layout.activity_machine_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MachineListPresenter(this);
    }

    @Override
    protected void initView() {
        machine_type_id = getIntent().getStringExtra("machine_type_id");
        machine_type_name = getIntent().getStringExtra("machine_type_name");
        mTitleBar = findViewById(R.id.titlebar);
        if (machine_type_name != null) {
            mTitleBar.setTitle(machine_type_name);
        }
        rlv_machine = findViewById(R.id.rlv_machine);
        bt_add = findViewById(R.id.bt_add);
        rlv_machine.setLayoutManager(new LinearLayoutManager(this));
        rlv_machine.addItemDecoration(new SpaceItemDecoration(1));
        mAdapter = new MachineDataAdapter(R.layout.item_machine_list, datas);
        rlv_machine.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getMachinesListDetail(MoveHelper.getInstance().getUsername(), machine_type_id);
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
                startActivity(new Intent(MachineListActivity.this, AddMachineActivity.class)
                        .putExtra("machine_type_id", machine_type_id)
                        .putExtra("machine_type_name", machine_type_name));
            }
        });
        // 点击一行：编辑或删除该农机(非空的 String 型 "tag" 即编辑模式，按 machine_id 加载详情)
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(MachineListActivity.this, AddMachineActivity.class)
                        .putExtra("tag", "edit")
                        .putExtra("machine_id", datas.get(position).getMachine_id())
                        .putExtra("machine_type_name", machine_type_name));
            }
        });
    }

    @Override
    public void showData(List<MachineListDetailBean> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }
}
