/*
 * Binds each crop quality option's status text into tv_1 and sets no other view in the row.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.add_cropprice.CropQualityBean;

import java.util.List;

public class CropQualityAdapter extends BaseQuickAdapter<CropQualityBean,BaseViewHolder> {
    public CropQualityAdapter(int layoutResId, @Nullable List<CropQualityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropQualityBean item) {
    helper.setText(R.id.tv_1,item.getStatus());
    }
}
