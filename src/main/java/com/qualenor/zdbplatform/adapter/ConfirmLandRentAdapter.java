/*
 * Shows each land-rent person row: name, area, unit price, payment type and total amount, and
 * exposes the edit icon as a child click. The amount is taken from extend_one when that is set,
 * and is otherwise computed from area and price.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.landrentbean.LandRentPersonItem;
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.util.List;

public class ConfirmLandRentAdapter extends BaseQuickAdapter<LandRentPersonItem,BaseViewHolder> {
    public ConfirmLandRentAdapter(int layoutResId, @Nullable List<LandRentPersonItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LandRentPersonItem item) {
        helper.setText(R.id.tv_name_confirm_landrent,item.getRev_user_name());
        helper.setText(R.id.tv_area_confirm_landrent,"("+item.getLand_num()+"亩)");
        try {
            // The price goes through AmountUtils.changeF2Y before display; if that throws, the
            // price label keeps its previous text.
            helper.setText(R.id.tv_price_confirm_landrent, AmountUtils.changeF2Y(item.getLand_price()) +"元/亩");
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Only pay types "1", "2" and "3" set a label; any other value leaves the view's previous
        // text.
        switch (item.getPay_type()){
            case "1":
                helper.setText(R.id.tv_paytype_confirm_landrent,"(半年一付)");
                break;
            case "2":
                helper.setText(R.id.tv_paytype_confirm_landrent,"(一次付清)");
                break;
            case "3":
                helper.setText(R.id.tv_paytype_confirm_landrent,"(一年一付)");
                break;
        }
        if (TextUtils.isEmpty(item.getExtend_one())){
            // An empty area or price shows "0元" without computing anything.
            if (TextUtils.isEmpty(item.getLand_num()) || TextUtils.isEmpty(item.getLand_price())){
                helper.setText(R.id.tv_money_confirm_landrent,"0元");
            }else{
                if (item.getPay_type().equals("3")){
                    // The integer arithmetic truncates. Area 10 and price 5050 give 50500/100 =
                    // 505 for type "3" and 50500/50 = 1010 for the other types. Non-numeric fields
                    // make parseInt throw out of convert.
                    helper.setText(R.id.tv_money_confirm_landrent,Integer.parseInt(item.getLand_num()) * Integer.parseInt(item.getLand_price())/100 + "元");
                }else {
                    helper.setText(R.id.tv_money_confirm_landrent,Integer.parseInt(item.getLand_num()) * Integer.parseInt(item.getLand_price())/50 + "元");
                }
            }
        }else {
            helper.setText(R.id.tv_money_confirm_landrent,item.getExtend_one()+"元");
        }
        helper.addOnClickListener(R.id.iv_edit_landrentitem);
    }
}
