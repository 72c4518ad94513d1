/*
 * Binds each OrderList record to one row of an order list, filling the order number, crop name,
 * address, image, area and start time, plus either a machine count or a per-mu price. Two
 * adapter-wide settings steer every row: character picks the labels and the price format, and pos
 * picks which of the day counter, pay button, evaluate button or star image is visible. Set both
 * settings and the click listener before rows are bound, because convert reads them for each row
 * and the click handlers call the listener directly.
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
import com.qualenor.zdbplatform.bean.orderlist.OrderList;
import com.qualenor.zdbplatform.utils.DateUtil;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<OrderList, BaseViewHolder> {

    /**
     * Which group of orders the list shows, from 0 to 3; each value chooses one set of visible
     * controls in convert, and any other value leaves those controls as the recycled row last had
     * them.
     */
    int pos = 0;
    /**
     * Display mode, 1 or 2; with any other value convert skips both label branches and the deposit
     * notice text.
     */
    int character = 1;

    public void setTag(int i){
        this.pos = i;
    }

    OnItemLayoutClickListener listener;

    public void setOnItemLayoutClickListener(OnItemLayoutClickListener listener){
        this.listener = listener;
    }

    /**
     * Callbacks fired from a row's call area, pay button and evaluate button; this adapter always
     * passes true as the call callback's second argument.
     */
    public interface OnItemLayoutClickListener {
        void onCallClicked(String phone,boolean isWriter);
        void onPayClicked(OrderList bean);
        void onEstimateClicked(OrderList bean);
    }

    public void setCharacter(int character){
        this.character = character;
    }

    public MyOrderAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Runs for every visible row, and because rows are recycled each branch sets visibility
     * explicitly rather than relying on the layout defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderList item) {
        String is_demand_type = item.getIs_demand_type();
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
        TextView tv_pay_deposit = helper.getView(R.id.tv_pay_deposit);

        String deposit_pay_status = item.getDeposit_pay_status();
        String pay_status = item.getPay_status();

        // The deposit notice shows only when the deposit status is "2" and the pay status is
        // anything but "2"; modes 1 and 2 use different wording.
        if("2".equals(deposit_pay_status) && !"2".equals(pay_status)){
            tv_pay_deposit.setVisibility(View.VISIBLE);
            switch (character){
                case 1:
                    tv_pay_deposit.setText("需补交保证金");
                    break;
                case 2:
                    tv_pay_deposit.setText("需种植户补交保证金");
                    break;
            }
        }else{
            tv_pay_deposit.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_number,item.getDemand_order_id());
        helper.setText(R.id.tv_unit_price,item.getMachine_num());

        helper.setText(R.id.tv_type,item.getDemand_name());
        helper.setText(R.id.tv_location,item.getDemand_address());

        Glide.with(mContext).load(item.getDemand_img()).into(iv_type);

        switch (character){
            case 1:
                tv_price_machine.setText("农机：");
                helper.setText(R.id.tv_mu_num,item.getTask_num()+"亩");
                helper.setText(R.id.tv_unit_price,item.getMachine_num()+"台");
                helper.setText(R.id.tv_time,item.getTask_start_time());
                break;
            case 2:

                // Demand type "103" labels the counterpart differently from every other type.
                if("103".equals(is_demand_type)){
                    tv_name.setText("经纪人");
                }else{
                    tv_name.setText("种植户");
                }

                // Type "104" orders take their price from the service task price and all others
                // from the task price, so a price of 50 renders as "¥50/亩".
                if ("104".equals(is_demand_type)) {
                    helper.setText(R.id.tv_unit_price, "¥"+item.getService_task_price()+"/亩");
                }else{
                    helper.setText(R.id.tv_unit_price, "¥"+item.getTask_price()+"/亩");
                }

                tv_pay.setText("收款");
                tv_price_machine.setText("单价：");
                helper.setText(R.id.tv_mu_num,item.getTask_num()+"亩");
                helper.setText(R.id.tv_time,item.getTask_start_time());
                break;
        }

        switch (pos){
            case 0:
                // A negative count means the service date has passed, so -3 becomes num 3 and
                // shows "3天" after the overdue label; otherwise the count shown is computed from
                // the task start time, not from the service date.
                int days = DateUtil.getDays(item.getDriver_serv_date());
                if (days<0){//已逾期
                    ll_day.setVisibility(View.VISIBLE);
                    tv_day.setText("已逾期：");
                    int num = days*(-1);
                    tv_days.setText(num+"天");
                }else{
                    ll_day.setVisibility(View.VISIBLE);
                    tv_day.setText("距作业：");
                    tv_days.setText(DateUtil.getDays(item.getTask_start_time())+"天");
                }

                tv_pay.setVisibility(View.GONE);
                tv_estimate.setVisibility(View.GONE);
                iv_stars.setVisibility(View.GONE);
                break;
            // Tab 1 shows only the pay button, tab 2 only the evaluate button, and tab 3 only a
            // fixed three-star image.
            case 1:
                ll_day.setVisibility(View.GONE);
                tv_pay.setVisibility(View.VISIBLE);
                tv_estimate.setVisibility(View.GONE);
                iv_stars.setVisibility(View.GONE);
                break;
            case 2:
                ll_day.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                tv_estimate.setVisibility(View.VISIBLE);
                iv_stars.setVisibility(View.GONE);
                break;
            case 3:
                ll_day.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                tv_estimate.setVisibility(View.GONE);
                iv_stars.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_stars,R.mipmap.star3);
                break;
        }

        // The listeners are re-attached on every bind so that each one captures the current item
        // rather than the item a recycled view showed before.
        ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCallClicked(item.getUser_phone(),true);
            }
        });
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPayClicked(item);
            }
        });
        tv_estimate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEstimateClicked(item);
            }
        });

    }
}
