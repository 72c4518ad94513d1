/*
 * Binds service entries to richer rows than the plain home page adapter. The edit area is hidden
 * and the star rating is shown. Each row has a circular avatar, price and location whose markers
 * are hidden when empty, view, like and share counts, and a label for the poster's verified
 * identity. The row also has a horizontal photo strip filled from a semicolon-separated URL
 * string. Every view is reset on each bind because rows are recycled.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.service_list.ServiceListBeanDetail;

import java.util.ArrayList;
import java.util.List;

public class HomePageNewAdapter extends BaseQuickAdapter<ServiceListBeanDetail, BaseViewHolder> {

    public HomePageNewAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceListBeanDetail item) {
        List<String> images = new ArrayList<>();
        RelativeLayout rl_edit = helper.getView(R.id.rl_edit);
        final ImageView iv_photo = helper.getView(R.id.iv_photo);
        ImageView iv_stars = helper.getView(R.id.iv_stars);
        rl_edit.setVisibility(View.GONE);
        iv_stars.setVisibility(View.VISIBLE);

        // Loads the avatar as a bitmap and wraps it in a circular RoundedBitmapDrawable before
        // display. The default head image is shown while loading and if loading fails.
        Glide.with(mContext).load(item.getWx_user_image_url()).asBitmap().centerCrop()
                .placeholder(R.mipmap.head_default) //预加载图片
                .error(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(iv_photo) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        iv_photo.setImageDrawable(circularBitmapDrawable);
                    }
                });

        helper.setText(R.id.tv_task,item.getTask_content());
        TextView MTv = helper.getView(R.id.tv_yuan);
        if (TextUtils.isEmpty(item.getPrice_range())){
            // INVISIBLE rather than GONE keeps the currency marker's space, so the layout does not
            // shift when an entry has no price range.
            MTv.setVisibility(View.INVISIBLE);
        }else {
            MTv.setVisibility(View.VISIBLE);
        }
        ImageView mIvPosition = helper.getView(R.id.iv_location);
        // A null part concatenates as "null", so the location icon is hidden only when both the
        // province and the city are empty strings.
        if (TextUtils.isEmpty(item.getUser_province_name()+item.getUser_city_name())){
            mIvPosition.setVisibility(View.INVISIBLE);
        }else {
            mIvPosition.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_price,item.getPrice_range());
        helper.setText(R.id.tv_location,item.getUser_province_name()+item.getUser_city_name());
        helper.setText(R.id.tv_subscribe,item.getRemarks());
        helper.setText(R.id.tv_name,item.getUser_name());
        // Prefixing with "" turns the numeric counts into text, so setText gets a string rather
        // than being handed a number.
        helper.setText(R.id.tv_views,""+item.getBrowseNo());
        helper.setText(R.id.tv_dianzan,""+item.getZanNo());
        helper.setText(R.id.tv_zhuanfa,""+item.getShareNo());
        TextView tv_whos = helper.getView(R.id.tv_whos);
        String authentication_identity = item.getAuthentication_identity();
        // Identity "1" shows as individual, "2" as cooperative and "3" as farm-service company.
        // Any other value, including null or unverified, falls back to individual.
        if ("1".equals(authentication_identity)){
            tv_whos.setText("个人");
        }else if ("2".equals(authentication_identity)){
            tv_whos.setText("合作社");
        }else if ("3".equals(authentication_identity)){
            tv_whos.setText("农服公司");
        }else {//未认证
            tv_whos.setText("个人");
        }
        //图片展示
        RecyclerView rlv_photo = helper.getView(R.id.rlv_photo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_photo.setLayoutManager(layoutManager);
        String machine_img_url = item.getMachine_img_url();
        if (!TextUtils.isEmpty(machine_img_url)){
            // Example: "a.jpg;b.jpg" gives two photos. Java's split drops trailing empty pieces,
            // so "a.jpg;" gives one, but a leading ";" yields an empty first entry.
            String[] split = machine_img_url.split(";");
            for (int i = 0; i < split.length; i++) {
                images.add(split[i]);
            }
        }

        // The list is filled before the adapter is built, so no extra notify call is needed here.
        HomeItemPhotoShowAdapter photoAdapter = new HomeItemPhotoShowAdapter(R.layout.item_photoshow, images);
        rlv_photo.setAdapter(photoAdapter);
        //评价
        String avg = item.getAvg();
        // Only "1" to "5" set a star image. Any other value leaves iv_stars with no image.
        iv_stars.setImageDrawable(null);
        // The image is cleared first so a recycled row does not keep the stars of the entry it
        // showed before.
        if (!TextUtils.isEmpty(avg)){
            if ("1".equals(avg)){
                iv_stars.setImageResource(R.mipmap.star1);
            }else if ("2".equals(avg)){
                iv_stars.setImageResource(R.mipmap.star2);
            }else if ("3".equals(avg)){
                iv_stars.setImageResource(R.mipmap.star3);
            }else if ("4".equals(avg)){
                iv_stars.setImageResource(R.mipmap.star4);
            }else if ("5".equals(avg)){
                iv_stars.setImageResource(R.mipmap.star5);
            }
        }

    }





}
