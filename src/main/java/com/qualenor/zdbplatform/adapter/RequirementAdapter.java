/*
 * Binds a user's requirement entries to list rows: task count, unit price per mu, start time, type
 * name, address, a category image and a status label. The label is derived from the status code
 * and, for status "1", from the demand type. The edit icon is hidden once a requirement has been
 * accepted.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;

import java.util.List;

public class RequirementAdapter extends BaseQuickAdapter<ReqListBean, BaseViewHolder> {

    public RequirementAdapter(int resid, List data) {
        super(resid, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ReqListBean item) {
        helper.setText(R.id.tv_mu_num, item.getTask_num());
        helper.setText(R.id.tv_unit_price, item.getTask_price() + "/亩");
        helper.setText(R.id.tv_time, item.getTask_start_time());
        helper.setText(R.id.tv_type, item.getDemand_name());
        helper.setText(R.id.tv_location, item.getDemand_address());
        //设置需求状态
        TextView tv_state = helper.getView(R.id.tv_state);
        String status = item.getStatus();
        String is_demand_type =item.getIs_demand_type();
        // The order of checks matters: status "1" with demand type "99" or "100" shows as
        // displaying, and only other status-"1" entries fall through to under review. Example:
        // status "1" with type "5" shows 审核中. An unknown status sets no text, so a recycled row
        // keeps its earlier label.
        if ("1".equals(status) && ("99".equals(is_demand_type)|| "100".equals(is_demand_type))) {//正在显示中的
            tv_state.setText("显示中");
        } else if ("1".equals(status)) {//审核中
            tv_state.setText("审核中");
        } else if ("2".equals(status)) {//已发布
            tv_state.setText("已发布");
        } else if ("3".equals(status)) {//已过期
            tv_state.setText("已过期");
        } else if ("4".equals(status)) {//已接单
            tv_state.setText("已接单");
        } else if ("0".equals(status)) {//未通过
            tv_state.setText("未通过");
        }
        ImageView iv_edit = helper.getView(R.id.iv_edit);
        // Putting the constant first keeps a null status from throwing; null simply leaves the
        // icon visible.
        if ("4".equals(item.getStatus())) {    //已接单后编辑图标不显示
            iv_edit.setVisibility(View.GONE);
        } else {
            iv_edit.setVisibility(View.VISIBLE);
        }
        Glide.with(mContext)
                .load(item.getCtg_img_url())
                .into((ImageView) helper.getView(R.id.iv_type));

    }

}
