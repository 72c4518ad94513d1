/*
 * Shows the products of an order being confirmed, each with cover image, name, quantity and a
 * price string whose digits are enlarged. It also keeps a reference to the note field of the most
 * recently bound row, and getNote reads that field.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductBean;

import java.util.List;

public class ConfirmNewOrderAdapter extends BaseQuickAdapter<NewProductBean,BaseViewHolder> {
    EditText mEditText;
    String unit;

    public ConfirmNewOrderAdapter(int layoutResId, @Nullable List<NewProductBean> data,String unit) {
        super(layoutResId, data);
        this.unit=unit;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewProductBean item) {
        ImageView imageView = helper.getView(R.id.iv1);
        Glide.with(mContext).load(item.getProduct_cover_image()).into(imageView);
        helper.setText(R.id.tv_productname,item.getProduct_name());
        helper.setText(R.id.tv_buynum,"数量:"+item.getBuy_num());
        String str = "¥" + item.getActivitiy_price()+unit;
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);
        // The span starts at index 1, so the leading "¥" keeps its normal size while the price and
        // the unit suffix are drawn 1.2 times larger.
        spannableString.setSpan(relativeSizeSpan,1,str.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_price,spannableString);
        // Each bind overwrites this field, so with several rows getNote returns the text of
        // whichever row was bound last.
        mEditText = helper.getView(R.id.et_item_note);
    }
    public String getNote(){
        return mEditText.getText().toString();
    }
}
