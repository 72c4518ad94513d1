/*
 * Binds a product card from a ProductListBean: name, unit, current and struck-through original
 * price, sold-out and status marks, sales count, and inside-buy price. It also loads the cover
 * image URL into a WebView and fills a nested horizontal list of tags. Each bind builds a fresh
 * tag list and, when that list is not empty, a new ProductTabsAdapter for the row's inner
 * RecyclerView. Whether MoveHelper holds a partner id decides if the inside-buy price shows.
 * Several reads sit in try blocks that ignore exceptions, so the affected view keeps what it
 * showed before.
 */
package com.qualenor.zdbplatform.ui.partner.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ProductTabsAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.ui.view.MyWebView;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PartnerGoodsAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {
    public PartnerGoodsAdapter(int layoutResId, @Nullable List<ProductListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        // A new list per bind, so tags from a recycled row are never carried over.
        List<String> mTabs = new ArrayList<>();
        mTabs.clear();
        LinearLayoutManager mLinearLayoutManager;
        RecyclerView mRe;
        mRe = helper.getView(R.id.rcl_tabs);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A new horizontal layout manager is set on the inner list on every bind.
        mRe.setLayoutManager(mLinearLayoutManager);

        TextView mFormPriceTv = helper.getView(R.id.tv_formprice);
        mFormPriceTv.getPaint().setAntiAlias(true);//抗锯齿
        helper.setText(R.id.tv_name_newindex, item.getProduct_name());
        String unit="/袋";

        // The unit defaults to /袋 and is replaced only if CommonUtils.getProductUnit returns
        // without throwing. The same unit is appended to the original price below.
        try {
            unit="/"+ CommonUtils.getProductUnit(item.getExtend_one());
        }catch (Exception e){

        }
        helper.setText(R.id.tv_params, unit);
        // The activity price takes precedence over minPrice. If both are empty, tv_newprice is not
        // set and keeps its previous text.
        if (TextUtils.isEmpty(item.getActivitiy_price())) {
            if(!TextUtils.isEmpty(item.getMinPrice())) {
                helper.setText(R.id.tv_newprice, AmountUtils.stringFormatMoneyWithoutDot(new BigDecimal(item.getMinPrice())));
            }
        } else {

            helper.setText(R.id.tv_newprice, AmountUtils.stringFormatMoneyWithoutDot(new BigDecimal(item.getActivitiy_price())));
        }

       mFormPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
       // setFlags replaces the whole flag set, so this call repeats ANTI_ALIAS_FLAG to keep the
       // antialiasing set earlier while adding strikethrough.
       mFormPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mFormPriceTv.setText("¥"+item.getOriginal_price()+unit);

        try {
            // The sold-out mark shows only for "0". Any other value, or an exception such as one
            // from a null value, hides it.
            if (item.getExtend_three().equals("0")){
                helper.getView(R.id.iv_soldout).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.iv_soldout).setVisibility(View.GONE);

            }
        }catch (Exception e){

            helper.getView(R.id.iv_soldout).setVisibility(View.GONE);

        }

        if (!TextUtils.isEmpty(item.getExtend_eight())) {

            // Tags are separated by ";", so "new;hot" yields two tags, and text without ";"
            // becomes a single tag.
            if (item.getExtend_eight().trim().contains(";")) {
                String[] split = item.getExtend_eight().trim().split(";");
                mTabs.addAll(Arrays.asList(split));

            } else {
                mTabs.add(item.getExtend_eight().trim());

            }
        }

        try {
            helper.setText(R.id.tv_sale_num, item.getSoldCount());
        }catch (Exception e){

        }

        // Without a partner id the inside-buy price is hidden; with one it is shown. tv_profit is
        // hidden in both branches.
        if (TextUtils.isEmpty(MoveHelper.getInstance().getPartnerId())){
            helper.getView(R.id.tv_price_neigou).setVisibility(View.GONE);
            helper.getView(R.id.tv_profit).setVisibility(View.GONE);


        }else {
            helper.getView(R.id.tv_price_neigou).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_profit).setVisibility(View.GONE);

        }

        // The texts are filled even when their views are hidden. If building them throws, both
        // views are hidden, so tv_profit ends hidden on every path.
        try {
            helper.setText(R.id.tv_price_neigou, "内购价"+":¥" + item.getInsideBuyPrice());
            helper.setText(R.id.tv_profit, "分享赚¥" + item.getMinProfit());
            helper.getView(R.id.tv_profit).setVisibility(View.GONE);
        }catch (Exception e){
            helper.getView(R.id.tv_price_neigou).setVisibility(View.GONE);
            helper.getView(R.id.tv_profit).setVisibility(View.GONE);

        }

        // The status label shows when extend_Twelve is empty or "0" and hides for any other value.
        if (TextUtils.isEmpty(item.getExtend_Twelve())){
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);

        }else {
            if (item.getExtend_Twelve().equals("0")){
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.tv_status).setVisibility(View.GONE);

            }
        }

        MyWebView webView = helper.getView(R.id.webview);

        // Zoom is turned off, and a wide viewport with overview mode makes the loaded page fit the
        // card's width.
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);

         // The cover image URL is reloaded into the WebView on every bind.
         webView.loadUrl(item.getProduct_cover_image());

        Log.d(TAG, "convert123: ===" + helper.getLayoutPosition() + "\n" + mTabs.size() + "\n" + item.getExtend_eight());

        if (mTabs.size() == 0) {
            // INVISIBLE rather than GONE keeps the tag row's space, so cards with and without tags
            // keep the same layout.
            mRe.setVisibility(View.INVISIBLE);
        } else {
            mRe.setVisibility(View.VISIBLE);
            // A new adapter over this bind's mTabs is bound to the inner list each time.
            ProductTabsAdapter productTabsAdapter = new ProductTabsAdapter(R.layout.item_tabs_product, mTabs);
            productTabsAdapter.bindToRecyclerView(mRe);
            productTabsAdapter.notifyDataSetChanged();


        }

    }
}
