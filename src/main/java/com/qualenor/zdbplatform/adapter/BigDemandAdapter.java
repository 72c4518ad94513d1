/*
 * Binds demand listings to rows with the area in 亩, the unit price, start time, type name,
 * address, a status label, an edit icon, a payment hint and a category image. The status label and
 * the visibility of the icon and the hint come from status, is_demand_type and the bond bill's pay
 * status.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.big_demand_list.BigDemandListBean;

import java.util.List;

public class BigDemandAdapter extends BaseQuickAdapter<BigDemandListBean, BaseViewHolder> {

    public BigDemandAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigDemandListBean item) {
        helper.setText(R.id.tv_mu_num, item.getTask_num() + "亩");
        helper.setText(R.id.tv_unit_price, "¥" + item.getTask_price() + "/亩");
        helper.setText(R.id.tv_time, item.getTask_start_time());
        helper.setText(R.id.tv_type, item.getDemand_name());
        helper.setText(R.id.tv_location, item.getDemand_address());
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_pay = helper.getView(R.id.tv_pay);

        String status = item.getStatus();
        String is_demand_type = item.getIs_demand_type();
        // Checked before the plain status "1" branch, so status "1" with type "99" or "100" gets
        // its own label. Any status outside "0" to "4" leaves the label text unchanged.
        if ("1".equals(status) && ("99".equals(is_demand_type) || "100".equals(is_demand_type))) {
            tv_state.setText("显示中");
        } else if ("1".equals(status)) {
            tv_state.setText("审核中");
        } else if ("2".equals(status)) {
            tv_state.setText("已发布");
        } else if ("3".equals(status)) {
            tv_state.setText("已过期");
        } else if ("4".equals(status)) {
            tv_state.setText("已接单");
        } else if ("0".equals(status)) {
            tv_state.setText("未通过");
        }
        ImageView iv_edit = helper.getView(R.id.iv_edit);
        // Hidden for status "4"; other statuses do not change its visibility in this method.
        if ("4".equals(item.getStatus())) {
            iv_edit.setVisibility(View.GONE);
        }
        // The payment hint shows only when a bond bill exists and its pay_status is not "1". With
        // no bond bill it is hidden.
        if (item.getBondBill() != null && !"1".equals(item.getBondBill().getPay_status())) {
            tv_pay.setVisibility(View.VISIBLE);
        } else {
            tv_pay.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(item.getCtg_img_url()).into((ImageView) helper.getView(R.id.iv_type));


    }
}
