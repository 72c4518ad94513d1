/*
 * Binds each ProductListBean as a service card: name, optional description, cover image by Glide,
 * minimum price per mu, and first payment passed through AmountUtils.changeF2Y. A fixed label from
 * the constructor is shown on every card. Empty prices show "暂无", and an empty description hides
 * its view.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.util.List;

public class OfficalServiceAdaper extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {

    /**
     * A text shown on every row's add label, not an index.
     */
    String position;

    public OfficalServiceAdaper(int layoutResId,
                                @Nullable List<ProductListBean> data, String position) {
        super(layoutResId, data);
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        ImageView iv = helper.getView(R.id.iv_officalservice);
        helper.setText(R.id.tv_title_officalservice, item.getProduct_name());
        final TextView mContentTv = helper.getView(R.id.tv_content_officalservice);
        // Visibility is set in both branches so a recycled card never keeps another product's
        // description state.
        if (TextUtils.isEmpty(item.getProduct_desc())) {
            mContentTv.setVisibility(View.GONE);
        } else {
            mContentTv.setVisibility(View.VISIBLE);
            mContentTv.setText(item.getProduct_desc());
        }
        Glide.with(mContext).load(item.getProduct_cover_image()).into(iv);
        helper.setText(R.id.tv_add_officalservice, position);

        final TextView tv = helper.getView(R.id.tv_first_officalservice);

        if (TextUtils.isEmpty(item.getMinPrice())) {
            helper.setText(R.id.tv_price_officalservice, "暂无");
        } else {
            helper.setText(R.id.tv_price_officalservice, item.getMinPrice() + "元/亩");
        }

        if (TextUtils.isEmpty(item.getProduct_pay_first())) {
            tv.setText("暂无");
        } else {
            // The value goes through AmountUtils.changeF2Y before the per-mu unit is appended; if
            // that call throws, the stack trace is printed and the text isn't set during this
            // bind.
            try {
                tv.setText(AmountUtils.changeF2Y(item.getProduct_pay_first()) + "元/亩");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
