/*
 * Lists denial reasons as tappable tags, at most one of them highlighted. A tap stores the row's
 * position in selectedPos, tells the OnItemClickListener, and redraws every row so the highlight
 * moves; getPos lets callers read the choice, with -1 meaning none.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

public class DenyReasonAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private int selectedPos = -1;

    public DenyReasonAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    DenyReasonAdapter.OnItemClickListener listener;
    public void setOnItemClick(DenyReasonAdapter.OnItemClickListener listener){
        this.listener=listener;
    }

    /**
     * Resets the highlight to -1 and redraws all rows.
     */
    public void setChecked(int position) {
        selectedPos = -1;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        final int pos = helper.getAdapterPosition();   //点击或定位之后得到position
        TextView tv_resaon=helper.getView(R.id.tv_reason);
        tv_resaon.setText(item);
        // Text color and background follow the same test against selectedPos, so a recycled view
        // drops an old highlight.
        tv_resaon.setTextColor(pos == selectedPos ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.text_item_content));
        tv_resaon.setBackground(pos == selectedPos ? mContext.getResources().getDrawable(R.drawable.bg_tab_selected):mContext.getResources().getDrawable(R.drawable.bg_tab));
        tv_resaon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos was captured at bind time; the full redraw that follows rebinds rows, so
                // each click handler gets a fresh position.
                selectedPos = pos;
                listener.onClick(pos);
                notifyDataSetChanged();
            }
        });
    }

    public interface OnItemClickListener{
        void onClick(int position);
    }

    public int getPos() {
        return selectedPos;
    }
}
