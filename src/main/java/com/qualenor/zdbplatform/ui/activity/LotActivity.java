package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.lotondex.LotIndexContent;
import com.qualenor.zdbplatform.bean.lotondex.LotIndexListBean;
import com.qualenor.zdbplatform.bean.lotondex.QueryLocationsBean;
import com.qualenor.zdbplatform.contract.LotContract;
import com.qualenor.zdbplatform.presenter.LotPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 农机位置：在地图上标出我的农机（报警列表里点"位置"进入），点标记看轨迹回放
 */
public class LotActivity extends BaseActivity implements LotContract.View {

    TitleBar titlebar;
    MapView mMapView;
    AMap mAMap;

    LotContract.presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_lot;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LotPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        mMapView = findViewById(R.id.map_lot);
        mAMap = mMapView.getMap();
        mAMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        mAMap.getUiSettings().setScaleControlsEnabled(true);
    }

    @Override
    protected void initData() {
        // 与 LandLordLotActivity 相同的查询：类型 2 为农机
        mPresenter.getMapInfo(MoveHelper.getInstance().getUsername(), "2", "1");
    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // snippet 里是这台农机的 id
                startActivity(new Intent(LotActivity.this, TrailActivity.class).putExtra("id", marker.getSnippet()));
                return true;
            }
        });
    }

    @Override
    public void ShowMapInfo(LotIndexContent content) {
        if (content == null || content.getContent() == null) {
            return;
        }
        if (!"0".equals(content.getContent().getCode())) {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
            return;
        }
        if (content.getContent().getList() == null) {
            return;
        }
        ArrayList<MarkerOptions> options = new ArrayList<>();
        for (LotIndexListBean item : content.getContent().getList()) {
            if (item.getQueryLocations() == null) {
                continue;
            }
            String name = item.getLocationVehicle() == null ? "" : item.getLocationVehicle().getVechicle_name();
            for (QueryLocationsBean location : item.getQueryLocations()) {
                MarkerOptions option = new MarkerOptions();
                option.position(new LatLng(Double.parseDouble(location.getLatitude()),
                        Double.parseDouble(location.getLongitude())));
                option.title(name).snippet(item.getId());
                option.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(getResources(), R.drawable.nongj)));
                options.add(option);
            }
        }
        mAMap.clear();
        mAMap.addMarkers(options, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}
