/*
 * Binds bank cards to rows that show the bank icon and a label built from the issuing bank name
 * and the last four digits of the card number.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.bankcard_list.BankCardItemBean;

import java.util.List;

public class BankCardSelectAdapter extends BaseQuickAdapter<BankCardItemBean, BaseViewHolder> {

    public BankCardSelectAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardItemBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_bank);
        // With no icon URL, no load starts and the view keeps whatever it already shows.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            Glide.with(mContext).load(item.getIconUrl()).into(iv_icon);
        }
        String code = item.getCardNo();
        String bankName = item.getIssueBankName();
        String noInfo = "";
        if (!TextUtils.isEmpty(code)) {
            // The number needs at least four characters. For "6222021234567890" with bank name B
            // the label is "B(7890)", and an empty number gives "B()".
            noInfo = code.substring(code.length() - 4);
        }
        String info = bankName + "(" + noInfo + ")";
        helper.setText(R.id.tv_bank, info);
    }
}
