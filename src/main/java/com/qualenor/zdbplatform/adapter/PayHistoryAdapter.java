/*
 * Lists an order's instalments, each with its amount in yuan and a paid or unpaid label.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.order_detail.TillBean;
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.util.List;

public class PayHistoryAdapter extends BaseQuickAdapter<TillBean,BaseViewHolder> {

    public PayHistoryAdapter(int layoutResId, @Nullable List<TillBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TillBean item) {
        // Both branches label the row by position plus one: position 0 gives 1期 and position 2
        // gives 3期.
        if(helper.getLayoutPosition() == 0){
            helper.setText(R.id.tv_tail_content,"1期金额:");
        }else{
            int p = (helper.getLayoutPosition())+1;
            helper.setText(R.id.tv_tail_content,p+"期金额:");
        }
        // changeF2Y is tried first. If it throws, the fen string is parsed and divided by 100
        // directly, e.g. "12345" shows as 123.45元. A non-numeric value throws again from the
        // fallback.
        try {
            String money = AmountUtils.changeF2Y(item.getTill_sum());
            helper.setText(R.id.tv_money,money+"元");
        }catch (Exception e){
           double money = Double.parseDouble(item.getTill_sum())/100;
            helper.setText(R.id.tv_money,money+"元");
            e.printStackTrace();
        }

        // Status 0 means unpaid; every other value is shown as paid.
        if(item.getTill_status() == 0){
            helper.setText(R.id.tv_status,"未付款");
        }else{
            helper.setText(R.id.tv_status,"已支付");
        }
    }
}
