/*
 * Shows each bill row as a header arrow over a nested list, rebuilt on every bind with a
 * second-level adapter over two fixed entries, 0 and 1; tapping the arrow collapses or expands
 * that nested list and swaps the arrow icon.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.ArrayList;
import java.util.List;

public class NewMyBillFragmentAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {

    public NewMyBillFragmentAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView imageView=helper.getView(R.id.iv_arrowdown);
        RecyclerView mRecycleView =helper.getView(R.id.rcl_mybill);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        ArrayList<Integer> mDatas=new ArrayList<>();
        mDatas.add(0);
        mDatas.add(1);
        NewMyBillFragmentSecondAdapter mAdapter=new NewMyBillFragmentSecondAdapter(R.layout.item_item_mybill,mDatas);
        mAdapter.bindToRecyclerView(mRecycleView);
        // Reset to expanded with the down arrow on each bind, since a recycled row may arrive
        // collapsed by the listener below.
        mRecycleView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.mipmap.arrow_down_borrow);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current visibility is the only toggle state: visible means collapse and show
                // the up arrow, anything else means expand and show the down arrow.
                if (mRecycleView.getVisibility()==View.VISIBLE){
                    mRecycleView.setVisibility(View.GONE);
                    imageView.setImageResource(R.mipmap.arrow_up_borrow);
                }else {
                    mRecycleView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.arrow_down_borrow);
                }
            }
        });
    }
}
