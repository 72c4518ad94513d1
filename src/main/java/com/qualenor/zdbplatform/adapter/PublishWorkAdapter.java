/*
 * Binds each top-level RequirementBean to a row that shows its category name and image, with a
 * nested PublishSecondAdapter list of its sub-categories inside that row. The role value is read
 * from MoveHelper once, when the adapter is built. On a sub-category click that value picks the
 * screen to open: 1 opens SelectLandActivity and 2 opens EditServiceActivity, each receiving the
 * sub-category's id and name as extras.
 */
package com.qualenor.zdbplatform.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.requirement.RequirementBean;
import com.qualenor.zdbplatform.ui.activity.EditServiceActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkActivity;
import com.qualenor.zdbplatform.ui.activity.SelectLandActivity;

import java.util.List;

public class PublishWorkAdapter extends BaseQuickAdapter<RequirementBean, BaseViewHolder> {

    Activity mActivity;

    public PublishWorkAdapter(PublishWorkActivity publishWorkActivity, int resourceId, List<RequirementBean> datas) {
        super(resourceId, datas);
        this.mActivity = publishWorkActivity;
        // Read only at construction, so a later change to MoveHelper's id is not seen by this
        // adapter until a new one is created.
        this.character = MoveHelper.getInstance().getId();
    }
    /**
     * Replaced on every convert call, so this holds the nested adapter of whichever row was bound
     * most recently.
     */
    PublishSecondAdapter adapter;
    /**
     * Field initializers run before the constructor body, so this 1 is always overwritten by the
     * MoveHelper value.
     */
    int character = 1;
    @Override
    protected void convert(BaseViewHolder helper, RequirementBean item) {
        helper.setText(R.id.tv_title, item.getCtg_name());
        Glide.with(mContext).load(item.getCtg_img_url()).into((ImageView) helper.getView(R.id.iv_title));
        final RecyclerView rlv_second = helper.getView(R.id.rlv_second);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_second.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh nested adapter is made on each bind because a recycled row may now show a
        // different item's level list.
        adapter = new PublishSecondAdapter(R.layout.item_publish_content, item.getLevelList());
        rlv_second.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A character value other than 1 or 2 makes the click do nothing.
                switch (character){
                    case 1:
                        // position indexes item.getLevelList(), so a tap on position 2 sends the
                        // third sub-category's ctg_id and ctg_name under the keys "id" and "name".
                        mActivity.startActivity(new Intent(mActivity, SelectLandActivity.class)
                                .putExtra("id",item.getLevelList().get(position).getCtg_id())
                                .putExtra("name",item.getLevelList().get(position).getCtg_name()));
                        break;
                    case 2:
                        mActivity.startActivity(new Intent(mActivity, EditServiceActivity.class)
                                .putExtra("id",item.getLevelList().get(position).getCtg_id())
                                .putExtra("name",item.getLevelList().get(position).getCtg_name()));
                        break;
                }
            }
        });
    }
}
