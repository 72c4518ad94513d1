/*
 * Shows one StrageBean1 per row as a title and a content text. StrageDetailAdapter2 builds one of
 * these adapters for each outer row to list that row's entries.
 */
package com.qualenor.zdbplatform.ui.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.partner.bean.strage.StrageBean1;

import java.util.List;

public class StrageDeatailAdapter1 extends BaseQuickAdapter<StrageBean1, BaseViewHolder> {
  public StrageDeatailAdapter1(int layoutResId, @Nullable List<StrageBean1> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, StrageBean1 item) {
    helper.setText(R.id.title_detail,item.getTitle());
    helper.setText(R.id.title_content,item.getContent());
  }

}
