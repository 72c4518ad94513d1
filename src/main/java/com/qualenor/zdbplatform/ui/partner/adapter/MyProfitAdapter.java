/*
 * Binds profit rows: each item's time and order count go straight into text views, and its profit
 * is shown as a money string.
 */
package com.qualenor.zdbplatform.ui.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.partner.bean.partnerprofit.ProfitBean;
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.math.BigDecimal;
import java.util.List;

public class MyProfitAdapter extends BaseQuickAdapter<ProfitBean, BaseViewHolder> {
    public MyProfitAdapter(int layoutResId, @Nullable List<ProfitBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitBean item) {
        helper.setText(R.id.tv_time, item.getAdd_time());
        helper.setText(R.id.tv_num, item.getOrder_count());
        try {
            // Profit is parsed and divided by 100 before formatting, e.g. "1250" becomes 12.5. If
            // parsing throws, tv_money is not set and keeps the text of a recycled row.
            helper.setText(R.id.tv_money, "¥" + AmountUtils.stringFormatMoney(new BigDecimal(Double.parseDouble(item.getProfit()) / 100)));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
