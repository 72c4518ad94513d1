/*
 * Fills logistics trace rows with the accept time and station on two lines. The connecting line is
 * hidden on the row whose position equals length minus one.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.productlogistics.TracesBean;

import java.util.List;

public class TraceAdapter extends BaseQuickAdapter<TracesBean, BaseViewHolder> {
    /**
     * Passed in apart from the data, so it must match the list size for the last row to be found.
     */
    int length;
    public TraceAdapter(int layoutResId, @Nullable List<TracesBean> data,int length) {
        super(layoutResId, data);
        this.length = length;
    }

    @Override
    protected void convert(BaseViewHolder helper, TracesBean item) {
        // With length 4, position 3 hides the line; the else branch shows it again on recycled
        // views.
        if(helper.getLayoutPosition()==length-1){
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_trace, item.getAcceptTime() + "\n" + item.getAcceptStation());
    }
}
