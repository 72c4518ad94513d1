/*
 * Single-choice list of province names. Tapping a name records its position, tells the registered
 * listener, and redraws every row, so only that row shows white text on the selected background.
 * getPos returns -1 while nothing is selected.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.req_province.ListBean;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    OnItemClickListener listener;

    /**
     * -1 matches no adapter position, so every row starts unselected.
     */
    private int selectedPos = -1;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }


    public ProvinceAdapter(int layoutResId, List<ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Clears the selection to -1 and redraws every row.
     */
    public void setChecked(int position) {
        selectedPos = -1;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        // The position is captured at bind time for the click listener. notifyDataSetChanged
        // rebinds the rows, so the captured value is refreshed after each change.
        final int pos = helper.getAdapterPosition();


        TextView tv_resaon = helper.getView(R.id.tv_reason);
        tv_resaon.setText(item.getDemand_provence_name());

        tv_resaon.setTextColor(pos == selectedPos ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.grey_5));
        tv_resaon.setBackground(pos == selectedPos ? mContext.getResources().getDrawable(R.drawable.bg_tab_selected) : mContext.getResources().getDrawable(R.drawable.bg_tab_unselected));
        tv_resaon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPos = pos;
                // A listener must be set through setOnItemClick before the first tap, because it
                // is called without a null check.
                listener.onClick(pos);
                notifyDataSetChanged();
            }
        });
    }


    public int getPos() {
        return selectedPos;
    }


}
