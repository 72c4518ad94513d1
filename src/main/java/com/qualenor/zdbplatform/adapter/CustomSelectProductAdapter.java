/*
 * Binds product rows with a checkbox, image, name, quantity, spec and per-mu price, and reports
 * checkbox changes to an onSelectProductListener. Each row's checked state lives in its
 * CustomTypeBean: the checkbox writes the bean before the listener hears the row's position, and
 * every bind restores the box from the bean.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.testcustom.CustomTypeBean;
import com.qualenor.zdbplatform.ui.activity.newactivity.ConfirmCustomMealActivity;

import java.util.List;

public class CustomSelectProductAdapter extends BaseQuickAdapter<CustomTypeBean,BaseViewHolder> {
    /**
     * Receives the layout position and the new state after the bean has already been updated.
     */
    public onSelectProductListener mListener;

    public void setListener(onSelectProductListener listener) {
        mListener = listener;
    }

    public CustomSelectProductAdapter(int layoutResId, @Nullable List<CustomTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,final CustomTypeBean item) {
        CheckBox mCheckbox=helper.getView(R.id.cb);
        ImageView imageView=helper.getView(R.id.iv_product);
        // Detaches the listener left by a recycled row, so restoring the state below neither
        // writes into the previous item nor calls onSelect.
        mCheckbox.setOnCheckedChangeListener(null);
        mCheckbox.setChecked(item.isChecked());
        Glide.with(mContext).load(item.getImageurl()).into(imageView);
        helper.setText(R.id.tv_product_name,item.getProduct_name());
        helper.setText(R.id.tv_product_num,"数量:"+item.getAtom_count());
        // Spec and count are joined with an asterisk, e.g. params 500g and count 3 give 500g*3.
        helper.setText(R.id.tv_product_params,item.getParams_name()+"*"+item.getAtom_count());
        helper.setText(R.id.tv_product_price,Html.fromHtml("亩价格:<font color = '#f14545'>¥" + item.getPrice() + "</font>"));

        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                item.setChecked(true);
                }else{
                    item.setChecked(false);
                }
                mListener.onSelect(helper.getLayoutPosition(),isChecked);
            }
        });
        // The box already holds this value from the earlier setChecked, so these calls change
        // nothing and fire no change event.
        if (item.isChecked()){
            mCheckbox.setChecked(true);
        }else{
            mCheckbox.setChecked(false);
        }
        // Rows shown inside ConfirmCustomMealActivity have no checkbox at all.
        if (mContext instanceof ConfirmCustomMealActivity){
            mCheckbox.setVisibility(View.GONE);
        }
    }

    public interface onSelectProductListener{
        void onSelect(int position,boolean isSelect);
    }
}
