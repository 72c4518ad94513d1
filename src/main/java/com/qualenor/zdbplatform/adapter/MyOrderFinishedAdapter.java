/*
 * Binds FinishedListBean records to rows of a completed-order list, using the same row layout and
 * the same pos and character switches as the order list adapter. It fills the order number, crop
 * name, address, image, area and start time, plus a machine count or a per-mu price. For pos 3 it
 * also picks a star image from the first evaluation's satisfaction value and hides the lower
 * section of the row. The call area is hidden on every row.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.order_finished.EvaluateContentsBean;
import com.qualenor.zdbplatform.bean.order_finished.FinishedListBean;

import java.util.List;

public class MyOrderFinishedAdapter extends BaseQuickAdapter<FinishedListBean, BaseViewHolder> {

    /**
     * Defaults to 3, the rated layout; convert handles only the values 2 and 3, and any other
     * value leaves visibility unchanged.
     */
    int pos = 3;
    /**
     * Mode 1 or 2; selects the labels and the value that the price field shows.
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
     * Callbacks for the row's call area, pay button and evaluate button; the matching click
     * handlers are attached at the end of convert.
     */
    public interface OnItemLayoutClickListener {
        void onCallClicked(String phone);
        void onPayClicked(FinishedListBean bean);
        void onEstimateClicked(FinishedListBean bean);
    }

    public void setCharacter(int character){
        this.character = character;
    }

    public MyOrderFinishedAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Runs for every visible row, and the views are looked up again each time because a recycled
     * holder may still carry an earlier item's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, FinishedListBean item) {

        LinearLayout ll_day = helper.getView(R.id.ll_day);
        TextView tv_day = helper.getView(R.id.tv_day);
        ImageView iv_type = helper.getView(R.id.iv_type);
        TextView tv_number = helper.getView(R.id.tv_number);
        TextView tv_pay = helper.getView(R.id.tv_pay);
        TextView tv_estimate = helper.getView(R.id.tv_estimate);
        ImageView iv_stars = helper.getView(R.id.iv_stars);
        LinearLayout ll_call = helper.getView(R.id.ll_call);
        // Hidden on every bind, so the call listener attached below has no visible view to be
        // clicked from.
        ll_call.setVisibility(View.GONE);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price_machine = helper.getView(R.id.tv_price_machine);
        TextView tv_days = helper.getView(R.id.tv_days);

        helper.setText(R.id.tv_number,item.getDemandOrderId());
        helper.setText(R.id.tv_type,item.getDemandName());
        helper.setText(R.id.tv_location,item.getAddr());

        Glide.with(mContext).load(item.getDemandImg()).into(iv_type);

        // Only the first evaluation entry is read, and its satisfaction string drives the star
        // image in the pos 3 branch.
        List<EvaluateContentsBean> evaluateContents = item.getEvaluateContents();
        String stars = evaluateContents.get(0).getEvaluateSatisfaction();

        RelativeLayout mRelativeLayout = helper.getView(R.id.rl_6);
        View view1 = helper.getView(R.id.view1);

        switch (character){
            case 1:
                tv_price_machine.setText("农机：");
                helper.setText(R.id.tv_mu_num,item.getDriverTaskNum()+"亩");
                helper.setText(R.id.tv_unit_price,item.getMachineNum()+"台");
                helper.setText(R.id.tv_time,item.getTaskStartTime());
                break;
            // Mode 2 shows the per-mu price, so a task price of 30 renders as "¥30/亩", and it
            // relabels the pay button.
            case 2:
                tv_name.setText("种植户");
                tv_pay.setText("收款");
                tv_price_machine.setText("单价：");
                helper.setText(R.id.tv_mu_num,item.getDriverTaskNum()+"亩");
                helper.setText(R.id.tv_unit_price,"¥"+item.getTaskPrice()+"/亩");
                helper.setText(R.id.tv_time,item.getTaskStartTime());
                break;
        }

        switch (pos){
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
                iv_stars.setVisibility(View.GONE);
                // The values "1" to "5" map to the star1 to star5 images; any other value leaves
                // whatever image the recycled view last held.
                if("1".equals(stars)){
                    helper.setImageResource(R.id.iv_stars,R.mipmap.star1);
                }else if("2".equals(stars)){
                    helper.setImageResource(R.id.iv_stars,R.mipmap.star2);
                }else if("3".equals(stars)){
                    helper.setImageResource(R.id.iv_stars,R.mipmap.star3);
                }else if("4".equals(stars)){
                    helper.setImageResource(R.id.iv_stars,R.mipmap.star4);
                }else if("5".equals(stars)){
                    helper.setImageResource(R.id.iv_stars,R.mipmap.star5);
                }
                // For rated rows the divider and the rl_6 block are removed from the layout.
                view1.setVisibility(View.GONE);
                mRelativeLayout.setVisibility(View.GONE);
                break;
        }

        // Re-attached on every bind so that each handler passes the current item.
        ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCallClicked(item.getPhone());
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
