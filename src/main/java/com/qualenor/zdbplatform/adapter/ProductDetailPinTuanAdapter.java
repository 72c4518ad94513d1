/*
 * Binds one open group-buy per row: the starter's avatar cropped to a circle, the nickname, the
 * required head count, and a live countdown to the activity end time. The join button's clicks are
 * handed to the adapter's child-click listener.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.newproductdetail.CountCollageBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ProductDetailPinTuanAdapter extends BaseQuickAdapter<CountCollageBean, BaseViewHolder> {
    public ProductDetailPinTuanAdapter(int layoutResId, @Nullable List<CountCollageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountCollageBean item) {
         ImageView mIConIv = helper.getView(R.id.iv_icon);
        // Loading as a bitmap lets setResource receive a Bitmap, which is wrapped in a circular
        // RoundedBitmapDrawable. head_default appears while loading and when the load fails.
        Glide.with(mContext).load(item.getWx_img()).asBitmap().centerCrop().placeholder(R.mipmap.head_default).error(R.mipmap.head_default).into(new BitmapImageViewTarget(mIConIv) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                mIConIv.setImageDrawable(circularBitmapDrawable);
        }});
        // Registers tv_pintuan so its taps reach the adapter's OnItemChildClickListener, which
        // gets the row position.
        helper.addOnClickListener(R.id.tv_pintuan);
        helper.setText(R.id.tv_nickname, item.getUser_name());
        TextView view1 =  helper.getView(R.id.tv_personnum);
        helper.setText(R.id.tv_personnum, item.getLeast_person_num() + "人");

        CountdownView mCountTime =helper.getView(R.id.countime_pintuan);
        Date nowDate = new Date();
        // The end time must match "yyyy-MM-dd HH:mm:ss". Unparseable text falls back to the
        // current time, so the countdown starts at about zero.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endDate;
        try {
            endDate = sdf.parse(item.getActivity_end_time());
        } catch (ParseException e) {
            e.printStackTrace();
            endDate = new Date();
        }
        // The countdown length is in milliseconds. For example, an end time 90 seconds after now
        // gives start(90000).
        mCountTime.start(endDate.getTime() - nowDate.getTime());
    }
}
