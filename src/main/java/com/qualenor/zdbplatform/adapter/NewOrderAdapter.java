/*
 * Prepares, for each string row, a nested vertical list with a divider drawn by
 * RecycleViewDivider, and refills the adapter-wide mDatas list with the two entries 1 and 2.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class NewOrderAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public NewOrderAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }
    /**
     * One list shared by every row of this adapter, cleared and refilled on each bind.
     */
    ArrayList<String> mDatas=new ArrayList<>();
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RecyclerView mRecyclerView =helper.getView(R.id.rcl_neworder);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The view's own id is used as a tag key to mark that the divider was already added;
        // recycled rows keep their decorations, so without this check each rebind would stack
        // another divider.
        if (mRecyclerView.getTag(R.id.rcl_neworder) == null) {
            mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext,LinearLayoutManager.VERTICAL, 2,
                    Color.parseColor("#f2f2f2")));
            mRecyclerView.setTag(R.id.rcl_neworder, Boolean.TRUE);
        }
        mDatas.clear();
        mDatas.add("1");
        mDatas.add("2");
    }
}
