/*
 * Binds bank limit entries to rows: the bank icon through Glide, the bank name, an account type
 * label, and the single, daily and monthly limits.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.bindlistbean.BankLimitItem;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankLimitItem, BaseViewHolder> {

    public BankListAdapter(int layoutResId, @Nullable List<BankLimitItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankLimitItem item) {
        ImageView imageView = helper.getView(R.id.iv_bankicon);
        Glide.with(mContext).load(item.getBank_image_url()).into(imageView);
        helper.setText(R.id.tv_bankname, item.getBankname());
        // Accttype must not be null. Only "00" sets a type label; other values clear the label.
        if (item.getAccttype().equals("00")) {
            helper.setText(R.id.tv_banktype, "借记卡");
        } else {
            helper.setText(R.id.tv_banktype, "");
        }
        // The three limits are set as the strings the bean returns, with no unit or formatting
        // added here.
        helper.setText(R.id.tv_limitsingle, item.getSingle_limit());
        helper.setText(R.id.tv_limitday, item.getDay_limit());
        helper.setText(R.id.tv_limitmonth, item.getMonth_limit());

    }
}
