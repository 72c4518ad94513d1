/*
 * Binds each next-level crop category's type name into tv_1 of its row and sets nothing else in
 * the row.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryBean;

import java.util.List;

public class CropNextLevelAdapter extends BaseQuickAdapter<CropCategoryBean,BaseViewHolder> {
    public CropNextLevelAdapter(int layoutResId, @Nullable List<CropCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropCategoryBean item) {
    helper.setText(R.id.tv_1,item.getType_name());
    }
}
