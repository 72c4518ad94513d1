package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.PartnerJoinApplayContract;
import com.qualenor.zdbplatform.presenter.PartnerJoinApplayPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

/**
 * 申请成为区域合伙人：姓名、手机号、申请区域、详细地址，提交后进入结果页。
 */
public class PartnerJoinApplayActivity extends BaseActivity implements PartnerJoinApplayContract.view {

    TitleBar mTitleBar;
    EditText et_name;
    EditText et_phone;
    TextView tv_area;
    EditText et_address;
    Button bt_commit;
    PartnerJoinApplayContract.presenter mPresenter;
    CityPickerView mPicker = new CityPickerView();
    String provinceId, provinceName, cityId, cityName, areaId, areaName;

    @Override
    protected int initLayout() {
        return R.layout.activity_partner_join_applay;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PartnerJoinApplayPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        tv_area = findViewById(R.id.tv_area);
        et_address = findViewById(R.id.et_address);
        bt_commit = findViewById(R.id.bt_commit);
        mPicker.init(this);
    }

    @Override
    protected void initData() {
        String phone = MoveHelper.getInstance().getUserPhone();
        if (!TextUtils.isEmpty(phone)) {
            et_phone.setText(phone);
        }
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityPickView();
            }
        });
        bt_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void showCityPickView() {
        mPicker.setConfig(new CityConfig.Builder().build());
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                if (district != null) {
                    provinceId = province.getId();
                    provinceName = province.getName();
                    cityId = city.getId();
                    cityName = city.getName();
                    areaId = district.getId();
                    areaName = district.getName();
                    tv_area.setText(provinceName + cityName + areaName);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        mPicker.showCityPicker();
    }

    private void commit() {
        String name = et_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.ShortToast(this, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.ShortToast(this, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(areaId)) {
            ToastUtil.ShortToast(this, "请选择申请区域");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("name", name);
        map.put("phone", phone);
        map.put("province_id", provinceId);
        map.put("province_name", provinceName);
        map.put("city_id", cityId);
        map.put("city_name", cityName);
        map.put("area_id", areaId);
        map.put("area_name", areaName);
        map.put("address", et_address.getText().toString().trim());
        bt_commit.setEnabled(false);
        mPresenter.commitJoinInfo(map);
    }

    @Override
    public void showCommitResult(Common result) {
        bt_commit.setEnabled(true);
        if ("0".equals(result.getContent().getCode())) {
            ToastUtil.ShortToast(this, "提交成功");
            // 结果页 status 1：提交成功
            startActivity(new Intent(this, PartnerJoinResultActivity.class).putExtra("status", 1));
            finish();
        } else {
            ToastUtil.ShortToast(this, result.getContent().getInfo());
        }
    }

    @Override
    public void showCommitError() {
        bt_commit.setEnabled(true);
        ToastUtil.ShortToast(this, "提交失败，请稍后重试");
    }
}
