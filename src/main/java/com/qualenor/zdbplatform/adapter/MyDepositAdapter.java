/*
 * Binds each deposit record to a row with the formatted pay time, deposit number, business type
 * label, amount and machine count.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.deposit.DepositListBean;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyDepositAdapter extends BaseQuickAdapter<DepositListBean, BaseViewHolder> {

    List<String> datas = new ArrayList<>();
    public MyDepositAdapter(int layoutResId, List<DepositListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositListBean item) {
        helper.setText(R.id.tv_date, DateUtil.getFormatedDateTime1(DateUtil.getLongFromString(item.getPay_time())));
        helper.setText(R.id.tv_no, item.getDeposit_no());
        // The money text is divided by 100, so "150" becomes 1.5 and an empty field leaves 0.
        // Integer.parseInt throws on non-numeric text or text outside int range.
        double money=0;
        if (!TextUtils.isEmpty(item.getMoney())){
            money = Integer.parseInt(item.getMoney())/ 100.0;
        }
        TextView tv_type = helper.getView(R.id.tv_type);
        String business_type = item.getBusiness_type();
        // An empty type hides the label but keeps its space. Types 1 to 5 and 99 read: publish
        // demand, accept demand, publish service, book service, franchise deposit and offline
        // top-up. Any other type leaves the text unchanged.
        if (TextUtils.isEmpty(business_type)){
            tv_type.setVisibility(View.INVISIBLE);
        }else {
            switch (business_type){
                case "1":
                    tv_type.setText("发布需求单");
                    break;
                case "2":
                    tv_type.setText("接需求单");
                    break;
                case "3":
                    tv_type.setText("发布服务单");
                    break;
                case "4":
                    tv_type.setText("预约服务单");
                    break;
                case "5":
                    tv_type.setText("加盟保证金");
                    break;
                case "99":
                    tv_type.setText("线下充值");
                    break;
            }
        }

        // Amounts under 1 use Double's own string form, e.g. 0.5 shows "0.5". From 1 up,
        // AmountUtils formats a BigDecimal built from the double.
        if (money<1){
            helper.setText(R.id.tv_money,money+"");
        }else {
            helper.setText(R.id.tv_money,AmountUtils.stringFormatMoney(new BigDecimal(money))+"");
        }


        helper.setText(R.id.tv_machine_num,"("+item.getMachine_num()+"台农机）");

    }

}
