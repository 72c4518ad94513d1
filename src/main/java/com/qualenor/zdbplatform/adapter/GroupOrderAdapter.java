/*
 * Binds each demand to a row showing its start date without the year and its city with the task
 * count in parentheses. Rows can be selected by tapping the date cell. The tapped position is kept
 * in selectedPos, and every row is then rebound so only that row's date cell is red. The tap is
 * also passed to the OnItemClickListener set through setOnItemClick.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.group_order.DemandsBean;
import com.qualenor.zdbplatform.utils.DateUtil;

import java.util.List;

public class GroupOrderAdapter extends BaseQuickAdapter<DemandsBean, BaseViewHolder> {


    public GroupOrderAdapter(int layoutResId, List<DemandsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Adapter position of the selected row; -1 means no row is selected, so every date cell starts
     * uncoloured.
     */
    private int selectedPos = -1;
    GroupOrderAdapter.OnItemClickListener listener;
    /**
     * This must be called before any date cell is tapped, because the click handler calls the
     * listener directly.
     */
    public void setOnItemClick(OnItemClickListener listener){
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandsBean item) {
        int pos = helper.getAdapterPosition();
        LinearLayout ll_date = helper.getView(R.id.ll_date);
        String time = item.getTask_start_time();
        // If "年" is absent, indexOf returns -1, so the substring starts at 0 and the whole
        // formatted string is shown.
        long t1= DateUtil.getLongFromString(time);
        String t2=DateUtil.getFormatedDateTime1(t1);
        // show the date without the year part
        String timeShow = t2.substring(t2.indexOf("年")+1);
        helper.setText(R.id.tv_date,timeShow);
        String city = item.getDemand_city_name();
        String area="("+item.getTask_num()+"亩）";
        helper.setText(R.id.tv_city,city+area);
        // This is set on every bind because rows are recycled; a reused view would otherwise keep
        // the red of an earlier row.
        ll_date.setBackgroundColor(pos == selectedPos ? mContext.getResources().getColor(R.color.text_red):mContext.getResources().getColor(R.color.text_item_content));

        ll_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPos = pos;
                listener.onClick(pos);
                // Rebinding every row is what clears the red from the previously selected row and
                // paints the new one.
                notifyDataSetChanged();
            }
        });


    }
    public interface OnItemClickListener{
        void onClick(int position);
    }


}
