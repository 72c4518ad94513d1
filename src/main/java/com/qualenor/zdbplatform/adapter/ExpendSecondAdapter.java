/*
 * Binds one payment row inside an expense group: a type icon loaded by URL, a title, the pay time,
 * a status name, and an amount in yuan converted from cents.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.expend.ListBean;

import java.text.DecimalFormat;
import java.util.List;

public class ExpendSecondAdapter extends BaseQuickAdapter<ListBean,BaseViewHolder> {


    public ExpendSecondAdapter(int layoutResId, List<ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
    ImageView iv_type=helper.getView(R.id.iv_worktype);
        Glide.with(mContext).load(item.getPayType2ImageUrl()).into(iv_type);
        // The remark, when present, replaces the payment type name as the row title.
        if (TextUtils.isEmpty(item.getRemark())){
            helper.setText(R.id.tv_gengzhong,item.getPayTypeName());
        }else{
            helper.setText(R.id.tv_gengzhong,item.getRemark());
        }

        helper.setText(R.id.tv_time,item.getPayTime());
        helper.setText(R.id.tv_state,item.getPayStatusName());

        // The pay sum is in cents: 250 becomes 2.5 and is formatted with two decimals as ¥2.50.
        float money=Float.parseFloat(item.getPaySum())/100;
        DecimalFormat decimalFormat = new DecimalFormat("0.00"); //构造方法的字符格式这里如果小数不足2位,会以0补足.
        String money_show=decimalFormat.format(money);
        helper.setText(R.id.tv_money,"¥"+money_show);
    }
}
