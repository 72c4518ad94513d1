/*
 * Shows each recommended news item as one line: the topic title in 【】 brackets followed by the
 * source description, e.g. title "A" and source "B" give "【A】B".
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewItem;

import java.util.List;

public class IndexNewsAdapter extends BaseQuickAdapter<RecommandNewItem, BaseViewHolder> {
    public IndexNewsAdapter(int layoutResId, @Nullable List<RecommandNewItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommandNewItem item) {
        helper.setText(R.id.tv_index_news,"【"+item.getTopic_title()+"】"+item.getSource_desc());
    }
}
