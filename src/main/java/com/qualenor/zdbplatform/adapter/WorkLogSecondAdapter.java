/*
 * Binds one work log entry inside a monthly bill. It shows the time without its year part, the
 * work content, the remarks in parentheses, the area in 亩, and whether the entry is signed.
 */
package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.workloglist.WorkLogItem;
import com.qualenor.zdbplatform.utils.DateUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 功能： 工单账单明细列表
 */

public class WorkLogSecondAdapter extends BaseQuickAdapter<WorkLogItem, BaseViewHolder> {

    public WorkLogSecondAdapter(int layoutResId, List<WorkLogItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkLogItem item) {
        // The work time string is parsed to a long and formatted again.
        String date = DateUtil.getFormatedDateTime1(DateUtil.getLongFromString(item.getWork_time()));
        // Keeps the text after the first 年, which drops the year part; if the text has no 年,
        // indexOf returns -1 and the whole string is kept.
        String date1 = date.substring(date.indexOf("年") + 1);
        helper.setText(R.id.tv_date, date1);
        helper.setText(R.id.tv_gengzhong, item.getWork_content());
        helper.setText(R.id.tv_type_detail, "(" + item.getRemarks() + ")");
        float money = Float.parseFloat(item.getWork_money()) / 100;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.format(money);
        helper.setText(R.id.tv_work, item.getWork_area() + "亩");

        // Only the exact string "0" means unsigned; any other value, including null, shows as
        // signed.
        if ("0".equals(item.getIs_sign())) {
            helper.setText(R.id.tv_sign, "待签字");
        } else {
            helper.setText(R.id.tv_sign, "已签字");
        }
    }
}
