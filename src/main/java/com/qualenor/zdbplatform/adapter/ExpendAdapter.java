/*
 * Shows monthly expense groups: each row has the pay time, the group total in yuan, and a nested
 * list of its payments bound through ExpendSecondAdapter.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.expend.ListBean;
import com.qualenor.zdbplatform.bean.expend.ListBeanX;

import java.text.DecimalFormat;
import java.util.List;

public class ExpendAdapter extends BaseQuickAdapter<ListBeanX,BaseViewHolder> {

    public ExpendAdapter(int layoutResId, List<ListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBeanX item) {

        TextView tv_date=helper.getView(R.id.tv_month);
        tv_date.setText(item.getPayTime());

        // The total arrives as a string of cents; e.g. 12345 becomes 123.45, and 5 becomes 0.05
        // after formatting.
        float money=Float.parseFloat(item.getTotalPaymentSum())/100;
        DecimalFormat decimalFormat = new DecimalFormat("0.00"); //构造方法的字符格式这里如果小数不足2位,会以0补足.
        String money_show=decimalFormat.format(money);
        Log.d(TAG, "convert: ===="+money_show);
        // Shown as 支出 (spent) followed by the amount and 元.
        helper.setText(R.id.tv_sum,"支出"+money_show+"元");

        List<ListBean> list=item.getList();
        RecyclerView rlv_billdetail=helper.getView(R.id.rlv_second);
        // A fresh layout manager and ExpendSecondAdapter on each bind keep the nested list tied to
        // this group's payments.
        rlv_billdetail.setLayoutManager(new LinearLayoutManager(mContext));
        ExpendSecondAdapter secondAdapter=new ExpendSecondAdapter(R.layout.item_expend_detail,list);
        rlv_billdetail.setAdapter(secondAdapter);
    }
}
