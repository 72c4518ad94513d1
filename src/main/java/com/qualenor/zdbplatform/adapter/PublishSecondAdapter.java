/*
 * Shows each category level's name in a single text view.
 */
package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.requirement.LevelListBean;

import java.util.List;

public class PublishSecondAdapter extends BaseQuickAdapter<LevelListBean, BaseViewHolder> {
    public PublishSecondAdapter(int layoutResId, List<LevelListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelListBean item) {

        // Only the name is shown. PublishSecondNewAdapter binds the same bean and also shows its
        // icon.
        helper.setText(R.id.tv_item,item.getCtg_name());
    }
}
