package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.AddressAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.address.AddAddressBean;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.AddAddressNewConfirmOrderContract;
import com.qualenor.zdbplatform.contract.ReceiverAdressContract;
import com.qualenor.zdbplatform.presenter.AddAddressNewConfirmOrderPresenter;
import com.qualenor.zdbplatform.presenter.ReceiverAdressPresenter;
import com.qualenor.zdbplatform.ui.dialog.SelectCityDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收货地址列表。选择地址的页面用 startActivityForResult 打开，点一条地址就把它放在 "bean" 里返回；
 * 从"我的"打开时 back 为 false，点一条地址进入编辑。底部可以新增收货地址。
 */
public class ReceiverAdressActivity extends BaseActivity implements ReceiverAdressContract.view, AddAddressNewConfirmOrderContract.view {

    TitleBar mTitleBar;
    RecyclerView mRecyclerView;
    TextView mAddTv;
    BaseQuickAdapter<AddressBean, ?> mAdapter;
    List<AddressBean> mDatas = new ArrayList<>();
    ReceiverAdressContract.presenter mPresenter;
    AddAddressNewConfirmOrderContract.presenter mAddPresenter;

    AlertDialog mAddDialog;
    TextView mAreaTv;
    String provinceId, provinceName, cityId, cityName, areaId, areaName, townId, townName;

    @Override
    protected int initLayout() {
        return R.layout.activity_receiver_adress;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ReceiverAdressPresenter(this);
        mAddPresenter = new AddAddressNewConfirmOrderPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mRecyclerView = findViewById(R.id.rcl_address);
        mAddTv = findViewById(R.id.tv_add_address);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = createAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    protected BaseQuickAdapter<AddressBean, ?> createAdapter() {
        return new AddressAdapter(R.layout.item_address, mDatas);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从编辑页回来时重新查询
        mPresenter.queryAddress(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onAddressPicked(mDatas.get(position));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onAddressEdit(mDatas.get(position));
            }
        });
        mAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });
    }

    protected void onAddressPicked(AddressBean bean) {
        if (getIntent().getBooleanExtra("back", true)) {
            setResult(RESULT_OK, new Intent().putExtra("bean", bean));
            finish();
        } else {
            onAddressEdit(bean);
        }
    }

    protected void onAddressEdit(AddressBean bean) {
        startActivity(new Intent(this, EditAddressActivity.class).putExtra("bean", bean));
    }

    /**
     * 新增地址：姓名、手机号、省市区镇、详细地址、是否默认
     */
    private void showAddDialog() {
        final View view = LayoutInflater.from(this).inflate(R.layout.view_add_address, null, false);
        final EditText nameEt = view.findViewById(R.id.et_name_address);
        final EditText phoneEt = view.findViewById(R.id.et_phone_address);
        final EditText detailEt = view.findViewById(R.id.et_detailadd_address);
        final CheckBox defaultCb = view.findViewById(R.id.cb_default);
        mAreaTv = view.findViewById(R.id.tv_address_addaddress);
        provinceId = provinceName = cityId = cityName = areaId = areaName = townId = townName = null;
        mAreaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectArea();
            }
        });
        view.findViewById(R.id.tv_save_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                    ToastUtil.ShortToast(ReceiverAdressActivity.this, "请先填写姓名");
                } else if (!MatchUtil.isMobileNO(phoneEt.getText().toString().trim())) {
                    ToastUtil.ShortToast(ReceiverAdressActivity.this, "请填写正确手机号");
                } else if (TextUtils.isEmpty(areaId)) {
                    ToastUtil.ShortToast(ReceiverAdressActivity.this, "请先选择地址");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("user_id", MoveHelper.getInstance().getUsername());
                    map.put("distribution_isdefault", defaultCb.isChecked() ? "1" : "2");
                    map.put("distribution_addr", detailEt.getText().toString());
                    map.put("distribution_receiver", nameEt.getText().toString().trim());
                    map.put("distribution_receiver_phone", phoneEt.getText().toString().trim());
                    map.put("provence_id", provinceId);
                    map.put("provence_name", provinceName);
                    map.put("city_id", cityId);
                    map.put("city_name", cityName);
                    map.put("area_id", areaId);
                    map.put("area_name", areaName);
                    if (!TextUtils.isEmpty(townId)) {
                        map.put("town_id", townId);
                        map.put("town_name", townName);
                    }
                    saveAddress(map);
                }
            }
        });
        mAddDialog = new AlertDialog.Builder(this).setView(view).create();
        mAddDialog.show();
    }

    protected void saveAddress(HashMap<String, String> map) {
        mAddPresenter.saveAddress(map);
    }

    private void selectArea() {
        SelectCityDialog dialog = new SelectCityDialog();
        dialog.setLevelLimit(4);
        dialog.show(getSupportFragmentManager(), "city");
        dialog.setOnClickResult(new SelectCityDialog.OnItemSelected() {
            @Override
            public void onItemSelected(List<Detail> data) {
                StringBuilder name = new StringBuilder();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) != null) {
                        name.append(data.get(i).getCity_name());
                    }
                }
                provinceId = provinceName = cityId = cityName = areaId = areaName = townId = townName = null;
                if (data.size() > 0 && data.get(0) != null) {
                    provinceId = data.get(0).getCity_id();
                    provinceName = data.get(0).getCity_name();
                }
                if (data.size() > 1 && data.get(1) != null) {
                    cityId = data.get(1).getCity_id();
                    cityName = data.get(1).getCity_name();
                }
                if (data.size() > 2 && data.get(2) != null) {
                    areaId = data.get(2).getCity_id();
                    areaName = data.get(2).getCity_name();
                }
                if (data.size() > 3 && data.get(3) != null) {
                    townId = data.get(3).getCity_id();
                    townName = data.get(3).getCity_name();
                }
                mAreaTv.setText(name.toString().replace("null", ""));
            }
        });
    }

    @Override
    public void showAddressResult(AddressList addressList) {
        if (addressList.getCode().equals("0")) {
            mDatas.clear();
            if (addressList.getList() != null) {
                mDatas.addAll(addressList.getList());
            }
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(this, addressList.getInfo());
        }
    }

    @Override
    public void showError() {
        ToastUtil.ShortToast(this, "地址查询失败");
    }

    @Override
    public void showSaveResult(AddAddressBean data) {
        if (data.getCode().equals("0")) {
            ToastUtil.ShortToast(this, "添加成功");
            if (mAddDialog != null && mAddDialog.isShowing()) {
                mAddDialog.dismiss();
            }
            onAddressSaved(data.getDistribution());
        } else {
            ToastUtil.ShortToast(this, data.getInfo());
        }
    }

    protected void onAddressSaved(AddressBean bean) {
        mPresenter.queryAddress(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    public void showActivityPrice(ParamsPriceContent price) {

    }

    @Override
    public void showCollectionResult(Object data) {

    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {

    }
}
