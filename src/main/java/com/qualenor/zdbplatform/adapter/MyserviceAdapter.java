/*
 * Fills each "my service" list row from a ServiceListBeanDetail, including a status label, a
 * circular avatar, the text fields and a horizontal strip of machine photos. Each bind gives the
 * strip a new HomeItemPhotoShowAdapter. That adapter's list is filled after it is attached, and
 * then the adapter is refreshed. Tapping a photo opens the Album gallery on the held Activity at
 * that photo.
 */
package com.qualenor.zdbplatform.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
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
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.service_list.ServiceListBeanDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的服务Adapter
 */

public class MyserviceAdapter extends BaseQuickAdapter<ServiceListBeanDetail, BaseViewHolder> {
    Activity activity;
    public MyserviceAdapter(int layoutResId, List data,Activity activity) {
        super(layoutResId, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceListBeanDetail item) {

        final ImageView iv_photo = helper.getView(R.id.iv_photo);
        ImageView iv_stars = helper.getView(R.id.iv_stars);
        RelativeLayout rl_edit = helper.getView(R.id.rl_edit);
        TextView tv_state = helper.getView(R.id.tv_state);
        // Final so the click listener can capture it. It is both the photo adapter's backing list
        // and the list given to the gallery, so filling it later affects both.
        final ArrayList<String> images=new ArrayList<>();
        String state = item.getStatus();

        // 1: shown, 3: expired
        if("1".equals(state)){
            tv_state.setText("显示中");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.state));
        }else if ("3".equals(state)){
            tv_state.setText("已过期");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.message_content));
        }

        // Loads the avatar as a center-cropped bitmap and shows it as a circular drawable instead
        // of the plain bitmap.
        Glide.with(mContext).load(item.getWx_user_image_url())
                .asBitmap().centerCrop()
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
        helper.setText(R.id.tv_price,item.getPrice_range());
        // Province and city names are joined with no separator.
        helper.setText(R.id.tv_location,item.getUser_province_name()+item.getUser_city_name());

        helper.setText(R.id.tv_subscribe,item.getRemarks());
        helper.setText(R.id.tv_name,item.getUser_name());
        // An empty read count shows as "浏览（0）"; otherwise the count goes between the brackets.
        helper.setText(R.id.tv_views,"浏览（"+((TextUtils.isEmpty(item.getRead_number()))?"0":item.getRead_number())+"）");
        // Keeps only the part of the add time before the first space, so "a b" becomes "a". The
        // time must contain a space, because indexOf would return -1 and substring(0, -1) throws.
        helper.setText(R.id.tv_time,item.getAdd_time().substring(0,item.getAdd_time().indexOf(" ")));

        RecyclerView rlv_photo = helper.getView(R.id.rlv_photo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_photo.setLayoutManager(layoutManager);

        HomeItemPhotoShowAdapter photoAdapter = new HomeItemPhotoShowAdapter(R.layout.item_photoshow, images);
        rlv_photo.setAdapter(photoAdapter);

        String url = item.getMachine_img_url();
        if(!TextUtils.isEmpty(url)){
            // Splitting on ";" turns "x.jpg;y.jpg" into two photos. An empty or null URL leaves
            // the strip empty.
            String[] image = url.split(";");
            images.addAll(Arrays.asList(image));
        }
        // Needed because images was filled after setAdapter. The adapter holds the same list, so
        // this refresh makes it draw the URLs.
        photoAdapter.notifyDataSetChanged();
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a read-only gallery (checkable false) over this row's photos, starting at
                // the tapped position, with request code 103. The result and cancel actions do
                // nothing.
                Album.gallery(activity).requestCode(103).checkedList(images)
                        .currentPosition(position).checkable(false)
                        .onResult(new Action<ArrayList<String>>() {
                            @Override
                            public void onAction(int requestCode, @NonNull ArrayList<String> result) {

                            }
                        })
                        .onCancel(new Action<String>() {
                            @Override
                            public void onAction(int requestCode, @NonNull String result) {

                            }
                        })
                        .start();
            }
        });

    }


}
