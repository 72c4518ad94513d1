/*
 * Renders one selectable bill per instalment, with a numbered title, a fixed note and the amount
 * converted from fen to yuan with a ¥ prefix.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.bill_pay.PaymentArrayBean;
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.util.List;

public class PayListAdapter extends BaseQuickAdapter<PaymentArrayBean,BaseViewHolder>{


    public PayListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentArrayBean item) {
        CheckBox view = helper.getView(R.id.checkbox);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_money = helper.getView(R.id.tv_money);

        // All three texts are set only after the amount converts. A till sum that Long.valueOf
        // cannot parse, or a conversion error, is printed, and the row's texts stay as the
        // recycled view had them.
        try {
            String title = "第"+item.getStages_index()+"期账单";
            String content = "支付订单方便接下来的工作";
            String money1 = AmountUtils.changeF2Y(Long.valueOf(item.getTill_sum()));
            String money = "¥"+money1;
            tv_title.setText(title);
            tv_content.setText(content);
            tv_money.setText(money);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
