/*
 * Lets the user outline a plot on a map by tapping corners, shows edge lengths and area, and can
 * return these with an address and a map screenshot. Each tap or marker drag updates points,
 * redraws the polygon in drawArea and refreshes labels in showInfo. showInfo also starts an async
 * reverse geocode of the centroid, whose result lands in onRegeocodeSearched. points and markers
 * grow in step, so a marker's index is its point's index. A one-shot location fix recenters the
 * map and is stored as row 1, which initView reads to center the map on later starts.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.BaseApplication;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.db.location.LocationData;
import com.qualenor.zdbplatform.db.location.LocationDataDao;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.ui.view.measureview.MeasureView;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class Measure1Activity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.map3d)
    MapView mapView;
    AMap aMap;
    @BindView(R.id.rl_button)
    RelativeLayout rl_button;
    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.tv_mesure_area)
    TextView mAreaTv;
    /**
     * Latest area figure computed by showInfo; it is sent back as the area extra on save.
     */
    float area;
    /**
     * Corner positions in tap order; entry i belongs to marker i in markers, and drags overwrite
     * entries in place.
     */
    List<LatLng> points = new ArrayList<>();
    /**
     * Midpoints of consecutive corners, rebuilt on every showInfo call; the closing edge's
     * midpoint is computed separately.
     */
    List<LatLng> infoPoints = new ArrayList<>();
    private GeocodeSearch geocoderSearch;
    List<Marker> markers = new ArrayList<>();
    /**
     * Distance labels for edges i to i+1, one fewer than points once built.
     */
    List<Marker> markers_info = new ArrayList<>();
    /**
     * Label of the edge from the last corner back to the first; it exists only once three corners
     * are placed.
     */
    private Marker lastInfoMarker;
    private Marker areaMarker;
    private Polygon polygon;
    MeasureView measureView;
    Paint borderPaint;
    Path path;
    TextPaint areaTextPaint;
    /**
     * Non-empty when the intent carries a from extra, which hides the save bar in initView.
     */
    String from;
    Canvas canvas;
    String screenShotPath;
    /**
     * Formatted address from the last successful reverse geocode; null until one arrives.
     */
    String location;
    /**
     * JSON of the Location bean built from that same geocode result.
     */
    private String locationDatas;
    /**
     * Index of the marker being dragged, captured at drag start and used for every later event of
     * that drag.
     */
    int dragpos;
    private UrlTileProvider tileProvider;
    List<Polygon> polygon_list = new ArrayList<>();
    @Override
    protected int initLayout() {
        return R.layout.activity_mesure;
    }

    @Override
    protected void initPresenter() {

    }

    LocationDataDao dao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Only warns when location is refused; the setup below continues either way.
        RxPermissions.getInstance(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
            if (!aBoolean) {
                ToastUtil.ShortToast(getApplicationContext(), "请允许定位后打开测亩工具");
            }
        });
        // Assigned before super.onCreate; initView reads both dao and from.
        dao = BaseApplication.getInstances().getDaoSession().getLocationDataDao();
        from=getIntent().getStringExtra("from");
        super.onCreate(savedInstanceState);

        // MapView needs the lifecycle calls forwarded to it; this pairs with the onResume,
        // onPause, onLowMemory, onSaveInstanceState and onDestroy forwards below.
        mapView.onCreate(savedInstanceState);
        // A new client for each activity instance, configured below for one high-accuracy fix
        // delivered to mLocationListener.
        mLocationClient=new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
//该方法默认为false。
        mLocationOption.setOnceLocation(true);

//获取最近3s内精度最高的一次定位结果：
//设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
        mLocationOption.setOnceLocationLatest(true);

        mLocationOption.setNeedAddress(true);
        if(null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            //开始定位
            mLocationClient.startLocation();
        }
        // Reverse geocode replies for the queries sent from showInfo come back to this activity's
        // onRegeocodeSearched.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    protected void initView() {
        // Callers that pass from get a view-only map without the save button bar.
        if(!TextUtils.isEmpty(from)){
            rl_button.setVisibility(View.GONE);
        }else{
            rl_button.setVisibility(View.VISIBLE);
        }
        // aMap is obtained here once; initData and every listener below depend on it being set, so
        // this must run before them.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        try {
            // Row id 1 is the only row the location listener inserts, so this restores the last
            // stored fix at zoom 15.
            LocationData locationData = dao.load(1l);
            if (locationData != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationData.getLat(), locationData.getLon()), 15f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        aMap.setMapType(-1);
        //地图监听事件
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The point is added before count is bumped, so showInfo(true) runs from the
                // second tap on. On the third tap, for example, points holds 3 entries while count
                // is 2 inside showInfo, which is when the closing edge label first appears.
                points.add(latLng);
                if (count > 0) {
                    showInfo(true);
                }
                count++;
                // The number drawn on the marker is count after the increment, so the first tap is
                // labeled 1.
                Marker localMarker = aMap.addMarker(new MarkerOptions().zIndex(2f).position(latLng)
                        .icon(BitmapDescriptorFactory.fromView(getMyView(count + ""))));
                localMarker.setDraggable(true);//可拖拽
                //将图标存储在集合中，方便管理
                markers.add(localMarker);
                drawArea();
            }

        });
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false); //设置默认定位按钮是否显示，非必需设置。
        uiSettings.setScaleControlsEnabled(true);
        // 绑定 Marker 拖拽事件
        aMap.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
                // The index is valid for points too, because markers and points are filled in the
                // same order on each tap.
                dragpos = markers.indexOf(marker);
                Log.e("pos", marker.getPosition() + "...." + dragpos);
            }

            @Override
            public void onMarkerDrag(Marker marker) {
                // Each move redraws the polygon and only repositions existing labels (add false),
                // so no markers are created while dragging.
                points.set(dragpos, marker.getPosition());
                drawArea();
                showInfo(false);
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                //重新赋值点集合
                points.set(dragpos, marker.getPosition());
                //绘制面积区域
                drawArea();
                //绘制或更新标注信息
                showInfo(false);
            }
        });
        // The left title-bar action closes the screen without setting a result.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        //瓦片加载网址
        tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                URL url = null;
                try {
                    Random random = new Random();
                    String urlString = String.format("http://mt0.google.cn/vt/lyrs=y@198&hl=zh-CN&gl=cn&src=app&x=%d&y=%d&z=%d&scale=2&s=Galil", x, y, z);
                    url = new URL(urlString);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return url;
            }
        };
        // 添加图层
        addOverLay(tileProvider);

    }
    /**
     * The overlay sits at z-index 1, under the polygon and markers drawn at 2, and caches tiles in
     * memory and on disk.
     */
    private void addOverLay(UrlTileProvider tileProvider) {
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions()
                .zIndex(1.0f)
                .tileProvider(tileProvider)
                .diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache")
                .diskCacheSize(100000)
                .memoryCacheEnabled(true)
                .memCacheSize(100000);
        aMap.addTileOverlay(tileOverlayOptions);
    }
    @Override
    protected void initClick() {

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

    public AMapLocationClient mLocationClient = null; //声明mLocationClient对象
    /**
     * Handles the single fix requested in onCreate. On error code 0 it stores or updates the saved
     * location, recenters at zoom 17 and adds a current-position marker; other codes are only
     * logged.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    double lat = aMapLocation.getLatitude();
                    double lon = aMapLocation.getLongitude();
                    //存到数据库
                    List<LocationData> locations = dao.loadAll();
                    // An empty table gets row id 1; otherwise the first row is overwritten, so
                    // this listener creates at most one row.
                    if (locations == null || locations.size() == 0) {
                        dao.insert(new LocationData(1l, lat, lon));
                    } else {
                        LocationData data = locations.get(0);
                        data.setLat(lat);
                        data.setLon(lon);
                        dao.update(data);
                    }
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon),
                            17));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(lat, lon));
                    markerOptions.title("当前位置");
                    markerOptions.visible(true);
                    aMap.addMarker(markerOptions);
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void onStop() {
        super.onStop();
        // Stops location updates while hidden; the client itself is released in onDestroy.
        mLocationClient.stopLocation();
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
        //销毁定位客户端，同时销毁本地定位服务。
        mLocationClient.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map keep its own state; it is handed back through
        // mapView.onCreate(savedInstanceState).
        mapView.onSaveInstanceState(outState);
        //保存地图当前的状态。
    }

    //绘制面积区域
    private void drawArea() {
        // Only one polygon exists at a time: the old one is removed and a new one is built from
        // the whole points list.
        if (polygon != null) {
            //移除旧的区域，重新绘制新的区域
            polygon.remove();
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(points);//添加点集合
        //设置绘制区域外边框宽
        polygonOptions.strokeWidth(10).zIndex(2)
                //设置外边框颜色
                .strokeColor(getResources().getColor(R.color.area_line))
                //设置填充颜色
                .fillColor(getResources().getColor(R.color.area_bg));
        polygon = aMap.addPolygon(polygonOptions);//将其添加到地图视图窗口上
    }

    int count = 0;

    //绘制标注信息（add 表示添加/更新标注信息）
    private void showInfo(boolean add) {
        // With add true, all edge, closing and area labels are removed and rebuilt; with add
        // false, existing ones are moved and relabeled in place. Either way the area field, the
        // area text and a reverse geocode of the centroid are refreshed.
        infoPoints.clear();
        //计算标注点集合
        if (points.size() > 1) {
            for (int i = 0; i < points.size() - 1; i++) {
                // The midpoint is a plain average; corners (30.0, 120.0) and (30.2, 120.4) give
                // (30.1, 120.2).
                double middlelat = (points.get(i).latitude + points.get(i + 1).latitude) / 2;
                double middleLng = (points.get(i).longitude + points.get(i + 1).longitude) / 2;
                infoPoints.add(new LatLng(middlelat, middleLng));
            }
        }
        //计算首尾标注点位置
        double middlelat = (points.get(points.size() - 1).latitude + points.get(0).latitude) / 2;
        double middleLng = (points.get(points.size() - 1).longitude + points.get(0).longitude) / 2;
        //取得面积中心等值
        area = getAreaCenter(points);
        if (add) {
            //移除标注
            for (int i = 0; i < markers_info.size(); i++) {
                markers_info.get(i).remove();
            }

            markers_info.clear();//清除标注
            if (lastInfoMarker != null) {
                lastInfoMarker.remove();
                lastInfoMarker = null;
            }
            if (areaMarker != null) {
                areaMarker.remove();
                areaMarker = null;
            }
            //重新创建标注
            for (int i = 0; i < infoPoints.size(); i++) {
                // infoPoints.size() is points.size() - 1 here, so i + 1 stays in range.
                float distance = AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
                Marker localMarker = aMap.addMarker(new MarkerOptions().zIndex(2f).position(infoPoints.get(i))
                        .icon(BitmapDescriptorFactory.fromView(getTextMyView(distance + "m", 501))));
                markers_info.add(localMarker);//存储相应的标注
            }
            // count equals points.size() - 1 during this call, so the closing label appears from
            // three corners on; with two corners it would repeat the only edge.
            if (count > 1) {
                float distance1 = AMapUtils.calculateLineDistance(points.get(points.size() - 1), points.get(0));
                lastInfoMarker = aMap.addMarker(new MarkerOptions().zIndex(2f).position(new LatLng(middlelat, middleLng))
                        .icon(BitmapDescriptorFactory.fromView(getTextMyView(distance1 + "m", 501))));

            }
            // The area label sits at the centroid; style 502 selects the area frame in
            // getTextMyView.
            areaMarker = aMap.addMarker(new MarkerOptions().zIndex(2f).position(getCenterOfGravityPoint(points))
                    .icon(BitmapDescriptorFactory.fromView(getTextMyView(getAreaCenter(points) + "亩", 502))));
            //设置当前地块面积 并上移处理
            mAreaTv.bringToFront();
            mAreaTv.setText("当前地块面积:" + getAreaCenter(points) + "亩");
        } else {
            // Drags never change the number of corners, so each existing label i still maps to the
            // edge from corner i to corner i+1.
            for (int i = 0; i < markers_info.size(); i++) {
                //取每两点位置的距离
                float distance_change = AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
                //动态改变标记的位置和信息
                markers_info.get(i).setPosition(infoPoints.get(i));
                markers_info.get(i).setIcon(BitmapDescriptorFactory.fromView(getTextMyView(distance_change + "m", 501)));
            }
            //首尾标注和面积标注在点数不足时尚未创建
            if (lastInfoMarker != null) {
                lastInfoMarker.setPosition(new LatLng(middlelat, middleLng));
                float distance_last = AMapUtils.calculateLineDistance(points.get(points.size() - 1), points.get(0));
                lastInfoMarker.setIcon(BitmapDescriptorFactory.fromView(getTextMyView(distance_last + "m", 501)));
            }

            if (areaMarker != null) {
                areaMarker.setPosition(getCenterOfGravityPoint(points));
                areaMarker.setIcon(BitmapDescriptorFactory.fromView(getTextMyView(getAreaCenter(points) + "亩", 502)));
            }
            //设置当前地块面积 并上移处理
            mAreaTv.bringToFront();
            mAreaTv.setText("当前地块面积:" + getAreaCenter(points) + "亩");
        }
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        LatLng latlng = getCenterOfGravityPoint(points);
        LatLonPoint point = new LatLonPoint(latlng.latitude, latlng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
        //异步查询
        geocoderSearch.getFromLocationAsyn(query);

    }

    /**
     * Inflates the numbered corner marker; BitmapDescriptorFactory.fromView turns the returned
     * view into a bitmap icon.
     */
    protected View getMyView(String pm_val) {
        //用于创建具体/自定义控件引用的工具类
        View view = getLayoutInflater().inflate(R.layout.widget_my_marker, null);
        //找到定义好的自定义标注控件引用
        TextView tv_val = view.findViewById(R.id.marker_tv_val);
        //设置显示信息
        tv_val.setText(pm_val);
        return view;
    }

    protected View getTextMyView(String pm_val, int type) {
        View view = getLayoutInflater().inflate(R.layout.widget_my_marker_text, null);
        //找到定义好的自定义标注控件引用
        TextView tv_val = view.findViewById(R.id.marker_tv_val);
        RelativeLayout rlv_fram = view.findViewById(R.id.rlv_frame);
        //设置不同的外边框
        switch (type) {
            case 501:
                rlv_fram.setBackgroundResource(R.drawable.bg_text);
                break;
            case 502:
                rlv_fram.setBackgroundResource(R.drawable.bg_area);
                break;
        }
        tv_val.setText(pm_val);
        return view;

    }

    //求取多边形的重心
    public LatLng getCenterOfGravityPoint(List<LatLng> mPoints) {
        double area = 0.0;//多边形面积
        double Gx = 0.0, Gy = 0.0;// 重心的x、y
        // Shoelace centroid over (latitude, longitude) treated as plane coordinates; i wraps to
        // index 0 so the last pair closes the ring. The square (0,0),(0,2),(2,2),(2,0) gives a
        // signed area of 4 and sums of 4 and 4, so the centroid is (1,1).
        for (int i = 1; i <= mPoints.size(); i++) {
            double iLat = mPoints.get(i % mPoints.size()).latitude;
            double iLng = mPoints.get(i % mPoints.size()).longitude;
            double nextLat = mPoints.get(i - 1).latitude;
            double nextLng = mPoints.get(i - 1).longitude;
            double temp = (iLat * nextLng - iLng * nextLat) / 2.0;
            area += temp;
            Gx += temp * (iLat + nextLat) / 3.0;
            Gy += temp * (iLng + nextLng) / 3.0;
        }
        // Dividing by the signed area cancels the winding direction, so clockwise and
        // counter-clockwise input give the same point.
        Gx = Gx / area;
        Gy = Gy / area;
        Log.e("areashow0", area + "");
        return new LatLng(Gx, Gy);
    }

    //获取区域的面积
    public float getAreaCenter(List<LatLng> points) {
        float sum = 0;
        // With fewer than three corners sum stays 0, so the result is 0.
        if (points.size() > 2) {
            //先取得多边形中心点
            LatLng centerOfGravityPoint = getCenterOfGravityPoint(points);
            // Each triangle is signed by its winding (the last one closes the ring back to
            // points[0]), so parts outside a concave outline cancel and |sum| is its area.
            for (int i = 0; i < points.size(); i++) {
                //求两点分别与中心点的面积
                LatLng p0 = centerOfGravityPoint, p1 = points.get(i), p2 = points.get((i + 1) % points.size());
                // Triangle area in metres from geodesic side lengths, never negative; the sign
                // comes from the cross product below.
                float s = getPointArea(p0, p1, p2);
                // Cross product in (longitude, latitude) axes around the centroid: when it is
                // negative the triangle's area is subtracted.
                double cross = (p1.longitude - p0.longitude) * (p2.latitude - p0.latitude)
                        - (p1.latitude - p0.latitude) * (p2.longitude - p0.longitude);
                sum = cross < 0 ? sum - s : sum + s;
            }
        }
        Log.e("areaShow2", sum + "");
        // The absolute value makes the result independent of tap direction; the total is then
        // scaled by 0.0015.
        return 0.0015f * Math.abs(sum);
    }

    //求取三角形面积
    private float getPointArea(LatLng latLng, LatLng latLng1, LatLng latLng2) {
        // Heron's formula in the 16A² = (a+b+c)(a+b-c)(a+c-b)(b+c-a) form; sides 3, 4 and 5 give
        // 0.25·√(12·2·4·6) = 6.
        float a = AMapUtils.calculateLineDistance(latLng, latLng1);
        float b = AMapUtils.calculateLineDistance(latLng, latLng2);
        float c = AMapUtils.calculateLineDistance(latLng1, latLng2);
        return (float) (0.25d * Math.sqrt((a + b + c) * (a + b - c) * (a + c - b) * (b + c - a)));
    }

    @OnClick(R.id.bt_save)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // The screenshot, save and return happen only once storage permission is granted;
                // otherwise only a toast is shown.
                RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                            @Override
                            public void onMapScreenShot(Bitmap bitmap) {

                            }

                            @Override
                            public void onMapScreenShot(Bitmap bitmap, int status) {
                                // saveBitmap returns null when writing fails, so filepath may be
                                // null in the result.
                                screenShotPath = saveBitmap(bitmap);
                                Log.e("screen", String.valueOf(screenShotPath));
                                //将截图和当前面积传递到具体的mark
                                Intent intent = getIntent();
                                Bundle bundle = new Bundle();
                                // location and locationDetail hold whatever the last reverse
                                // geocode returned, or null if no reply has arrived yet.
                                bundle.putString("location", location);
                                bundle.putFloat("area", area);
                                bundle.putString("filepath", screenShotPath);
                                bundle.putString("points", new Gson().toJson(points));
                                bundle.putString("locationDetail", locationDatas);
                                intent.putExtra("data", bundle);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    } else {
                        ToastUtil.ShortToast(getApplicationContext(), "请允许访问本地文件权限以保存截图文件");
                    }
                });

                break;
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        //暂无实现
    }

    //此方法从geocoderSearch.getFromLocationAsyn接口返回。
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only result code 1000 is parsed; other codes leave the previous address values
        // untouched.
        if (rCode == 1000) {
            //调用成功，解析regeocodeResult返回结果。
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            //获取到地址的相关信息
            Location locationData = new Location();
            locationData.setProvince_name(regeocodeAddress.getProvince());
            locationData.setAre_name(regeocodeAddress.getDistrict());
            locationData.setAre_id(regeocodeAddress.getAdCode());
            locationData.setCity_name(regeocodeAddress.getCity());
            locationData.setCity_id(regeocodeAddress.getCityCode());
            locationData.setDetailed_address(regeocodeAddress.getFormatAddress());
            // Province, district, city, their codes and the formatted address are serialized as
            // JSON for the locationDetail extra.
            locationDatas = new Gson().toJson(locationData);
            location = regeocodeAddress.getFormatAddress();

        }

    }

    /**
     * 保存图片到外部存储的zdb_image目录
     *
     * @param bmp 要保存的图片
     * @return 保存成功时的文件路径，失败时为null
     */
    public String saveBitmap(Bitmap bmp) {
        String filePath = null;
        // Images go to zdb_image under external storage, named by local time to the second.
        File appDir = new File(Environment.getExternalStorageDirectory(), "zdb_image");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

        String fileName = sdf.format(new Date()) + ".png";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The path is set only after the stream closes without error.
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // On a write failure the file path is still offered to the media store and a media
            // scan broadcast is sent, while filePath stays null.
            try {
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            }
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                    Uri.parse("file:///sdcard/namecard/")));
        }
        return filePath;
    }

}
