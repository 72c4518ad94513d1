/*
 * Binds user entries to avatar cells. An entry with a non-empty has_user_id gets its image loaded
 * as a circular bitmap and its tag label shown. Otherwise the cell shows the default user head and
 * hides the tag. Both branches set the image and the tag's visibility, so recycled cells never
 * keep the previous entry's state.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.host_order.UserListBean;

import java.util.List;

public class HostOrderAdapter extends BaseQuickAdapter<UserListBean, BaseViewHolder> {


    public HostOrderAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Holds the callback given to setOnCLickListener; convert does not use it.
     */
    OnClickListener listener;
    public void setOnCLickListener(OnClickListener listener){
        this.listener=listener;
    }
    @Override
    protected void convert(BaseViewHolder helper, UserListBean item) {
        ImageView iv_user = helper.getView(R.id.iv_user);
        TextView tv_tag = helper.getView(R.id.tv_tag);
        // The null check on item comes before the getter, so a null entry falls into the
        // default-head branch.
        if (item!=null&&!TextUtils.isEmpty(item.getHas_user_id())){
            Glide.with(mContext).load(item.getWx_user_image_url()).asBitmap().centerCrop().into(new BitmapImageViewTarget(iv_user) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    iv_user.setImageDrawable(circularBitmapDrawable);
                }
            });
            tv_tag.setVisibility(View.VISIBLE);
        }else {
            iv_user.setImageResource(R.mipmap.userhead);
            tv_tag.setVisibility(View.GONE);
        }
    }
    public interface OnClickListener{
        void onZanClick(String id);
    }
}
