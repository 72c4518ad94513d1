/*
 * Binds one service demand card. A unit code picks the unit label appended to the remaining and
 * enrolled counts. The first image of a semicolon-separated URL list loads through Glide, with the
 * default head image on error, and the demand status picks the status icon.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.order_service.OrderServiceItemBean;

import java.util.List;

public class OrderServiceAdapter extends BaseQuickAdapter<OrderServiceItemBean,BaseViewHolder> {


    public OrderServiceAdapter(int layoutResId, @Nullable List<OrderServiceItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderServiceItemBean item) {
        String danwei = "";
        // Unit code "1" gives 吨 and "2" gives 车. Any other code appends no unit, and a null code
        // makes the string switch throw.
        switch (item.getAg_demand_unit_names()){
            case "1":
                danwei = "吨";
                break;
            case "2":
                danwei = "车";
                break;
        }
        helper.setText(R.id.tv_leftcount_orderservice,"剩余"+item.getLastedNos()+danwei);
        helper.setText(R.id.tv_order_name,item.getAg_demand_user_name());
        helper.setText(R.id.tv_count_orderservice,"已报名"+item.getHasEnterNos()+danwei);

        ImageView imageView = helper.getView(R.id.iv_order_service);
        ImageView mStatusIv = helper.getView(R.id.iv_status);
        // A null or empty URL string shows the default image without a request. "a.jpg;b.jpg"
        // loads only a.jpg, and a string without a semicolon loads whole.
        if(TextUtils.isEmpty(item.getAg_demand_image_urls())){
         imageView.setImageResource(R.mipmap.head_default);
        }else{
            if(item.getAg_demand_image_urls().contains(";")){
                String[] split = item.getAg_demand_image_urls().split(";");
                Glide.with(mContext).load(split[0]).error(R.mipmap.head_default).into(imageView);
            }else{
                Glide.with(mContext).load(item.getAg_demand_image_urls()).error(R.mipmap.head_default).into(imageView);
            }
        }

        // "4" shows the end icon and every other status shows the in-progress icon. A null status
        // throws.
        if(item.getAg_demand_status().equals("3")){
            mStatusIv.setImageResource(R.mipmap.status_ing);
        }else  if(item.getAg_demand_status().equals("4")){
            mStatusIv.setImageResource(R.mipmap.status_end);
        }else{
            mStatusIv.setImageResource(R.mipmap.status_ing);
        }


    }
}
