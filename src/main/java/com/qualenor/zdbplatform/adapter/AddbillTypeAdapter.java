/*
 * Lists bill types, showing only each BillTypeBean's accounting type name in the row's name view.
 * No click targets are registered here.
 */
package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.bill_type.BillTypeBean;

import java.util.List;

public class AddbillTypeAdapter extends BaseQuickAdapter<BillTypeBean, BaseViewHolder> {
    HomeItemPhotoShowAdapter photoAdapter;

    public AddbillTypeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillTypeBean item) {
        helper.setText(R.id.tv_name, item.getAccounting_type_name());
    }
}
