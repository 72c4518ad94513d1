/*
 * Fills each product row with a cover image, a name and a price-per-unit line, hides the ll2
 * block, and gives the row a fixed background drawable. It shares ProductInfoBean and the iv_item
 * and tv_name views with the four-product adapter.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductInfoBean;

import java.util.List;

public class IndexThreeProductAdapter extends BaseQuickAdapter<ProductInfoBean, BaseViewHolder> {
    public IndexThreeProductAdapter(int layoutResId, @Nullable List<ProductInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoBean item) {
        ImageView mProductIv = helper.getView(R.id.iv_item);
        Glide.with(mContext).load(item.getProduct().getProduct_cover_image()).into(mProductIv);
        // extend_five takes precedence, and inside_price is used only when extend_five is null or
        // empty. For example, extend_five "", inside_price "12" and a param extend_two of "U" give
        // "¥12/U".
        boolean empty = TextUtils.isEmpty(item.getExtend_five());
        if (empty){
            helper.setText(R.id.tv_butieprice,"¥"+item.getInside_price()+"/"+ item.getParam().getExtend_two());
        }else {
            helper.setText(R.id.tv_butieprice,"¥"+item.getExtend_five()+"/"+ item.getParam().getExtend_two());
        }
        helper.setText(R.id.tv_name,item.getProduct().getProduct_name());
        helper.getView(R.id.ll2).setVisibility(View.GONE);
        LinearLayout rowLayout = helper.getView(R.id.ll);
        // The background is set on every bind, so reused rows all get the same drawable.
        rowLayout.setBackground(mContext.getResources().getDrawable(R.drawable.index_product_three_bg));
    }
}
