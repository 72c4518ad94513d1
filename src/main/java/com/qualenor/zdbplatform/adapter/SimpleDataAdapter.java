/*
 * Shows a list of strings, one per row. With type 1 each string is read as a date-time, and any
 * entry earlier than now is greyed out and its frame made unclickable.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.utils.DateUtil;

import java.util.List;

public class SimpleDataAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    int type;
    public SimpleDataAdapter(int layoutResId, List data,int type) {
        super(layoutResId, data);
        this.type = type;
    }
    HomeItemPhotoShowAdapter photoAdapter;
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        LinearLayout ll_frame = helper.getView(R.id.ll_frame);
        tv_name.setText(item);
        if (type==1){
            // The current time goes through the same DateUtil format and parse as the item, so
            // both sides of the comparison come from the same string form.
            long now = DateUtil.getLongFromString(DateUtil.getFormatedDateTime(System.currentTimeMillis()));
            long time = DateUtil.getLongFromString(item);
            // Only strictly earlier times are disabled; a time equal to now stays clickable.
            if (time<now){
                tv_name.setTextColor(mContext.getResources().getColor(R.color.grey_6));
                ll_frame.setClickable(false);
            }else {
                // The else branch resets colour and clickability because a recycled row may have
                // been greyed out before.
                tv_name.setTextColor(mContext.getResources().getColor(R.color.text_black_1));
                ll_frame.setClickable(true);
            }

        }
    }
}
