/*
 * Binds each alarm row with the vehicle name, the warning field text, a serial-number line built
 * from warning_id, and the display time. It registers four action controls as child click targets,
 * so the owning screen handles them through the base adapter's child click callback.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.alarm.AlarmItemBean;

import java.util.List;

public class AlarmAdapter extends BaseQuickAdapter<AlarmItemBean, BaseViewHolder> {
    public AlarmAdapter(int layoutResId, @Nullable List<AlarmItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmItemBean item) {
        TextView mIgoreTv = helper.getView(R.id.tv_alarmadapter_ignore);
        helper.setText(R.id.tv_alarmadapter_machinename, item.getVechicle_name());
        helper.setText(R.id.tv_alarm_title, item.getWarning_flag_field_info());
        helper.setText(R.id.tv_alarm_content, "报警流水号:" + item.getWarning_id());
        helper.setText(R.id.tv_alarmadapter_time, item.getShow_time());
        helper.addOnClickListener(R.id.tv_alarmadapter_ignore);
        helper.addOnClickListener(R.id.tv_alarmadapter_phone);
        helper.addOnClickListener(R.id.tv_alarmadapter_guiji);
        helper.addOnClickListener(R.id.tv_alarmadapter_position);
        // The ignore label switches to its already-ignored form only when is_ignore equals "1".
        // is_ignore must be non-null here, since equals is called on it.
        if (item.getIs_ignore().equals("1")){
            mIgoreTv.setText("已忽略");
        }else {
            mIgoreTv.setText("忽略");

        }
    }
}
