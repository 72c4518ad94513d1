/*
 * Draws a vertical trail of chosen region levels, with one row per level. Every row except the
 * last shows a chosen name, a filled dot and a downward connector. The last row is the level still
 * to choose, drawn in the state colour with a border dot and a prompt that depends on its depth,
 * from province down to village.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.city_new.Detail;

import java.util.List;

public class SelectCityHeaderAdapter extends BaseQuickAdapter<Detail, BaseViewHolder> {
    List<Detail> data;

    public SelectCityHeaderAdapter(int layoutResId, List<Detail> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Detail item) {
        ImageView iv_province_up = helper.getView(R.id.iv_province_up);
        ImageView iv_province_dot = helper.getView(R.id.iv_province_dot);
        ImageView iv_province_down = helper.getView(R.id.iv_province_down);
        TextView tv_province_name = helper.getView(R.id.tv_province_name);
        int pos = helper.getAdapterPosition();
        // The first row has no level above it, so its upward line is hidden.
        if (pos == 0) {
            iv_province_up.setVisibility(View.INVISIBLE);
        } else {
            iv_province_up.setVisibility(View.VISIBLE);
        }
        // The last item stands for the pending level, so its text comes from its depth, not from
        // the item. Example: with three items, rows 0 and 1 show city names and row 2 shows 请选择县.
        // Positions past 4 get no prompt text.
        if (pos == getData().size() - 1) {
            tv_province_name.setTextColor(mContext.getResources().getColor(R.color.state));
            iv_province_dot.setImageResource(R.mipmap.dot_border);
            iv_province_down.setVisibility(View.INVISIBLE);
            if (pos == 0) {
                tv_province_name.setText("请选择省份/地区");
            } else if (pos == 1) {
                tv_province_name.setText("请选择城市");
            } else if (pos == 2) {
                tv_province_name.setText("请选择县");
            } else if (pos == 3) {
                tv_province_name.setText("请选择乡镇");
            } else if (pos == 4) {
                tv_province_name.setText("请选择村庄");
            }
        } else {
            // A level that is already chosen shows its name in the title-bar colour, with a filled
            // dot and a connector to the next row.
            iv_province_dot.setImageResource(R.mipmap.dot_sincere);
            iv_province_down.setVisibility(View.VISIBLE);
            tv_province_name.setTextColor(mContext.getResources().getColor(R.color.titlebar_balck));
            tv_province_name.setText(item.getCity_name());
        }
    }
}
