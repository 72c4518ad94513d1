/*
 * Binds each booked service order to a card for the grower's side. The card shows order number,
 * category icon and name, location, acreage, unit price, start time, any rejection reason, a
 * status label and a day count to the job or since it became overdue. Status text and the operate
 * button's visibility come from the demand status, the order status and the is_delete flag. Clicks
 * on the call area and the operate button go to the OnItemLayoutClickListener set through
 * setOnItemLayoutClickListener.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.book_service.ListBean;
import com.qualenor.zdbplatform.utils.DateUtil;

import java.util.List;

public class MyBookedServiceAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    int pos = 0;//标注的是哪一条的操作
    OnItemLayoutClickListener listener;

    public MyBookedServiceAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Stores the index of the row being operated on.
     */
    public void setTag(int i) {
        pos = i;
    }

    public void setOnItemLayoutClickListener(OnItemLayoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        LinearLayout ll_day = helper.getView(R.id.ll_day);
        TextView tv_day = helper.getView(R.id.tv_day);
        ImageView iv_type = helper.getView(R.id.iv_type);
        TextView tv_number = helper.getView(R.id.tv_number);
        TextView tv_pay = helper.getView(R.id.tv_pay);
        TextView tv_estimate = helper.getView(R.id.tv_estimate);
        ImageView iv_stars = helper.getView(R.id.iv_stars);
        LinearLayout ll_call = helper.getView(R.id.ll_call);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price_machine = helper.getView(R.id.tv_price_machine);
        TextView tv_days = helper.getView(R.id.tv_days);
        TextView tv_operate = helper.getView(R.id.tv_operate);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_resaon = helper.getView(R.id.tv_reason);
        LinearLayout ll_reason = helper.getView(R.id.ll_reason);

        // tv_unit_price gets the raw price here and is overwritten below with the "¥price/亩" form.
        helper.setText(R.id.tv_number, item.getDemand_order_id());
        helper.setText(R.id.tv_unit_price, item.getTask_price());
        helper.setText(R.id.tv_type, item.getCtg_name());
        // Province, city and area names are joined with no separator.
        helper.setText(R.id.tv_location, item.getDemand_provence_name() + item.getDemand_city_name() + item.getDemand_area_name());
        Glide.with(mContext).load(item.getCtg_img_url()).into(iv_type);

        String demandStatus = item.getDemandStatus();
        String is_delete = item.getIs_delete();
        String demandOrderStatus = item.getDemandOrderStatus();//需求订单状态
        String serviceStatus = item.getServiceStatus();//服务单状态

        String reason=item.getReject_reason();
        if (!TextUtils.isEmpty(reason)){
            ll_reason.setVisibility(View.VISIBLE);
            tv_resaon.setText(reason);
        }else {
            ll_reason.setVisibility(View.GONE);
        }
        // The operate button is hidden when the order status is "5" or "6", the record is deleted,
        // or the demand status is "4"; otherwise it is shown.
        if ("5".equals(demandOrderStatus) || "6".equals(demandOrderStatus) || "1".equals(is_delete) || "4".equals(demandStatus)) {
            tv_operate.setVisibility(View.GONE);
        } else {
            tv_operate.setVisibility(View.VISIBLE);
        }
        // These checks run in order and later matches overwrite earlier ones. Demand status "2" or
        // "4" on a non-deleted record gives "待接单" (awaiting acceptance) or "已接单" (accepted). A
        // deleted record shows "已取消" (cancelled) for order status "5", "已拒绝" (rejected) for "6",
        // and "预约未成功" (booking failed) otherwise. When none matches, the label keeps its previous
        // text.
        if ("2".equals(demandStatus) && !"1".equals(is_delete)) {
            tv_status.setText("待接单");
        }
        if ("4".equals(demandStatus) && !"1".equals(is_delete)) {
            tv_status.setText("已接单");
        }

        if ("5".equals(demandOrderStatus)&&"1".equals(is_delete)) {
            tv_status.setText("已取消");
        }
        if ("6".equals(demandOrderStatus)&&"1".equals(is_delete)) {
            tv_status.setText("已拒绝");
        }
        if ("1".equals(is_delete)&&!"5".equals(demandOrderStatus)&&!"6".equals(demandOrderStatus)) {
            tv_status.setText("预约未成功");
        }
        /**
         * 预约逾期时间
         */
        int days = DateUtil.getDays(item.getTask_start_time());
        // A negative day count shows "已逾期" (overdue) with the sign flipped, e.g. -3 becomes "3天".
        // Zero or more shows "距作业" (until the job), and getDays is called again for that text.
        if (days < 0) {
            ll_day.setVisibility(View.VISIBLE);
            tv_day.setText("已逾期：");
            days = days * -1;
            tv_days.setText(days + "天");
        } else {
            ll_day.setVisibility(View.VISIBLE);
            tv_day.setText("距作业：");
            tv_days.setText(DateUtil.getDays(item.getTask_start_time()) + "天");

        }


        // These settings are unconditional, so every row hides payment, rating and stars and shows
        // the grower label and unit-price caption.
        tv_pay.setVisibility(View.GONE);
        tv_estimate.setVisibility(View.GONE);
        iv_stars.setVisibility(View.GONE);
        tv_name.setText("种植户");
        tv_pay.setText("收款");
        tv_price_machine.setText("单价：");
        helper.setText(R.id.tv_mu_num, item.getTask_num() + "亩");
        helper.setText(R.id.tv_unit_price, "¥" + item.getTask_price() + "/" + "亩");
        helper.setText(R.id.tv_time, item.getTask_start_time());
        ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCallClicked(item.getUser_phone());
            }
        });
        // Subtracting the header count turns the adapter position into an index in the data list,
        // e.g. with one header the first data row reports 0; the position is read at click time,
        // not at bind time.
        tv_operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports this row's position in the data list.
                listener.onOperateClick(helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
    }

    /**
     * Callbacks for a row's call area, which receives the user's phone, and its operate button,
     * which receives the row's data-list index.
     */
    public interface OnItemLayoutClickListener {
        public void onCallClicked(String phone);

        public void onOperateClick(int pos);
    }

}
