/*
 * Fills each product row with a cover image, a name and two prices, and hides the ll1 block.
 * BaseQuickAdapter calls convert for each row it shows, and it may pass a reused view holder, so
 * every view touched here is set again on each bind.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductInfoBean;

import java.util.List;

public class IndexFourProductAdapter extends BaseQuickAdapter<ProductInfoBean, BaseViewHolder> {
    public IndexFourProductAdapter(int layoutResId, @Nullable List<ProductInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoBean item) {
        ImageView mProductIv = helper.getView(R.id.iv_item);
        // Glide loads the cover asynchronously into the reused ImageView; a null getProduct()
        // throws a NullPointerException here.
        Glide.with(mContext).load(item.getProduct().getProduct_cover_image()).into(mProductIv);
        helper.getView(R.id.ll1).setVisibility(View.GONE);
        // extend_five is shown after a yuan sign, e.g. "99" becomes "¥99".
        helper.setText(R.id.tv_price,"¥"+item.getExtend_five());
        helper.setText(R.id.tv_name,item.getProduct().getProduct_name());
        TextView mTextView = helper.getView(R.id.tv_formprice);
        mTextView.setText("¥"+item.getExtend_six());
        // Paint.setFlags replaces the whole flag set rather than adding one flag, so the call
        // order in this block decides which flags remain: the strike-through set last is what
        // stays.
        mTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTextView.getPaint().setAntiAlias(true);
        mTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
