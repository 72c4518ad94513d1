/*
 * Binds order rows for the order lists. Two adapter-wide settings apply to every row. character,
 * set with setCharacter, picks the labels, and pos, set with setTag, picks which controls are
 * shown. After changing either one the owner has to refresh the list to rebind rows. The call, pay
 * and evaluate clicks go to the OnItemLayoutClickListener, which must be set before any click.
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
import com.qualenor.zdbplatform.bean.evaluate_order_list.ListBean;

import java.util.List;

//我的订单里面待评价、已完成等列表的适配器
public class MyOrdeEaluateAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    /**
     * The status tab. The default 0 matches neither case below, so visibility stays as the layout
     * sets it.
     */
    int pos = 0;

    /**
     * The role. It defaults to 1, the machine-side labels.
     */
    int character = 1;


    public MyOrdeEaluateAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the tab. It does not refresh rows already on screen.
     */
    public void setTag(int pos) {
        this.pos = pos;

    }

    public void setOnItemLayoutClickListener(OnItemLayoutClickListener listener) {
        this.listener = listener;
    }

    public void setCharacter(int character) {
        this.character = character;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ListBean item) {

        LinearLayout ll_day = helper.getView(R.id.ll_day);
        TextView tv_day = helper.getView(R.id.tv_day);
        ImageView iv_type = helper.getView(R.id.iv_type);// 品类图片
        TextView tv_number = helper.getView(R.id.tv_number);// 单号
        TextView tv_pay = helper.getView(R.id.tv_pay);// 收款或付款
        TextView tv_estimate = helper.getView(R.id.tv_estimate);// 评价
        ImageView iv_stars = helper.getView(R.id.iv_stars);// 星级
        LinearLayout ll_call = helper.getView(R.id.ll_call);// 打电话
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price_machine = helper.getView(R.id.tv_price_machine);
        TextView tv_days = helper.getView(R.id.tv_days);

         helper.setText(R.id.tv_number,item.getDemandOrderId());
         helper.setText(R.id.tv_type,item.getDemandName());
         helper.setText(R.id.tv_location,item.getAddr());
         Glide.with(mContext).load(item.getDemandImg()).into(iv_type);

        // Any role other than 1 or 2 leaves these labels unchanged. Role 1 does not set tv_name or
        // tv_pay.
        switch (character) {// 角色
            case 1:
                tv_price_machine.setText("农机：");// 显示农机
                helper.setText(R.id.tv_mu_num,item.getDriverTaskNum()+"亩");
                helper.setText(R.id.tv_unit_price,item.getMachineNum()+"台");
                helper.setText(R.id.tv_time,item.getTaskStartTime());
                break;

            case 2:

                tv_name.setText("种植户");// 展示种植户
                tv_pay.setText("收款");// 显示收款
                tv_price_machine.setText("单价：");// 显示单价
                helper.setText(R.id.tv_mu_num,item.getDriverTaskNum()+"亩");
                // For example, task price "30" gives "¥30/亩".
                helper.setText(R.id.tv_unit_price,"¥"+item.getTaskPrice()+"/亩");
                helper.setText(R.id.tv_time,item.getTaskStartTime());
                break;

        }

        // Tab 2 shows only the evaluate button. Tab 3 shows only the star image.
        switch (pos) {// 状态 tag

            case 2:// 待评价
                ll_day.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                tv_estimate.setVisibility(View.VISIBLE);
                iv_stars.setVisibility(View.GONE);
                break;
            case 3:// 已完成
                ll_day.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                tv_estimate.setVisibility(View.GONE);
                iv_stars.setVisibility(View.VISIBLE);
                // Every completed order gets the same three-star image; nothing from the item
                // selects it.
                helper.setImageResource(R.id.iv_stars, R.mipmap.star3);
                break;

        }

        // 打电话的点击
        ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the phone string. listener must be non-null here.
                listener.onCallClicked(item.getPhone());
            }
        });
        // 收款和付款的点击
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole item so the handler can read any order field.
                listener.onPayClicked(item);
            }
        });
        // 待评价的点击
        tv_estimate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEstimateClicked(item);
            }
        });
    }

    /**
     * Callbacks for the three tappable parts of a row.
     */
    public interface OnItemLayoutClickListener {
        // 点击打电话
        void onCallClicked(String phoneNum);

        // 点击收款and付款 item 对象
        void onPayClicked(ListBean item);

        // 点击评价 item 对象
        void onEstimateClicked(ListBean item);
    }

    /**
     * Null until setOnItemLayoutClickListener is called. Each click handler calls it with no
     * check.
     */
    OnItemLayoutClickListener listener;


}
