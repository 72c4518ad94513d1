/*
 * Shows one shared group-buy activity, lets the user settle on a work location and pick products,
 * and shares the activity to a WeChat mini program. initData starts a one-shot AMap location and
 * asks the presenter for the share detail. When isShow is false, the location result opens a
 * confirm dialog; when it is true, the result requests the product list for the located ad code at
 * once. The presenter answers through showShareDetail and showProductList, which fill the header,
 * photos, product list, buttons, price and area text. Fields such as location, city_id,
 * share_code, activity_id and share_title are filled by these callbacks and read when a product
 * opens ShareEditActivity or when share() builds its upload map and WeChat request.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ButtonAdapter;
import com.qualenor.zdbplatform.adapter.PhotoInfoAdapter;
import com.qualenor.zdbplatform.adapter.ProductAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.bean.indexproductlist.ProductExtend;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.bean.shareDetail.ActivityExtend;
import com.qualenor.zdbplatform.bean.shareDetail.ShareDetail;
import com.qualenor.zdbplatform.bean.shareDetail.ShareDetailBean;
import com.qualenor.zdbplatform.contract.ShareDetailContract;
import com.qualenor.zdbplatform.presenter.ShareDetailPresenter;
import com.qualenor.zdbplatform.ui.dialog.LocationConfirmDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectCityDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectCityInfoDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectMealDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享详情页
 */

public class ShareDetailActivity extends BaseActivity implements ShareDetailContract.view {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_already)
    TextView tvAlready;
    @BindView(R.id.tv_join_num)
    TextView tvJoinNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_glance)
    TextView tvGlance;
    @BindView(R.id.tv_shareNum)
    TextView tvShareNum;
    @BindView(R.id.rlv_product)
    RecyclerView rlvProduct;
    @BindView(R.id.iv_contcat)
    ImageView ivContcat;
    @BindView(R.id.rlv_photos)
    RecyclerView rlvPhotos;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_2)
    TextView tvLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.rlv_buttons)
    RecyclerView rlvButtons;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.tv_city)
    TextView tvCity;

    /**
     * Collects province, city and area ids and names from either the AMap fix or the manual region
     * picker. It is sent as JSON in the locationInfo extra when ShareEditActivity opens.
     */
    Location location = new Location();
    private String city_name;
    private String provinceId;
    private String cityId;
    private String areaid;
    private String townid;
    private String village;
    private String provinceName;
    private String areaName;
    private String townName;
    private LocationConfirmDialog locationConfirmDialog;
    /**
     * False means the user is starting a group: the located address must be confirmed and product
     * taps open ShareEditActivity. True skips both steps.
     */
    private boolean isShow;
    /**
     * Region code passed to getProductList. It comes from the intent when isShow is true, from the
     * AMap ad code, or from the picker's cityId.
     */
    private String city_id;
    private SelectCityInfoDialog selectCityInfoDialog;
    ShareDetailContract.presenter mPresenter;
    /**
     * Backing list of productAdapter. showProductList clears and refills this same instance so the
     * adapter sees the change.
     */
    List<ProductListBean> products = new ArrayList<>();
    List<String> photos = new ArrayList<>();
    ProductAdapter productAdapter;
    private String share_id;
    private String type_id;
    private String locationDetail;
    private String share_title;
    private String share_img_url;
    private String share_code;
    private String obj_id;
    PhotoInfoAdapter photoInfoAdapter;
    private static final String TAG = ShareDetailActivity.class.getSimpleName();
    IWXAPI api;

    /**
     * Intent extras are read before super.onCreate, so anything reached from it already sees
     * isShow and city_id. cityId is taken only when isShow is true.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        isShow = getIntent().getBooleanExtra("isShow", false);
        if (isShow) city_id = getIntent().getStringExtra("cityId");

        // Creates the WeChat API handle that share() later uses to send its request; the true
        // argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_share_detaill;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ShareDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // Products scroll horizontally; photos use a vertical list.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvProduct.setLayoutManager(layoutManager1);
        rlvPhotos.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ProductAdapter(R.layout.item_product, products);
        rlvProduct.setAdapter(productAdapter);

        photoInfoAdapter = new PhotoInfoAdapter(R.layout.item_photo_info,photos);
        rlvPhotos.setAdapter(photoInfoAdapter);

        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigation happens only when starting a group. The share ids come from
                // showShareDetail, so they are still null if a product is tapped before the detail
                // has arrived.
                if (!isShow) //如果是发起团时
                    startActivity(new Intent(ShareDetailActivity.this, ShareEditActivity.class)
                            .putExtra("data", new Gson().toJson(products.get(position)))
                            .putExtra("locationInfo", new Gson().toJson(location))
                            .putExtra("shareId", share_id)
                            .putExtra("activityId", activity_id)
                            .putExtra("share_code", share_code)
                            .putExtra("share_title", share_title)
                            .putExtra("img_url", share_img_url));

            }
        });
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        startGetLocation();
        // The share_code extra is kept as obj_id and sent to the detail request together with the
        // share id and the current username.
        obj_id = getIntent().getStringExtra("share_code");
        share_id = getIntent().getStringExtra("share_id");
        type_id = getIntent().getStringExtra("type_id");
        share_title = getIntent().getStringExtra("share_title");
        Log.d(TAG, "initData: ==" + type_id);
        mPresenter.getShareDetail(obj_id, share_id, MoveHelper.getInstance().getUsername());
    }

    /**
     * Asks whether the detected address is the work site. The right button accepts it and loads
     * products for the located city_id. The left button opens the manual picker and leaves this
     * dialog open until the picker's confirm closes it.
     */
    private void showRemindDialog(String detail) {

        locationConfirmDialog = new LocationConfirmDialog();
        locationConfirmDialog.setData(R.mipmap.remind_large, "提示",
                "获取到当前您的位置是“" + detail + "”，此处是否为作业地点？", "", "在此处作业", "修改地址");
        locationConfirmDialog.setClickListener(new LocationConfirmDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                showSelectCityDialog();

            }

            @Override
            public void onRightButtonClick() {
                mPresenter.getProductList(city_id, type_id);
                locationConfirmDialog.dismiss();
            }
        });
        locationConfirmDialog.show(getSupportFragmentManager(), "login");

    }

    /**
     * The confirm callback stores the chosen cityId and shows city_name, which selectCity set
     * last. It then reloads products and closes this dialog, and also the confirm dialog if that
     * is still showing. The edit action opens the region picker.
     */
    private void showSelectCityDialog() {
        selectCityInfoDialog = new SelectCityInfoDialog();
        selectCityInfoDialog.setInfo("选择作业地点", "", "取消", "确定",
                new SelectCityInfoDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {

                    }

                    @Override
                    public void onRightButtonClick(String result, String cityId) {
                        city_id = cityId;
                        tvCity.setText(city_name);
                        mPresenter.getProductList(city_id, type_id);
                        selectCityInfoDialog.dismiss();
                        // The showing check means the confirm dialog is dismissed only when this
                        // picker was opened on top of it.
                        if (locationConfirmDialog != null && locationConfirmDialog.getDialog().isShowing())
                            locationConfirmDialog.dismiss();
                    }

                    @Override
                    public void onEditClick() {
                        selectCity();
                    }
                });
        selectCityInfoDialog.show(getSupportFragmentManager(), "add");
    }

    private void selectCity() {
        SelectCityDialog dialog = new SelectCityDialog();
        dialog.show(getSupportFragmentManager(), "bankcard");
        dialog.setOnClickResult(new SelectCityDialog.OnItemSelected() {
            @Override
            public void onItemSelected(List<Detail> data) {
                // Entries arrive in order: province, city, area, town, then an optional village.
                // Their names are joined into one display string.
                StringBuffer name = new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    name.append(data.get(i).getCity_name());
                }
                // Indexes 0 to 3 are read directly, so data must hold at least four entries; a
                // null entry leaves that level's previous values in place.
                Detail province = data.get(0);
                if (province != null) {
                    provinceId = data.get(0).getCity_id();
                    provinceName = data.get(0).getCity_name();
                    location.setProvince_id(provinceId);
                    location.setProvince_name(provinceName);
                }
                Detail city = data.get(1);
                if (city != null) {
                    cityId = city.getCity_id();
                    city_name = city.getCity_name();
                    location.setCity_id(cityId);
                    location.setCity_name(city_name);
                }
                Detail area = data.get(2);
                if (area != null) {
                    areaid = area.getCity_id();
                    areaName = area.getCity_name();
                    location.setAre_id(areaid);
                    location.setAre_name(areaName);
                }
                Detail town = data.get(3);
                if (town != null) {
                    townid = town.getCity_id();
                    townName = town.getCity_name();
                }
                // The village is read only when a fifth level exists.
                if (data.size() > 4)
                    village = data.get(4).getCity_name();
                if (selectCityInfoDialog != null) {
                    // A null name appended to a StringBuffer becomes the text "null", which
                    // replace strips: names A, B, C and null give "ABC". The dialog receives
                    // name.toString() without this removal, while location stores the stripped
                    // text.
                    locationDetail = name.toString().replace("null", "");
                    selectCityInfoDialog.setResult(name.toString(), areaid);
                    location.setDetailed_address(locationDetail);
                }


            }

        });
    }

    /**
     * Builds a new client on every call. With isShow false this runs again whenever a product query
     * returns a total of "0", and that re-opens the confirm dialog until a location with
     * products is chosen.
     */
    public void startGetLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位
        mLocationOption.setOnceLocation(true);
        //单次定位时获取最近的定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);

        if (mLocationClient != null) {
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // Stopping first ends any request still running on this client before the one-shot
            // request starts.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // An error code of 0 means the fix succeeded; anything else is only logged, and
                // the page keeps waiting for a manual location.
                if (aMapLocation.getErrorCode() == 0) {
                    location.setProvince_name(aMapLocation.getProvince());
                    String ad_code = aMapLocation.getAdCode();
                    // Province and city ids come from the six-digit ad code: keep its first two or
                    // four digits and fill with zeros. Ad code 320102 gives province 320000 and
                    // city 320100, while the area id and city_id keep the full 320102.
                    String zhixiaPro = ad_code.substring(0, 2);
                    String province_id = zhixiaPro.concat("0000");

                    String zhixiacity = ad_code.substring(0, 4);
                    String cityId = zhixiacity.concat("00");
                    location.setProvince_id(province_id);
                    location.setAre_name(aMapLocation.getDistrict());
                    location.setAre_id(aMapLocation.getAdCode());
                    location.setCity_name(aMapLocation.getCity());
                    location.setCity_id(cityId);
                    location.setDetailed_address(aMapLocation.getAddress());
                    city_id = aMapLocation.getAdCode();
                    String district = aMapLocation.getDistrict();
                    locationDetail = aMapLocation.getAddress();
                    //非显示状态时先确认地址，否则直接获取产品数据
                    if (!isShow)
                        showRemindDialog(locationDetail);
                    else mPresenter.getProductList(city_id, type_id);

                    // The city label is set after the branch, so it updates whether the confirm
                    // dialog opens or products load directly.
                    tvCity.setText(aMapLocation.getCity());
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    protected void initClick() {

    }

    private String activity_id;

    @Override
    public void showShareDetail(ShareDetail data) {
        if (data != null) {
            ShareDetailBean content = data.getContent();
            // The count is converted to text as is, so a count of 3 displays as "3".
            tvAlready.setText(content.getCountCollage() + "");
            tvJoinNum.setText(content.getCountJoin() + "");
            tvTitle.setText(content.getShare_title());
            share_title = content.getShare_title();
            String activityExtendJson = content.getActivity_extend();
            // activity_extend is a JSON string nested in the response and is parsed separately;
            // desc and detail_imgs come from it.
            ActivityExtend activityExtend = new Gson().fromJson(activityExtendJson, ActivityExtend.class);
            String desc = activityExtend.getDesc();
            // Kept for share(), which uses it as the WeChat message description.
            shareDescribe = desc;
            // An empty description hides the info view instead of leaving a blank gap.
            if (TextUtils.isEmpty(desc))
                tvInfo.setVisibility(View.GONE);
            else tvInfo.setText(desc);
            Glide.with(this).load(content.getDetail_img()).into(ivShare);
            tvGlance.setText("浏览总数：" + content.getBrowseNo() + "次");
            tvShareNum.setText("已分享" + content.getShareNo() + "次");
            // activity_id and share_code are stored for the ShareEditActivity extras; share_code
            // also replaces the value read in initData.
            activity_id = content.getActivity_id();
            share_code = content.getShare_code();

            share_img_url = content.getDetail_img();//分享引用图片

            //显示几张图片
            String detail_imgs = activityExtend.getDetail_imgs();
            if(!TextUtils.isEmpty(detail_imgs)){
                // detail_imgs is a comma-separated URL list, so "a.jpg,b.jpg" becomes two photo
                // rows. When it is empty, the photos shown before stay.
                String[] images = detail_imgs.split(",");
                List<String> urls = Arrays.asList(images);
                // photos is refilled in place because photoInfoAdapter holds this list instance.
                photos.clear();
                photos.addAll(urls);

                photoInfoAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void showShareResult(Object data) {

    }

    ButtonAdapter buttonAdapter;

    @Override
    public void showProductList(ProductList data) {
        Log.d("TAG", "showProductList: ===" + data.getList().size());
        if (data != null) {
            data.getCode();
            String total = data.getPageInfo().getTotal();
            // total is compared as a string. Only the exact value "0" counts as empty and, when
            // starting a group, triggers re-location.
            if ("0".equals(total)) {
                ToastUtil.ShortToast(this, data.getInfo());
                if (!isShow) startGetLocation();
            } else {
                List<ProductListBean> list = data.getList();
                // The price and area label start from the last product in the list.
                ProductListBean productListBean = list.get(list.size() - 1);
                tvPrice.setText("¥" + productListBean.getActivitiy_price());
                String productExtendJson = productListBean.getProduct_extend();
                ProductExtend productExtend = new Gson().fromJson(productExtendJson, ProductExtend.class);
                // Shows task_max_num followed by 亩团, so 100 gives "100亩团". A null or empty
                // product_extend makes Gson return null, which leaves the text empty.
                tvSum.setText(productExtend != null ? productExtend.getTask_max_num() + "亩团" : "");

                // One grid column per product keeps all buttons on one row, so 3 products give a
                // 3-column row.
                GridLayoutManager layoutManager = new GridLayoutManager(this, list.size());
                rlvButtons.setLayoutManager(layoutManager);
                // A new ButtonAdapter and listener are built for each result, replacing the
                // previous ones.
                buttonAdapter = new ButtonAdapter(R.layout.item_buttons, list, isShow);
                rlvButtons.setAdapter(buttonAdapter);
                products.clear();
                products.addAll(list);
                productAdapter.notifyDataSetChanged();
                // The listener captures this result's list, so position indexes that list rather
                // than the products field.
                buttonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Log.e("location", "" + new Gson().toJson(location));
                        if (!isShow) {//如果是发起团时
                            Log.d("TAG", "onItemClick111: ===" + share_img_url);
                            startActivity(new Intent(ShareDetailActivity.this, ShareEditActivity.class)
                                    .putExtra("data", new Gson().toJson(list.get(position)))
                                    .putExtra("locationInfo", new Gson().toJson(location))
                                    .putExtra("shareId", share_id)
                                    .putExtra("activityId", activity_id)
                                    .putExtra("share_code", share_code)
                                    .putExtra("share_title", share_title)
                                    .putExtra("img_url", share_img_url));
                        }
                    }

                });
            }


        }
    }

    /**
     * Also reached through the view binder's debouncing listeners for these same four ids.
     */
    @OnClick({R.id.ll_left, R.id.ll_middle, R.id.iv_contcat, R.id.tv_sum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The contact icon and the left bar both end in phoneCall.
            case R.id.iv_contcat:  //打电话给客服
                phoneCall();
                break;
            case R.id.ll_left:
                phoneCall();
                break;
            case R.id.ll_middle:
                //打开分享界面
                share();

                break;
            // Opens a package picker over the current products. Choosing one updates tvSum and
            // tvPrice the same way showProductList does, but leaves products unchanged.
            case R.id.tv_sum:
                SelectMealDialog selectMealDialog = new SelectMealDialog();
                selectMealDialog.setData(products);
                selectMealDialog.setOnItemSelectedListener(new SelectMealDialog.OnItemSelected() {
                    @Override
                    public void onItemSelected(ProductListBean data) {
                        String productExtendJson = data.getProduct_extend();
                        ProductExtend productExtend = new Gson().fromJson(productExtendJson, ProductExtend.class);
                        tvSum.setText(productExtend != null ? productExtend.getTask_max_num() + "亩团" : "");
                        tvPrice.setText("¥" + data.getActivitiy_price());
                    }
                });
                selectMealDialog.show(getSupportFragmentManager(), "meal");
                break;
        }
    }

    String shareDescribe;
    String recommend_info_id;

    /**
     * 分享
     */
    private void share() {

        //obj_id 活动ID
        JSONObject jsonObject = new JSONObject();
        try {
            // This payload reads the original intent extras rather than the fields updated by
            // showShareDetail; share_user_id is the current username.
            jsonObject.put("share_id", getIntent().getStringExtra("share_id"));
            jsonObject.put("share_code", getIntent().getStringExtra("share_code"));
            jsonObject.put("types", getIntent().getStringExtra("type_id"));
            jsonObject.put("share_user_id", MoveHelper.getInstance().getUsername());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // recommend_info_id is username, then "5-", then type_id, then share_id, so user u1, type
        // 2 and share 9 give "u15-29". It is set before uploadShare because that method reads it.
        recommend_info_id = MoveHelper.getInstance().getUsername() + "5-" + getIntent().getStringExtra("type_id") + getIntent().getStringExtra("share_id");
        uploadShare(jsonObject);
        String screenShot = ScreenShotUtil.getScreenShot(this);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
       miniProgramObj.webpageUrl = "http://www.qq.com";//低版本微信兼容打开
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";//原始id 小程序id
        // The mini-program path carries the target page, the JSON obj_id and recommend_info_id as
        // query text after the login page.
        String param = "?redictToPage=/active/collage/collageListDetails/collageListDetails" +
                "&obj_id=" + jsonObject.toString() +
                "&recommend_info_id=" + recommend_info_id
                ;

       String url = "/page/login/login" + param;
        Log.e("shareurl",url);
        miniProgramObj.path = url;           //路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "今年咱们一起干农活吧";                    // 小程序消息title
        msg.description = shareDescribe;               // 小程序消息desc


        Bitmap bmp = null;
        // When no screenshot path is returned, the app logo is used instead.
        if (!TextUtils.isEmpty(screenShot)) {
            bmp = BitmapFactory.decodeFile(screenShot);
        } else {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        //小程序版本
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgramObj.miniprogramType = 0;
        } else {
            miniProgramObj.miniprogramType = 1;
        }
//        小程序消息缩略图， 需小于 128k
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 320, true);
        if (thumbBmp != bmp) {
            bmp.recycle();
        }

        msg.thumbData = Util.bitmap2Bytes(thumbBmp,32);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "webpage" followed by the current time in milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = msg;

        req.scene = 1;

        api.sendReq(req);
    }

    /**
     * Sends the share record to the presenter. param_json nests obj_id, the target page and
     * recommend_info_id prefixed with "t", while recommend_id carries the unprefixed value share()
     * set.
     */
    private void uploadShare(JSONObject obj) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("obj_id", obj.toString());
        jsonObject.put("redictToPage", "/active/collage/collageListDetails/collageListDetails");
        jsonObject.put("recommend_info_id",  "t" + recommend_info_id);

        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("param_json", new Gson().toJson(jsonObject));
        map.put("recommend_type", type_id);//推荐类别
        map.put("recommend_extend_three", share_id);
        map.put("recommend_id", recommend_info_id);
        mPresenter.getshare(map);
    }

    private String buildTransaction(final String type) {
        // A null type yields only the milliseconds.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void phoneCall() {
        // Requests CALL_PHONE at runtime, then checks the permission again before starting
        // ACTION_CALL. If the request is denied, nothing happens.
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }
                });
    }

}
