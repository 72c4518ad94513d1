/*
 * Binds one payment record row: the date, the worked area in mu, the money converted from fen to
 * yuan with two decimals, and a state label. For group orders the money field depends on the id
 * held by MoveHelper.getInstance(), so that id must be set before rows bind.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.worklog_subtill.ListBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 款项记录列表界面
 */

public class PayRecordAdapter extends BaseQuickAdapter<ListBean,BaseViewHolder> {
    /**
     * Set once by the constructor; when true, the money source depends on MoveHelper's id.
     */
    boolean  isGroupOrder;

    public PayRecordAdapter(int layoutResId, List<ListBean> data, boolean isGroupOrder) {
        super(layoutResId, data);
        this.isGroupOrder = isGroupOrder;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {

        helper.setText(R.id.tv_date,item.getWork_time());
        helper.setText(R.id.tv_work_detail,item.getWork_area()+"亩");
        if(isGroupOrder){
            int id =  MoveHelper.getInstance().getId();
            // Id 2 reads service_work_money and treats null or empty as 0. Other ids read
            // work_money, as non-group orders do.
            if(2 == id) {
                float money = 0;
                String work_money = item.getService_work_money();
                if(!TextUtils.isEmpty(work_money)){
                     money = Float.parseFloat(work_money);
                }
                
                // Fen to yuan through the 0.00 pattern: "12345" gives 123.45 and "5" gives 0.05.
                float i = money / 100;
                DecimalFormat df_image = new DecimalFormat("0.00");
                String s_image = df_image.format(i);
                helper.setText(R.id.tv_money,s_image+"元");
            }else{
                // An empty or null work_money makes Float.parseFloat throw here.
                String work_money = item.getWork_money();
                float i = Float.parseFloat(work_money) / 100;
                DecimalFormat df_image = new DecimalFormat("0.00");
                String s_image = df_image.format(i);
                helper.setText(R.id.tv_money,s_image+"元");
            }
        }else{
            String work_money = item.getWork_money();
            float i = Float.parseFloat(work_money) / 100;
            DecimalFormat df_image = new DecimalFormat("0.00");
            String s_image = df_image.format(i);
            helper.setText(R.id.tv_money,s_image+"元");
        }


        TextView tv_state = helper.getView(R.id.tv_state);
        String till_status = item.getTill_status();
        String is_sign = item.getIs_sign();
        // Till status "0" splits on the signature flag: an unsigned row awaits signature and a
        // signed one awaits payment. "1" means complete, and any other status leaves tv_state
        // unchanged.
        if("0".equals(till_status)){

            if("0".equals(is_sign)){

                tv_state.setText("待签字");
            }else{
                tv_state.setText("待支付");

            }
        }else if("1".equals(till_status)){
            tv_state.setText("支付完成");
        }

    }
}
