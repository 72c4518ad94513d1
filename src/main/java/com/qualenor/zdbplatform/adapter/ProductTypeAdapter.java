/*
 * Binds nothing from its items, so each row shows its layout's default content.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.bean.producttypebean.ProductTypeItem;

import java.util.List;

public class ProductTypeAdapter extends BaseQuickAdapter<ProductTypeItem, BaseViewHolder> {
    public ProductTypeAdapter(int layoutResId, @Nullable List<ProductTypeItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTypeItem item) {

    }
}
