/*
 * Edits one saved delivery address while an order is being placed, starting from the AddressBean
 * passed in the "bean" extra. initData fills the form and the region id/name fields, and
 * selectArea can replace those fields from a four-level region picker. Saving goes through a price
 * check: queryPrice asks the presenter for a price keyed by the area id, and when
 * showActivityPrice gets a non-empty activity price, save() validates the form and sends the
 * modify request. The presenter reports back through showEditResult, which returns the updated
 * bean to the caller, and through showDeleteResult.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.address.AddAddressBean;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;
import com.qualenor.zdbplatform.contract.EditAddressContract;
import com.qualenor.zdbplatform.presenter.EditAddressPresenter;
import com.qualenor.zdbplatform.ui.dialog.SelectCityDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 该类主要用于修改地址
 */
public class EditAddressForOrderActivity extends BaseActivity implements EditAddressContract.view {

    private static final String TAG = EditAddressForOrderActivity.class.getSimpleName();

    @BindView(R.id.et_name_address)
    EditText mNameEt;
    @BindView(R.id.et_phone_address)
    EditText mPhoneEt;
    @BindView(R.id.et_detailadd_address)
    EditText mAddressDetailEt;

    @BindView(R.id.switch_address)
    Switch mSwitch;

    @BindView(R.id.tv_save_add)
    TextView mSaveAddressTv;

    @BindView(R.id.tv_delete_add)
    TextView mDeleteTv;

    @BindView(R.id.tv_address_addaddress)
    TextView mSelectAddressTv;

    @BindView(R.id.titlebar_edit)
    TitleBar mTitleBar;

    /**
     * Holds the delete-confirmation dialog so that showDeleteResult can dismiss it once the
     * presenter answers.
     */
    AlertDialog mAlertDialog;

    /**
     * Holds the price-failure dialog so the button listener created in showActivityPrice can
     * dismiss it.
     */
    AlertDialog mAlertDialog2;

    //地址实体类
    AddressBean mAddressBean;

    @BindView(R.id.ll1)
    LinearLayout mLinearLayout;

    EditAddressContract.presenter mPresenter;

    /**
     * Region ids sent with the modify request, first taken from the bean and later replaced by the
     * region picker; areaid is also the city_id sent to the price query.
     */
    String areaid, cityid, proviceid;

    String task_area_name, task_city_name, task_provence_name,tasktownname,townid;

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_address_fororder;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EditAddressPresenter(this);

    }


    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        // The "bean" extra is used without a null check, so this screen has to be started with it.
        mAddressBean = getIntent().getParcelableExtra("bean");
        mNameEt.setText(mAddressBean.getDistribution_receiver());
        mPhoneEt.setText(mAddressBean.getDistribution_receiver_phone());
        if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())){
            mAddressDetailEt.setText("");
        }else {
            mAddressDetailEt.setText(mAddressBean.getDistribution_addr());
        }

        // Concatenating a null part yields the text "null", which the next line strips, e.g.
        // "A"+"B"+"C"+null gives "ABCnull" and then "ABC".
        mSelectAddressTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name()+mAddressBean.getTown_name());
        mSelectAddressTv.setText(mSelectAddressTv.getText().toString().replace("null", ""));
        //判断所选的地址是否是默认地址
        if (mAddressBean.getDistribution_isdefault() == 1) {
            mSwitch.setChecked(true);
        }
        // This overwrites the text set above and leaves the town out when its name is empty.
        if (TextUtils.isEmpty(mAddressBean.getTown_name())){
            mSelectAddressTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name());
        }else {
            mSelectAddressTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name()+mAddressBean.getTown_name());
        }

        // These copies are what save() and queryPrice() send, so an address left untouched keeps
        // its original region.
        proviceid = mAddressBean.getProvence_id();
        task_provence_name = mAddressBean.getProvence_name();
        cityid = mAddressBean.getCity_id();
        task_city_name = mAddressBean.getCity_name();
        areaid = mAddressBean.getArea_id();
        task_area_name = mAddressBean.getArea_name();
        tasktownname = mAddressBean.getTown_name();
        townid = mAddressBean.getTown_id();
    }

    @Override
    protected void initClick() {
        mSaveAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save does not write straight away: it starts the price query, and save() runs
                // only after showActivityPrice accepts the result.
                queryPrice();
            }
        });

        mDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(EditAddressForOrderActivity.this);
                builder.setTitle("提示");
                builder.setMessage("是否删除地址");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAdd();
                    }
                });
                builder.setNegativeButton("否", null);
                // Stored in the field because showDeleteResult dismisses this same dialog when the
                // presenter replies.
                mAlertDialog = builder.create();
                mAlertDialog.show();
            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditAddressForOrderActivity.this.finish();
            }
        });

        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectArea();
            }
        });

        mSelectAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectArea();
            }
        });
    }
    /**
     * Builds the price query from intent extras plus the current area id. A "flag" of "3" picks
     * the plain price query, and any other value also sends activity_id and discount_type_id for
     * the activity price query.
     */
    private void queryPrice() {
        HashMap<String,String> map=new HashMap<>();
        map.put("product_id",getIntent().getStringExtra("product_id"));
        map.put("city_id",areaid);
        map.put("params_id",getIntent().getStringExtra("params_id"));
        // The "flag" extra is compared without a null check, so callers must always pass it.
        if (getIntent().getStringExtra("flag").equals("3")){
            mPresenter.queryPrice(map);
        }else {
            Log.d(TAG, "activity_id: ==="+ getIntent().getStringExtra("activity_id"));
            map.put("activity_id",getIntent().getStringExtra("activity_id"));
            map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
            mPresenter.queryActivityPrice(map);
        }
    }

    private void selectArea() {
        SelectCityDialog dialog = new SelectCityDialog();
        // The picker is set to four levels (province, city, area, town), and the callback below
        // reads exactly indexes 0 to 3.
        dialog.setLevelLimit(4);
        dialog.show(getSupportFragmentManager(), "city");
        dialog.setOnClickResult(new SelectCityDialog.OnItemSelected() {
            @Override
            public void onItemSelected(List<Detail> data) {
                StringBuffer name = new StringBuffer();
                for (int i = 0; i < 4; i++) {
                    name.append(data.get(i).getCity_name());
                }
                Detail province = data.get(0);
                // A null entry keeps the earlier id and name for that level, so a partial pick
                // only replaces the levels it returns.
                if (province != null) {
                    task_provence_name = data.get(0).getCity_name();
                    proviceid = data.get(0).getCity_id();
                }
                Detail city = data.get(1);
                if (city != null) {
                    task_city_name = city.getCity_name();
                    cityid = city.getCity_id();
                }

                Detail area = data.get(2);
                if (area != null) {
                    task_area_name = area.getCity_name();
                    areaid = area.getCity_id();
                }

                Detail town = data.get(3);
                if (town != null){
                    tasktownname = town.getCity_name();
                    townid = town.getCity_id();
                }

                // Any level still null prints as "null", which the next line removes from the
                // shown text.
                mSelectAddressTv.setText(task_provence_name+task_city_name+task_area_name+tasktownname);
                mSelectAddressTv.setText(mSelectAddressTv.getText().toString().replace("null", ""));
            }
        });
    }

    private void deleteAdd() {
        // The result comes back through showDeleteResult.
        mPresenter.deleteAddress(mAddressBean.getDistribution_id());
    }

    /**
     * Checks run in order (name, phone present, phone format, address chosen, no placeholder text)
     * and the first failure shows a toast and stops. Otherwise it sends the whole form and the
     * stored region fields to the presenter.
     */
    private void save() {
        if (TextUtils.isEmpty(mNameEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写姓名");
        } else if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写手机号");
        } else if (!MatchUtil.isMobileNO(mPhoneEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请填写正确手机号");
        } else if (TextUtils.isEmpty(mSelectAddressTv.getText().toString())) {
            ToastUtil.ShortToast(this, "请先选择地址");
        } else if (mSelectAddressTv.getText().toString().contains("请选择地址")) {
            ToastUtil.ShortToast(this, "请先选择地址");
        } else {

            HashMap<String, String> map = new HashMap<>();
            map.put("distribution_id", mAddressBean.getDistribution_id());
            map.put("user_id", MoveHelper.getInstance().getUsername());
            // The default flag is sent as "1" when the switch is on and "2" otherwise, and
            // initData turns the switch on only for 1.
            map.put("distribution_isdefault", mSwitch.isChecked() ? "1" : "2");
            map.put("distribution_addr", mAddressDetailEt.getText().toString() );
            map.put("distribution_receiver", mNameEt.getText().toString());
            map.put("distribution_receiver_phone", mPhoneEt.getText().toString());
            map.put("provence_id", proviceid);
            map.put("provence_name", task_provence_name);
            map.put("city_id", cityid);
            map.put("city_name",task_city_name );
            // Town id and name are sent only when a town id exists, so an address with no town
            // level omits both keys.
            if (!TextUtils.isEmpty(townid)){
                map.put("town_id",townid);
                map.put("town_name",tasktownname);
            }
            map.put("area_id", areaid);
            map.put("area_name", task_area_name);
            mPresenter.modifyAddress(map);

        }
    }

    @Override
    public void showCollectionResult(Object obj) {

    }

    @Override
    public void showEditResult(AddAddressBean object) {
        // A code of "0" means success. Any other code shows the server's info text and keeps the
        // screen open.
        if (object.getCode().equals("0")) {
            ToastUtil.ShortToast(this, "修改成功");
            Intent intent = new Intent();
            intent.putExtra("bean", object.getProductDistribution());
            // Returns result code 1 with the updated address under "bean" for the calling screen
            // to read.
            setResult(1, intent);
            finish();
        } else {
            ToastUtil.ShortToast(this, object.getInfo());
        }
    }

    @Override
    public void showDeleteResult(CommonBean commonBean) {
        // The dialog is dismissed on both outcomes, which relies on the confirmation dialog having
        // created mAlertDialog before deleteAdd ran.
        if (commonBean.getCode().equals("0")) {
            ToastUtil.ShortToast(this, "删除成功");
            mAlertDialog.dismiss();
            finish();
        } else {
            mAlertDialog.dismiss();
            ToastUtil.ShortToast(this, commonBean.getInfo());
        }
    }

    @Override
    public void showActivityPrice(ParamsPriceContent object) {
        // An empty activity price blocks the save and shows the server's info text in a dialog; a
        // non-empty price goes on to save().
        if (TextUtils.isEmpty(object.getContent().getActivitiy_price())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(EditAddressForOrderActivity.this);
            final View failureView = LayoutInflater.from(this).inflate(R.layout.addaddress_failure, null, false);
            builder.setView(failureView);
            TextView mTextView=failureView.findViewById(R.id.tv_konw);
            TextView mInfo = failureView.findViewById(R.id.info);
            mInfo.setText(object.getContent().getInfo());
            mAlertDialog2 = builder.create();
            mAlertDialog2.show();
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlertDialog2.dismiss();
                }
            });

        } else {
            // In this class, save() is called only from here, so saving always waits for this
            // price result.
            save();
        }
    }
}
