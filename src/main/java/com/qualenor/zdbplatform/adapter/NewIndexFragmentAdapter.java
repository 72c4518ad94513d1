/*
 * Binds each product card on the new index list from a ProductListBean. It sets the cover image,
 * name, subsidy price with unit, struck-through original price, time left, group count, down
 * payment, host avatars, three feature tags and a sold-out badge. It also builds a horizontal row
 * of chips from extend_eight. Most field reads sit in try blocks, so a missing or malformed value
 * falls back to empty or default text instead of stopping the bind. The public isShow flag
 * controls the join-cart button, whose taps reach the adapter's child-click listener.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.discussionavatarview.DiscussionAvatarView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.newproductdetail.ListPersonBean;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.ui.activity.newactivity.TestCustomMealActivity;
import com.qualenor.zdbplatform.ui.view.MyWebView;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class NewIndexFragmentAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {


    /**
     * Read on every bind, so after changing it the caller must refresh the list before rows
     * update.
     */
    public boolean isShow = false;

    public NewIndexFragmentAdapter(int layoutResId, @Nullable List<ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {

        List<String> mTabs = new ArrayList<>();
        mTabs.clear();
        DiscussionAvatarView mDisCussView = helper.getView(R.id.daview);

        RelativeLayout mRelativeLayout = helper.getView(R.id.ll1);
        // Raises ll1 above its siblings so it is drawn on top where they overlap.
        mRelativeLayout.bringToFront();

        RecyclerView mRe = helper.getView(R.id.rcl_tabs);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRe.setLayoutManager(mLinearLayoutManager);


        TextView mFormPriceTv = helper.getView(R.id.tv_formprice);
        ImageView mimagview = helper.getView(R.id.iv_pic_newindex);
        Glide.with(mContext).load(item.getProduct_cover_image()).into(mimagview);

        mFormPriceTv.getPaint().setAntiAlias(true);
        helper.setText(R.id.tv_name_newindex, item.getProduct_name());

        // The default suffix "/袋" (per bag) is kept if CommonUtils.getProductUnit throws for this
        // item's extend_one.
        String unit = "/袋";
        try {
            unit = "/" + CommonUtils.getProductUnit(item.getExtend_one());
        } catch (Exception e) {
        }
        // The activity price wins; without one, the minimum price is used; with neither,
        // tv_newprice is left untouched. Both are parsed with BigDecimal, so a non-numeric price
        // throws here.
        if (TextUtils.isEmpty(item.getActivitiy_price())) {
            if (!TextUtils.isEmpty(item.getMinPrice())) {
                helper.setText(R.id.tv_newprice, "补贴价:¥" + AmountUtils.stringFormatMoney1(new BigDecimal(item.getMinPrice())) + unit);
            }

        } else {
            helper.setText(R.id.tv_newprice, "补贴价:¥" + AmountUtils.stringFormatMoney1(new BigDecimal(item.getActivitiy_price())) + unit);
        }

        try {
            if (TextUtils.isEmpty(item.getLeastTimes())) {
                helper.setText(R.id.tv_day, "");
                helper.getView(R.id.tv_day).setVisibility(View.GONE);
            } else {
                // A value ending in "天" (day) is shown whole after "仅剩" (only left). Otherwise it
                // is cut just after the first "天", so "3天5小时" shows "仅剩3天". With no "天" at all,
                // indexOf returns -1, the substring in the log call throws, and the catch blanks
                // the text.
                if (item.getLeastTimes().endsWith("天")) {
                    helper.getView(R.id.tv_day).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_day, "仅剩" + item.getLeastTimes());
                } else {
                    helper.getView(R.id.tv_day).setVisibility(View.VISIBLE);
                    Log.d(TAG, "convert: ===" + item.getLeastTimes().indexOf("天")
                            + item.getLeastTimes().substring(0, item.getLeastTimes().indexOf("天")));
                    helper.setText(R.id.tv_day, "仅剩" + item.getLeastTimes().substring(0, item.getLeastTimes().indexOf("天") + 1));
                }
            }
        } catch (Exception e) {
            helper.setText(R.id.tv_day, "");
        }

        try {
            // An empty hosting count clears the text, and "0" hides tv_host_num. Any other count
            // reads "附近待成团N个". ll1 is hidden on every path through this block.
            if (TextUtils.isEmpty(item.getHostingCount())) {
                helper.setText(R.id.tv_host_num, "");
                helper.getView(R.id.ll1).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ll1).setVisibility(View.GONE);
                if (item.getHostingCount().equals("0")) {
                    helper.getView(R.id.tv_host_num).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ll1).setVisibility(View.GONE);
                    helper.setText(R.id.tv_host_num, "附近待成团" + item.getHostingCount() + "个");
                }
            }

            // A null activity throws here, and the catch sets the default name "春季狂欢".
            if (!TextUtils.isEmpty(item.getActivity().getActivity_name())) {
                helper.setText(R.id.tv_price_2, item.getActivity().getActivity_name());
            } else {
                helper.setText(R.id.tv_price_2, "春季狂欢");
            }

        } catch (Exception e) {
            helper.setText(R.id.tv_host_num, "");
            helper.setText(R.id.tv_price_2, "春季狂欢");
        }

        try {
            if (!TextUtils.isEmpty(item.getProduct_pay_first())) {
                helper.setText(R.id.tv_pay_first, "首付" + AmountUtils.changeF2Y(item.getProduct_pay_first()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int i = item.getTotal_count() - item.getProduct_count();

        mFormPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the paint flags, so this second call sets strike-through and
        // anti-aliasing together.
        mFormPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mFormPriceTv.setText("¥" + item.getOriginal_price() + unit);

        ArrayList<String> urls = new ArrayList<>();
        urls.clear();
        try {
            helper.setText(R.id.tv_price_1, "¥" + item.getActivitiy_price() + unit);
            // Takes the first two hosts' images in order. With exactly one host, get(1) throws
            // after the first URL is added, and the catch still passes that one URL. A null host
            // list also reaches the catch, with an empty list.
            if (item.getHostandusers().size() != 0) {


                for (int p = 0; p < 2; p++) {
                    urls.add(item.getHostandusers().get(p).getWx_img());
                }

                mDisCussView.initDatas(urls);
            } else {
                mDisCussView.initDatas(urls);
            }
        } catch (Exception e) {

            mDisCussView.initDatas(urls);
        }

        // Inside TestCustomMealActivity the avatars, freight tag, host count and person count are
        // hidden. Elsewhere they are made visible again, which matters because row views are
        // reused.
        if (mContext instanceof TestCustomMealActivity) {
            mDisCussView.setVisibility(View.GONE);
            helper.getView(R.id.tv_yunfei).setVisibility(View.GONE);

            helper.setText(R.id.tv_host_num, "");
            helper.getView(R.id.tv_person_num).setVisibility(View.GONE);
        } else {
            mDisCussView.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_yunfei).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_host_num).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_person_num).setVisibility(View.VISIBLE);
        }

        Log.d(TAG, "convert: ===" + urls.size());
        TextView mTab1 = helper.getView(R.id.tv_baoyou);
        TextView mTab2 = helper.getView(R.id.tv_yunfei);
        TextView mTab3 = helper.getView(R.id.tv_tab3);
        // Resets the tags and ll14 so values from a previously bound item do not linger in a
        // reused view.
        mTab1.setText("");
        mTab2.setText("");
        mTab3.setText("");
        mTab1.setVisibility(View.VISIBLE);
        mTab3.setVisibility(View.VISIBLE);
        helper.getView(R.id.ll14).setVisibility(View.VISIBLE);

        try {
            // Needs a JSON object with string keys tab1, tab2 and tab3. On success all three tags
            // stay visible.
            JSONObject json = new JSONObject(item.getProduct_extend());
            Log.d(TAG, "convert: ===" + json);
            mTab1.setText(json.getString("tab1"));
            mTab2.setText(json.getString("tab2"));
            mTab3.setText(json.getString("tab3"));
        } catch (Exception e) {

            // When parsing or a key lookup fails, tags set before the failure keep their text and
            // empty ones are hidden. For example, if tab1 is present and tab2 is missing, tab2 and
            // tab3 are hidden. ll14 is hidden only when there are also no avatar URLs.
            if (TextUtils.isEmpty(mTab1.getText().toString())) {
                mTab1.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(mTab2.getText().toString())) {
                mTab2.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(mTab3.getText().toString())) {
                mTab3.setVisibility(View.GONE);
            }

            if (urls.size() == 0 && mTab1.getVisibility() == View.GONE && mTab2.getVisibility() == View.GONE && mTab3.getVisibility() == View.GONE) {
                helper.getView(R.id.ll14).setVisibility(View.GONE);
            }

        }

        TextView mJoinCartTv = helper.getView(R.id.tv_joincart);
        if (isShow) {
            mJoinCartTv.setVisibility(View.VISIBLE);
        } else {
            mJoinCartTv.setVisibility(View.GONE);
        }

        try {
            // "0" shows the sold-out badge; a null value throws and hides it.
            if (item.getExtend_three().equals("0")) {
                helper.getView(R.id.iv_soldout).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_soldout).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            helper.getView(R.id.iv_soldout).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getExtend_eight())) {
            // A ";"-separated value becomes several chips, so "a;b" gives "a" and "b". A value
            // without ";" becomes a single chip.
            if (item.getExtend_eight().trim().contains(";")) {
                String[] split = item.getExtend_eight().trim().split(";");
                mTabs.addAll(Arrays.asList(split));
            } else {
                mTabs.add(item.getExtend_eight().trim());
            }
        }

        try {
            helper.setText(R.id.tv_sale_num, item.getSoldCount());
        } catch (Exception ee) {
        }

        // Loads the cover image URL into the WebView in single-column, fit-to-overview mode with
        // zoom turned off.
        MyWebView webView = helper.getView(R.id.webview);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.loadUrl(item.getProduct_cover_image());
        Log.d(TAG, "convert123: ===" + helper.getLayoutPosition() + "\n" + mTabs.size() + "\n" + item.getExtend_eight());

        // With no chips the tab row is hidden. Otherwise a new ProductTabsAdapter is bound to it
        // on every bind.
        if (mTabs.size() == 0) {
            mRe.setVisibility(View.GONE);
        } else {
            mRe.setVisibility(View.VISIBLE);
            ProductTabsAdapter productTabsAdapter = new ProductTabsAdapter(R.layout.item_tabs_product, mTabs);
            productTabsAdapter.bindToRecyclerView(mRe);
            productTabsAdapter.notifyDataSetChanged();
        }


        // Registers the join-cart button so its taps go to the adapter's OnItemChildClickListener.
        helper.addOnClickListener(mJoinCartTv.getId());
    }


}
