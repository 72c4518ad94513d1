/*
 * Binds each farmer order to a row with a land image, order name, signed area, price and sign-up
 * time. The name, price and time are read from the extend_one, extend_two and extend_three fields.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.newframerorder.FramerOrderBean;

import java.util.List;

public class FramerOrderAdapter extends BaseQuickAdapter<FramerOrderBean,BaseViewHolder> {

    public FramerOrderAdapter(int layoutResId, @Nullable List<FramerOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FramerOrderBean item) {
        ImageView imageView = helper.getView(R.id.iv1);
        Glide.with(mContext).load(item.getLand_image_url()).into(imageView);
        helper.setText(R.id.tv_ordername,item.getExtend_one());
        // A sign_num of "50" shows as "签订面积:50亩".
        helper.setText(R.id.tv_orderarea,"签订面积:"+item.getSign_num()+"亩");
        // The price is shown per jin, so "1.2" becomes "单价¥:1.2/斤".
        helper.setText(R.id.tv_orderprice,"单价¥:"+item.getExtend_two()+"/斤");
        helper.setText(R.id.tv_ordertime,"报名时间:"+item.getExtend_three());
    }
}
