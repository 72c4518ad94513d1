/*
 * Shows each guidance as a title, made from its seed period with "提醒" appended, and its body text.
 * The "see more" view opens PlantGuideDetailActivity for that guidance's info id. The Activity
 * given to the constructor serves as both the Intent context and the starter, so it has to be
 * non-null by the time a row is tapped.
 */
package com.qualenor.zdbplatform.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.plant_guide.PlantGuidancesBean;
import com.qualenor.zdbplatform.ui.activity.PlantGuideDetailActivity;

import java.util.List;

public class PlantGuideDetailAdapter extends BaseQuickAdapter<PlantGuidancesBean, BaseViewHolder> {

    HomeItemPhotoShowAdapter photoAdapter;
    Activity activity;
    public PlantGuideDetailAdapter(int layoutResId, List data,Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlantGuidancesBean item) {
        TextView tv_seemore = helper.getView(R.id.tv_seemore);
        // The listener is set again on every bind. The detail screen is started with the tapped
        // guidance's id.
        tv_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, PlantGuideDetailActivity.class).putExtra("id", item.getInfoId()));
            }
        });

        helper.setText(R.id.tv_title,item.getSeedPeriodValue()+"提醒");
        helper.setText(R.id.tv_content,item.getInfoBody());
    }

}
