/*
 * Binds product tiers to rows that show the activity price per 亩 and a minimum area read from the
 * JSON in product_extend. Each row's background colour depends on its position and on isShow,
 * which is fixed at construction.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.product_list.ProductExtend;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;

import java.util.List;

public class ButtonAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {
    HomeItemPhotoShowAdapter photoAdapter;
    int num;
    /**
     * Chooses between the black and the state colour sets for every row; only the constructor sets
     * it.
     */
    boolean isShow;
    public ButtonAdapter(int layoutResId, List data,boolean isShow) {
        super(layoutResId, data);
        num = data.size();
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        LinearLayout ll_frame = helper.getView(R.id.ll_frame);

        String product_extend = item.getProduct_extend();
        // Parsed on every bind. A null or empty product_extend gives null here, and the area text
        // is then left blank.
        ProductExtend productExtend = new Gson().fromJson(product_extend, ProductExtend.class);
        // Example: a price of 30 shows as 30元/亩, and a task_max_num of 50 gives 50亩以上.
        helper.setText(R.id.tv_price, item.getActivitiy_price()+"元/亩");
        helper.setText(R.id.tv_mu, productExtend != null ? productExtend.getTask_max_num()+"亩以上" : "");

        // The position picks the shade: row 0, row 1 and all later rows each get their own colour,
        // from the black set when isShow is true and from the state set otherwise.
        int pos = helper.getAdapterPosition();
        if (pos ==0){
            if (isShow){
                ll_frame.setBackgroundColor(mContext.getResources().getColor(R.color.black99));
            } else {
                ll_frame.setBackgroundColor(mContext.getResources().getColor(R.color.state99));
            }
        }else if (pos ==1){
            if (isShow){
                ll_frame.setBackgroundColor(mContext.getResources().getColor(R.color.blackaa));
            } else {
                ll_frame.setBackgroundColor(mContext.getResources().getColor(R.color.stateaa));
            }
        }else {
            if (isShow){
                ll_frame.setBackgroundColor(mContext.getResources().getColor(R.color.black));
            } else {
                ll_frame.setBackgroundColor(mContext.getResources().getColor(R.color.state));
            }
        }
    }
}
