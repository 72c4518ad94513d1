/*
 * Binds linked bank accounts to selectable rows that show the bank icon, the bank name and the
 * account number as masked by MatchUtil.hideCardNo.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.bindlistbean.BindBankItemBean;
import com.qualenor.zdbplatform.utils.MatchUtil;

import java.util.List;

public class BankSelectAdapter extends BaseQuickAdapter<BindBankItemBean, BaseViewHolder> {

    public BankSelectAdapter(int layoutResId, @Nullable List<BindBankItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindBankItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_bank);
        Glide.with(mContext).load(item.getIconUrl()).into(imageView);
        helper.setText(R.id.tv2, item.getBankname());
        // Only the masked form reaches the view; the raw number from getAcctno is set on no text
        // view here.
        helper.setText(R.id.tv3, MatchUtil.hideCardNo(item.getAcctno()));
    }
}
