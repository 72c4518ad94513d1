/*
 * Shows the partner-join page: promotional images, a map, and a location field whose region
 * decides whether joining is offered. On create it starts a single high-accuracy location fix.
 * That fix, or a region picked in the city picker, is written into et_location and sent to the
 * presenter. The presenter's showCityJoin callback then toggles the full or open panels and sets
 * cityFull. initData asks the presenter for the user's own join status, which sets hasJoin, isFull
 * and join_status, and for the city total; onClick combines the three flags with cityFull to open
 * the result screen, the apply screen or a full-region dialog, while the title bar's right button
 * shares a WeChat mini-program card.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.partner_city.PartnerCity;
import com.qualenor.zdbplatform.bean.partner_city_join.ListBean;
import com.qualenor.zdbplatform.bean.partner_city_join.PartnerCityJoin;
import com.qualenor.zdbplatform.bean.partner_join_stauts.DataBean;
import com.qualenor.zdbplatform.bean.partner_join_stauts.PartnerJoinStatus;
import com.qualenor.zdbplatform.contract.PartnerJoinContract;
import com.qualenor.zdbplatform.presenter.PartnerJoinPresenter;
import com.qualenor.zdbplatform.ui.dialog.Base2Dialog;
import com.qualenor.zdbplatform.ui.view.MyRelativeLayout;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.util.HashMap;
import java.util.List;

public class PartnerJoinActivity extends BaseActivity implements PartnerJoinContract.view, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.MyRelativeLayout)
    MyRelativeLayout myRelativeLayout;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.iv_driver_join1)
    ImageView iv_driver_join1;
    @BindView(R.id.iv_driver_join2)
    ImageView iv_driver_join2;
    @BindView(R.id.iv_driver_join3)
    ImageView iv_driver_join3;
    @BindView(R.id.iv_driver_join4)
    ImageView iv_driver_join4;
    @BindView(R.id.iv_driver_join5)
    ImageView iv_driver_join5;
    @BindView(R.id.iv_driver_join6)
    ImageView iv_driver_join6;

    @BindView(R.id.et_location)
    EditText et_location;
    @BindView(R.id.tv_join_already)
    TextView tv_join_already;
    @BindView(R.id.tv_join_remain)
    TextView tv_join_remain;
    @BindView(R.id.bt_join)
    Button bt_join;
    @BindView(R.id.join_status)
    LinearLayout ll_join_status;
    @BindView(R.id.ll_join_full)
    LinearLayout ll_join_full;
    @BindView(R.id.tv_area)
    TextView tv_area;
    /**
     * Image addresses that onResume loads into the banner and the six info images; url6 fills
     * iv_driver_join6.
     */
    String url_banner = "https://files.partner-join.example/mp/images/join/Banner2-1.jpg";
    String url1 = "https://files.partner-join.example/join1.jpg";
    String url2 = "https://files.partner-join.example/join2.jpg";
    String url3 = "https://files.partner-join.example/join3.jpg";
    String url4 = "https://files.partner-join.example/join4.jpg";
    String url5 = "https://files.partner-join.example/join5.jpg";
    String url6 = "https://files.partner-join.example/joinSign.jpg";
    String join_button = "https://files.partner-join.example/joinBg.jpg";
    int status = 0;
    /**
     * Copied from the status response only when its code is "1", then passed as the "status" extra
     * to the result screen; otherwise it stays 0.
     */
    int join_status = 0;
    String joinInfo = "";
    String machineInfo = "";

    PartnerJoinContract.presenter mPresenter;
    @BindView(R.id.ll_contact)
    LinearLayout ll_contact;
    @BindView(R.id.ll_applay)
    LinearLayout ll_applay;
    @BindView(R.id.iv_consult)
    ImageView iv_consult;
    @BindView(R.id.iv_consult1)
    ImageView iv_consult1;
    /**
     * True when the selected region has no places left. showCityJoin sets it for status "2" or an
     * empty list and clears it for status "1". Because it starts false, the apply path is open
     * until a region answer arrives.
     */
    boolean cityFull = false;

    CityPickerView mPicker = new CityPickerView();
    /**
     * Kept as a field so the ll_applay listener can dismiss the same instance it was attached to.
     */
    Base2Dialog dialog;
    /**
     * Taken from mapView in initView. The location listener and getLatlon both move its camera, so
     * they rely on it being set first.
     */
    AMap aMap;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    // 声明异步获取定位信息
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // On error code 0 it centres the map at zoom 9 and adds a marker. It writes province, city
        // and district, joined with no separator, into et_location and asks for the join state of
        // that fix's adCode. Any other code is only logged, and a null location is ignored.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    double latitude = amapLocation.getLatitude();
                    double longititude = amapLocation.getLongitude();
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longititude), 9));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(latitude, longititude));
                    markerOptions.title("当前位置");
                    markerOptions.visible(true);//设置Marker可见
                    aMap.addMarker(markerOptions);
                    et_location.setText(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict());
                    mPresenter.queryPartnerCityJoin(amapLocation.getAdCode());
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * mapView is used right after super.onCreate, so the views must already be bound when that
     * returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        //声明定位参数
        mLocationOption = new AMapLocationClientOption();
        // The picker must be initialised here before showCityPickView can open it.
        mPicker.init(this);
        //设置定位模式
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With once-location and latest-once both set, the client delivers a single, most recent
        // fix. setNeedAddress is what fills the province, city, district and adCode fields that
        // the listener reads.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        // 设置定位参数
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            // Stopping first means any request already running restarts under the new options.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        // This search reports to the activity's own geocode callbacks; getLatlon uses a separate
        // search with its own listener.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_partner_join;
    }

    /**
     * The presenter gets this activity as its view, so query results come back through the show*
     * methods. The WeChat API object is what share sends through.
     */
    @Override
    protected void initPresenter() {
        mPresenter = new PartnerJoinPresenter(PartnerJoinActivity.this);
        api = WXAPIFactory.createWXAPI(PartnerJoinActivity.this, "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    protected void initView() {

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
        // The null check keeps an existing map object if initView runs again.
        if (aMap == null) {
            aMap = mapView.getMap();

        }

        myRelativeLayout.setScrollView(scrollView);
    }

    IWXAPI api;

    /**
     * Records the share with the presenter, takes a screenshot, then sends a mini-program card to
     * the Moments scene. The card's path opens the login page with a redirect query; for user name
     * u1 it ends in recommend_info_id=u12&obj_id=1.
     */
    private void share() {

        uploadShareResult();
        ScreenShotUtil.getScreenShot(this);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        String param="?redictToPage=/active/join/partnerJoin/pages/index/index&recommend_info_id="
                +MoveHelper.getInstance().getUsername()+"2"+"&obj_id=1";
        String path = "/page/login/login"+param;
        Log.e("shareurl",path);
        miniProgramObj.path =path;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "'百万年薪招聘，仅限农民！";              // 小程序消息title
        msg.description = "'百万年薪招聘，仅限农民！";          // 小程序消息desc
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.indexbanner);
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgramObj.miniprogramType = 0;
        } else {
            miniProgramObj.miniprogramType = 1;
        }
        // The thumbnail is a third of each side, e.g. 900x600 becomes 300x200. The full-size
        // bitmap is recycled only after this separate copy exists.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 3, bmp.getHeight() / 3, true);
        bmp.recycle();
        msg.thumbData = Util.bitmap2Bytes(thumbBmp, 32);// 设置缩略图
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);

    }


    /**
     * param_json is a JSON string holding the redirect page, obj_id and recommend_info_id "t" +
     * user name + "2", while recommend_id lacks the "t". For user name u1 these are "tu12" and
     * "u12".
     */
    private void uploadShareResult() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("obj_id", "1");
        hashMap.put("redictToPage", "/active/join/partnerJoin/pages/index/index");
        hashMap.put("recommend_info_id", "t" + MoveHelper.getInstance().getUsername() + "2");
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("param_json", new Gson().toJson(hashMap));
        map.put("recommend_type", "2");
        map.put("recommend_extend_three", "");
        map.put("recommend_id", MoveHelper.getInstance().getUsername() + "2");

        mPresenter.getshare(map);

    }

    /**
     * 对于分享场景使用
     */
    private String buildTransaction(final String type) {
        // A null type yields only the millisecond clock; otherwise the type is prefixed, so
        // "webpage" at 12345 ms gives "webpage12345". Two calls in the same millisecond produce
        // the same string.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Results arrive through showJoinStauts and showCityList rather than as return values, so
     * until then the flags keep their defaults.
     */
    @Override
    protected void initData() {
        mPresenter.queryPartnerJoinStatus(MoveHelper.getInstance().getUsername());
        mPresenter.queryCityList();
    }

    @Override
    protected void initClick() {

    }


    /**
     * Maps the response code onto the join flags. "1" means joined and copies that entry's
     * join_status; "2" means joined and full; "0" means not joined. Any other code, or a null
     * response, leaves all three flags unchanged, and isFull is never reset to false here.
     */
    @Override
    public void showJoinStauts(PartnerJoinStatus data) {
        if (data != null) {
            String code = data.getContent().getCode();
            if ("1".equals(code)) {
                hasJoin = true;
                DataBean joinData = data.getContent().getData();
                join_status = joinData.getJoin_status();


            } else if ("2".equals(code)) {
                hasJoin = true;
                isFull = true;
            } else if ("0".equals(code)) {
                hasJoin = false;
            }
        }
    }

    @Override
    public void showCityJoin(PartnerCityJoin data) {
        if (data != null) {
            List<ListBean> list = data.getContent().getList();
            if (list != null && list.size() > 0) {
                ListBean listBean = list.get(0);
                // This local String shadows the int field join_status, which is left unchanged.
                String join_status = listBean.getJoin_status();

                // Only the first list entry decides. Status "1" shows the counts and the button,
                // adding the 家 suffix (has 3 and least 7 give "3家" and "7家"); status "2" does the
                // reverse; any other status leaves views and cityFull unchanged.
                if ("2".equals(join_status)) {//该区域名额已满
                    cityFull = true;
                    ll_join_full.setVisibility(View.VISIBLE);
                    ll_join_status.setVisibility(View.GONE);
                    bt_join.setVisibility(View.GONE);
                } else if ("1".equals(join_status)) {
                    cityFull = false;
                    ll_join_status.setVisibility(View.VISIBLE);
                    ll_join_full.setVisibility(View.GONE);
                    bt_join.setVisibility(View.VISIBLE);
                    tv_join_already.setText(listBean.getHas_number() + "家");
                    tv_join_remain.setText(listBean.getLeast_number() + "家");

                }

            } else {
                // A null or empty list is treated the same as a full region.
                cityFull = true;
                ll_join_full.setVisibility(View.VISIBLE);
                ll_join_status.setVisibility(View.GONE);
                bt_join.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void showCityList(PartnerCity data) {
        if (data != null) {
            // String concatenation means a null has_total would display as the text null.
            String has_total = data.getContent().getHas_total();
            tv_area.setText(has_total + "家区域已被抢占");
        }

    }

    @Override
    public void showShareResult(Object data) {


    }

    /**
     * Handled only when rCode is 1000. It fills et_location and queries join state by the
     * address's city code, whereas the location listener uses adCode and the picker uses the
     * district id.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == 1000) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            Location locationData = new Location();
            locationData.setProvince_name(regeocodeAddress.getProvince());
            locationData.setAre_name(regeocodeAddress.getDistrict());
            locationData.setAre_id(regeocodeAddress.getAdCode());
            locationData.setCity_name(regeocodeAddress.getCity());
            locationData.setCity_id(regeocodeAddress.getCityCode());
            locationData.setDetailed_address(regeocodeAddress.getFormatAddress());
            et_location.setText(regeocodeAddress.getProvince() + regeocodeAddress.getCity() + regeocodeAddress.getDistrict());
            mPresenter.queryPartnerCityJoin(regeocodeAddress.getCityCode());
        }

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    private GeocodeSearch geocoderSearch;
    private boolean hasJoin;
    private boolean isFull = false;

    /**
     * bt_join and ll_applay run the same decision. A joined user always goes to the result screen,
     * with full=true when isFull, otherwise with the status extra. Only a user who has not joined
     * is checked against cityFull, which leads either to the full-region dialog or to the apply
     * screen. ll_applay keeps its dialog in the field and dismisses it on the left button, while
     * bt_join uses a local dialog with no listener.
     */
    @OnClick({R.id.bt_join, R.id.iv_consult, R.id.iv_consult1, R.id.et_location, R.id.ll_applay, R.id.ll_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_join:
                if (hasJoin) {//已经加盟
                    if (isFull) {
                        startActivity(new Intent(this, PartnerJoinResultActivity.class).putExtra("full", true));
                    } else {
                        startActivity(new Intent(this, PartnerJoinResultActivity.class).putExtra("status", join_status));
                    }
                } else {
                    if (cityFull) {
                        Base2Dialog dialog = new Base2Dialog();
                        dialog.setData(-1, "提示", "该区域名额已满，请选择其他区域", "", "确定", "");
                        dialog.show(getSupportFragmentManager(), "area");

                    } else {//申请加盟
                        startActivity(new Intent(this, PartnerJoinApplayActivity.class));
                    }
                }
                break;
            case R.id.iv_consult:
                call("4000000000");
                break;
            case R.id.iv_consult1:
                call("4000000000");
                break;
            case R.id.et_location:
                showCityPickView();
                break;

            case R.id.ll_applay:
                if (hasJoin) {//已经加盟
                    if (isFull) {
                        startActivity(new Intent(this, PartnerJoinResultActivity.class).putExtra("full", true));
                    } else {
                        startActivity(new Intent(this, PartnerJoinResultActivity.class).putExtra("status", join_status));
                    }
                } else {
                    if (cityFull) {
                        dialog = new Base2Dialog();
                        dialog.setData(-1, "提示", "该区域名额已满，请选择其他区域", "", "确定", "");
                        dialog.show(getSupportFragmentManager(), "area");
                        dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                            @Override
                            public void onLeftButtonClick() {
                                dialog.dismiss();
                            }
                        });
                    } else {//申请加盟
                        startActivity(new Intent(this, PartnerJoinApplayActivity.class));
                    }
                }
                break;
            case R.id.ll_contact:
                call("4000000000");
                break;


        }
    }

    /**
     * Requests CALL_PHONE through RxPermissions and dials directly with ACTION_CALL once it is
     * granted. The second check against the system means the call starts only if the permission
     * holds at that moment; a denial does nothing.
     */
    private void call(String phone) {
        RxPermissions.getInstance(this).request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                                == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * The map is destroyed before super.onDestroy, while pause and resume forward to the map after
     * the activity's own step.
     */
    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // All seven images are requested again on every resume, not just once.
        Glide.with(this).load(url_banner).into(iv_banner);
        Glide.with(this).load(url1).into(iv_driver_join1);
        Glide.with(this).load(url2).into(iv_driver_join2);
        Glide.with(this).load(url3).into(iv_driver_join3);
        Glide.with(this).load(url4).into(iv_driver_join4);
        Glide.with(this).load(url5).into(iv_driver_join5);
        Glide.with(this).load(url6).into(iv_driver_join6);

    }

    /**
     * A default config and a fresh listener are set each time the picker opens, replacing the
     * previous ones.
     */
    private void showCityPickView() {
        //添加默认的配置，不需要自己定义
        CityConfig cityConfig = new CityConfig.Builder().build();

        mPicker.setConfig(cityConfig);
        //监听选择点击事件及返回结果
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
                //ProvinceBean 省份信息
                //CityBean     城市信息
                //DistrictBean 区县信息
                if (district != null) {
                    // Reached only when a district was picked. The area query uses the district
                    // id, but the map is moved by geocoding the city name, so the camera lands on
                    // the city.
                    et_location.setText(province.getName() + city.getName() + district.getName());
                    mPresenter.queryPartnerCityJoin(district.getId());
                    getLatlon(city.getName());
                }
            }


            @Override
            public void onCancel() {

            }
        });

        //显示
        mPicker.showCityPicker();
    }


    /**
     * Geocodes a place name with a new search and its own listener. areaName must be non-null,
     * since it is trimmed.
     */
    private void getLatlon(final String areaName) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(getApplicationContext());
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // Results count only when rCode is 1000 and at least one address came back. The
                // first address re-centres the map at zoom 9, the same zoom the location fix uses,
                // while its adcode is only logged.
                if (rCode == 1000) {
                    // 解析result获取坐标信息
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = address.getLatLonPoint().getLatitude();
                        double longititude = address.getLatLonPoint().getLongitude();
                        String ad = address.getAdcode();//地理编码
                        Log.e("地理编码", ad + "");
                        Log.e("纬度latitude", latitude + "");
                        Log.e("经度longititude", longititude + "");


                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longititude), 9));
                    }
                }
            }
        });

        GeocodeQuery query = new GeocodeQuery(areaName.trim(), "29");// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        geocodeSearch.getFromLocationNameAsyn(query);// 发起异步地理编码请求
    }

}
