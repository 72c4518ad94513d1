package com.qualenor.zdbplatform.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

/**
 * 店铺等级：每一项是一个等级图标的地址（CommonUtils.setShopLevelPic 给出的五个图标）。
 */
public class ShopLevelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopLevelAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv_level));
    }
}
