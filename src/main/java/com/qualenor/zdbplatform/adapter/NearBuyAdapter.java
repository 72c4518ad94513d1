/*
 * Binds a nearby-purchase row by drawing the poster's avatar through CommonUtils.setRoundImage and
 * setting the time-difference text. No other NearBuyItem fields are shown.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.nearbuy.NearBuyItem;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.List;

/**
 * 附近采购
 */

public class NearBuyAdapter extends BaseQuickAdapter<NearBuyItem, BaseViewHolder> {
    public NearBuyAdapter(int layoutResId, @Nullable List<NearBuyItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearBuyItem item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        CommonUtils.setRoundImage(mContext,imageView,item.getWx_user_image_url());
        StringBuffer sb = new StringBuffer();
        // The time-difference description is shown exactly as the bean returns it, with no
        // formatting here.
        helper.setText(R.id.tv_content13,item.getTimediffdesc());

    }
}
