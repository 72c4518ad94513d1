/*
 * Shows dealers as rows whose title is the city name and whose second line is the full location
 * followed by the dealer name in 【】 brackets.
 */
package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.dealer_list.ListBean;

import java.util.List;

public class DealerAdapter extends BaseQuickAdapter<ListBean,BaseViewHolder> {

    public DealerAdapter(int layoutResId, List<ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  ListBean item) {
        helper.setText(R.id.tv_name,item.getCity_name());
        // Parts are joined without separators: province A, city B, area C and dealer D give
        // ABC【D】.
        String name=item.getProvince_name()+item.getCity_name()+item.getArea_name()+"【"+item.getDealer_name()+"】";
        helper.setText(R.id.tv_near,name);
    }
}
