/*
 * Binds each NewProductItemBean as a product card with cover image, name, optional description,
 * activity price per unit, struck-through original price per unit, a horizontal tag strip, and a
 * line stating how much buying saves.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.newindx_bottom.NewProductItemBean;
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NewProductBottomCopyAdapter extends BaseQuickAdapter<NewProductItemBean,BaseViewHolder> {

    public NewProductBottomCopyAdapter(int layoutResId, @Nullable List<NewProductItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewProductItemBean item) {
        ImageView imageView=helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getProduct_cover_image()).into(imageView);
        helper.setText(R.id.tv_name_product,item.getProduct_name());
        // An empty description hides its text view; both branches set visibility because rows are
        // recycled.
        if (TextUtils.isEmpty(item.getProduct_desc())){
            helper.getView(R.id.tv_name_info).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_name_info).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name_info,item.getProduct_desc());
        }
        String unit="";
        // extend_two supplies the unit suffix, and when it is empty the unit defaults to 袋, e.g.
        // original price 12 then shows ¥12/袋.
        if (TextUtils.isEmpty(item.getExtend_two())){
            unit="袋";
        }else {
            unit=item.getExtend_two();
        }
        helper.setText(R.id.tv_unit,"/"+unit);
        helper.setText(R.id.tv_price,""+item.getActivitiy_price());
        TextView mFormerTv =helper.getView(R.id.tv_former_price);
        // Replaces the paint flags with anti-aliasing plus strike-through.
        mFormerTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_former_price,"¥"+ item.getOriginal_price()+"/"+unit);
        RecyclerView mRecyclerView =helper.getView(R.id.rcl_label);
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        // getTags must not return null, since addAll throws on a null collection; a fresh tabs
        // adapter is bound on each bind.
        List<String> mTabs=new ArrayList<>();
        mTabs.clear();
        mTabs.addAll(item.getTags());
        ProductTabsAdapter tabsAdapter=new ProductTabsAdapter(R.layout.item_tabs_product,mTabs);
        tabsAdapter.bindToRecyclerView(mRecyclerView);
        TextView mTextView =helper.getView(R.id.tv_officalservice_book);
        // The saving is the original minus the activity price, wrapped in a BigDecimal and
        // formatted by AmountUtils.stringFormatMoney1, e.g. 12 and 10 give a difference of 2
        // placed between 省 and 元购买.
        mTextView.setText("省"+ AmountUtils.stringFormatMoney1(new BigDecimal(item.getOriginal_price()-item.getActivitiy_price()))+"元购买");

    }
}
