/*
 * Binds each community post to a row with a circular author avatar, an identity label, an optional
 * profile, the follow state, the post text, the like, comment and share counts, and a nested
 * three-column grid of its pictures. Each bind builds a new picture list and a new
 * AddNewPhotoAdapter. Tapping a picture passes its index and the row's full URL list to
 * onShowPicListener. The follow checkbox reports through the base adapter's child-click mechanism
 * and the like icon through OnZanListener, so both listeners must be set before the user taps.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.topicnew.TopicItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FramerCircleAdapter extends BaseQuickAdapter<TopicItem,BaseViewHolder> {

    /**
     * Receives taps on pictures in the nested grid.
     */
    onShowPicListener mOnShowPicListener;
    /**
     * Receives taps on a not-yet-liked like icon.
     */
    OnZanListener listener;
    public void setOnZanListener(OnZanListener onZanListener){
        this.listener=onZanListener;
    }

    public FramerCircleAdapter(int layoutResId, @Nullable List<TopicItem> data) {
        super(layoutResId, data);


    }

    public void setOnShowPicListener(onShowPicListener onShowPicListener) {
        this.mOnShowPicListener = onShowPicListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, TopicItem item) {
        // A new list per bind means this row's grid and picture listener only ever see this post's
        // URLs.
        final ArrayList<String>mPicDatas=new ArrayList<>();
        mPicDatas.clear();
        RecyclerView mRecyclerView=helper.getView(R.id.rcl_pic);
        // The grid shows three columns, and its layout manager is replaced on every bind.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        if(TextUtils.isEmpty(item.getTopic_imgs())){
            mRecyclerView.setVisibility(View.GONE);
        }else {
            mRecyclerView.setVisibility(View.VISIBLE);
            // "a;b;c" gives three grid cells, and a value with no semicolon gives one.
            if(item.getTopic_imgs().contains(";")){
                mPicDatas.addAll(Arrays.asList(item.getTopic_imgs().split(";")));
            }else {
                mPicDatas.add(item.getTopic_imgs());
            }

        }
        final ImageView mIconIv=helper.getView(R.id.iv_user_icon);
        final AddNewPhotoAdapter photoAdapter=new AddNewPhotoAdapter(R.layout.item_new_addphoto,mPicDatas);
        // Binding attaches the new adapter to the grid and replaces the one left by a previous
        // bind.
        photoAdapter.bindToRecyclerView(mRecyclerView);

        // The bitmap callback is overridden to wrap the loaded image in a circular
        // RoundedBitmapDrawable. The default head image shows while loading and on error.
        Glide.with(mContext).load(item.getPublish_image_url()).asBitmap().centerCrop()
                .placeholder(R.mipmap.head_default).error(R.mipmap.head_default).into(new BitmapImageViewTarget(mIconIv) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable=
                        RoundedBitmapDrawableFactory.create(mContext.getResources(),resource);
                circularBitmapDrawable.setCircular(true);
                mIconIv.setImageDrawable(circularBitmapDrawable);

            }
        });
        helper.setText(R.id.tv_user_name,item.getPublish_user_name());
        // Identity "1" shows "机手", "2" shows "种植户" and any other value shows "经纪人". If the check
        // throws, for example a null identity making equals throw, "种植户" is used.
        try {
            if(item.getUser_identity().equals("1")){
                helper.setText(R.id.tv_user_type,"机手");
            }else if(item.getUser_identity().equals("2")){
                helper.setText(R.id.tv_user_type,"种植户");
            }else {
                helper.setText(R.id.tv_user_type,"经纪人");
            }
        }catch (Exception e){
            helper.setText(R.id.tv_user_type,"种植户");
        }
        try {
            // The profile line is shown only when the profile is non-empty, and an exception hides
            // it.
            if(!TextUtils.isEmpty(item.getUser_profile())){
                helper.setText(R.id.tv_user_info,item.getUser_profile());
                helper.getView(R.id.tv_user_info).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.tv_user_info).setVisibility(View.GONE);
            }
        }catch (Exception e){
            helper.getView(R.id.tv_user_info).setVisibility(View.GONE);
        }
        ImageView view1 = helper.getView(R.id.iv_zan);
        CheckBox checkBox = helper.getView(R.id.cb_watched);
        // Each branch sets the checked state, text and clickability, so a recycled checkbox keeps
        // no state from its previous row. A followed entry ("1") cannot be tapped again.
        if(item.getIs_follow().equals("1")){
            checkBox.setChecked(true);
            checkBox.setText("已关注");
            checkBox.setClickable(false);

        }else {
            checkBox.setChecked(false);
            checkBox.setText("+关注");
            checkBox.setClickable(true);
        }
        // Registering cb_watched as a child view sends its taps to the base adapter's item-child
        // click listener.
        helper.addOnClickListener( R.id.cb_watched);
        helper.setText(R.id.tv_introuduce,item.getExtend_nine());
        helper.setText(R.id.tv_zan,item.getTotalZanNo());
        helper.setText(R.id.tv_evaluate,item.getTopic_join_num());
        helper.setText(R.id.tv_share,item.getTotalShareNo());
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is the picture's index within this row's grid, not the row's
                // position.
                mOnShowPicListener.showPic(position,mPicDatas);
            }
        });

        final ImageView zanIv = helper.getView(R.id.iv_zan);
        try {
            // When already liked, the click handler is cleared so a handler left on a recycled
            // view cannot fire. Otherwise the tap reports the current layout position and turns
            // the icon red at once, without waiting for any result from the listener.
            if (item.getAlready_zan().equals("1")) {
                zanIv.setImageResource(R.mipmap.zan_red);
                zanIv.setOnClickListener(null);
            } else {
                zanIv.setImageResource(R.mipmap.zan_grey);
                zanIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点赞
                        listener.onClick(helper.getLayoutPosition(), v);
                        zanIv.setImageResource(R.mipmap.zan_red);

                    }
                });


            }
        }catch (Exception e){

        }


    }
    /**
     * Called with the tapped picture's index and all picture URLs of the same post.
     */
    public interface onShowPicListener{
        void showPic(int pos,ArrayList<String>picUrls);
    }
    /**
     * Called with the row's layout position and the tapped like view.
     */
    public interface OnZanListener{
        void onClick(int pos, View view);
    }
}
