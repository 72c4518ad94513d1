/*
 * Lists instalment stages, each with its index label and the amount in yuan formatted by
 * AmountUtils.formatMoney.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.producttypebean.TillBean;
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.util.List;

public class PayStageAdapter extends BaseQuickAdapter<TillBean,BaseViewHolder> {

    public PayStageAdapter(int layoutResId, @Nullable List<TillBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TillBean item) {
        helper.setText(R.id.tv_paystage,item.getStages_index()+"期金额");
        try {
            // Divides the fen string by 100, e.g. "50000" gives 500.0 before formatting. A parse
            // failure is printed and leaves the amount text unchanged.
            double money = Double.parseDouble(item.getTill_sum())/100;
            helper.setText(R.id.tv_paystage_money,"¥"+AmountUtils.formatMoney(money));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
