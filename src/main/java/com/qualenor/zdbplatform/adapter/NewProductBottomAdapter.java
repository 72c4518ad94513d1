/*
 * Binds each NewProductItemBean as a product card: name, activity price, struck-through original
 * price, sold count, a horizontal strip of tag labels through ProductTabsAdapter, and a MyWebView
 * that loads the cover image URL as a page. Taps on the ll container reach the host through the
 * adapter's item-child click listener.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.newindx_bottom.NewProductItemBean;
import com.qualenor.zdbplatform.ui.view.MyWebView;

import java.util.ArrayList;
import java.util.List;

public class NewProductBottomAdapter extends BaseQuickAdapter<NewProductItemBean,BaseViewHolder> {

    public NewProductBottomAdapter(int layoutResId, @Nullable List<NewProductItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewProductItemBean item) {
        ImageView view =helper.getView(R.id.iv_product);
        helper.setText(R.id.tv_product_name,item.getProduct_name());
        helper.setText(R.id.tv_price,"¥"+ item.getActivitiy_price());
        TextView mFormerTv =helper.getView(R.id.tv_former_price);
        mFormerTv.setText("¥"+ item.getOriginal_price());
        mFormerTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the paint's whole flag set, so after this line anti-aliasing and
        // strike-through are both on.
        mFormerTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_former_price,"¥"+ item.getOriginal_price());
        // Any exception while setting the sold count is swallowed, leaving the view's earlier
        // text.
        try {
            helper.setText(R.id.tv_sold_num, item.getSoldCount());
        }catch (Exception e){}

        RecyclerView mRecyclerView =helper.getView(R.id.rcl_label);
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        // A new list and tabs adapter are built on each bind; getTags must not return null, since
        // addAll throws on a null collection.
        List<String> mTabs=new ArrayList<>();
        mTabs.clear();
        mTabs.addAll(item.getTags());
        ProductTabsAdapter tabsAdapter=new ProductTabsAdapter(R.layout.item_tabs_product,mTabs);
        tabsAdapter.bindToRecyclerView(mRecyclerView);

        // The same settings are reapplied on each bind: zoom support off with no on-screen
        // controls, and a wide viewport laid out in a single column and opened zoomed out to fit
        // the screen width.
        MyWebView webView=helper.getView(R.id.webview);
        webView.getSettings().setSupportZoom(false);//关闭图片缩放
        webView.getSettings().setBuiltInZoomControls(true);//支持页面放大缩小
        webView.getSettings().setDisplayZoomControls(false);//不显示webView缩放按钮
        webView.getSettings().setUseWideViewPort(true);
        // 调整图片至适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);//设置 WebView 是否使用预览模式加载界面
        webView.loadUrl(item.getProduct_cover_image());
        helper.addOnClickListener(R.id.ll);
    }
}
