package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.lastshop.ShopIdBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.SplashContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.presenter.SplashPresenter;
import com.qualenor.zdbplatform.ui.activity.new20.PrivacyWebActivity;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/*
 * 说明：启动页。首次启动先同意服务协议和隐私政策；定位后每天提交一次位置；
 * 已登录时刷新用户、会员、合伙人和上次购买的店铺信息；然后进入首页。
 */
public class SplashActivity extends BaseActivity implements SplashContract.view {

    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * 字典类型：商品单位（[{"num":"0","name":"亩"},...]）
     */
    private static final String TYPE_PRODUCT_UNIT = "418";

    SplashContract.presenter mPresenter;
    AMapLocationClient mLocationClient;
    Handler mHandler = new Handler();
    /**
     * 今天的日期，位置每天只提交一次
     */
    String today;
    boolean isSwitched = false;

    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                String lat = String.valueOf(aMapLocation.getLatitude());
                String lng = String.valueOf(aMapLocation.getLongitude());
                MoveHelper.getInstance().setLAT(lat);
                MoveHelper.getInstance().setLNG(lng);
                if (!today.equals(MoveHelper.getInstance().getCommitTime())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("user_id", MoveHelper.getInstance().getUsername());
                    map.put("lat", lat);
                    map.put("lng", lng);
                    map.put("province", aMapLocation.getProvince());
                    map.put("city", aMapLocation.getCity());
                    map.put("area", aMapLocation.getDistrict());
                    map.put("address", aMapLocation.getAddress());
                    mPresenter.commitLocationData(map);
                    return;
                }
            } else if (aMapLocation != null) {
                Log.d(TAG, "onLocationChanged: ==" + aMapLocation.getErrorCode() + " " + aMapLocation.getErrorInfo());
            }
            switchToMain();
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SplashPresenter(this);
    }

    @Override
    protected void initView() {
        today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    @Override
    protected void initData() {
        mPresenter.queryProductUnit(TYPE_PRODUCT_UNIT);
        String userId = MoveHelper.getInstance().getUsername();
        if (!TextUtils.isEmpty(userId)) {
            mPresenter.getUserInfo(userId, "2");
            mPresenter.queryUserPartInfo(userId);
            mPresenter.getPartnerInfo(userId);
            mPresenter.queryLastShop(userId);
        }
        // 等页面建好后再弹协议或申请权限
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (MoveHelper.getInstance().getIsShowPrivacy()) {
                    showPrivacyDialog();
                } else {
                    requestPermission();
                }
            }
        });
    }

    @Override
    protected void initClick() {

    }

    /**
     * 首次启动：服务协议和隐私政策，同意后才继续
     */
    private void showPrivacyDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.setCancelable(false);
        view.findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, ServeAgreementActivity.class));
            }
        });
        view.findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, PrivacyWebActivity.class));
            }
        });
        view.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoveHelper.getInstance().setIsShowPrivacy(false);
                dialog.dismiss();
                requestPermission();
            }
        });
        dialog.show();
    }

    private void requestPermission() {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        requestLocation();
                    } else {
                        switchToMain();
                    }
                });
    }

    /**
     * 单次定位，结果在 mLocationListener
     */
    private void requestLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    private void switchToMain() {
        if (isSwitched) {
            return;
        }
        isSwitched = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void showPartnerInfo(PartnerInfoContent partnerInfo) {
        if (partnerInfo != null && partnerInfo.getContent() != null && "0".equals(partnerInfo.getContent().getCode())) {
            if ("1".equals(partnerInfo.getContent().getIs_Partner()) && partnerInfo.getContent().getPartner() != null) {
                MoveHelper.getInstance().setPartnerId(partnerInfo.getContent().getPartner().getPartner_id());
            } else {
                MoveHelper.getInstance().setPartnerId("");
            }
        }
    }

    @Override
    public void showUserInfo(UserInfoData data) {
        if (data == null || TextUtils.isEmpty(data.getUser_id())) {
            return;
        }
        new MyDbHelper().saveUserInfo(data);
        MoveHelper.getInstance().setUserPhone(data.getUser_phone());
        // user_identity 1 机手、2 种植户、3 经纪人 对应本地身份 2、1、3
        if ("1".equals(data.getUser_identity())) {
            MoveHelper.getInstance().setId(2);
        } else if ("2".equals(data.getUser_identity())) {
            MoveHelper.getInstance().setId(1);
        } else if ("3".equals(data.getUser_identity())) {
            MoveHelper.getInstance().setId(3);
        }
    }

    @Override
    public void showCommitResult(Common commonttip) {
        if (commonttip != null && commonttip.getContent() != null && "0".equals(commonttip.getContent().getCode())) {
            MoveHelper.getInstance().setCommitTime(today);
        }
        switchToMain();
    }

    @Override
    public void showProductUnit(PictureInfo productUnit) {
        if (productUnit != null && productUnit.getContent() != null && productUnit.getContent().size() != 0
                && !TextUtils.isEmpty(productUnit.getContent().get(0).getDicValue())) {
            MoveHelper.getInstance().setProductUnit(productUnit.getContent().get(0).getDicValue());
        }
    }

    @Override
    public void showCommitError() {
        switchToMain();
    }

    @Override
    public void showLastShop(ShopIdBean result) {
        if (result != null && result.getContent() != null && "0".equals(result.getContent().getCode())
                && "1".equals(result.getContent().getIs_follow())) {
            MoveHelper.getInstance().setWatchedShopId(result.getContent().getShop_id());
        }
    }

    @Override
    public void showUserPartnerInfo(SuperPartnerContent result) {
        if (result != null && result.getContent() != null && result.getContent().getPartner() != null) {
            MoveHelper.getInstance().setIsSuperPartner(true);
            MoveHelper.getInstance().setSuperPartnerId(result.getContent().getPartner().getPartner_id());
        } else {
            MoveHelper.getInstance().setIsSuperPartner(false);
        }
    }
}
