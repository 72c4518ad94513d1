/*
 * Shows one text chip per string in a horizontal tag list. The first chip's left margin is zeroed
 * so the list starts flush with its edge.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

public class ProductTabsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProductTabsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv_tab3);
        // Only layout position 0 has its margin changed. The other chips keep the margin from the
        // layout.
        if (helper.getLayoutPosition() == 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
            layoutParams.leftMargin = 0;
            tv.setLayoutParams(layoutParams);
        }
        helper.setText(R.id.tv_tab3, item);
    }
}
