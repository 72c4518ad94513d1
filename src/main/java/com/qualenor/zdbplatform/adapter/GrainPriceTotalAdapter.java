/*
 * Binds each province's price group to a row with the province title and a nested vertical list of
 * its city prices. Every bind creates a new GrainPriceAdapter for that list. A divider is added
 * only once per RecyclerView instance, tracked by a view tag.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.grainprice.ProvicePriceInfoBean;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;

import java.util.List;

public class GrainPriceTotalAdapter extends BaseQuickAdapter<ProvicePriceInfoBean,BaseViewHolder> {


    public GrainPriceTotalAdapter(int layoutResId, @Nullable List<ProvicePriceInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvicePriceInfoBean item) {
        RecyclerView mRecycleView=helper.getView(R.id.rcl);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // The tag under R.id.rcl marks the divider as added. Without it, each rebind of a recycled
        // row would add another decoration and widen the gaps between cities.
        if (mRecycleView.getTag(R.id.rcl) == null) {
            mRecycleView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,3,
                    Color.parseColor("#f2f2f2")));
            mRecycleView.setTag(R.id.rcl, Boolean.TRUE);
        }
        try {
            GrainPriceAdapter mGrainPriceAdapter=new GrainPriceAdapter(R.layout.item_grainprice,item.getCityInfo());
            mGrainPriceAdapter.bindToRecyclerView(mRecycleView);
            helper.setText(R.id.title_grain,item.getGrain_province());
        }catch (Exception e){
            // If building the nested list throws, an adapter with no data is bound instead, so a
            // recycled row drops the previous province's cities. The title is still set.
            GrainPriceAdapter mGrainPriceAdapter=new GrainPriceAdapter(R.layout.item_grainprice,null);
            mGrainPriceAdapter.bindToRecyclerView(mRecycleView);
            helper.setText(R.id.title_grain,item.getGrain_province());
        }

    }
}
