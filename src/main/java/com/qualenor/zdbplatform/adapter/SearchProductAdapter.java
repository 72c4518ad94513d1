/*
 * Binds product search results: name, unit, current price, struck-through original price, cover
 * image and a horizontal strip of tag chips. The tags come from a semicolon-separated field, and
 * each bind builds a new ProductTabsAdapter for that strip. Taps on the buy button are forwarded
 * to the host's child-click listener rather than handled here.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchProductAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {
    public SearchProductAdapter(int layoutResId, @Nullable List<ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        // The tag list is rebuilt for every bind, so tags from a recycled row never carry over.
        List<String> mTabs = new ArrayList<>();
        mTabs.clear();
       RecyclerView mRe = helper.getView(R.id.tab_rcl);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRe.setLayoutManager(mLinearLayoutManager);

       TextView mFormPriceTv= helper.getView(R.id.tv_formprice);
       mFormPriceTv.getPaint().setAntiAlias(true);//抗锯齿
        helper.setText(R.id.tv_product_name, item.getProduct_name());
      TextView mDescTv = helper.getView(R.id.tv_product_desc);
        if (TextUtils.isEmpty(item.getProduct_desc())) {
            mDescTv.setVisibility(View.GONE);
        } else {
            mDescTv.setVisibility(View.GONE);
            mDescTv.setText(item.getProduct_desc());
        }
        // Falls back to "/袋" when CommonUtils.getProductUnit throws; the exception is dropped and
        // the default stays.
        String unit = "/袋";
        try {
            unit = "/" + CommonUtils.getProductUnit(item.getExtend_one());
        } catch (Exception e) {

        }
        helper.setText(R.id.tv_params, unit);//单位
        // The activity price wins; when it is empty the minimum price is used instead. Either one
        // is parsed as a BigDecimal and formatted by AmountUtils. If both are empty, the view
        // keeps its previous text.
        if (TextUtils.isEmpty(item.getActivitiy_price())) {
            if (!TextUtils.isEmpty(item.getMinPrice())) {
                helper.setText(R.id.tv_newprice, AmountUtils.stringFormatMoneyWithoutDot(new BigDecimal(item.getMinPrice())));
            }

        } else {
            helper.setText(R.id.tv_newprice, AmountUtils.stringFormatMoneyWithoutDot(new BigDecimal(item.getActivitiy_price())));
        }

        mFormPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // setFlags replaces every flag, so this call alone decides the final state: anti-aliased
        // and struck through.
        mFormPriceTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//抗锯齿
        //原价
        mFormPriceTv.setText("¥" + item.getOriginal_price() + unit);
        // Only the whole string is trimmed, not each piece. "a;b" gives two tags, "a" gives one.
        // String.split drops trailing empty pieces, so "a;b;" also gives two tags.
        if (!TextUtils.isEmpty(item.getExtend_eight())) {
            if (item.getExtend_eight().trim().contains(";")) {
                String[] split = item.getExtend_eight().trim().split(";");
                mTabs.addAll(Arrays.asList(split));
            } else {
                mTabs.add(item.getExtend_eight().trim());
            }
        }
        ImageView mProductIv = helper.getView(R.id.iv_product);
        Glide.with(mContext)
                .load(item.getProduct_cover_image())
                .into(mProductIv);
        Log.d(TAG, "convert123: ===" + helper.getLayoutPosition() + "\n" + mTabs.size() + "\n" + item.getExtend_eight());
        // An empty tag list hides the strip; otherwise a fresh tag adapter is bound to it.
        if (mTabs.size() == 0) {
            mRe.setVisibility(View.GONE);
        } else {
            mRe.setVisibility(View.VISIBLE);
            ProductTabsAdapter productTabsAdapter = new ProductTabsAdapter(R.layout.item_tabs_product, mTabs);
            productTabsAdapter.bindToRecyclerView(mRe);
            productTabsAdapter.notifyDataSetChanged();
        }


        helper.addOnClickListener(R.id.tv_buy);

    }
}
