/*
 * Lets the user outline a plot on an AMap map by tapping its corners. It shows numbered, draggable
 * corner markers, side lengths and the enclosed area, and saves a map screenshot with the results.
 * Taps and marker drags change points, then drawArea redraws the corner markers and polygon, and
 * showInfo adds length and area labels and asks for a reverse geocode of the polygon's centroid.
 * The geocode callback fills location and locationDatas, which the save button later packs with
 * area, the screenshot path and the points into a result intent, or else a dialog is shown. A
 * one-shot location fix moves the camera and is stored in the location table, which initView reads
 * by key 1 to place the map on the next launch.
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
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.db.location.LocationData;
import com.qualenor.zdbplatform.db.location.LocationDataDao;
import com.qualenor.zdbplatform.ui.dialog.AddLandDialog;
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

/**
 * 测绘
 */

public class MeasureActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.map3d)
    MapView mapView;
    @BindView(R.id.rl_button)
    RelativeLayout rl_button;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.bt_save)
    Button bt_save;

    AMap aMap;
    MeasureView measureView;
    List<LatLng> points = new ArrayList<>();
    List<LatLng> infoPoints = new ArrayList<>();
    List<Marker> markers = new ArrayList<>();
    List<Marker> markers_all = new ArrayList<>();
    List<Polygon> polygon_list = new ArrayList<>();
    int count = 0;
    Canvas canvas;
    Paint borderPaint;
    Path path;
    TextPaint areaTextPaint;
    int dragpos;
    private UrlTileProvider tileProvider;
    String screenShotPath;
    String location;
    private String locationDatas;
    private GeocodeSearch geocoderSearch;
    float area;


    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * 声明AMapLocationClientOption对象
     */
    public AMapLocationClientOption mLocationOption = null;
    LocationDataDao dao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The request is asynchronous and location is started below whatever the answer; a refusal
        // only shows a toast.
        RxPermissions.getInstance(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
            if (!aBoolean) {
                ToastUtil.ShortToast(getApplicationContext(), "请允许定位后打开测亩工具");
            }
        });

        // dao is fetched before super.onCreate, so it is already set for initView and the location
        // callback, which both read it.
        dao = BaseApplication.getInstances().getDaoSession().getLocationDataDao();
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving低功耗模式，Device_Sensors仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for a single fix, so each startLocation leads to one callback and one
        // current-position marker.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            //开始定位
            mLocationClient.startLocation();
        }
        // Used by showInfo once the outline has three or more points; replies arrive in
        // onRegeocodeSearched.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_mesure;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        if (aMap == null) {
            aMap = mapView.getMap();

        }
        try {
            // Reads the fix the location listener stored under id 1. On first run nothing is
            // stored and the camera keeps the map default. Any exception from the lookup is only
            // logged.
            LocationData locationData = dao.load(1l);
            if (locationData != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationData.getLat(), locationData.getLon()), 15));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        aMap.setMapType(-1);

        // count holds the number of earlier taps. The first tap (count 0) draws only a marker, the
        // second (count 1) adds the first side label, and from the third on showInfo also adds the
        // closing side and the area. Drags never change count.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                points.add(latLng);
                drawArea();
                if (count > 0) {
                    showInfo();
                }
                ++count;
            }
        });

        UiSettings uiSettings = aMap.getUiSettings();

        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        aMap.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
                // markers holds only corner markers, in the same order as points, because drawArea
                // rebuilds it that way. The index found here is therefore the vertex index, and
                // later drag events reuse it.
                dragpos = markers.indexOf(marker);
                Log.e("pos", marker.getPosition() + "...." + dragpos);
            }

            @Override
            public void onMarkerDrag(Marker marker) {
                // Each drag step rewrites that vertex and rebuilds every marker, the polygon and
                // the labels, so lengths and area follow the finger.
                points.set(dragpos, marker.getPosition());
                drawArea();
                showInfo();
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                points.set(dragpos, marker.getPosition());
                drawArea();
                showInfo();
            }
        });

    }

    @Override
    protected void initData() {
        // 自定义URLTileProvider接口，用以生成自定义的地图
        tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                URL url = null;

                try {
                    new Random();

                    //底图
                    String url1 = String.format("http://mt0.google.cn/vt/lyrs=y@198&hl=zh-CN&gl=cn&src=app&x=%d&y=%d&z=%d&scale=2&s=Galil",
                            x, y, zoom);
                    url = new URL(url1);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return url;
            }
        };
        addOverLay(tileProvider);
    }

    /**
     * 添加图层
     */
    private void addOverLay(UrlTileProvider tileProvider) {

        // The overlay's zIndex 1 keeps the tile imagery under the markers and polygon, which use
        // zIndex 2. Disk and memory caches are both sized 100000.
        aMap.addTileOverlay(new TileOverlayOptions()
                .zIndex(1.0f)
                .tileProvider(tileProvider)
                .diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache").diskCacheSize(100000)
                .memoryCacheEnabled(true).memCacheSize(100000));
    }

    @Override
    protected void initClick() {


    }


    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {

        super.onStop();
        // Stops location updates whenever the activity leaves the screen; onDestroy releases the
        // client itself.
        mLocationClient.stopLocation();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        mLocationClient.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    //画地块
    private void drawArea() {
        // markers_all holds both corner and label markers and polygon_list every polygon drawn.
        // Removing them all before re-adding stops copies from piling up on the map.
        for (int i = 0; i < markers_all.size(); i++) {
            markers_all.get(i).remove();
        }
        for (int i = 0; i < polygon_list.size(); i++) {
            polygon_list.get(i).remove();
        }
        mapView.invalidate();
        // Emptied so its indices line up with points again for the drag listener.
        markers.clear();
        //添加marker
        for (int i = 0; i < points.size(); i++) {
            // Each corner shows its 1-based position, for example the third tapped point shows
            // "3".
            Marker marker_i = aMap.addMarker(new MarkerOptions().zIndex(2).
                    position(points.get(i)).
                    icon(BitmapDescriptorFactory.fromView(getMyView((i + 1) + "")))
            );
            marker_i.setDraggable(true);
            markers.add(marker_i);
            markers_all.add(marker_i);
        }
        //绘制多边形
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(points);
        polygonOptions.strokeWidth(10).zIndex(2).
                strokeColor(getResources().getColor(R.color.area_line)).fillColor(getResources().getColor(R.color.area_bg));
        Polygon polygon = aMap.addPolygon(polygonOptions);
        polygon_list.add(polygon);
    }

    //显示边长
    private void showInfo() {
        // showInfo must run after drawArea, which removes the previous labels; called alone it
        // would stack new labels over old ones.
        infoPoints.clear();
        // For n points there are n−1 midpoints of consecutive corners; for corners A, B, C these
        // are the midpoints of AB and BC.
        for (int i = 0; i < points.size() - 1; i++) {
            double middlelat = (points.get(i).latitude + points.get(i + 1).latitude) / 2.0;
            double middleLng = (points.get(i).longitude + points.get(i + 1).longitude) / 2.0;
            infoPoints.add(new LatLng(middlelat, middleLng));
        }
        for (int i = 0; i < infoPoints.size(); i++) {

            // Side i runs from points[i] to points[i+1], and its distance in metres is printed as
            // a raw float followed by "m".
            float line = AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
            Marker marker_m = aMap.addMarker(new MarkerOptions().zIndex(2).
                    position(infoPoints.get(i)).
                    icon(BitmapDescriptorFactory.fromView(getTextMyView(line + "m", 501)))
            );
            markers_all.add(marker_m);
        }
        // Midpoint of the closing side from the last corner back to the first; with a single point
        // both ends are the same point.
        double middlelat = (points.get(points.size() - 1).latitude + points.get(0).latitude) / 2.0;
        double middleLng = (points.get(points.size() - 1).longitude + points.get(0).longitude) / 2.0;
        // True only from the third tap on, when the outline encloses an area.
        if (count > 1) {
            float line = AMapUtils.calculateLineDistance(points.get(points.size() - 1), points.get(0)); //边长 闭合
            // Stored in the field so the save button can return it; the label below recomputes the
            // same value.
            area = getArea(points); //面

            Marker marker_m = aMap.addMarker(new MarkerOptions().zIndex(2).
                    position(new LatLng(middlelat, middleLng)).
                    icon(BitmapDescriptorFactory.fromView(getTextMyView(line + "m", 501)))
            );
            Marker marker_mm = aMap.addMarker(new MarkerOptions().zIndex(2).
                    position(getCenterOfGravityPoint(points)).
                    icon(BitmapDescriptorFactory.fromView(getTextMyView(getArea(points) + "亩", 502)))
            );
            markers_all.add(marker_m);
            markers_all.add(marker_mm);
            // The centroid places the area label and is also the point sent for reverse geocoding
            // within a 200 m radius.
            LatLng latlng = getCenterOfGravityPoint(points);
            LatLonPoint latLonPoint = new LatLonPoint(latlng.latitude, latlng.longitude);

            // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            //异步请求
            geocoderSearch.getFromLocationAsyn(query);
        }

    }

    /**
     * 使用view的方法将图片toBitmap
     *
     * @param pm_val 计数图标中显示的数字
     * @return view
     */
    protected View getMyView(String pm_val) {
        View view = getLayoutInflater().inflate(R.layout.widget_my_marker, null);
        final TextView tv_val = view.findViewById(R.id.marker_tv_val);
        tv_val.setText(pm_val);
        return view;
    }

    // type: 501 边长标签, 502 面积标签
    protected View getTextMyView(String pm_val, int type) {
        // The type chooses the label background, as in the comment above. Any other type keeps the
        // layout's default background.
        View view = getLayoutInflater().inflate(R.layout.widget_my_marker_text, null);
        final TextView tv_val = view.findViewById(R.id.marker_tv_val);
        RelativeLayout rlv_fram = view.findViewById(R.id.rlv_frame);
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

    /**
     * 求多边形的重心点
     * 原理：通过将多边形三角剖分，并计算各三角形面积和重心，利用各三角形面积和重心得到多边形的重心点
     */
    public LatLng getCenterOfGravityPoint(List<LatLng> mPoints) {
        // Shoelace sum over edges (i−1, i mod n), with latitude as x and longitude as y. Example:
        // (0,0),(1,0),(0,1) gives area −0.5 and Gx = Gy = −1/6, so the centroid is (1/3, 1/3), and
        // the winding sign cancels in the division. Zero area (collinear points) gives a division
        // by zero.
        LatLng centerPoint;
        double area = 0.0;//多边形面积
        double Gx = 0.0, Gy = 0.0;// 重心的x、y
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
        Gx = Gx / area;
        Gy = Gy / area;
        centerPoint = new LatLng(Gx, Gy);
        return centerPoint;
    }

    /**
     * 计算地理坐标下的面积
     */
    public float getArea(List<LatLng> points) {
        float sum = 0;
        // With fewer than three points the area is 0.
        if (points.size() > 2) {
            // Fan triangulation from points[0]. Each triangle area is signed by its winding, so
            // triangles outside a concave polygon cancel and the absolute sum is the polygon's area.
            for (int i = 1; i < points.size() - 1; i++) {
                LatLng p0 = points.get(0), p1 = points.get(i), p2 = points.get(i + 1);
                // Heron's formula gives an unsigned triangle area in square metres. The sign comes
                // from the cross product of p0→p1 and p0→p2 in degrees, with longitude as x and
                // latitude as y.
                float s = getPointArea(p0, p1, p2);
                double cross = (p1.longitude - p0.longitude) * (p2.latitude - p0.latitude)
                        - (p1.latitude - p0.latitude) * (p2.longitude - p0.longitude);
                sum = cross < 0 ? sum - s : sum + s;

            }


        }
        // The absolute sum in square metres is scaled by 0.0015; showInfo shows the result with
        // the 亩 unit.
        return 0.0015f * Math.abs(sum);
    }

    /**
     * 计算三角形面积
     */
    private float getPointArea(LatLng latLng, LatLng latLng1, LatLng latLng2) {
        float a = AMapUtils.calculateLineDistance(latLng, latLng1);
        float b = AMapUtils.calculateLineDistance(latLng, latLng2);
        float c = AMapUtils.calculateLineDistance(latLng1, latLng2);
        // Heron's formula in product form, for example sides 3, 4, 5 give 12·2·4·6 = 576, sqrt 24,
        // times 0.25 = 6. Collinear points make one factor zero and give 0.
        return (float) (0.25 * Math.sqrt((a + b + c) * (a + b - c) * (a + c - b) * (b + c - a)));
    }


/**
 * 声明定位回调监听器
 */
public AMapLocationListener mLocationListener = new AMapLocationListener() {
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a nonzero error code changes nothing; errors are only logged.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                double lat = aMapLocation.getLatitude();
                double lon = aMapLocation.getLongitude();
                // Keeps a single stored fix by updating the first row, or inserting id 1 when the
                // table is empty, which is the key initView reads.
                List<LocationData> locations = dao.loadAll();
                if (locations != null && locations.size() != 0) {
                    LocationData data = locations.get(0);
                    data.setLat(lat);
                    data.setLon(lon);
                    dao.update(data);
                } else {
                    dao.insert(new LocationData(1l, lat, lon));
                }
                // Zoom 17 is closer than the zoom 15 used for the cached position in initView.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 17));

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lon));
                markerOptions.title("当前位置");
                markerOptions.visible(true);
                // Not added to markers_all, so drawArea never removes this marker.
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

    @OnClick(R.id.bt_save)
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.bt_save:
                // Storage permission is requested on every save. The screenshot then arrives
                // asynchronously in the listener below.
                RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {

                            @Override
                            public void onMapScreenShot(Bitmap bitmap) {


                            }

                            // Only the two-argument callback does the work; the one-argument form
                            // is left empty.
                            @Override
                            public void onMapScreenShot(Bitmap bitmap, int i) {
                                // saveBitmap returns null when writing fails, and that null is
                                // still passed on as the file path.
                                screenShotPath = saveBitmap(bitmap);
                                Log.e("screen", String.valueOf(screenShotPath));
                                // When MoveHelper's id is 1, the results go back to the caller.
                                // location and locationDetail stay null until a geocode reply
                                // arrives, and area stays 0 until the outline has had three
                                // points.
                                if (MoveHelper.getInstance().getId() == 1) {
                                    Intent intent = getIntent();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("location", location);
                                    bundle.putFloat("area", area);
                                    bundle.putString("filepath", screenShotPath);
                                    bundle.putString("points", new Gson().toJson(points));
                                    bundle.putString("locationDetail", locationDatas);
                                    intent.putExtra("data", bundle);
                                    setResult(RESULT_OK, intent);
                                    MeasureActivity.this.finish();
                                } else {
                                    // Both dialog buttons only dismiss it; nothing is saved in
                                    // this branch beyond the screenshot.
                                    AddLandDialog dialog = new AddLandDialog();
                                    dialog.setOnclickListener(new AddLandDialog.OnButtonClickListener() {
                                        @Override
                                        public void onLeftButtonClick() {
                                            dialog.dismiss();

                                        }

                                        @Override
                                        public void onRightButtonClick() {
                                            dialog.dismiss();

                                        }
                                    });
                                    dialog.show(getSupportFragmentManager(), "measure");
                                }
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
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only status 1000 is handled; any other code leaves location and locationDatas at their
        // earlier values.
        if (i == 1000) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            Location locationData = new Location();
            locationData.setProvince_name(regeocodeAddress.getProvince());
            locationData.setAre_name(regeocodeAddress.getDistrict());
            locationData.setAre_id(regeocodeAddress.getAdCode());
            locationData.setCity_name(regeocodeAddress.getCity());
            locationData.setCity_id(regeocodeAddress.getCityCode());
            locationData.setDetailed_address(regeocodeAddress.getFormatAddress());
            // locationDatas is the Gson JSON of the filled Location bean, while location keeps
            // just the formatted address.
            locationDatas = new Gson().toJson(locationData);
            location = regeocodeAddress.getFormatAddress();


        }

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    public String saveBitmap(Bitmap bitmap) {
        String path = null;
        // mkdir creates only this one folder, directly under the external storage root.
        File appDir = new File(Environment.getExternalStorageDirectory(), "zdb_image");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The name has one-second resolution, so two saves in the same second write to the same
        // file.
        String fileName = sdf.format(new Date()) + ".png";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The bitmap is written JPEG-compressed at quality 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // path is set only after the stream is closed without error; on any exception the
            // method returns null.
            path = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the file is still offered to the media store and a scan broadcast is sent
            // before null is returned.
            try {
                MediaStore.Images.Media.insertImage(this.getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file:///sdcard/namecard/"));
            MeasureActivity.this.sendBroadcast(intent);// 通知图库更新
        }

        return path;
    }
}
