/*
 * Binds single income entries to rows showing a remark, a time, the payer's circular avatar, the
 * amount converted from hundredths and the payment status name. IncomeAdapter uses it as the
 * nested list inside each month group.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.income.ListBean;

import java.text.DecimalFormat;
import java.util.List;

public class IncomeSecondAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {


    public IncomeSecondAdapter(int layoutResId, List<ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {

        helper.setText(R.id.tv_gengzhong,item.getRemark());
        helper.setText(R.id.tv_time,item.getAddTime());

        final ImageView iv_head = helper.getView(R.id.iv_worktype);
        String imageUrl = item.getPayUserImageUrl();
        // With an empty URL no load is started, so the placeholder and error images apply only
        // when a URL is present.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(mContext).load(imageUrl).asBitmap().centerCrop()
                    .placeholder(R.mipmap.head_1) //预加载图片
                    .error(R.mipmap.head_1)
                    .into(new BitmapImageViewTarget(iv_head) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            iv_head.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }


        String incomeSum = item.getIncomeSum();
        // incomeSum must be numeric: "5" gives 0.05 and shows as "¥0.05". A null or non-numeric
        // value throws from parseFloat.
        float money= Float. parseFloat(incomeSum)/100;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String money_show = decimalFormat.format(money);
        helper.setText(R.id.tv_money,"¥"+money_show);
        helper.setText(R.id.tv_status,item.getPayStatusName());
    }
}
