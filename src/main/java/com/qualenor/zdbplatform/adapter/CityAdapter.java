/*
 * Shows a list of city names as tabs, with at most one highlighted. selectedPos holds the
 * highlighted adapter position, or -1 for none. convert compares each row's position with it to
 * choose white text on the selected background or grey text on the unselected one. A tap and
 * setChecked both change selectedPos and redraw every row, so the previous highlight reverts.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.city_new.Detail;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<Detail, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is highlighted until a tap or setChecked; getPos returns it
     * unchanged.
     */
    private int selectedPos = -1;
    CityAdapter.OnItemClickListener listener;
    public CityAdapter(int layoutResId, List<Detail> data) {
        super(layoutResId, data);
    }

    public void setOnItemClick(CityAdapter.OnItemClickListener listener){
        this.listener = listener;
    }


    public void setChecked(int position){
        selectedPos = position;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(final BaseViewHolder helper, Detail item) {
        int pos = helper.getAdapterPosition();
        TextView tv_resaon = helper.getView(R.id.tv_reason);
        tv_resaon.setText(item.getCity_name());
        tv_resaon.setTextColor(pos == selectedPos? mContext.getResources().getColor(R.color.white):mContext.getResources().getColor(R.color.grey_5));
        tv_resaon.setBackground(pos == selectedPos? mContext.getResources().getDrawable(R.drawable.bg_tab_selected):mContext.getResources().getDrawable(R.drawable.bg_tab_unselected1));
        tv_resaon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos was captured when this row was bound, and the listener is told before the
                // redraw so it can read the new selection.
                selectedPos=pos;
                listener.onClick(pos);
                notifyDataSetChanged();
            }
        });

    }

    public interface OnItemClickListener{
        void onClick(int pos);
    }

    public int getPos(){
        return selectedPos;
    }
}
