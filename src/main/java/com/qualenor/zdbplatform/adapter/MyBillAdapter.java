/*
 * Binds each month's bill summary to a row with the month and total spending. It also fills a
 * nested RecyclerView with that month's entries through MyBillSecondAdapter.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.bill_list.BillListBean;

import java.util.List;

public class MyBillAdapter extends BaseQuickAdapter<BillListBean, BaseViewHolder> {

    public MyBillAdapter(int layoutResId, List<BillListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListBean item) {
        // A year-month time such as "Y-M" becomes "Y年M月"; every hyphen is replaced, so a full date
        // would show two 年.
        String month = item.getAccounting_time().replace("-", "年")+"月";
        helper.setText(R.id.tv_month, month);
        helper.setText(R.id.tv_sum, "支出"+item.getAccounting_money()+"元");//支出
        RecyclerView rlv_billdetail = helper.getView(R.id.rlv_second);
        // A new child adapter and layout manager are made on every bind, so the nested list always
        // matches the current item even when the row view is recycled.
        MyBillSecondAdapter myBillSecondAdapter = new MyBillSecondAdapter(R.layout.item_bill_detail, item.getList());
        rlv_billdetail.setLayoutManager(new LinearLayoutManager(mContext));
        rlv_billdetail.setAdapter(myBillSecondAdapter);
        myBillSecondAdapter.notifyDataSetChanged();
        //添加二级布局数据
    }
}
