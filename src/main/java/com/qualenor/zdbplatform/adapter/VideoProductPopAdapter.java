/*
 * Binds each product in a video's purchase window to a row with a cover image loaded by Glide, the
 * product name, a buy button and a nested three-column grid of labels. The labels come from one
 * semicolon-separated field of the product info, which is split into a fresh list that backs a new
 * label adapter on every bind.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.videoproduct.VProductBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能： 视频购买橱窗
 */

public class VideoProductPopAdapter extends BaseQuickAdapter<VProductBean, BaseViewHolder> {

    public VideoProductPopAdapter(int layoutResId, @Nullable List<VProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VProductBean item) {
        // The price text is a fixed literal and is not read from the item.
        helper.setText(R.id.tv_price, "25");
        // Taps on the buy button go to the listener set through setOnItemChildClickListener, along
        // with this row's position.
        helper.addOnClickListener(R.id.tv_buy_product);
        ImageView imageView = helper.getView(R.id.iv_pop);
        // Any exception while binding is caught and ignored, including one from a null product
        // info, so the row keeps whatever was set before the failure.
        try {
            Glide.with(mContext).load(item.getProductInfo().getProduct_cover_image()).into(imageView);
            helper.setText(R.id.tv_pop_name, item.getProductInfo().getProduct_name());
            List<String> mLabels = new ArrayList<>();
            RecyclerView mLabelRecyclerView = helper.getView(R.id.rcl_labes);
            // A new layout manager and label adapter are made on every bind, so a recycled row
            // does not keep the previous item's labels.
            mLabelRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));//设置布局管理器
            VideoProductLabelAdapter mLabelAdapter = new VideoProductLabelAdapter(R.layout.item_viedo_product_label, mLabels);
            mLabelAdapter.bindToRecyclerView(mLabelRecyclerView);
            if (item != null) {
                // INVISIBLE hides the empty label grid but keeps its space in the layout.
                if (TextUtils.isEmpty(item.getProductInfo().getExtend_eight())) {
                    mLabelRecyclerView.setVisibility(View.INVISIBLE);
                } else {
                    mLabelRecyclerView.setVisibility(View.VISIBLE);
                    mLabels.clear();
                    // Example: "a;b;c" gives three labels, which fill one grid row of three, and
                    // "a" gives one label; split drops trailing empty strings, so "a;" also gives
                    // one.
                    if (item.getProductInfo().getExtend_eight().contains(";")) {
                        mLabels.addAll(Arrays.asList(item.getProductInfo().getExtend_eight().split(";")));
                    } else {
                        mLabels.add(item.getProductInfo().getExtend_eight());
                    }
                    // The label adapter was built on mLabels before the list was filled, so this
                    // refresh is what makes the labels show.
                    mLabelAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
        }
    }
}
