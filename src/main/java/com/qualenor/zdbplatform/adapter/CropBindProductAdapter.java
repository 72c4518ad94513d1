/*
 * Renders a product card for a crop's bound products. It shows the cover, name, optional
 * description, current price and struck-through original price with a unit, label chips in a
 * nested flexbox list, a status marker, the saving between the two prices and the sold count. Each
 * bind builds a new ProductTabsAdapter for the label list, so chips from a recycled row are
 * replaced.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductItem;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CropBindProductAdapter extends BaseQuickAdapter<CropBindProductItem,BaseViewHolder> {
    public CropBindProductAdapter(int layoutResId,  @Nullable List<CropBindProductItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropBindProductItem item) {
        ImageView imageView = helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getProduct_cover_image()).into(imageView);
        helper.setText(R.id.tv_name_product,item.getProduct_name());
        // The description view is hidden when empty and made visible again otherwise, because a
        // recycled row may arrive hidden.
        if (TextUtils.isEmpty(item.getProduct_desc())){
            helper.getView(R.id.tv_name_info).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_name_info).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name_info,item.getProduct_desc());
        }
        // The unit comes from CommonUtils.getProductUnit on extend_one and is used for both
        // prices.
        String unit = CommonUtils.getProductUnit(item.getExtend_one());

        helper.setText(R.id.tv_unit,"/"+unit);
        helper.setText(R.id.tv_price,item.getActivitiy_price()+"");
        TextView mFormerTv = helper.getView(R.id.tv_former_price);
        // setFlags replaces every paint flag, keeping only strike-through and anti-aliasing.
        mFormerTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_former_price,"¥"+item.getOriginal_price()+"/"+unit);
        RecyclerView mRecyclerView = helper.getView(R.id.rcl_label);
        FlexboxLayoutManager manager1 = new FlexboxLayoutManager(FlexDirection.ROW);

        mRecyclerView.setLayoutManager(manager1);
        List<String> mTabs = new ArrayList<>();
        mTabs.clear();
        // Visibility is reset first because a recycled row may have been hidden for an item
        // without labels.
        mRecyclerView.setVisibility(View.VISIBLE);
        // extend_eight holds labels joined by ";": "a;b" gives two chips, "a" gives one, and an
        // empty value hides the list and leaves it with no chips.
        if (TextUtils.isEmpty(item.getExtend_eight())){
            mRecyclerView.setVisibility(View.GONE);
        } else if(item.getExtend_eight().contains(";")){

            mTabs.addAll(Arrays.asList(item.getExtend_eight().split(";")));
        }else {
            mTabs.add(item.getExtend_eight());
        }
        // The status view shows when extend_Twelve is empty or "0" and hides for any other value.
        if (TextUtils.isEmpty(item.getExtend_Twelve())||item.getExtend_Twelve().equals("0")){
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_status).setVisibility(View.GONE);
        }
        ProductTabsAdapter tabsAdapter =new ProductTabsAdapter(R.layout.item_tabs_product_bindproduct,mTabs);
        tabsAdapter.bindToRecyclerView(mRecyclerView);
        TextView mTextView = helper.getView(R.id.tv_officalservice_book);
        // Both prices are parsed as doubles. Original 30 and activity 25.5 give a saving of 4.5,
        // which is wrapped in a BigDecimal and formatted by AmountUtils.stringFormatMoney1. A
        // non-numeric price makes parseDouble throw out of convert.
        mTextView.setText("省"+ AmountUtils.stringFormatMoney1(new BigDecimal(Double.parseDouble(item.getOriginal_price())-Double.parseDouble(item.getActivitiy_price())))+"元");
        try{
        // An empty sold count leaves the view's previous text in place.
        if (!TextUtils.isEmpty(item.getSoldCount())){
            helper.setText(R.id.tv_soldcount,item.getSoldCount());
        }}catch (Exception e){
        }

    }
}
