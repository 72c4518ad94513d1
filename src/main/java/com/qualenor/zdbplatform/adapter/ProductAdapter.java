package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.product_list.ProductExtend;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {

    HomeItemPhotoShowAdapter photoAdapter;

    public ProductAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {

        String product_extend = item.getProduct_extend();
        // product_extend is a JSON string inside the bean. It is parsed again each time a row is
        // bound.
        ProductExtend productExtend = new Gson().fromJson(product_extend, ProductExtend.class);
        // For example, a task_max_num of 50 shows as "【50亩团】". A null or empty product_extend
        // gives null here, and the three texts from it are then left blank.
        helper.setText(R.id.tv_mu,productExtend != null ? "【"+productExtend.getTask_max_num()+"亩团】" : "");

        helper.setText(R.id.tv_people,productExtend != null ? productExtend.getPerson_max_num()+"人参团" : "");
        helper.setText(R.id.tv_price,item.getActivitiy_price());
        helper.setText(R.id.tv_info,productExtend != null ? productExtend.getCoupondesc() : "");

    }
}
