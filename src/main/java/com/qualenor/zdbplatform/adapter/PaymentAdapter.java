/*
 * Shows each instalment of a tail payment as one line with its amount in yuan, labelling stage 1
 * as the down payment. A fixed pay-by-instalment method line follows.
 */
package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.tail_pay.PaymentArrayBean;
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.util.List;

public class PaymentAdapter extends BaseQuickAdapter<PaymentArrayBean,BaseViewHolder> {

    public PaymentAdapter(int layoutResId, List<PaymentArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentArrayBean item) {
        String money = "";
        double  till_sum1 = item.getTill_sum();
        // The cast drops any fraction of the fen value, so 9999.9 becomes 9999. If the conversion
        // throws, money stays empty and the label shows no number.
        long till_sum = (long)till_sum1;
        try {
             money = AmountUtils.changeF2Y(till_sum);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stage 1 is labelled 首付款; stage 3, for example, reads 第3期账单 followed by the amount.
        if(item.getStages_index() == 1){
            helper.setText(R.id.tv_tail_content,"首付款:"+money+"元");
        }else{
            helper.setText(R.id.tv_tail_content,"第"+item.getStages_index()+"期账单"+money+"元");
        }

        helper.setText(R.id.tv_method,"支付方式：按期支付");
    }
}
