package com.qualenor.zdbplatform.ui.shop.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.shop.bean.batchProduct.BatchProductBean;

import java.util.List;

/**
 * Row adapter for batch products. The box's check state comes from item.isChecked() on every bind,
 * and toggling the box writes the choice back to the item.
 */
public class BatchShopProductAdapter extends BaseQuickAdapter<BatchProductBean,BaseViewHolder>{

    public BatchShopProductAdapter(int layoutResId, @Nullable List<BatchProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchProductBean item) {
        helper.setText(R.id.tv_product_batch_name,item.getName());
        helper.setText(R.id.tv_product_batch_info,item.getInfo());
        helper.setText(R.id.tv_product_batch_price, "¥"+item.getPrice());
        // The holder's view is recycled, so the old listener (bound to the previous item) is
        // removed before the state is set from the current item, then replaced.
        CheckBox mChecked=helper.getView(R.id.cb_batch);
        mChecked.setOnCheckedChangeListener(null);
        mChecked.setChecked(item.isChecked());
        mChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
            }
        });
    }
}
