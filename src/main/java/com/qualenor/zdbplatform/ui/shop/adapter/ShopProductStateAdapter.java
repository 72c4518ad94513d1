/*
 * Binds each ShopProductItem to a product row with image, name, description, activity price, shop
 * name, a shelf switch and a nested list of spec rows. Every bind builds a fresh
 * ShopProductParamsAdapter over a copy of the item's params and attaches it to the row's inner
 * RecyclerView. Taps are only reported: a switch click passes the outer row position to
 * onShelfStatusChangeListener, and a spec's modify-price click passes the outer row and inner spec
 * positions to onModifyPriceListener. Both listeners are called without null checks, so the owner
 * sets them before rows can be tapped.
 */
package com.qualenor.zdbplatform.ui.shop.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.shop.bean.shopProduct.ProductParamsBean;
import com.qualenor.zdbplatform.ui.shop.bean.shopProduct.ShopProductItem;

import java.util.ArrayList;
import java.util.List;

public class ShopProductStateAdapter extends BaseQuickAdapter<ShopProductItem,BaseViewHolder> {

    public void setOnModifyPriceListener(ShopProductStateAdapter.onModifyPriceListener onModifyPriceListener) {
        mOnModifyPriceListener = onModifyPriceListener;
    }

    //商品上下架接口回调
    onShelfStatusChangeListener mListener;

    /**
     * Receives the outer row and spec positions when a spec's modify-price view is clicked.
     */
    onModifyPriceListener mOnModifyPriceListener;
    public void setListener(onShelfStatusChangeListener listener) {
        mListener = listener;
    }

    public ShopProductStateAdapter(int layoutResId,
                                   @Nullable List<ShopProductItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper,
                           ShopProductItem item) {
        //产品图片
        ImageView imageView=helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getProduct().getProduct_cover_image()).into(imageView);
        helper.setText(R.id.tv_productname,item.getProduct().getProduct_name());
        helper.setText(R.id.tv_info,item.getProduct().getProduct_desc());
        helper.setText(R.id.tv_price, "¥"+item.getActivitiy_price());
        helper.setText(R.id.tv_shopname,item.getShop().getShop_name());
        RecyclerView mRecyclerview=helper.getView(R.id.rcl_params);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Copying the params keeps the nested adapter's list separate from the item's own list.
        List<ProductParamsBean> mDatas=new ArrayList<>();
        mDatas.clear();
        mDatas.addAll(item.getProductParams());
        // The spec section is hidden when the product has no params.
        if(mDatas.size()==0){
            helper.getView(R.id.ll_info2).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.ll_info2).setVisibility(View.VISIBLE);
        }
        final ShopProductParamsAdapter mAdapter=new ShopProductParamsAdapter(R.layout.item_product_params,mDatas);
        mAdapter.bindToRecyclerView(mRecyclerview);

        final Switch mSwitch=helper.getView(R.id.switch_shelf);
        // Only the exact string 1 counts as on shelf; any other value shows the switch off with
        // the off-shelf label. setChecked does not fire the click listener set below, so binding
        // never reports a change.
        if(item.getProduct().getProduct_onshelf().equals("1")){
            mSwitch.setChecked(true);
            helper.setText(R.id.tv_status_shelf,"上架");
        }else {
            mSwitch.setChecked(false);
            helper.setText(R.id.tv_status_shelf,"下架");
        }
        mSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it stays correct if rows have shifted
                // since the bind.
                mListener.onChange(helper.getLayoutPosition());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_price_modify:
                        // position is the spec's index within the nested adapter, helper's
                        // position the product row.
                        mOnModifyPriceListener.modifyPrice(helper.getLayoutPosition(),position);
                        break;
                }
            }
        });


    }

    /**
     * Implemented by the owner to act on a shelf switch tap for the given row.
     */
    public interface onShelfStatusChangeListener{
       void onChange(int layoutPosition);
    }

    /**
     * Implemented by the owner to edit the price of spec position within product row
     * layoutPosition.
     */
    public interface onModifyPriceListener{
         void modifyPrice(int layoutPosition,int position);
    }
}
