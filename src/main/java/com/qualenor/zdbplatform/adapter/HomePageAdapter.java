/*
 * Binds service entries to rows with the poster's avatar, task, price, location, remarks and name,
 * and a horizontal strip of photos. Each bind gives the shared images field a fresh list and hands
 * it to a new HomeItemPhotoShowAdapter. The machine image URL is added to that list afterwards,
 * and the photo adapter is notified so the strip shows it.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.service_list.ServiceListBeanDetail;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends BaseQuickAdapter<ServiceListBeanDetail, BaseViewHolder> {

    public HomePageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Reassigned at the start of every convert, so it only holds the photos of the row being bound
     * at that moment.
     */
    List<String> images = new ArrayList<>();
    @Override
    protected void convert(BaseViewHolder helper, ServiceListBeanDetail item) {
        images = new ArrayList<>();
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        ImageView iv_stars = helper.getView(R.id.iv_stars);

        Glide.with(mContext).load(item.getWx_user_image_url()).into(iv_photo);
        helper.setText(R.id.tv_task,item.getTask_content());
        helper.setText(R.id.tv_price,item.getTask_price());
        // Province and city are joined with no separator; a null part is concatenated as the text
        // "null".
        helper.setText(R.id.tv_location,item.getUser_province_name()+item.getUser_city_name());
        helper.setText(R.id.tv_subscribe,item.getRemarks());
        helper.setText(R.id.tv_name,item.getUser_name());
        //图片展示
        RecyclerView rlv_photo = helper.getView(R.id.rlv_photo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_photo.setLayoutManager(layoutManager);

        HomeItemPhotoShowAdapter photoAdapter = new HomeItemPhotoShowAdapter(R.layout.item_photoshow, images);
        rlv_photo.setAdapter(photoAdapter);
        // The URL is added after the photo adapter is built with this list, so the
        // notifyDataSetChanged call that follows is what makes the new image appear.
        images.add(item.getMachine_img_url());
        photoAdapter.notifyDataSetChanged();

    }
}
