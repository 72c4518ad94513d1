/*
 * Binds nearby shop entries to rows showing the head image, name, introduction, address, a text
 * shop level and a horizontal strip of level icons. Both the level text and the icon list come
 * from CommonUtils, using shop_level_index and shop_level. A new ShopLevelAdapter is bound to the
 * row's nested RecyclerView on every bind.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.nearframercenter.NearFramerCenterBean;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FramerMallAdapter extends BaseQuickAdapter<NearFramerCenterBean,BaseViewHolder>{

    public FramerMallAdapter(int layoutResId, @Nullable List<NearFramerCenterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearFramerCenterBean item) {
        // A new list per bind means the nested adapter holds only this shop's level icons.
        List<String> mShopLevelDatas=new ArrayList<>();
        ImageView mIconIv=helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getShop_head_img()).into(mIconIv);
        helper.setText(R.id.tv_mall_name,item.getShop_name());
        helper.setText(R.id.tv_introduce,item.getExtend_five());
        helper.setText(R.id.tv_address,"地址:"+item.getDetail_addr());
        RecyclerView mRecyclerView=helper.getView(R.id.rcl_level);
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        // Horizontal orientation puts the level icons in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mShopLevelDatas.clear();
        helper.setText(R.id.tv_shoplevel,CommonUtils.getShopLevel(item.getShop_level_index(),item.getShop_level()));
        // The number of icons depends only on what CommonUtils returns for these two level values.
        mShopLevelDatas.addAll(CommonUtils.setShopLevelPic(item.getShop_level_index(),item.getShop_level()));
        ShopLevelAdapter mShopLevelAdapter=new ShopLevelAdapter(R.layout.item_shop_level,mShopLevelDatas);
        mShopLevelAdapter.bindToRecyclerView(mRecyclerView);

    }
}
