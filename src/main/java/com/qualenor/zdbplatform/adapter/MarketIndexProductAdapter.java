/*
 * Binds a crop-linked product card: cover image, activity price and struck-through original price
 * with a unit, label chips, sold count, the name with an optional 直发 badge, and the amount saved.
 * The unit comes from CommonUtils and stays 袋 if the lookup throws. Labels are parsed from a
 * semicolon-separated field into a new ProductTabsAdapter, which is attached to a horizontal
 * RecyclerView on every bind.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductItem;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.RoundBackgroundColorSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketIndexProductAdapter extends BaseQuickAdapter<CropBindProductItem, BaseViewHolder> {
    public MarketIndexProductAdapter(int layoutResId, @Nullable List<CropBindProductItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropBindProductItem item) {
        ImageView imageView = helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getProduct_cover_image()).into(imageView);
        String unit = "袋";
        try {
             unit = CommonUtils.getProductUnit(item.getExtend_one());
        }catch (Exception e){}
        helper.setText(R.id.tv_price, "¥" + item.getActivitiy_price() + "/" + unit);
        TextView mFormerTv = helper.getView(R.id.tv_former_price);
        // setFlags replaces every existing paint flag, so anti-aliasing is set again next to the
        // strike-through.
        mFormerTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_former_price, "¥" + item.getOriginal_price() + "/" + unit);
        //设置标签
        RecyclerView mRecyclerView = helper.getView(R.id.rcl_labels);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        //解析标签
        List<String> mTabs = new ArrayList<>();
        mTabs.clear();
        // extend_eight holds labels separated by ";". "organic;new" gives two chips, a single
        // value gives one, and an empty value hides the list.
        if (TextUtils.isEmpty(item.getExtend_eight())) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            if (item.getExtend_eight().contains(";")) {
                mTabs.addAll(Arrays.asList(item.getExtend_eight().split(";")));
            } else {
                mTabs.add(item.getExtend_eight());
            }
        }
        helper.setText(R.id.tv_sold_num,item.getSoldCount());
      ProductTabsAdapter tabsAdapter=new ProductTabsAdapter(R.layout.item_tabs_product_bindproduct1,mTabs);
        tabsAdapter.bindToRecyclerView(mRecyclerView);
        // A non-empty extend_Twelve other than "0" shows the plain name. Otherwise the name is
        // prefixed with 直发 and its first two characters get a rounded badge span. indexOf returns
        // 1 for that prefix, so the span covers [0, 2).
        if (!TextUtils.isEmpty(item.getExtend_Twelve())&&!item.getExtend_Twelve().equals("0")){
            helper.setText(R.id.tv_product_name,item.getProduct_name());
        }else {
            String content = "直发"+item.getProduct_name();
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            ssb.setSpan(new RoundBackgroundColorSpan(mContext.getResources().getColor(R.color.state), mContext.getResources().getColor(R.color.white)), 0,content.indexOf("发")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new RelativeSizeSpan(1.0f),0,content.indexOf("发")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_product_name,ssb);
        }
        // Both prices must parse as numbers, or parseDouble throws during binding. An original
        // price of "12.5" and an activity price of "10" give 2.5, which AmountUtils formats into
        // the 省…元 text.
        double money1=Double.parseDouble(item.getOriginal_price())-Double.parseDouble(item.getActivitiy_price());
        helper.setText(R.id.tv_officalservice_book,"省"+AmountUtils.stringFormatMoney1(new BigDecimal(money1))+"元");
    }
}
