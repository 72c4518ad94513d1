/*
 * Fills instalment rows for a tail payment with a label and an amount. Each row's sum is converted
 * with AmountUtils.changeF2Y, and the label depends on the stage index and on whether the row is
 * the last in the list. The first row's checkbox is ticked and the pay button's click goes to the
 * item-child click listener.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.tail_pay.TillArrayBean;
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.util.List;

public class TailAdapter extends BaseQuickAdapter<TillArrayBean, BaseViewHolder> {
    /**
     * Holds the same list passed to the base adapter, so its size at bind time is used to spot the
     * last row.
     */
    List<TillArrayBean> data;
    public TailAdapter(int layoutResId, List<TillArrayBean> data) {
        super(layoutResId, data);
        this.data =data;
    }
    @Override
    protected void convert(BaseViewHolder helper, TillArrayBean item) {

        CheckBox mCheck = helper.getView(R.id.cb_tailpay);
        // Casting to long drops any fractional part of the sum before conversion.
        long till_sum = (long) item.getTill_sum();
        // If conversion throws, money stays empty and the labels show only the surrounding text.
        String money="";
        try {
            money = AmountUtils.changeF2Y(till_sum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int pos = helper.getAdapterPosition();
        // Stage 1 is checked first, so a one-row list whose stage is 1 gets the first-payment
        // label, not the last-payment one.
        if(item.getStages_index()==1){
            helper.setText(R.id.tv_tail_content,"首付款:"+money+"元");
        }else {
            // With 3 rows, position 2 gives 2 + 1 == 3, so it gets the last-payment label;
            // positions in between show their stage index.
            if(pos+1==data.size()){
                helper.setText(R.id.tv_tail_content,"尾款:"+money+"元");
            }else {
                helper.setText(R.id.tv_tail_content,"第"+item.getStages_index()+"期账单："+money+"元");
            }

        }

        // Only position 0 is ticked; this adapter adds no checkbox listener, so user toggles are
        // not tracked here.
        if(pos==0){
            mCheck.setChecked(true);
        }else {
            mCheck.setChecked(false);
        }

        helper.setText(R.id.tv_tail_money,"¥"+ money);
        helper.addOnClickListener(R.id.bt_postail);
    }
}
