/*
 * Binds each PublishItem to one row of a list of published topics: a circular publisher avatar,
 * name, location, authentication label, the first topic picture, a bracketed tag line, and the
 * like, answer and share counts.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.my_publish.PublishItem;

import java.util.List;

public class MyPublishAdapter extends BaseQuickAdapter<PublishItem, BaseViewHolder> {

    public MyPublishAdapter(int layoutResId, @Nullable List<PublishItem> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PublishItem item) {
        // Glide decodes the avatar as a bitmap and center-crops it, then the target wraps it in a
        // circular drawable; head_default shows while loading and on failure.
        final ImageView mIconIv = helper.getView(R.id.iv_topic_img);
        Glide.with(mContext).load(item.getPublish_image_url()).asBitmap().centerCrop().placeholder(R.mipmap.head_default).error(R.mipmap.head_default).into(new BitmapImageViewTarget(mIconIv) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                mIconIv.setImageDrawable(circularBitmapDrawable);
            }
        });
        helper.setText(R.id.tv_name, item.getPublish_user_name());
        helper.setText(R.id.tv_location, item.getPublish_addr());
        // Statuses "0" to "3" each get a label; any other value keeps the text from this row's
        // previous binding.
        switch(item.getPublish_authentication_status()){

            case "0":
                helper.setText(R.id.tv_topic_identify,"未认证");
                break;
            case "1":
                helper.setText(R.id.tv_topic_identify,"实名认证");
                break;
            case "2":
                helper.setText(R.id.tv_topic_identify,"认证失败");
                break;
            case "3":
                helper.setText(R.id.tv_topic_identify,"待审核");
                break;
        }

        ImageView mPicIv = helper.getView(R.id.iv_pic);
        // An empty or null image field hides the picture; otherwise the field may hold several
        // URLs joined by ";" and only the first is loaded, so "a.jpg;b.jpg" loads "a.jpg".
        if (TextUtils.isEmpty(item.getTopic_imgs())){
            mPicIv.setVisibility(View.GONE);
        }else {
            // recycled rows may have been hidden before
            mPicIv.setVisibility(View.VISIBLE);
            if (item.getTopic_imgs().contains(";")) {
                String[] split = item.getTopic_imgs().split(";");
                Glide.with(mContext).load(split[0]).into(mPicIv);
            }else{
                Glide.with(mContext).load(item.getTopic_imgs()).into(mPicIv);
            }
        }

        // The tag is wrapped in 【】 brackets, and the text is cleared when the tag is empty so that
        // a recycled row does not keep an earlier tag.
        if (!TextUtils.isEmpty(item.getExtend_nine())){
            helper.setText(R.id.tv_content, "【"+item.getExtend_nine() + "】");
        }else {
            helper.setText(R.id.tv_content, "");
        }

        helper.setText(R.id.tv_watchnewadapter_zan, item.getTopic_zan_num());
        helper.setText(R.id.tv_watchnewadapter_answer, item.getTopic_answer_number());
        helper.setText(R.id.tv_watchnewadapter_share, item.getTotalShareNo());


    }
}
