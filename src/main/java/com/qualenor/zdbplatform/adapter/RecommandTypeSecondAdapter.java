/*
 * Renders one product card in a horizontal recommendation strip: a cover image loaded with Glide,
 * the name, the activity price in two places and the original price with a strike-through. The
 * outer row position handed in by RecommandTypeFirstAdapter selects which of two layout blocks,
 * ll1 or ll2, is visible.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.recommandtype.ProductItemBean;

import java.util.List;

public class RecommandTypeSecondAdapter extends BaseQuickAdapter<ProductItemBean, BaseViewHolder> {
    /**
     * Position of the outer category row; it stays 0 with the two-argument constructor, so those
     * cards show ll1.
     */
    int position;

    public RecommandTypeSecondAdapter(int layoutResId, @Nullable List<ProductItemBean> data) {
        super(layoutResId, data);
    }

    public RecommandTypeSecondAdapter(int layoutResId, @Nullable List<ProductItemBean> data, int position) {
        super(layoutResId, data);
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_item);
        Glide.with(mContext).load(item.getProduct_cover_image()).into(imageView);

        helper.setText(R.id.tv_butieprice, "¥" + item.getActivitiy_price());


        helper.setText(R.id.tv_name, item.getProduct_name());
        helper.setText(R.id.tv_price, "¥" + item.getActivitiy_price());
        TextView mTextView = helper.getView(R.id.tv_formprice);
        mTextView.setText("¥" + item.getOriginal_price());
        mTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        mTextView.getPaint().setAntiAlias(true);//抗锯齿
        // setFlags replaces the whole flag set instead of adding to it, so only the strike-through
        // flag remains after this line.
        mTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Any position other than 0 or 1 leaves both blocks with whatever visibility the layout or
        // the recycled view already had.
        if (position == 0) {
            helper.setGone(R.id.ll2, false);
            helper.setGone(R.id.ll1, true);
        } else if (position == 1) {
            helper.setGone(R.id.ll2, true);
            helper.setGone(R.id.ll1, false);
        }
    }
}
