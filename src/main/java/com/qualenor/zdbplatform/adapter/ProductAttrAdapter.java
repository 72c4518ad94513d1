/*
 * Lists product attribute groups. Each row shows the group's classify name above a vertical nested
 * list of its AttrBean label/value pairs, which ProductAttrChildAdapter draws.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.productdetail.AttrBean;
import com.qualenor.zdbplatform.bean.productdetail.ProductAttrBean;

import java.util.ArrayList;
import java.util.List;

public class ProductAttrAdapter extends BaseQuickAdapter<ProductAttrBean, BaseViewHolder> {
    public ProductAttrAdapter(int layoutResId, @Nullable List<ProductAttrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductAttrBean item) {
        RecyclerView mRecyclerView = helper.getView(R.id.rcl_attr);
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // always shows the current item's attributes.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        helper.setText(R.id.tv_attr_parent_name, item.getAttrClassifyName());
        // The attributes are copied into a fresh list, so the child adapter holds its own list
        // object rather than the bean's.
        List<AttrBean> mDatas = new ArrayList<>();
        mDatas.clear();
        mDatas.addAll(item.getAttrList());
        ProductAttrChildAdapter mAdapter = new ProductAttrChildAdapter(R.layout.item_product_attr_child, mDatas);
        // bindToRecyclerView attaches the child adapter to this row's RecyclerView.
        mAdapter.bindToRecyclerView(mRecyclerView);


    }
}
