/*
 * Lets a user build a list of crop price quotes and submit them with a date, an address and GPS
 * coordinates. The presenter first asks whether the logged-in user is a price provider; if that
 * reply carries location data, it fills the address text and the task_* region fields. A location
 * permission request starts a single high-accuracy fix that replaces the default "0" lat/lng. Each
 * RecyclerView row is a CropPriceBean in mDatas, edited in place through crop, price and remark
 * dialogs. Submit checks every row and passes the rows, region fields, coordinates and date to a
 * confirmation dialog.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.Manifest;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.OfferPriceAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.add_cropprice.CropPriceBean;
import com.qualenor.zdbplatform.bean.add_cropprice.CropQualityBean;
import com.qualenor.zdbplatform.bean.add_cropprice.OfferPriceProviderBean;
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryBean;
import com.qualenor.zdbplatform.contract.StartOfferPriceContract;
import com.qualenor.zdbplatform.presenter.StartOfferPricePresenter;
import com.qualenor.zdbplatform.ui.dialog.EditCropPriceDialog;
import com.qualenor.zdbplatform.ui.dialog.OfferPriceConfirmDialog;
import com.qualenor.zdbplatform.ui.dialog.OfferPriceRemartkDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectCityDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectCropNewDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The lists, region fields and coordinates live on the activity and are shared between click
 * handlers, dialog callbacks and the location listener.
 */
public class StartOfferPriceActivity extends BaseActivity implements StartOfferPriceContract.View {

    @BindView(R.id.titler)
    TitleBar mTitleBar;

    @BindView(R.id.rcl)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_submit)
    Button mButton;
    @BindView(R.id.iv_start_offerprice)
    ImageView mStartIv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv_modify_address)
    TextView mModifyAddressTv;


    /**
     * Backed directly by mDatas, so every add, remove or setter call on the list must be followed
     * by notifyDataSetChanged to refresh the rows.
     */
    OfferPriceAdapter mAdapter;

    List<CropPriceBean> mDatas = new ArrayList<>();

    StartOfferPriceContract.Presenter mPresenter;

    /**
     * Row index of the last child click, set before any dialog opens, and read again by the crop
     * and price callbacks when they fire.
     */
    int pos;

    String typeId;

    @Override
    protected int initLayout() {
        return R.layout.activity_start_offer_price;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StartOfferPricePresenter(this);
        // The reply arrives through showIsOfferPriceProvider, which may pre-fill the address and
        // region ids used by the crop check and submit.
        mPresenter.queryIsOfferPriceProvider(MoveHelper.getInstance().getUsername());
        requestPremession();
    }

    @Override
    protected void initView() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The "日期:" prefix added here is stripped again on submit, leaving only the yyyy-MM-dd
        // value as the collect date.
        mTimeTv.setText("日期:" + sdf.format(new Date()));
    }

    /**
     * Strings holding "0" until a successful fix, so submit sends "0"/"0" if permission is denied
     * or no fix arrives.
     */
    String lat = "0";
    String lng = "0";

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                // Only an error code of 0 counts as a fix; null or failed results leave the
                // previous coordinates unchanged.
                if (aMapLocation.getErrorCode() == 0) {
                    lat = String.valueOf(aMapLocation.getLatitude());
                    lng = String.valueOf(aMapLocation.getLongitude());
                }
            }
        }
    };


    /**
     * 处理定位
     */
    private void requestLoaction() {
        mLocationClient = new AMapLocationClient(StartOfferPriceActivity.this.getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);

        //获取最近精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);


        //设置返回地址信息
        mLocationOption.setNeedAddress(true);

        // The option is applied before starting, and stopLocation runs first so a client already
        // running is restarted with the single-shot settings.
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            //使用单次定位

            mLocationClient.startLocation();
        }
    }

    private void requestPremession() {

        RxPermissions rxPermissions = RxPermissions.getInstance(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    // Location is requested only when the user grants fine location; on refusal
                    // nothing else happens and the coordinates stay "0".
                    if (granted) {

                        requestLoaction();
                    }
                });
    }


    @Override
    protected void initData() {
        // Seeds one blank row with seven empty fields so the list always opens with one row ready
        // to fill in.
        mDatas.add(new CropPriceBean("", "", "", "", "", "", ""));
        mAdapter = new OfferPriceAdapter(R.layout.item_offer_price, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row is complete only when crop id, type id, price and quality are all
                // non-empty; the first gap shows a toast and stops the submit. The remark is not
                // checked.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (TextUtils.isEmpty(mDatas.get(i).getCrops_id())
                            || TextUtils.isEmpty(mDatas.get(i).getType_id())
                            || TextUtils.isEmpty(mDatas.get(i).getCollect_price())
                            || TextUtils.isEmpty(mDatas.get(i).getQuality())
                    ) {
                        ToastUtil.ShortToast(StartOfferPriceActivity.this, "请先完善报价信息");
                        return;
                    }
                }
                OfferPriceConfirmDialog dialog = new OfferPriceConfirmDialog();
                // The address, detail address and detailed address all receive the same displayed
                // text with its "地址:" prefix removed.
                dialog.setAddress(mAddressTv.getText().toString().replace("地址:", ""));
                dialog.setDetailAddress(mAddressTv.getText().toString().replace("地址:", ""));
                dialog.setDetailed_address(mAddressTv.getText().toString().replace("地址:", ""));
                dialog.setProvince_id(task_provence_id);
                dialog.setProvince_name(task_provence_name);
                dialog.setCity_id(task_city_id);
                dialog.setCity_name(task_city_name);
                dialog.setArea_name(task_area_name);
                dialog.setArea_id(task_area_id);
                dialog.setLatitude(lat);
                dialog.setLongitude(lng);
                // The unit type is fixed at "1" for every submit.
                dialog.setType_unit("1");
                dialog.setTownName(task_town_name);
                dialog.setCollect_date(mTimeTv.getText().toString().replace("日期:", ""));
                dialog.setData(mDatas);
                dialog.show(getSupportFragmentManager(), "a");
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                switch (view.getId()) {
                    // Adding a row appends a new blank bean at the end, whichever row was tapped.
                    case R.id.ll_bottom:
                    case R.id.iv_plus:
                        mDatas.add(new CropPriceBean("", "", "", "", "", "", ""));
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_reduce:
                        // Removes the row at the tapped index; the other rows shift down one
                        // place.
                        mDatas.remove(pos);
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_crop:
                    case R.id.tv_crop:
                    case R.id.tv_nextlevel_name:
                    case R.id.ll_nextlevel:

                        // Crop choice needs a province id first, which comes either from the
                        // provider reply or from selectArea.
                        if (TextUtils.isEmpty(task_provence_id)) {
                            ToastUtil.ShortToast(StartOfferPriceActivity.this, "请先选择地址");
                            return;
                        }
                        SelectCropNewDialog selectCropNewDialog = new SelectCropNewDialog();

                        selectCropNewDialog.setOnSubmitCropBeanListener(new SelectCropNewDialog.onSubmitCropBeanListener() {
                            @Override
                            public void onCropBean(CropCategoryBean cropCategoryBean, CropCategoryBean second, CropQualityBean cropQualityBean) {

                                Log.d("TAG", "onCropBean: ===" + cropCategoryBean.getType_name() + "\n" + second.getType_name());
                                // The first category sets the crop name and id, the second sets
                                // the type name and id, and the quality bean supplies its code;
                                // all are written to the row at pos.
                                mDatas.get(pos).setCrops_name(cropCategoryBean.getType_name());
                                mDatas.get(pos).setCrops_id(cropCategoryBean.getType_id());
                                mDatas.get(pos).setType_name(second.getType_name());
                                mDatas.get(pos).setType_id(second.getType_id());
                                mDatas.get(pos).setQuality(cropQualityBean.getCode());

                                mAdapter.notifyDataSetChanged();
                            }
                        });

                        selectCropNewDialog.show(getSupportFragmentManager(), "select");
                        break;
                    case R.id.tv_price:
                    case R.id.ll_price:
                        // Price entry is blocked until the row has a crop id; the dialog opens
                        // pre-filled with the row's current price.
                        if (TextUtils.isEmpty(mDatas.get(pos).getCrops_id())) {
                            ToastUtil.ShortToast(StartOfferPriceActivity.this, "请先选择作物");
                            return;
                        }
                        EditCropPriceDialog priceDialog = new EditCropPriceDialog();
                        priceDialog.setPrice(mDatas.get(pos).getCollect_price());
                        priceDialog.setOnSubmitPriceListener(new EditCropPriceDialog.onSubmitPriceListener() {
                            @Override
                            public void sutmitPrice(String price) {
                                mDatas.get(pos).setCollect_price(price);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                        priceDialog.show(getSupportFragmentManager(), "d");
                        break;

                        // The remark callback uses the captured position instead of pos, so it
                        // writes back to the row that was clicked even if pos later changes.
                        case R.id.et_note:
                            final OfferPriceRemartkDialog remarklDialog = new OfferPriceRemartkDialog();
                            remarklDialog.setContent(mDatas.get(position).getRemark());
                            remarklDialog.setOnRemarkCompleteListener(new OfferPriceRemartkDialog.onRemarkCompleteListener() {
                                @Override
                                public void onRemarkComplete(String content) {
                              mDatas.get(position).setRemark(content);
                              mAdapter.notifyDataSetChanged();
                                }
                            });
                            remarklDialog.show(getSupportFragmentManager(),"e");
                            break;
                }
            }
        });
        mModifyAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectArea();
            }
        });

        mStartIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Region fields filled from either the provider reply or the city dialog, and copied into the
     * confirmation dialog on submit.
     */
    private String task_provence_name;
    /**
     * 街道/镇id
     */
    private String task_town_id;
    /**
     * 区id
     */
    private String task_area_id;
    /**
     * 区名称
     */
    private String task_area_name;
    /**
     * 城市id
     */
    private String task_city_id;
    /**
     * 城市名称
     */
    private String task_city_name;
    /**
     * 省份id
     */
    private String task_provence_id;


    private void selectArea() {
        final SelectCityDialog dialog = new SelectCityDialog();
        // A limit of 4 levels matches the four entries read below: province, city, area, town.
        dialog.setLevelLimit(4);
        dialog.show(getSupportFragmentManager(), "city");

        dialog.setOnClickResult(new SelectCityDialog.OnItemSelected() {
            @Override
            public void onItemSelected(List<Detail> data) {
                StringBuffer name = new StringBuffer();

                // The displayed address joins the four level names with no separator, for example
                // "A", "B", "C", "D" becomes "ABCD".
                for (int i = 0; i < 4; i++) {
                    name.append(data.get(i).getCity_name());
                }

                // Levels map by index, 0 province, 1 city, 2 area, 3 town; a null entry leaves
                // that level's previous id and name unchanged.
                Detail province = data.get(0);
                if (province != null) {
                    task_provence_id = data.get(0).getCity_id();
                    task_provence_name = data.get(0).getCity_name();
                }
                Detail city = data.get(1);
                if (city != null) {
                    task_city_id = city.getCity_id();
                    Log.d("TAG", "onItemSelected: ===" + task_city_id);
                    task_city_name = city.getCity_name();
                }
                Detail area = data.get(2);
                if (area != null) {
                    task_area_id = area.getCity_id();
                    task_area_name = area.getCity_name();
                }
                Detail town = data.get(3);
                if (town != null) {
                    task_town_id = town.getCity_id();
                    task_town_name = town.getCity_name();
                }

                mAddressTv.setText("地址:" + name.toString());
            }
        });
    }

    /**
     * Starts empty rather than null and is set only by a town choice in selectArea, so submit
     * passes "" until a town is picked.
     */
    String task_town_name = "";

    @Override
    public void showIsOfferPriceProvider(OfferPriceProviderBean object) {

        Log.d("TAG", "showIsOfferPriceProvider: ===" + new Gson().toJson(object));
        // The address and region fields are filled only when the reply has price statistics;
        // otherwise the user must pick an area before choosing crops.
        if (object.getContent().getPriceStatisticsData() != null) {
            OfferPriceProviderBean.ContentBean.PriceStatisticsDataBean priceStatisticsData = object.getContent().getPriceStatisticsData();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(priceStatisticsData.getProvince_name());
            stringBuilder.append(priceStatisticsData.getCity_name());

            stringBuilder.append(priceStatisticsData.getArea_name());
            try {
                // The town name is appended inside a try so any exception from it leaves the rest
                // of the address intact.
                stringBuilder.append(priceStatisticsData.getTown_name());
            } catch (Exception e) {

            }
            // Null parts become the text "null" when appended, so they are removed here; province
            // "A", city "B", area "C" and a null town give "ABCnull", shown as "地址:ABC".
            mAddressTv.setText("地址:" + stringBuilder.toString().replace("null", ""));

            // The province, city and area ids and names are set here, while town id and name keep
            // their old values.
            task_provence_name = priceStatisticsData.getProvince_name();
            task_provence_id = priceStatisticsData.getProvince_id();
            task_city_id = priceStatisticsData.getCity_id();
            task_city_name = priceStatisticsData.getCity_name();
            task_area_name = priceStatisticsData.getArea_name();
            task_area_id = priceStatisticsData.getArea_id();
        }
    }

}
