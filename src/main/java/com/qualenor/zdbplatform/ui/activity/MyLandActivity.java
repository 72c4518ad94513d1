package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyLandAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.landlist.LandListBean;
import com.qualenor.zdbplatform.contract.MyLandContract;
import com.qualenor.zdbplatform.presenter.MyLandPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的土地：地块宫格，最后一格是添加；点地块进入地块详情（土地信息和种植指导）。
 */
public class MyLandActivity extends BaseActivity implements MyLandContract.view {

    TitleBar mTitleBar;
    RecyclerView rlv_land;
    MyLandContract.presenter mPresenter;
    MyLandAdapter mAdapter;
    List<LandListBean> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_my_land;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyLandPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        rlv_land = findViewById(R.id.rlv_land);
        rlv_land.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new MyLandAdapter(R.layout.item_my_land, datas);
        rlv_land.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 添加或编辑地块回来后刷新
        mPresenter.getMyLandList(MoveHelper.getInstance().getUsername());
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
                LandListBean item = datas.get(position);
                if (item.isAdd()) {
                    startActivity(new Intent(MyLandActivity.this, AddLandActivity.class));
                } else {
                    startActivity(new Intent(MyLandActivity.this, PlantGuideActivity.class)
                            .putExtra("landId", item.getLand_id()));
                }
            }
        });
    }

    @Override
    public void showLandList(List<LandListBean> orderListBean) {
        datas.clear();
        if (orderListBean != null) {
            datas.addAll(orderListBean);
        }
        LandListBean add = new LandListBean();
        add.setAdd(true);
        datas.add(add);
        mAdapter.notifyDataSetChanged();
    }
}
