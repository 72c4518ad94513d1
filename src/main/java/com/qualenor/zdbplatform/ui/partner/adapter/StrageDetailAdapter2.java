/*
 * Renders each StrageBean2 as a titled group that holds its own nested list. The row's
 * RecyclerView gets a vertical LinearLayoutManager and a StrageDeatailAdapter1 over the item's
 * StrageBean1 entries, attached with bindToRecyclerView.
 */
package com.qualenor.zdbplatform.ui.partner.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.partner.bean.strage.StrageBean1;
import com.qualenor.zdbplatform.ui.partner.bean.strage.StrageBean2;

import java.util.ArrayList;
import java.util.List;

public class StrageDetailAdapter2 extends BaseQuickAdapter<StrageBean2, BaseViewHolder> {
  public StrageDetailAdapter2(int layoutResId, @Nullable List<StrageBean2> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, StrageBean2 item) {
    RecyclerView mRecyclerView = helper.getView(R.id.rcl);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    // Each bind copies the beans into a fresh list and builds a new inner adapter, so a recycled
    // row shows only the current group's entries.
    List<StrageBean1> mDatas = new ArrayList<>();
    mDatas.clear();
    mDatas.addAll(item.getBean());
    StrageDeatailAdapter1 mAdapter = new StrageDeatailAdapter1(R.layout.item_strage_detail, mDatas);
    mAdapter.bindToRecyclerView(mRecyclerView);
    helper.setText(R.id.title_detail2,item.getType());
  }

}
