/*
 * Fills each land-rent row with area, name and address and, when a loan sub-order exists, the paid
 * amount and the last payment time. The row checkbox writes its state back into the item's check
 * flag, so the selection lives in the data list and survives view reuse. Clicks on the checkbox
 * are also passed to the adapter's child click listener.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.landrentbean.LandRentPersonItem;
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.util.List;

public class LandRentAdapter extends BaseQuickAdapter<LandRentPersonItem, BaseViewHolder> {
    public LandRentAdapter(int layoutResId, @Nullable List<LandRentPersonItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LandRentPersonItem item) {
        // The 亩 unit is appended only when it is missing, e.g. "5" and "5亩" both give "(5亩)". An
        // empty area leaves the previous text.
        if (!TextUtils.isEmpty(item.getLand_num())) {
            if (item.getLand_num().contains("亩")) {
                helper.setText(R.id.tv_mu_landrent, "(" + item.getLand_num() + ")");
            } else {
                helper.setText(R.id.tv_mu_landrent, "(" + item.getLand_num() + "亩)");
            }
        }
        helper.setText(R.id.tv_name_landrent,item.getRev_user_name());
        helper.setText(R.id.tv_address_landrent,item.getLand_address());
        TextView mTime= helper.getView(R.id.tv_paytime_landrent);
        // A sub-order with no id hides both the time and the amount. land_rent_loan_suborders must
        // be non-null here.
        if (TextUtils.isEmpty(item.getLand_rent_loan_suborders().getSub_loan_order_id())){
            mTime.setVisibility(View.GONE);
            helper.getView(R.id.tv_money_landrent).setVisibility(View.GONE);
        }else {
            mTime.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_money_landrent).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_paytime_landrent,item.getUpdate_time());
            // sub_order_price is in fen: ConfirmLandRentActivity sends it from land_price.
            if (TextUtils.isEmpty(item.getLand_rent_loan_suborders().getSub_order_price())){
                helper.setText(R.id.tv_money_landrent,"0元");
            }else {
                helper.setText(R.id.tv_money_landrent,AmountUtils.changeF2Y(item.getLand_rent_loan_suborders().getSub_order_price())+"元");
            }
            // The sub-order's update time, prefixed with 最近付款:, replaces the item's update time
            // set above. Without it the item's own time stays.
            if (!TextUtils.isEmpty(item.getLand_rent_loan_suborders().getUpdate_time())){
                helper.setText(R.id.tv_paytime_landrent,"最近付款:"+item.getLand_rent_loan_suborders().getUpdate_time());
            }
        }
        CheckBox mCheckBox = helper.getView(R.id.cb_landrent);
        helper.addOnClickListener(R.id.cb_landrent);
        // The listener is replaced before setChecked below. A reused checkbox still holds the
        // previous item's listener, and calling setChecked first would fire it and write this
        // row's state into the wrong item. In this order, setChecked only writes the item's own
        // value back to it.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    item.setCheck(true);
                }else {
                    item.setCheck(false);
                }
            }
        });
        // The checkbox state is restored from the item, so reused rows show each item's own
        // selection.
        if (item.isCheck()){
            mCheckBox.setChecked(true);
        }else {
            mCheckBox.setChecked(false);
        }
    }
}
