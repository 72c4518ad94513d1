/*
 * Binds one points record: its time, its title, and a score text made by putting a sign in front
 * of the points value.
 */
package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.integral.ListBean;

import java.util.List;

public class MyIntegraSecondAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder>{


    public MyIntegraSecondAdapter(int layoutResId, List<ListBean> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        helper.setText(R.id.tv_date,item.getAdd_time());
        helper.setText(R.id.tv_work_detail, item.getIntegral_title());
        String type = item.getIntegral_type();
        String scors = "";
        if ("2".equals(type)) {
            scors = "+";
        } else {
            scors = "+";
        }

        // For example, points "10" give "+10". A null value would append the text "null".
        scors += item.getIntegral();

        helper.setText(R.id.tv_scors, scors);

    }
}
