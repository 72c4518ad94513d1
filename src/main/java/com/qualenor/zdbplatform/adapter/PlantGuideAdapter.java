/*
 * Binds one row per PlantGuideBean: the seed period name, a start–end date range shown twice in
 * two layouts, and a nested vertical list of that period's guidances drawn by
 * PlantGuideDetailAdapter. Only the row whose adapter position equals the value last given to
 * setClickPosition shows the detail layout. Every other row shows the compact time layout.
 */
package com.qualenor.zdbplatform.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.plant_guide.PlantGuidancesBean;
import com.qualenor.zdbplatform.bean.plant_guide.PlantGuideBean;
import com.qualenor.zdbplatform.utils.DateUtil;

import java.util.List;

public class PlantGuideAdapter extends BaseQuickAdapter<PlantGuideBean, BaseViewHolder> {

    Activity activity;
    public PlantGuideAdapter(int layoutResId, List data,Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlantGuideBean item) {
        List<PlantGuidancesBean> plantGuidances = item.getPlantGuidances();

        LinearLayout ll_time = helper.getView(R.id.ll_time);
        LinearLayout ll_detail = helper.getView(R.id.ll_detail);

        RecyclerView rlv_detail = helper.getView(R.id.rlv_detail);
        rlv_detail.setLayoutManager(new LinearLayoutManager(mContext));

        // A new nested adapter and layout manager are built on every bind. The Activity is passed
        // down so the inner rows can start the detail screen.
        PlantGuideDetailAdapter mAdapter = new PlantGuideDetailAdapter(R.layout.item_guide_detail, plantGuidances,activity);
        rlv_detail.setAdapter(mAdapter);

        helper.setText(R.id.tv_period,item.getSeedPeriodValue());
        String starttime = DateUtil.getFormatedDateTime1(DateUtil.getLongFromString(item.getStartTime()));
        String endTime = DateUtil.getFormatedDateTime1(DateUtil.getLongFromString(item.getFailureTime()));
        // Each date keeps only the text after its first "年". When there is no "年", indexOf gives
        // -1, so the +1 makes it 0 and the whole string is kept. The two parts are joined with
        // "-".
        helper.setText(R.id.tv_date,starttime.substring(starttime.indexOf("年")+1)+"-"+endTime.substring(endTime.indexOf("年")+1));

        helper.setText(R.id.tv_period1,item.getSeedPeriodValue());
        helper.setText(R.id.tv_date1,starttime.substring(starttime.indexOf("年")+1)+"-"+endTime.substring(endTime.indexOf("年")+1));

        // This comparison is the only place the expanded state is decided, so changing pos affects
        // a row only when that row is bound again.
        if(pos==helper.getAdapterPosition()){
            ll_time.setVisibility(View.GONE);
            ll_detail.setVisibility(View.VISIBLE);
        }else{
            ll_time.setVisibility(View.VISIBLE);
            ll_detail.setVisibility(View.GONE);
        }

    }

    /**
     * The int default is 0, so row 0 is the expanded one until setClickPosition is called.
     */
    int pos;
    public void setClickPosition(int pos){
        this.pos = pos;
    }
}
