/*
 * Shows the current user's vehicles as markers on a satellite map, with data fetched through
 * LotPresenter, and opens a bottom popup of vehicle and owner details when a marker is tapped.
 * Data is requested in initPresenter and again whenever the radio group switches between type 2
 * and type 4. The answer arrives in ShowMapInfo, which builds MarkerOptions through showMarker and
 * adds them to the map together. Each marker carries its own data: the title holds two JSON
 * objects and the snippet holds a status and an id, both joined by "&&". onMarkerClick splits them
 * back apart to feed showPop.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.lotondex.LocationVehicleBean;
import com.qualenor.zdbplatform.bean.lotondex.LotIndexContent;
import com.qualenor.zdbplatform.bean.lotondex.LotIndexListBean;
import com.qualenor.zdbplatform.bean.lotondex.QueryLocationsBean;
import com.qualenor.zdbplatform.bean.lotondex.VCehicleUserInfoBean;
import com.qualenor.zdbplatform.contract.LotContract;
import com.qualenor.zdbplatform.presenter.LotPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;

/**
 * Implements LotContract.View so the presenter can hand its results back through ShowMapInfo.
 */
public class LandLordLotActivity extends BaseActivity implements LotContract.View {

    private static final String TAG = LandLordLotActivity.class.getSimpleName();

    @BindView(R.id.titlebar_landlordlot)
    TitleBar mTitleBar;

    @BindView(R.id.map_landlordlot)
    MapView mMapView;

    @BindView(R.id.iv_landlordlot)
    ImageView mImageView;

    @BindView(R.id.rg_landlordlot)
    RadioGroup mRadioGroup;

    LotContract.presenter mPresenter;
    AMap mAMap;

    /**
     * Reused buffer of pending markers: ShowMapInfo clears it, showMarker appends to it, and the
     * whole list goes onto the map in one call.
     */
    private ArrayList<MarkerOptions> mMarkerOptionsList = new ArrayList<>();
    /**
     * popupWindow and contentView hold the most recent popup built by showPop; dispatchTouchEvent
     * reads popupWindow to block touches while it is showing.
     */
    PopupWindow popupWindow;
    View contentView;
    LinearLayout mUserinLL, mMachineLL;
    /**
     * Category sent to the server as a string ("2" or "4") and read by showMarker to pick the
     * icon; it starts at 2, matching the first request.
     */
    int type = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView must get onCreate with the saved state; this relies on mMapView being non-null
        // once super.onCreate returns.
        mMapView.onCreate(savedInstanceState);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_land_lord_lot;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LotPresenter(this);
        // The first request uses type 2; the third argument is "1" in every request this class
        // makes.
        mPresenter.getMapInfo(MoveHelper.getInstance().getUsername(),"" + type, "1" );

    }

    @Override
    protected void initView() {

        // getMap runs only while mAMap is null, so later calls keep the same AMap.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }

        mAMap.setMapType(AMap.MAP_TYPE_SATELLITE);

        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);//地图回到原位按钮
        uiSettings.setScaleControlsEnabled(true);//控制比例尺控件是否显示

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

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_yunliang_lot and rb_machine_lot clear the map, set type and request fresh
                // data; the other two buttons only open another activity and leave type and the
                // markers unchanged.
                switch (checkedId) {
                    case R.id.rb_yunliang_lot:
                        // Clearing before the request removes the old category's markers; the new
                        // ones arrive later in ShowMapInfo.
                        mAMap.clear();
                        type = 4;
                        mPresenter.getMapInfo(MoveHelper.getInstance().getUsername(),  "" + type, "1" );
                        break;
                    case R.id.rb_machine_lot:
                        mAMap.clear();
                        type = 2;
                        mPresenter.getMapInfo(MoveHelper.getInstance().getUsername(), "" + type, "1" );
                        break;
                    case R.id.rb_alarm_lot:
                        startActivity(new Intent(LandLordLotActivity.this, AlarmActivity.class));
                        break;
                    case R.id.rb_search_lot:
                        startActivity(new Intent(LandLordLotActivity.this, LotSearchActivity.class));
                        break;
                }
            }
        });

        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {

                // showMarker built the title as locationJson&&userJson, so title[0] and title[1]
                // hold the two beans.
                String[] title = marker.getTitle().split("&&");
               for (int i = 0; i < title.length; i++) {
                Log.d(TAG, "onMarkerClick: ===" + title[i]);
               }

                LocationVehicleBean locationVehicleBean = new Gson().fromJson(title[0], LocationVehicleBean.class);

                VCehicleUserInfoBean vCehicleUserInfoBean = new Gson().fromJson(title[1], VCehicleUserInfoBean.class);

                // The snippet is status&&id; for example "1&&42" gives statues "1" and id "42".
                String statues = marker.getSnippet().split("&&")[0];
                String id = marker.getSnippet().split("&&")[1];

                showPop(locationVehicleBean, statues, vCehicleUserInfoBean, id);

                // Returning true marks the click as handled, so the map skips its default marker
                // behaviour.
                return true;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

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

    @Override
    public void ShowMapInfo(LotIndexContent content) {
        // Code "0" is the success case; any other code shows the server's info text as a toast and
        // adds nothing to the map.
        if (content.getContent().getCode().equals("0")) {
            // Cleared so that markers from an earlier response are not added a second time.
            mMarkerOptionsList.clear();
            Log.d(TAG, "ShowMapInfo: ===" + content.getContent().getList().size());
            // Builds one marker per location of each list item, and all of them share that item's
            // vehicle, owner and id; for example, items with 3 and 1 locations give 4 markers.
            for (int i = 0; i < content.getContent().getList().size(); i++) {
                for (int j = 0; j < content.getContent().getList().get(i).getQueryLocations().size(); j++) {
                    showMarker(content.getContent().getList().get(i).getQueryLocations().get(j),
                            content.getContent().getList().get(i).getLocationVehicle(),
                            content.getContent().getList().get(i).getVehicleUserInfos(),
                            content.getContent().getList().get(i).getId());
                }
            }

            Log.d(TAG, "ShowMapInfo: ==" +mMarkerOptionsList.size());
            // All markers go onto the map in a single call once the list is complete.
            mAMap.addMarkers(mMarkerOptionsList, true);

        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    /**
     * Builds a marker but does not put it on the map; it only appends it to mMarkerOptionsList.
     */
    private void showMarker(QueryLocationsBean queryLocationsBean, LocationVehicleBean locationVehicleBean,
                            VCehicleUserInfoBean groundsBean, String id) {
        MarkerOptions markerOption = new MarkerOptions();
        // Latitude and longitude arrive as strings; Double.parseDouble throws on null or
        // non-numeric text.
        markerOption.position(
                new LatLng(Double.parseDouble(queryLocationsBean.getLatitude()),
                        Double.parseDouble(queryLocationsBean.getLongitude())));

        // Packs everything showPop will need into the title and snippet, because onMarkerClick
        // only has the Marker to work from.
        markerOption.title(new Gson().toJson(locationVehicleBean) + "&&" + new Gson().toJson(groundsBean)).
                snippet(queryLocationsBean.getStatusField() + "&&" + id);
        Log.d(TAG, "showMarker: ==" + queryLocationsBean.toString());
        markerOption.draggable(true);
        // The icon follows the current type: 2 uses nongj and any other value uses yunl.
        if (type == 2) {
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), R.drawable.nongj)));
        } else {
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), R.drawable.yunl)));
        }
        markerOption.setFlat(true);
        mMarkerOptionsList.add(markerOption);

    }

    /**
     * Builds a new popup on every call, replaces popupWindow and contentView, and fills its text
     * views from the two beans.
     */
    private void showPop(LocationVehicleBean bean, String statues, VCehicleUserInfoBean vCehicleUserInfoBean, String id) {
        Log.d(TAG, "showPop: ==" + id);

        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int height = dm.heightPixels;
        contentView = LayoutInflater.from(this).inflate(R.layout.landlordlot_pop, null);

        ImageView mCloseIv = contentView.findViewById(R.id.iv_trailinfo_close1);

        TextView tv_trailinfo_status = contentView.findViewById(R.id.tv_trailinfo_status);

        // Only the status "1" shows the first text; every other value, including an empty string,
        // shows the second.
        if (statues.equals("1")) {
            tv_trailinfo_status.setText("正常");
        } else {
            tv_trailinfo_status.setText("故障");
        }

        TextView tv_trailinfo_name = contentView.findViewById(R.id.tv_trailinfo_name);
        tv_trailinfo_name.setText(bean.getVechicle_name());

        TextView tv_trailinfo_no = contentView.findViewById(R.id.tv_trailinfo_no);
        tv_trailinfo_no.setText("农机编号:" + bean.getVehicle_id());

        TextView tv_trailinfo_mark = contentView.findViewById(R.id.tv_trailinfo_mark);
        tv_trailinfo_mark.setText("农机品牌:" + bean.getVechicle_brand());

        TextView tv_trailinfo_type = contentView.findViewById(R.id.tv_trailinfo_type);
        tv_trailinfo_type.setText("农机型号:" + bean.getVechicle_model());

        TextView tv_userinfoname = contentView.findViewById(R.id.tv_userinfoname);
        tv_userinfoname.setText("车主姓名:" + vCehicleUserInfoBean.getUserName());

        TextView tv_userinfophone = contentView.findViewById(R.id.tv_userinfophone);
        tv_userinfophone.setText("联系电话:" + vCehicleUserInfoBean.getUserPhone());

        TextView mSheBeiIdTv = contentView.findViewById(R.id.tv_trailinfo_shebei);
        mSheBeiIdTv.setText("设备编号:" + bean.getCustomer_id());

        // Kept in fields so the popup's radio listener can switch which section is visible.
        mUserinLL = contentView.findViewById(R.id.ll_userinfo_landlordlotpop);
        mMachineLL = contentView.findViewById(R.id.ll_machineinfo_landlordlotpop);

        popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //点击轨迹回放
        contentView.findViewById(R.id.tv_trailinfo_trail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the vehicle id taken from the snippet to TrailActivity under the key
                // "id".
                startActivity(new Intent(LandLordLotActivity.this, TrailActivity.class).putExtra("id", id));


            }
        });

        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_call_landlordlotpop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the owner phone number that is shown in the user section.
                call(vCehicleUserInfoBean.getUserPhone());
            }
        });

        RadioGroup radioGroup = contentView.findViewById(R.id.rg_landlordlot_pop);

        // Each tab shows exactly one of the user and machine sections and hides the other.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_machineinfo_landlordlotpop:
                        mUserinLL.setVisibility(View.GONE);
                        mMachineLL.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_userinfo_landlordlotpop:
                        mUserinLL.setVisibility(View.VISIBLE);
                        mMachineLL.setVisibility(View.GONE);
                        break;
                }
            }
        });


        // Dims the activity window to 0.7 alpha while the popup is open; the dismiss listener
        // restores full opacity, so the two calls must stay paired.
        setBackgroundAlpha(0.7f, LandLordLotActivity.this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, LandLordLotActivity.this);
            }
        });

        popupWindow.setAnimationStyle(R.style.pop_animation);

        // Shown at the bottom of the screen at full width, with its height taken from its content.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Asks for CALL_PHONE at runtime and places the call at once with ACTION_CALL only when it is
     * granted; a denied request does nothing.
     */
    private void call(String phone) {
        RxPermissions.getInstance(this).request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                // Checks the grant again before starting the call intent.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                }
            }

        });

    }

    /**
     * 设置屏幕的背景透明度
     */
    public static void setBackgroundAlpha(float bgAlpha, Context mContext) {
        // mContext must be an Activity, because the cast fails for any other Context.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is showing, returning false drops every touch meant for the activity, so
        // the dimmed map cannot be panned or tapped.
        if (popupWindow != null && popupWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }


}
