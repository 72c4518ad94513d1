/*
 * Binds service-demand orders to rows showing the order number, category icon, location, area,
 * price per mu and the days until or past the task start. It routes taps on the call, accept and
 * deny controls to one OnItemLayoutClickListener, keyed by row position. The accept button's label
 * and colours come from the demand status. setOnItemLayoutClickListener must be called before the
 * user taps, because each handler calls the listener directly.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.for_accept.ListBean;
import com.qualenor.zdbplatform.utils.DateUtil;

import java.util.List;

public class ForBookServiceAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {


    /**
     * Receives the call, accept and deny taps of every row.
     */
    OnItemLayoutClickListener listener;


    public ForBookServiceAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public void setOnItemLayoutClickListener(OnItemLayoutClickListener onItemLayoutClickListener){
        this.listener=onItemLayoutClickListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, final ListBean item) {
        // The position is captured when the row is bound, and each click handler below reports
        // this value.
        final int pos = helper.getAdapterPosition();

        LinearLayout ll_day = helper.getView(R.id.ll_day);
        TextView tv_day = helper.getView(R.id.tv_day);
        ImageView iv_type = helper.getView(R.id.iv_type);
        TextView view1 = helper.getView(R.id.tv_number);
        LinearLayout ll_call = helper.getView(R.id.ll_call);

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price_machine = helper.getView(R.id.tv_price_machine);
        TextView tv_days = helper.getView(R.id.tv_days);
        TextView tv_accept = helper.getView(R.id.tv_accept);
        TextView tv_deny = helper.getView(R.id.tv_deny);

        helper.setText(R.id.tv_number, item.getDemand_order_id());
        helper.setText(R.id.tv_unit_price, item.getTask_price());
        helper.setText(R.id.tv_type, item.getCtg_name());
        // The location is province, city and area names joined with no separator.
        helper.setText(R.id.tv_location, item.getDemand_provence_name()+item.getDemand_city_name()
                + item.getDemand_area_name());
        Glide.with(mContext).load(item.getCtg_img_url()).into(iv_type);
        // Status "1" gives a grey under-review label, "2" a red confirm-accept label and "6" a
        // grey not-approved label. Any other value leaves the button as its previous bind styled
        // it.
        String demandStatus = item.getDemandStatus();
        if ("1".equals(demandStatus)) {
            tv_accept.setText("审核中");
            tv_accept.setTextColor(mContext.getResources().getColor(R.color.grey_6));
            tv_accept.setBackground(mContext.getResources().getDrawable(R.drawable.bg_button_border_grey));

        } else if ("2".equals(demandStatus)) {
            tv_accept.setText("确认接单");
            tv_accept.setTextColor(mContext.getResources().getColor(R.color.text_red));
            tv_accept.setBackground(mContext.getResources().getDrawable(R.drawable.bg_button_border_red));

        } else if ("6".equals(demandStatus)) {
            tv_accept.setText("审核未通过");
            tv_accept.setTextColor(mContext.getResources().getColor(R.color.grey_6));
            tv_accept.setBackground(mContext.getResources().getDrawable(R.drawable.bg_button_grey));
        }
        // A negative result means the start date has passed. For example, -3 shows the overdue
        // label with "3天", and 5 shows the until-work label with "5天".
        int days1 = DateUtil.getDays(item.getTask_start_time());

        if (days1 < 0) {
            ll_day.setVisibility(View.VISIBLE);
            tv_day.setText("已逾期：");
            // The sign is flipped so the overdue count shows as a positive number.
            days1 *= -1;
            String days = days1 + "天";
            tv_days.setText(days);
        } else {
            ll_day.setVisibility(View.VISIBLE);
            tv_day.setText("距作业：");
            String days = DateUtil.getDays(item.getTask_start_time()) + "天";

            tv_days.setText(days);
        }

        tv_name.setText("种植户");
        tv_price_machine.setText("单价：");
        helper.setText(R.id.tv_mu_num, item.getTask_num() + "亩");
        // This replaces the raw price set earlier; a task price of "80" shows as "¥80/亩".
        helper.setText(R.id.tv_unit_price, "¥" + item.getTask_price()+"/亩");
        helper.setText(R.id.tv_time, item.getTask_start_time());

        ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打电话
                listener.onCallClicked(pos);
            }
        });

        tv_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onAcceptClick(pos);
            }
        });

        tv_deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDenyClick(pos);
            }
        });

    }
    /**
     * Each callback gets the adapter position captured when that row was last bound.
     */
    public interface OnItemLayoutClickListener{
        void onCallClicked(int pos);
        void onAcceptClick(int pos);
        void onDenyClick(int pos);
    }
}
