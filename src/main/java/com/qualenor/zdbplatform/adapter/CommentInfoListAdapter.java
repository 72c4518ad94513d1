/*
 * Renders each review: star image, date, text, author name, round avatar, product parameters and a
 * nested three-column grid of attached photos. Every bind gives the photo grid a fresh
 * AddPhotoAdapter over a URL list built from this item, so a recycled row never keeps another
 * review's photos.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.commentinfo.CommentItemBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommentInfoListAdapter extends BaseQuickAdapter<CommentItemBean,BaseViewHolder> {
    public CommentInfoListAdapter(int layoutResId, @Nullable List<CommentItemBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CommentItemBean item) {
        ImageView rating = helper.getView(R.id.ratingbar);
        // The score is turned into a string, so only 1 to 5 pick an image; any other value leaves
        // whatever image the recycled view already had.
        switch (item.getComprehensive_score()+""){
            case "1":
                rating.setImageResource(R.mipmap.star1);break;
            case "2":
                rating.setImageResource(R.mipmap.star2);break;
            case "3":
                rating.setImageResource(R.mipmap.star3);break;
            case "4":
                rating.setImageResource(R.mipmap.star4);break;
            case "5":
                rating.setImageResource(R.mipmap.star5);break;
        }

        RecyclerView mRecyclerView = helper.getView(R.id.rcl_comment_pic);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        List<String> mUrls = new ArrayList<>();
        // The field holds one URL or several joined by ";": "a.jpg;b.jpg" gives two entries,
        // "a.jpg" gives one, and an empty field leaves the grid empty.
        if (!TextUtils.isEmpty(item.getEvaluate_img_urls())){
            if (item.getEvaluate_img_urls().contains(";")){
            mUrls.addAll(Arrays.asList(item.getEvaluate_img_urls().split(";")));}
            else{
                mUrls.add(item.getEvaluate_img_urls());
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parsing and reformatting with the same pattern keeps only the leading year-month-day
            // part and drops any time part that follows it.
            helper.setText(R.id.tv_time,sdf.format(sdf.parse(item.getAdd_time())));
        } catch (ParseException e) {
            e.printStackTrace();
            // When parsing fails, the raw text is shown cut to at most its first 10 characters,
            // the length of a yyyy-MM-dd value; shorter text is shown whole.
            helper.setText(R.id.tv_time,item.getAdd_time().substring(0,Math.min(10,item.getAdd_time().length())));
            Log.d(TAG, "convert: =="+e);
        }
        helper.setText(R.id.tv_comment_content,item.getEvaluate_content());
        helper.setText(R.id.tv_personname,item.getUser().getUser_name());
        // Any exception while reading the product parameters, such as an absent parameter object,
        // shows an empty label instead.
        try{

            helper.setText(R.id.tv_comment_params,item.getProduct_param().getParams_name());}
        catch (Exception e){
            helper.setText(R.id.tv_comment_params,"");

        }
        ImageView imageView = helper.getView(R.id.iv_person);
        // The avatar is loaded as a center-cropped bitmap, with the default head image as
        // placeholder and on error. setResource wraps the result in a circular drawable before
        // showing it.
        Glide.with(mContext.getApplicationContext()).load(item.getUser().getWx_user_image_url()).asBitmap().centerCrop().placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
        AddPhotoAdapter photoAddAdapter = new AddPhotoAdapter(R.layout.item_photoadd_new,mUrls);
        photoAddAdapter.bindToRecyclerView(mRecyclerView);
        photoAddAdapter.notifyDataSetChanged();

    }
}
