package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyMachineAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.machines.MyMachinesBean;
import com.qualenor.zdbplatform.contract.MyMachinesContract;
import com.qualenor.zdbplatform.presenter.MyMachinesPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的农机：按农机类型列出用户的农机台数。
 * 已有农机的类型打开该类型的农机列表，没有的直接去添加。
 */
public class MyMachinesActivity extends BaseActivity implements MyMachinesContract.view {

    TitleBar mTitleBar;
    RecyclerView rlv_machines;
    MyMachinesContract.presenter mPresenter;
    MyMachineAdapter mAdapter;
    List<MyMachinesBean> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_my_machines;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyMachinesPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        rlv_machines = findViewById(R.id.rlv_machines);
        rlv_machines.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new MyMachineAdapter(R.layout.item_my_machine, datas);
        rlv_machines.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从添加页回来时刷新台数
        mPresenter.getMachinesList(MoveHelper.getInstance().getUsername());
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
                MyMachinesBean item = datas.get(position);
                String number = item.getUser_machine_number();
                Class<?> clz = (!TextUtils.isEmpty(number) && !"0".equals(number))
                        ? MachineListActivity.class : AddMachineActivity.class;
                startActivity(new Intent(MyMachinesActivity.this, clz)
                        .putExtra("machine_type_id", item.getMachine_type_id())
                        .putExtra("machine_type_name", item.getMachine_type_name()));
            }
        });
    }

    @Override
    public void showData(List<MyMachinesBean> machinesBean) {
        datas.clear();
        if (machinesBean != null) {
            datas.addAll(machinesBean);
        }
        mAdapter.notifyDataSetChanged();
    }
}
