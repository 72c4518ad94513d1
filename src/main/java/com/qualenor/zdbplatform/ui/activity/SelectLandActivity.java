package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.SelectLandAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.landlist.LandListBean;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.logland.LogLand;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.contract.SelectLandContract;
import com.qualenor.zdbplatform.presenter.SelectLandPresenter;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择作业地块（可多选），可添加、编辑地块。
 * 以 startActivityForResult 打开时，确定后以 RESULT_OK 返回 Bundle "data"：
 * landid（地块 id 的 JSON 数组）、area（总亩数）、areaNum（块数）、location（第一块地的 Location JSON）。
 * 从发布作业的类型宫格打开时（extras: id 作业类型, name 类型名），下一步进入需求编辑页。
 */
public class SelectLandActivity extends BaseActivity implements SelectLandContract.view {

    /**
     * 土壤类型的字典
     */
    private static final String TYPE_SOIL = "300";

    TitleBar mTitleBar;
    RecyclerView rlv_land;
    TextView tv_add;
    Button bt_sure;
    SelectLandContract.presenter mPresenter;
    SelectLandAdapter mAdapter;
    List<LandListBean> datas = new ArrayList<>();
    List<PictureInfoBean> soils = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_select_land;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SelectLandPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        rlv_land = findViewById(R.id.rlv_land);
        tv_add = findViewById(R.id.tv_add);
        bt_sure = findViewById(R.id.bt_sure);
        rlv_land.setLayoutManager(new LinearLayoutManager(this));
        rlv_land.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new SelectLandAdapter(R.layout.item_select_land, datas, soils, this);
        rlv_land.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_land);
        mAdapter.setEmptyView(R.layout.empty_view);
        if (isPublish()) {
            bt_sure.setText("下一步");
        }
    }

    /**
     * 从发布作业的类型宫格打开（不等结果）
     */
    private boolean isPublish() {
        return getCallingActivity() == null && getIntent().getStringExtra("id") != null;
    }

    @Override
    protected void initData() {
        mPresenter.getSoil(TYPE_SOIL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 添加或编辑地块回来后刷新
        loadLands();
    }

    protected void loadLands() {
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
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SelectLandActivity.this, AddLandActivity.class).putExtra("from", "requirement"));
            }
        });
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPublish()) {
                    startActivity(new Intent(SelectLandActivity.this, EditRequirementActivity.class)
                            .putExtra("id", getIntent().getStringExtra("id"))
                            .putExtra("name", getIntent().getStringExtra("name")));
                    finish();
                    return;
                }
                List<LandListBean> selected = mAdapter.getSelectedData();
                if (selected.isEmpty()) {
                    ToastUtil.ShortToast(SelectLandActivity.this, "请选择地块");
                    return;
                }
                List<String> ids = new ArrayList<>();
                BigDecimal area = BigDecimal.ZERO;
                for (LandListBean land : selected) {
                    ids.add(land.getLand_id());
                    try {
                        area = area.add(new BigDecimal(land.getLand_area()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LandListBean first = selected.get(0);
                Location location = new Location();
                location.setProvince_name(first.getProvince_name());
                location.setCity_name(first.getCity_name());
                location.setAre_name(first.getAre_name());
                location.setDetailed_address(first.getDetailed_address());
                Gson gson = new Gson();
                Bundle bundle = new Bundle();
                bundle.putString("landid", gson.toJson(ids));
                bundle.putString("area", area.stripTrailingZeros().toPlainString());
                bundle.putString("areaNum", selected.size() + "");
                bundle.putString("location", gson.toJson(location));
                Intent intent = getIntent();
                intent.putExtra("data", bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    protected void showLands(List<LandListBean> lists) {
        datas.clear();
        if (lists != null) {
            datas.addAll(lists);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLandList(List<LandListBean> lists) {
        showLands(lists);
    }

    @Override
    public void showSoilData(PictureInfo soilImage) {
        soils.clear();
        if (soilImage.getContent() != null) {
            soils.addAll(soilImage.getContent());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError() {
        ToastUtil.ShortToast(this, "加载失败，请稍后重试");
    }

    @Override
    public void showLogLand(LogLand land) {
        if (land.getContent() == null) {
            return;
        }
        if ("0".equals(land.getContent().getCode())) {
            showLands(land.getContent().getList());
        } else {
            ToastUtil.ShortToast(this, land.getContent().getInfo());
        }
    }
}
