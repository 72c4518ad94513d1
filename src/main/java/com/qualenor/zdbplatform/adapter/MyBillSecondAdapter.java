/*
 * Binds one bill entry inside a month's nested list. It shows the type name, a bracketed category
 * label, the amount in yuan, and an icon chosen from the entry's accounting type id.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.bill_list.ListBean;

import java.util.List;

public class MyBillSecondAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public MyBillSecondAdapter(int layoutResId, List<ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {

        helper.setText(R.id.tv_gengzhong, item.getAccounting_type_name());
        // Types "1", "2" and "3" map to farm services, farm supplies and labour. Any other value
        // leaves the label null, which a TextView shows as empty text.
        String accounting_type = null;
        String type = item.getAccounting_type();
        if ("1".equals(type)) {
            accounting_type = "(农服)";
        } else if ("2".equals(type)) {
            accounting_type = "(农资)";
        } else if ("3".equals(type)) {
            accounting_type = "(人工)";
        }
        helper.setText(R.id.tv_month,accounting_type);
        helper.setText(R.id.tv_money, item.getAccounting_money()+"元");

        ImageView imageView = helper.getView(R.id.iv_worktype);
        String accountType = item.getUser_accounting_type_id();
        // Seven ids map to five icons, and two pairs share an icon; an id not listed sets no icon
        // in this call.
        switch (accountType){
            case "50000001":
                imageView.setImageResource(R.mipmap.bill_4);
                break;
            case "20000001":
                imageView.setImageResource(R.mipmap.bill_2);
                break;
            case "30000001":
            case "60000001":
                imageView.setImageResource(R.mipmap.bill_3);
                break;
            case "40000001":
                imageView.setImageResource(R.mipmap.bill_5);
                break;
            case "70000001":
            case "10000001":
                imageView.setImageResource(R.mipmap.bill_1);
                break;
        }

    }
}
