/*
 * Shows one WithDrawalProfitBean per row as its remark, time and amount. The row layout it reuses
 * has a work-type icon and a state text, and both are hidden here on every bind.
 */
package com.qualenor.zdbplatform.ui.partner.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.partner.bean.withdrawalrecord.WithDrawalProfitBean;
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.util.List;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithDrawalProfitBean, BaseViewHolder> {
    public WithdrawalRecordAdapter(int layoutResId, @Nullable List<WithDrawalProfitBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDrawalProfitBean item) {
        ImageView imageView=helper.getView(R.id.iv_worktype);
        imageView.setVisibility(View.GONE);
        helper.setText(R.id.tv_gengzhong,item.getRemark());
        helper.setText(R.id.tv_time, item.getAdd_time());
        helper.setVisible(R.id.tv_state, false);
        try {
            // withdraw_amount is converted by AmountUtils.changeF2Y and prefixed with the yuan
            // sign. If the conversion throws, the stack trace is printed and tv_money keeps
            // whatever text it had.
            helper.setText(R.id.tv_money, "¥" + AmountUtils.changeF2Y(item.getWithdraw_amount()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
