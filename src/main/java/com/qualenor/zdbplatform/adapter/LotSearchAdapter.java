/*
 * Fills a search result row with the vehicle brand and, below it, the user name joined to the
 * short phone.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.search_lot.SearchItem;

import java.util.List;

public class LotSearchAdapter extends BaseQuickAdapter<SearchItem, BaseViewHolder> {
    public LotSearchAdapter(int layoutResId, @Nullable List<SearchItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchItem item) {
        helper.setText(R.id.tv_lotsearchadapter_name,item.getVechicle_brand());
        // No separator is added: a name "abc" and a short phone "1234" display as "abc1234".
        helper.setText(R.id.tv_lotsearchadapter_info,item.getUser_name()+item.getShort_phone());

    }
}
