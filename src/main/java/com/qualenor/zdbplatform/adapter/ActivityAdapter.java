/*
 * Binds each activity row by parsing the item's activity_extend JSON into a Detail and loading
 * that detail's image address into the row's image view with Glide.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.landlord_home_activity.ActivityBean;
import com.qualenor.zdbplatform.bean.landlord_home_activity.Detail;

import java.util.List;

public class ActivityAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> {
    HomeItemPhotoShowAdapter photoAdapter;

    public ActivityAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean item) {
        String activity_extend = item.getActivity_extend();
        // Precondition: activity_extend must hold a JSON object, because Gson returns null for
        // null or empty input and detail is then used without a check.
        final Detail detail = new Gson().fromJson(activity_extend, Detail.class);
        ImageView imageView = helper.getView(R.id.image);
        Glide.with(mContext).load(detail.getAc_img()).into(imageView);

    }

}
