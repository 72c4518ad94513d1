/*
 * Binds each coupon entry to one list row. The row gets one of two background images chosen by the
 * usage flag, the coupon name, a date range cut to the first ten characters of each end, and an
 * extra-rule line with a default text. An optional checkbox is shown only when the adapter was
 * built with the flag. Its checked state is stored on the item itself, so a recycled row shows the
 * state of the item it now displays.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.discount.EffectiveListBean;

import java.util.List;

public class MyDiscountAdapter extends BaseQuickAdapter<EffectiveListBean, BaseViewHolder> {


    /**
     * Sets checkbox visibility for every row. Only the three-argument constructor sets it;
     * otherwise it stays false.
     */
    boolean isShow = false;

    public MyDiscountAdapter(int layoutResId, List<EffectiveListBean> data) {
        super(layoutResId, data);
    }

    public MyDiscountAdapter(int layoutResId, List<EffectiveListBean> data, boolean isShow) {
        super(layoutResId, data);
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, EffectiveListBean item) {
        ImageView imageView = helper.getView(R.id.iv_discountbg);
        // equals is called on the flag itself, so getIs_use() must not return null. Any value
        // other than "1" loads the normal image.
        if (item.getIs_use().equals("1")) {  //1：使用，显示过期优惠券
            Glide.with(mContext).load(item.getOver_img_url()).into(imageView);
        } else {
            Glide.with(mContext).load(item.getImg_url()).into(imageView);
        }
        TextView mTextView = helper.getView(R.id.tv_money_discount);
        mTextView.setText(item.getCoupon_name());
        helper.setText(R.id.tv_name_discount, item.getCoupon_name());
        StringBuilder stringBuilder = new StringBuilder();
        // A time longer than ten characters keeps only characters 0 to 9; a 19-character value
        // becomes its first 10, and shorter values pass unchanged. Both times must be non-null
        // because length() is called on them.
        stringBuilder
                .append(item.getStart_time().length() > 10 ? item.getStart_time().substring(0, 10) : item.getStart_time())
                .append("至")
                .append(item.getEnd_time().length() > 10 ? item.getEnd_time().substring(0, 10) : item.getEnd_time());
        helper.setText(R.id.tv_time_discount, stringBuilder);


        //设置额外规定
        if (TextUtils.isEmpty(item.getExtend_one())) {   //为空时给默认值
            helper.setText(R.id.tv_discount_info, item.getCoupon_name() + "不与其他活动一起使用");
        } else {
            helper.setText(R.id.tv_discount_info, item.getExtend_one());
        }

        CheckBox mCheckBox = helper.getView(R.id.checkbox);
        if (isShow) {
            mCheckBox.setVisibility(View.VISIBLE);
        } else {
            mCheckBox.setVisibility(View.GONE);
        }
        // The listener is replaced before setChecked runs below. Restoring the state therefore
        // writes back to the current item, never to the item this recycled view showed before.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
            }
        });
        if (item.isChecked()) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }


    }
}
