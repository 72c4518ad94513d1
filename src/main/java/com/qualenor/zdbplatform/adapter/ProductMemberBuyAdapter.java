/*
 * Binds member-purchase product rows: name, cover image, optional description, horizontal tag
 * chips, the current and struck-through prices with a unit, the sold count, and a status button.
 * The button's text and background come from the activity status, then from the new-user setting.
 * setActivity_status has to be called before any row is bound. Clicks on the price area go to the
 * adapter's child-click listener.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductMemberBuyAdapter extends BaseQuickAdapter<ProductInfoBean, BaseViewHolder> {
    public ProductMemberBuyAdapter(int layoutResId, @Nullable List<ProductInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * This is switched on during every bind, and a switch on a null String throws
     * NullPointerException.
     */
    String activity_status;

    public void setActivity_status(String activity_status){
        this.activity_status = activity_status;
    }

    /**
     * With this default of "2", the isNewUser switch below applies to every row of an activity
     * that has not ended unless setLimitNewUserBuy passes another value.
     */
    String isNewUser="2";
    /**
     * The value is switched on when the activity is not "2", so passing null there throws
     * NullPointerException.
     */
    public void setLimitNewUserBuy(String isNew){
        isNewUser = isNew;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoBean item) {
        helper.setText(R.id.tv_product_name,item.getProduct().getProduct_name());

        ImageView mProductIv = helper.getView(R.id.iv_product);

        Glide.with(mContext).load(item.getProduct().getProduct_cover_image()).into(mProductIv);

        // An empty description hides the line. Otherwise the view is made visible again, which
        // matters for recycled rows.
        if(TextUtils.isEmpty(item.getProduct().getProduct_desc())){
            helper.getView(R.id.tv_product_info).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_product_info).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_product_info,item.getProduct().getProduct_desc());
        }

        List<String> mTabs = new ArrayList<>();
        mTabs.clear();
        RecyclerView mRecyclerView = helper.getView(R.id.rcl_label);
        LinearLayoutManager  manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        // The tags come from extend_eight split on ";". For example, "a;b;c" gives three chips,
        // and text without ";" gives one chip. split drops trailing empty parts, so "a;b;" gives
        // two chips.
        if(TextUtils.isEmpty(item.getProduct().getExtend_eight())){
            mRecyclerView.setVisibility(View.GONE);
        }else {
            if (item.getProduct().getExtend_eight().contains(";")) {
                mTabs.addAll(Arrays.asList(item.getProduct().getExtend_eight().split(";")));
            } else {
                mTabs.add(item.getProduct().getExtend_eight());
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            ProductTabsAdapter m = new ProductTabsAdapter(R.layout.item_tabs_product1, mTabs);
            m.bindToRecyclerView(mRecyclerView);
        }

        // The unit defaults to "/袋". A non-empty extend_two replaces it, so "斤" gives "/斤".
        String unit="";
        if(TextUtils.isEmpty(item.getProduct().getExtend_two())){
            unit="/袋";
        }else {
            unit = "/"+item.getProduct().getExtend_two();
        }

        // A non-empty extend_five overrides the inside price. With extend_five "88" and the
        // default unit, this shows "¥88/袋".
        if(TextUtils.isEmpty(item.getExtend_five())) {
            helper.setText(R.id.tv_price, "¥" + item.getInside_price()+unit);
        }else {
            helper.setText(R.id.tv_price, "¥" + item.getExtend_five()+unit);
        }

        TextView mFormTv = helper.getView(R.id.tv_form_price);
        // extend_six overrides the original price in the same way.
        if(TextUtils.isEmpty(item.getExtend_six())){
            mFormTv.setText("¥" + item.getOriginal_price()+unit);
        }else {
            mFormTv.setText("¥" + item.getExtend_six()+unit);
        }
        // setFlags replaces every paint flag, leaving only strike-through and anti-aliasing.
        mFormTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        TextView mSoldeNumTv = helper.getView(R.id.tv_soldnum);
        mSoldeNumTv.setText(item.getProduct().getSoldCount());

        TextView mStatusTv = helper.getView(R.id.tv_status);

        LinearLayout mLinearLayout = helper.getView(R.id.ll);
        // Only "1" (buyable) and "2" (ended) change anything here. With any other status, the
        // status views are left as they were.
        switch (activity_status){
            case "1":


                mStatusTv.setText("马上抢");
                // With no sold count, the count is hidden and the button text is centred on its
                // own.
                if(TextUtils.isEmpty(item.getProduct().getSoldCount())){
                    mSoldeNumTv.setVisibility(View.GONE);
                    mStatusTv.setGravity(Gravity.CENTER);
                }else {
                    mSoldeNumTv.setVisibility(View.VISIBLE);
                }
                mLinearLayout.setBackgroundResource(R.drawable.bg_price_product_memeber);
                break;
            case "2":
                mSoldeNumTv.setVisibility(View.GONE);
                mStatusTv.setGravity(Gravity.CENTER);
                mStatusTv.setText("已结束");
                mLinearLayout.setBackgroundResource(R.drawable.bg_price_product_memeber_un);
                break;
        }

        // This runs after the status switch. For "1" and "2" it sets the buyable text, background
        // and sold-count visibility again, except on an ended activity, whose "已结束" look stays.
        if (!"2".equals(activity_status)) switch (isNewUser){
            case "1":
            case "2":

                mStatusTv.setText("马上抢");
                if(TextUtils.isEmpty(item.getProduct().getSoldCount())){
                    mSoldeNumTv.setVisibility(View.GONE);
                    mStatusTv.setGravity(Gravity.CENTER);
                }else {
                    mSoldeNumTv.setVisibility(View.VISIBLE);
                }
                mLinearLayout.setBackgroundResource(R.drawable.bg_price_product_memeber);
                break;
            // With any other isNewUser value, the look set by the status switch stays.
            default:
                break;
        }

        // tv_status1 is shown only when extend_twelve is empty or "0"
        try {
            if(TextUtils.isEmpty(item.getExtend_Twelve()) || item.getExtend_Twelve().equals("0")){
                helper.getView(R.id.tv_status1).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.tv_status1).setVisibility(View.GONE);
            }
        }catch (Exception e){
            helper.getView(R.id.tv_status1).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.ll);






    }
}
