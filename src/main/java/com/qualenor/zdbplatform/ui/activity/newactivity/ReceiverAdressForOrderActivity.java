package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.RecievedAddressAdapter;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;

import java.util.HashMap;

/**
 * 下单时选收货地址。和收货地址列表一样，只是选中或新增的地址要先按所在区县查一次这个规格的价格，
 * 没有价格(该地区不销售)时提示原因；有价格才把地址放在 "bundle" 的 "bean" 里返回。
 * 调用方传 product_id、params_id、flag("3" 查普通价格，其它查活动价格，另带 activity_id 和 discount_type_id)。
 */
public class ReceiverAdressForOrderActivity extends ReceiverAdressActivity {

    /**
     * 正在查价格的已有地址；为 null 时查的是新增地址的地区
     */
    AddressBean mPickedBean;
    HashMap<String, String> mSaveMap;
    AlertDialog mFailureDialog;

    @Override
    protected BaseQuickAdapter<AddressBean, ?> createAdapter() {
        return new RecievedAddressAdapter(R.layout.item_recieved_address, mDatas);
    }

    @Override
    protected void onAddressPicked(AddressBean bean) {
        mPickedBean = bean;
        mSaveMap = null;
        queryPrice(bean.getArea_id());
    }

    @Override
    protected void onAddressEdit(AddressBean bean) {
        startActivityForResult(new Intent(this, EditAddressForOrderActivity.class)
                .putExtra("bean", bean)
                .putExtra("product_id", getIntent().getStringExtra("product_id"))
                .putExtra("params_id", getIntent().getStringExtra("params_id"))
                .putExtra("activity_id", getIntent().getStringExtra("activity_id"))
                .putExtra("discount_type_id", getIntent().getStringExtra("discount_type_id"))
                .putExtra("flag", getIntent().getStringExtra("flag")), 1);
    }

    @Override
    protected void saveAddress(HashMap<String, String> map) {
        mPickedBean = null;
        mSaveMap = map;
        queryPrice(map.get("area_id"));
    }

    private void queryPrice(String areaId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("product_id", getIntent().getStringExtra("product_id"));
        map.put("city_id", areaId);
        map.put("params_id", getIntent().getStringExtra("params_id"));
        if ("3".equals(getIntent().getStringExtra("flag"))) {
            mAddPresenter.queryPrice(map);
        } else {
            map.put("activity_id", getIntent().getStringExtra("activity_id"));
            map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
            mAddPresenter.queryActivityPrice(map);
        }
    }

    @Override
    public void showActivityPrice(ParamsPriceContent object) {
        if (TextUtils.isEmpty(object.getContent().getActivitiy_price())) {
            View view = LayoutInflater.from(this).inflate(R.layout.addaddress_failure, null, false);
            ((TextView) view.findViewById(R.id.info)).setText(object.getContent().getInfo());
            view.findViewById(R.id.tv_konw).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFailureDialog.dismiss();
                }
            });
            mFailureDialog = new AlertDialog.Builder(this).setView(view).create();
            mFailureDialog.show();
        } else if (mPickedBean != null) {
            back(mPickedBean);
        } else if (mSaveMap != null) {
            mAddPresenter.saveAddress(mSaveMap);
        }
    }

    @Override
    protected void onAddressSaved(AddressBean bean) {
        back(bean);
    }

    private void back(AddressBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        setResult(RESULT_OK, new Intent().putExtra("bundle", bundle));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 编辑页保存成功时以结果码 1 返回修改后的地址，编辑页已经查过价格
        if (requestCode == 1 && resultCode == 1 && data != null && data.getParcelableExtra("bean") != null) {
            back((AddressBean) data.getParcelableExtra("bean"));
        }
    }
}
