/*
 * Shows income grouped by month. Each group row has the month and the month's total, converted
 * from hundredths to a two-decimal amount. It also has a nested vertical list of that month's
 * entries, bound with a new IncomeSecondAdapter on each bind.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.income.ListBean;
import com.qualenor.zdbplatform.bean.income.ListBeanX;

import java.text.DecimalFormat;
import java.util.List;

public class IncomeAdapter extends BaseQuickAdapter<ListBeanX, BaseViewHolder> {


    public IncomeAdapter(int layoutResId, List<ListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBeanX item) {
        helper.setText(R.id.tv_month,item.getAddTime());
        // totalIncomeSum must be a numeric string: "12345" becomes 123.45 and shows as
        // "收入123.45元". A null or non-numeric value throws from parseFloat.
        float money= Float. parseFloat(item.getTotalIncomeSum())/100;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String money_show = decimalFormat.format(money);
        helper.setText(R.id.tv_sum,"收入"+money_show+"元");
        List<ListBean> list = item.getList();
        RecyclerView rlv_billdetail = helper.getView(R.id.rlv_second);
        rlv_billdetail.setLayoutManager(new LinearLayoutManager(mContext));
        IncomeSecondAdapter secondAdapter = new IncomeSecondAdapter(R.layout.item_income_detail, list);
        rlv_billdetail.setAdapter(secondAdapter);
    }
}
