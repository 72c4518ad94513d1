/*
 * Shows tags as outlined labels, where the tag's colour code from "1" to "7" picks one palette
 * colour used for both the background stroke and the text. Each row gets its own non-recycled view
 * holder, and the background drawable is mutated before styling, so a colour set on one tag stays
 * on that tag. A code outside "1" to "7" leaves the stroke and text colour as the layout gives
 * them.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.tag_bean.TagBean;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
    public TagAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBean item) {
        // Holders are not reused, so a stroke colour set for one tag cannot carry over to another
        // row, at the cost of new holders while scrolling.
        helper.setIsRecyclable(false);
        TextView tv_tag = helper.getView(R.id.tv_tag);
        LinearLayout ll_tag = helper.getView(R.id.ll_tag);
        tv_tag.setText(item.getName());
        // mutate gives this view its own drawable state, so changing the stroke does not recolour
        // other views built from the same background resource; the cast needs the background to be
        // a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) ll_tag.getBackground().mutate();
        String color_String = item.getColor();
        // A switch on a String throws NullPointerException if the colour code is null.
        switch (color_String){
            case "1":
                // The stroke width of 3 is in pixels, not dp, so it looks thinner on denser
                // screens.
                drawable.setStroke(3,mContext.getResources().getColor(R.color.tab_color1));
                tv_tag.setText(item.getName());
                tv_tag.setTextColor(mContext.getResources().getColor(R.color.tab_color1));
                break;
            case "2":
                drawable.setStroke(3,mContext.getResources().getColor(R.color.tab_color2));
                tv_tag.setText(item.getName());
                tv_tag.setTextColor(mContext.getResources().getColor(R.color.tab_color2));
                break;
            case "3":
                drawable.setStroke(3,mContext.getResources().getColor(R.color.tab_color3));
                tv_tag.setText(item.getName());
                tv_tag.setTextColor(mContext.getResources().getColor(R.color.tab_color3));
                break;
            case "4":
                drawable.setStroke(3,mContext.getResources().getColor(R.color.tab_color4));
                tv_tag.setText(item.getName());
                tv_tag.setTextColor(mContext.getResources().getColor(R.color.tab_color4));
                break;
            case "5":
                drawable.setStroke(3,mContext.getResources().getColor(R.color.tab_color5));
                tv_tag.setText(item.getName());
                tv_tag.setTextColor(mContext.getResources().getColor(R.color.tab_color5));
                break;
            case "6":
                drawable.setStroke(3,mContext.getResources().getColor(R.color.tab_color6));
                tv_tag.setText(item.getName());
                tv_tag.setTextColor(mContext.getResources().getColor(R.color.tab_color6));
                break;
            case "7":
                drawable.setStroke(3,mContext.getResources().getColor(R.color.tab_color7));
                tv_tag.setText(item.getName());
                tv_tag.setTextColor(mContext.getResources().getColor(R.color.tab_color7));
                break;
        }
    }
}
