package com.qualenor.zdbplatform.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 在地图上标出作业地点。extras: lon, lat（double，需求详情里算距离时拿到的目的地坐标）
 */
public class MapActivity extends BaseActivity {

    TitleBar mTitleBar;
    MapView mapView;
    AMap aMap;
    double lon;
    double lat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        lon = getIntent().getDoubleExtra("lon", 0);
        lat = getIntent().getDoubleExtra("lat", 0);
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        LatLng latLng = new LatLng(lat, lon);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("作业地点");
        markerOptions.visible(true);
        aMap.addMarker(markerOptions);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_map;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mapView = findViewById(R.id.mapView);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
