package com.qualenor.zdbplatform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.trailhistorybean.QueryLocationBean;
import com.qualenor.zdbplatform.bean.trailhistorybean.TrailHistoryBeanContent;
import com.qualenor.zdbplatform.contract.TrailContract;
import com.qualenor.zdbplatform.presenter.TrailPresenter;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 农机轨迹：地图上标出轨迹的起点、终点，下面按时间列出轨迹点；可看今天、近 3 天、近 7 天。
 * extras: id（农机 id），time（报警时间，从报警列表进入时带，查该时间当天 0 点到报警时刻）
 */
public class TrailActivity extends BaseActivity implements TrailContract.View {

    /**
     * 高德坐标
     */
    private static final String MAP_TYPE = "1";
    private static final String FROM_TYPE = "1";

    TitleBar mTitleBar;
    MapView mapView;
    AMap aMap;
    TextView tv_today;
    TextView tv_three;
    TextView tv_seven;
    RecyclerView rlv_trail;
    TrailContract.prersenter mPresenter;
    BaseQuickAdapter<QueryLocationBean, BaseViewHolder> mAdapter;
    List<QueryLocationBean> datas = new ArrayList<>();
    String vehicleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        vehicleId = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        String time = getIntent().getStringExtra("time");
        if (!TextUtils.isEmpty(time) && time.length() >= 10) {
            query("", time.substring(0, 10) + " 00:00:00", time);
        } else {
            query("1", "", "");
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_trail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TrailPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mapView = findViewById(R.id.mapView);
        tv_today = findViewById(R.id.tv_today);
        tv_three = findViewById(R.id.tv_three);
        tv_seven = findViewById(R.id.tv_seven);
        rlv_trail = findViewById(R.id.rlv_trail);
        rlv_trail.setLayoutManager(new LinearLayoutManager(this));
        rlv_trail.addItemDecoration(new SpaceItemDecoration(1));
        mAdapter = new BaseQuickAdapter<QueryLocationBean, BaseViewHolder>(R.layout.item_trail, datas) {
            @Override
            protected void convert(BaseViewHolder helper, QueryLocationBean item) {
                helper.setText(R.id.tv_time, item.getTimeString());
                helper.setText(R.id.tv_speed, item.getSpeed() + "km/h");
                helper.setText(R.id.tv_location, item.getLatitude() + "," + item.getLongitude());
            }
        };
        rlv_trail.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_trail);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
    }

    private void query(String queryDay, String startTime, String endTime) {
        mPresenter.getVechineInfoHistory(vehicleId, queryDay, startTime, endTime, MAP_TYPE, FROM_TYPE);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });
        tv_today.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                query("1", "", "");
            }
        });
        tv_three.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                query("3", "", "");
            }
        });
        tv_seven.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                query("7", "", "");
            }
        });
    }

    @Override
    public void showVechineInfo() {

    }

    @Override
    public void showError() {
        ToastUtil.ShortToast(this, "轨迹加载失败，请稍后重试");
    }

    @Override
    public void showVechineHistory(TrailHistoryBeanContent contentBean) {
        datas.clear();
        aMap.clear();
        if (contentBean.getContent() != null && contentBean.getContent().getInfo() != null
                && contentBean.getContent().getInfo().getQueryLocations() != null) {
            datas.addAll(contentBean.getContent().getInfo().getQueryLocations());
        }
        mAdapter.notifyDataSetChanged();
        if (datas.isEmpty()) {
            ToastUtil.ShortToast(this, "该时间段没有轨迹");
            return;
        }
        LatLng start = toLatLng(datas.get(0));
        LatLng end = toLatLng(datas.get(datas.size() - 1));
        if (start != null) {
            aMap.addMarker(new MarkerOptions().position(start).title("起点").visible(true));
        }
        if (end != null) {
            aMap.addMarker(new MarkerOptions().position(end).title("终点").visible(true));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(end, 15f));
        }
    }

    private LatLng toLatLng(QueryLocationBean bean) {
        try {
            return new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
