/*
 * Binds each top-level RequirementBean to a titled row containing a three-column grid of its
 * sub-categories, built with PublishSecondNewAdapter. The role value is taken from MoveHelper
 * once, in the constructor. A tap on a grid cell then opens one of three screens, chosen by that
 * value: 1 opens EditRequirementWithSound1Activity, 2 opens PublishServiceActivity and 3 opens
 * EditRequirementAgentActivity. Each screen receives the tapped sub-category's id and name.
 */
package com.qualenor.zdbplatform.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.requirement.RequirementBean;
import com.qualenor.zdbplatform.ui.activity.EditRequirementAgentActivity;
import com.qualenor.zdbplatform.ui.activity.EditRequirementWithSound1Activity;
import com.qualenor.zdbplatform.ui.activity.PublishServiceActivity;

import java.util.List;

public class PublishWorkNewAdapter extends BaseQuickAdapter<RequirementBean, BaseViewHolder> {

    Activity mActivity;

    public PublishWorkNewAdapter(Activity mActivity, int resourceId, List<RequirementBean> datas) {
        super(resourceId, datas);
        this.mActivity = mActivity;

        // Captured once here, so a role change made after construction needs a new adapter to take
        // effect.
        this.character = MoveHelper.getInstance().getId();
    }


    /**
     * Overwritten on every bind, so only the latest row's nested adapter is kept here.
     */
    PublishSecondNewAdapter adapter;
    int character = 1;

    @Override
    protected void convert(BaseViewHolder helper, RequirementBean item) {
        helper.setText(R.id.tv_title, item.getCtg_name());
        final RecyclerView rlv_second = helper.getView(R.id.rlv_second);
        // With three columns the sub-categories wrap row by row; for example, seven entries fill
        // three grid rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        rlv_second.setLayoutManager(manager);
        // A new nested adapter per bind keeps a recycled row from showing the previous item's
        // level list.
        adapter = new PublishSecondNewAdapter(R.layout.item_publish_content_new, item.getLevelList());
        rlv_second.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only 1, 2 and 3 are handled. Any other value leaves the tap with no effect.
                switch (character) {
                    case 1:
                        mActivity.startActivity(new Intent(mActivity, EditRequirementWithSound1Activity.class)
                                .putExtra("id", item.getLevelList().get(position).getCtg_id())
                                .putExtra("name", item.getLevelList().get(position).getCtg_name()));
                        break;
                    case 2:
                        mActivity.startActivity(new Intent(mActivity, PublishServiceActivity.class)
                                .putExtra("id", item.getLevelList().get(position).getCtg_id())
                                .putExtra("name", item.getLevelList().get(position).getCtg_name()));
                        break;
                    case 3:
                        // All three branches use the same extra keys, "id" and "name", taken from
                        // the level list entry at the tapped position.
                        mActivity.startActivity(new Intent(mActivity, EditRequirementAgentActivity.class)
                                .putExtra("id",item.getLevelList().get(position).getCtg_id())
                                .putExtra("name",item.getLevelList().get(position).getCtg_name()));
                        break;
                }
            }
        });
    }
}
