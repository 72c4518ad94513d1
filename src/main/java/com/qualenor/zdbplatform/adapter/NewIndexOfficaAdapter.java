/*
 * Binds an official-service card from a ProductListBean. It sets a rounded cover image, the name,
 * prices in yuan per mu, the description, the constructor's location string and the shelf period.
 * It also sets four feature tags that Gson reads from the product_extend JSON. When the first tag
 * is empty, all four tags are replaced by fixed defaults.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.bean.product_list.ProductTabBean;

import java.util.List;

/**
 * 官方服务类别
 */

public class NewIndexOfficaAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {


    /**
     * Set once in the constructor and shown unchanged on every row.
     */
    String location;

    public NewIndexOfficaAdapter(int layoutResId, @Nullable List<ProductListBean> data, String location) {
        super(layoutResId, data);
        this.location = location;

        Log.d(TAG, "NewIndexOfficaAdapter: ==" + location);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {


        final ImageView imageView = helper.getView(R.id.iv_image);
        // Shows head_default while loading and on error. The loaded bitmap is center-cropped and
        // drawn with a corner radius of 20 pixels.
        Glide.with(mContext).load(item.getProduct_cover_image())
                .asBitmap().centerCrop()
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(20);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });

        helper.setText(R.id.tv_name_newindexoffical, item.getProduct_name());
        helper.setText(R.id.tv_price_newindex_offical, item.getActivitiy_price()+"元/亩");

        if (!TextUtils.isEmpty(item.getProduct_desc())) {
            helper.setText(R.id.tv_content_officalservice, item.getProduct_desc());
        } else {
            helper.setText(R.id.tv_content_officalservice, "");
        }

        // An empty minimum price shows "暂无" (none yet) instead of a price.
        if (TextUtils.isEmpty(item.getMinPrice())) {
            helper.setText(R.id.tv_price_officalservice, "暂无");
        } else {
            helper.setText(R.id.tv_price_officalservice, item.getMinPrice() + "元/亩");
        }
        Log.d(TAG, "convert: ===" + location);
        helper.setText(R.id.tv_add_officalservice,location);

        // The on-shelf and off-shelf times are joined with "-" and printed as returned.
        helper.setText(R.id.tv_time_newindex, item.getProduct_onshelf_time() + "-" + item.getProduct_lowshelf_time());
        // Gson returns null for a null or empty product_extend. Parsing "{}" instead gives a bean
        // whose tab getters return null, which the TextViews show as empty.
        ProductTabBean bean = new Gson().fromJson(item.getProduct_extend(), ProductTabBean.class);
        if (bean == null) bean = new Gson().fromJson("{}", ProductTabBean.class);
        helper.setText(R.id.tv_tezheng1,bean.getTab1());
        helper.setText(R.id.tv_tezheng2,bean.getTab2());
        helper.setText(R.id.tv_tezheng3,bean.getTab3());
        helper.setText(R.id.tv_tezheng4,bean.getTab4());

        // Only tab1 is checked. If it is empty, all four tags get the defaults even when tab2 to
        // tab4 had values.
        if(TextUtils.isEmpty(bean.getTab1())){
            helper.setText(R.id.tv_tezheng1,"新产品");
            helper.setText(R.id.tv_tezheng2,"新技术");
            helper.setText(R.id.tv_tezheng3,"高标准");
            helper.setText(R.id.tv_tezheng4,"严要求");
        }


    }
}
