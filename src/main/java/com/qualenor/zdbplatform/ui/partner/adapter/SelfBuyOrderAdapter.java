/*
 * Fills one order row for each RecommandOrderBean: product name, cover image, price, order status,
 * purchase date, reward ratio, customer name and type, estimated income and recommendation type.
 * Status codes map to fixed Chinese labels. The two optional type fields are read inside try
 * blocks, so their labels are hidden when reading them fails instead of breaking the row.
 */
package com.qualenor.zdbplatform.ui.partner.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.partner.bean.recommandorder.RecommandOrderBean;
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.util.List;

public class SelfBuyOrderAdapter extends BaseQuickAdapter<RecommandOrderBean, BaseViewHolder> {
    public SelfBuyOrderAdapter(int layoutResId, @Nullable List<RecommandOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommandOrderBean item) {
        helper.setText(R.id.tv_productname, item.getProduct_name());
        ImageView imageView = helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getProduct_cover_image()).into(imageView);
        helper.setText(R.id.tv_product_money, "金额:¥" + item.getOrder_price());
        // Codes 0, 1, 2, 3 and 99 show pending payment, booked, accepted, completed and cancelled;
        // any other string shows status unknown.
        switch (item.getOrder_status()) {
            case "0":
                helper.setText(R.id.tv_status, "待付款");
                break;
            case "1":
                helper.setText(R.id.tv_status, "已预订");
                break;
            case "2":
                helper.setText(R.id.tv_status, "已接单");
                break;
            case "3":
                helper.setText(R.id.tv_status, "已完成");
                break;
            case "99":
                helper.setText(R.id.tv_status, "已取消");
                break;
            default:
                helper.setText(R.id.tv_status, "状态未知");
                break;
        }
        // The purchase date is set only when add_time is non-empty. add_time must then hold at
        // least 11 characters, and only the first 11 are shown.
        if (!TextUtils.isEmpty(item.getAdd_time())) {
            helper.setText(R.id.tv_buy_time, "购买时间:" + item.getAdd_time().substring(0, 11));
        }
        // proportion must parse as a double, and it is scaled to a percentage, so "0.1" shows
        // 10.0%.
        helper.setText(R.id.tv_bili, "奖励比例:" + (Double.parseDouble(item.getProportion()) * 100) + "%");
        helper.setText(R.id.tv_customer_name, item.getUser_name());
        // A null custtype makes the string switch throw NullPointerException, and the catch then
        // hides the label. Unmatched non-null values keep the label visible with its existing
        // text.
        try {
            switch (item.getCusttype()) {
                case "0":
                    helper.setText(R.id.tv_register_type, "注册顾客");
                    break;
                case "1":
                    helper.setText(R.id.tv_register_type, "推荐顾客");
                    break;
            }
            helper.setVisible(R.id.tv_register_type, true);
        } catch (Exception e) {
            helper.setVisible(R.id.tv_register_type, false);
        }
        try {
            // profit_amount is divided by 100 before formatting, so "1234" becomes 12.34. A parse
            // failure is only logged, and tv_profit keeps its text.
            helper.setText(R.id.tv_profit, "预估收益:¥" + AmountUtils.formotMoney(Double.parseDouble(item.getProfit_amount()) / 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            switch (item.getRecommendtype()) {
                case "0":
                    helper.setText(R.id.tv_develop_type, "本人推荐");
                    break;
                case "1":
                    helper.setText(R.id.tv_develop_type, "他人推荐");
                    break;
            }
            helper.setVisible(R.id.tv_develop_type, true);
        } catch (Exception e) {
            helper.setVisible(R.id.tv_develop_type, false);
        }
    }
}
