/*
 * Binds daily golden-bean tasks to rows with an icon loaded from the extend_one URL, the rule
 * name, the reward as "+count" and progress as finished/limit. For example, 2 of 5 done shows
 * "完成进度:2/5".
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBeanDailyWorkItem;

import java.util.List;

public class GetGoldenBeanAdapter extends BaseQuickAdapter<GoldenBeanDailyWorkItem,BaseViewHolder> {

    public GetGoldenBeanAdapter(int layoutResId, @Nullable List<GoldenBeanDailyWorkItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldenBeanDailyWorkItem item) {
        ImageView mIconIv=helper.getView(R.id.icon_getgoldenbean);
        Glide.with(mContext).load(item.getExtend_one()).into(mIconIv);
        helper.setText(R.id.tv_content,item.getRule_name());
        helper.setText(R.id.tv_golden_num,"+"+item.getCanget_count());
        // The finish button has no handler here. Its taps reach the screen through the base
        // adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_finish);
        helper.setText(R.id.tv_finishnum,"完成进度:"+item.getFinishTimes()+"/"+item.getTimes_limit());


    }
}
