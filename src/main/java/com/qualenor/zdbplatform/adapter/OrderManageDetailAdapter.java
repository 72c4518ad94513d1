/*
 * Renders one row per AtomListBean inside an order card. The atom image loads through Glide, and
 * the title and both info lines come straight from the bean. OrderManageAdapter fills info1 and
 * info2 before it creates this adapter.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.order_manage.AtomListBean;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;

import java.util.List;

public class OrderManageDetailAdapter extends BaseQuickAdapter<AtomListBean,BaseViewHolder> {
    OnItemLayoutClickListener listener;
    int pos = 0;
    int character = 1;
    public OrderManageDetailAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public void setTag(int i) {
        pos = i;
    }

    public void setOnItemLayoutClickListener(OnItemLayoutClickListener listener) {
        this.listener = listener;
    }

    public void setCharacter(int character) {
        this.character = character;
    }

    @Override
    protected void convert(BaseViewHolder helper, AtomListBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        String url = item.getAtom_image();
            Glide.with(mContext).load(url).into(iv_head);

        helper.setText(R.id.tv_title,item.getAtom_name());
        helper.setText(R.id.tv_num,item.getInfo1());
        helper.setText(R.id.tv_time,item.getInfo2());


        TextView view = helper.getView(R.id.tv_amount);
    }

    /**
     * Callback contract for pay, call and estimate actions on an order entry; a listener is held
     * through setOnItemLayoutClickListener.
     */
    public interface OnItemLayoutClickListener{
        void onPayClicked(OrderList order);
        void onCallClicked(String pos);
        void onEstimateClicked(OrderList order);
    }
}
