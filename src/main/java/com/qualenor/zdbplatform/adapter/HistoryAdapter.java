/*
 * Shows demand history grouped by month. Each group row has a month label and a nested vertical
 * list of that month's demands, built with a new MachinistHomeAdapter on every bind. Tapping a
 * nested item opens a detail screen through the Activity given to the constructor. The demand type
 * chooses which screen opens, and the demand id and status are passed as extras.
 */
package com.qualenor.zdbplatform.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.demand_history.DemandHistoryL1;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.ui.activity.RequirementDetailAgentActivity;
import com.qualenor.zdbplatform.ui.activity.RequirementDetailNewActivity;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<DemandHistoryL1, BaseViewHolder> {

    /**
     * Used to start the detail activities, so it must be a live Activity while the list is shown.
     */
    Activity activity;
    public HistoryAdapter(int layoutResId, List<DemandHistoryL1> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandHistoryL1 item) {
        helper.setText(R.id.tv_month,item.getAddTime());
        List<ReqListBean> list = item.getList();
        RecyclerView rlv_billdetail = helper.getView(R.id.rlv_second);
        rlv_billdetail.setLayoutManager(new LinearLayoutManager(mContext));
        MachinistHomeAdapter machinistHomeAdapter = new MachinistHomeAdapter(R.layout.item_published_work, list);
        rlv_billdetail.setAdapter(machinistHomeAdapter);

        // The listener captures this group's list, so position is an index into the month's own
        // demands, not the outer list.
        machinistHomeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = list.get(position).getDemand_id();
                String status = list.get(position).getStatus();
                String isDemandType = list.get(position).getIs_demand_type();
                // Demand type "103" opens the agent detail screen; any other value, including
                // null, opens the standard detail screen.
                if ("103".equals(isDemandType)){
                    activity.startActivity(new Intent(activity,RequirementDetailAgentActivity.class).putExtra("id",id).putExtra("status",status));
                }else {
                    activity.startActivity(new Intent(activity,RequirementDetailNewActivity.class).putExtra("id",id).putExtra("status",status));
                }
            }
        });
    }
}
