/*
 * Collects a name, a phone number, the mWxEt text (sent as union_id), crop choices and an address,
 * then hands them to a BeOfferPriceContract presenter for submission. On creation the presenter
 * fetches the logged-in user's profile, and showData uses it to prefill the name and phone. Two
 * paths write the province, city, area and town id/name fields: a one-shot AMap location fix that
 * runs after the fine-location permission is granted, or a manual pick from SelectCityDialog.
 * Whichever of the two runs last wins. Submit validates the form and sends the map, and showResult
 * then either closes the dialog and opens StartOfferPriceActivity or shows the server's message.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.BeOfferPriceContract;
import com.qualenor.zdbplatform.presenter.BeOfferPricePresenter;
import com.qualenor.zdbplatform.ui.activity.new20.StartOfferPriceActivity;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class OfferPriceDialog extends DialogFragment implements BeOfferPriceContract.View {
    EditText mCropEt;
    EditText mNameEt;
    EditText mPhoneEt;
    EditText mWxEt;
    TextView mAddEt;
    ImageView mImageView;
    TextView mSubmitTv;
    View mView;

    TextView mRequestAddTv;

    BeOfferPriceContract.Presenter mPresenter;

    /**
     * Holds the type ids of the latest crop selection, each followed by ';'. It is rebuilt from
     * scratch on every selection.
     */
    StringBuilder idBuilder;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * These region fields go into the submit map. They stay null until either a location fix or a
     * manual area pick fills them.
     */
    String province_name;
    String province_id;
    String city_name;
    String city_id;
    String area_name;
    String area_id;
    // 定位只给到区县，镇留空（提交的字段不能为 null）
    String town_name = "";
    String town_id = "";

    /**
     * Receives the single fix started by requestLoaction. Only a non-null result with error code 0
     * changes any state, so a failed fix leaves the address field and the request link as they
     * were.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                //可在其中解析amapLocation获取相应内容。
                if (aMapLocation.getErrorCode() == 0) {
                    Log.d("TAG", "onLocationChanged: ===" + new Gson().toJson(aMapLocation));
                    province_name = aMapLocation.getProvince();
                    // Clears any town left by an earlier manual pick, because the fix only reaches
                    // district level.
                    town_name = "";
                    town_id = "";
                    //由区县行政区划代码推出省、市代码
                    province_id = aMapLocation.getAdCode().substring(0, 2).concat("0000");
                    // Example: for adcode 330106, province_id became 330000 and this line yields
                    // 330100, while area_id keeps the full 330106.
                    city_id = aMapLocation.getAdCode().substring(0, 4).concat("00");
                    city_name = aMapLocation.getCity();
                    area_id = aMapLocation.getAdCode();
                    area_name = aMapLocation.getDistrict();
                    Log.d("TAG", "onLocationChanged: ===" + province_name + "\n" + province_id + "\n" + city_name
                            + "\n" + city_id + "\n" + area_name + "\n" + area_id);
                    // Shows the street address, which is returned because setNeedAddress(true) was
                    // set. Hiding the request link stops repeat requests after a successful fix.
                    mAddEt.setText(aMapLocation.getAddress());
                    mRequestAddTv.setVisibility(View.GONE);
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        // The presenter is created and the profile request starts before inflation. showData
        // writes into mNameEt and mPhoneEt, which are bound just below.
        mPresenter = new BeOfferPricePresenter(this);
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
        mView = inflater.inflate(R.layout.view_offer_price, container);
        mCropEt = mView.findViewById(R.id.et_crop);
        mSubmitTv = mView.findViewById(R.id.tv_submit);
        mNameEt = mView.findViewById(R.id.et_name);
        mPhoneEt = mView.findViewById(R.id.et_phone);
        mWxEt = mView.findViewById(R.id.et_wx);
        mImageView = mView.findViewById(R.id.iv);

        mCropEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                SelectCropCategoryDialog selectCropCategoryDialog = new SelectCropCategoryDialog();
                selectCropCategoryDialog.setLimit(false);
                selectCropCategoryDialog.setOnDataChangeListener(new SelectCropCategoryDialog
                        .onDataChangeListener() {
                    @Override
                    public void onDataChange (List<CropCategoryBean> bean) {
                        // Joins the type names for display and the matching ids into idBuilder,
                        // each followed by ';'.
                        StringBuilder mBuilder = new StringBuilder();
                        idBuilder = new StringBuilder();
                        Log.d("TAG", "onDateChange: ===" + bean.size());
                        for (int i = 0; i < bean.size(); i++) {
                            mBuilder.append(bean.get(i).getType_name()).append(";");
                            idBuilder.append(bean.get(i).getType_id()).append(";");
                        }
                        // Drops the trailing ';' from the display text only. Example: picks named
                        // A and B give "A;B;" and then "A;B", while idBuilder keeps its trailing
                        // ';'.
                        mCropEt.setText(mBuilder.toString().substring(0, mBuilder.toString().length() - 1));
                    }
                });
                selectCropCategoryDialog.show(getActivity().getSupportFragmentManager(), "a");
            }
        });

        mRequestAddTv = mView.findViewById(R.id.tv_request);
        mAddEt = mView.findViewById(R.id.et_address);
        // Asks for fine location and, only if the user grants it, starts a single location fix.
        mRequestAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                requestPremession();
            }
        });

        mView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                getDialog().dismiss();
            }
        });
        // Opens the manual area picker, which overwrites any region filled in by a location fix.
        mAddEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                selectArea();
            }
        });

        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // Checks run in this order and stop at the first failure: name present, phone
                // present, phone format per MatchUtil.isMobileNO, then address. Crops and the
                // mWxEt text are not checked.
                if (TextUtils.isEmpty(mNameEt.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(), "请先填写姓名");
                } else if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(), "请先填写电话");
                } else if (!MatchUtil.isMobileNO(mPhoneEt.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(), "请填写正确的手机号码");
                } else if (TextUtils.isEmpty(mAddEt.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(), "请先填写地址");
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("user_name", mNameEt.getText().toString());
                    map.put("user_phone", mPhoneEt.getText().toString());
                    map.put("union_id", mWxEt.getText().toString());
                    map.put("user_address", mAddEt.getText().toString());
                    // typeIds and type_name are always sent as empty strings here.
                    map.put("typeIds", "");
                    map.put("type_name", "");

                    // These values come from whichever of the location fix or the manual pick ran
                    // last. If neither ran, they are null and the town pair is empty strings.
                    map.put("province_id", province_id);
                    map.put("province_name", province_name);
                    map.put("city_id", city_id);
                    map.put("city_name", city_name);
                    map.put("area_id", area_id);
                    map.put("area_name", area_name);
                    map.put("town_name", town_name);
                    map.put("town_id", town_id);
                    Log.d("TAG", "onClick: ---" + new Gson().toJson(map));
                    // The server's reply comes back through showResult.
                    mPresenter.submitData(map);
                }
            }
        });


        return mView;
    }

    /**
     * If permission is denied nothing happens, so the address stays empty until the user picks one
     * by hand.
     */
    private void requestPremession () {
        RxPermissions rxPermissions = RxPermissions.getInstance(getActivity());
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                requestLoaction();
            }
        });
    }

    private void requestLoaction () {
        // Each request builds a new client on the application context and replaces the reference
        // held in mLocationClient.
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setOnceLocation(true);
        // Single-shot mode using the latest fix, with address lookup on, so the listener fires
        // once and has a street address for mAddEt.
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }


    }


    @Override
    public void onStart () {
        super.onStart();
        Dialog dialog = getDialog();
        // Gives the window a translucent background. The layout below uses the full screen width
        // (factor 1.0) with a height that wraps the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white_trans)));
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout((int) (dm.widthPixels * 1.0), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDismiss (DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops any fix still pending when the dialog closes, so the listener cannot update a
        // dismissed view.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void showResult (Common common) {
        // Code "0" means success: the dialog closes and StartOfferPriceActivity opens. Any other
        // code shows the server's info text and leaves the dialog open so the user can edit.
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(getActivity(), "信息提交成功");
            getDialog().dismiss();
            startActivity(new Intent(getActivity(), StartOfferPriceActivity.class));
        } else {
            ToastUtil.ShortToast(getActivity(), common.getContent().getInfo());
        }

    }

    @Override
    public void showData (UserInfoData userInfo) {
        // Prefills the fields from the profile. The phone field is locked when the profile already
        // has a phone and editable when that phone is empty.
        if (userInfo != null) {
            mNameEt.setText(userInfo.getUser_name());
            mPhoneEt.setText(userInfo.getUser_phone());
            if (TextUtils.isEmpty(userInfo.getUser_phone())) {
                mPhoneEt.setEnabled(true);
            } else {
                mPhoneEt.setEnabled(false);
            }

        }
    }

    private void selectArea () {
        SelectCityDialog dialog = new SelectCityDialog();
        // Level 4 asks for province, city, district and town, and the callback reads exactly
        // indexes 0 to 3.
        dialog.setLevelLimit(4);
        dialog.show(getActivity().getSupportFragmentManager(), "city");
        dialog.setOnClickResult(new SelectCityDialog.OnItemSelected() {
            @Override
            public void onItemSelected (List<Detail> data) {
                StringBuffer name = new StringBuffer();
               // The address text is the four level names joined with no separator, in the order
               // province, city, district, town.
               for (int i = 0; i < 4; i++){
                   name.append(data.get(i).getCity_name());
               }
               //0省 1市 2区 3镇
                Detail bean = data.get(0);
                // Each level overwrites its id/name pair only when its entry is non-null;
                // otherwise the earlier values are kept.
                if (bean != null){
                   province_id =  data.get(0).getCity_id();
                   province_name = data.get(0).getCity_name();
                }
                bean = data.get(1);
                if (bean != null){
                    city_id =  bean.getCity_id();
                    city_name = bean.getCity_name();
                }
                bean = data.get(2);
                if (bean != null){
                    area_id =  bean.getCity_id();
                    area_name = bean.getCity_name();
                }
                bean = data.get(3);
                if (bean != null){
                    town_name =  bean.getCity_name();
                    town_id = bean.getCity_id();
                }
                Log.d("TAG", "selectArea: ===" + province_name + "\n" + province_id + "\n" + city_name
                        + "\n" + city_id + "\n" + area_name + "\n" + area_id + "\n" + town_name);
                mAddEt.setText(name.toString());
            }
        });
    }


}
