/*
 * Shows package options as selectable tabs. Each row parses its product_extend JSON to build a
 * name from the area and the maximum headcount, and shows the activity price per area unit. Only
 * the row at selectPos is highlighted. A tap moves selectPos and redraws the list; selectPos
 * starts at 0, the first row.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.product_list.ProductExtend;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;

import java.util.List;

public class SelectMealAdapter extends BaseItemDraggableAdapter<ProductListBean, BaseViewHolder> {
    int selectPos = 0;

    public SelectMealAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        String product_extend = item.getProduct_extend();
        // product_extend is a JSON string. Malformed JSON throws, and a null string gives a null
        // object, which fails on the next line.
        ProductExtend productExtend = new Gson().fromJson(product_extend, ProductExtend.class);
        RelativeLayout rl_frame = helper.getView(R.id.rl_frame);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        // A maximum of 1 or less prints the count alone, for example "1". Larger maximums print
        // "≤" before the count, for example "≤5". parseInt throws on text that is not a number.
        if (Integer.parseInt(productExtend.getPerson_max_num()) <= 1) {
            helper.setText(R.id.tv_name, productExtend.getTask_max_num() + "亩团（" + productExtend.getPerson_max_num() + "人）");
        } else {
            helper.setText(R.id.tv_name, productExtend.getTask_max_num() + "亩团（ ≤" + productExtend.getPerson_max_num() + "人）");
        }
        helper.setText(R.id.tv_price, item.getActivitiy_price() + "元/亩");
        int position = helper.getAdapterPosition();
        // The selected row gets white text and the selected background. Every other row gets the
        // dark title colour and the unselected drawable.
        tv_name.setTextColor(position == selectPos ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.titlebar_balck));
        tv_price.setTextColor(position == selectPos ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.titlebar_balck));
        rl_frame.setBackground(position == selectPos ? mContext.getResources().getDrawable(R.drawable.bg_tab_selected) : mContext.getResources().getDrawable(R.drawable.bg_tab_unselected1));

        rl_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPos = helper.getAdapterPosition();
                // The whole list is redrawn so the previously selected row loses its highlight.
                notifyDataSetChanged();
            }
        });
    }

    public int getSelectPos() {
        return selectPos;
    }
}
